/*
 * Serializable record of six optional base URL strings; any field missing from decoded data
 * becomes null.
 */
package ir.evvozo.android.core.preferences.config.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BaseUrlLocalDTO(
    val authUrl: String? = null,
    val coreUrl: String? = null,
    val pellekanUrl: String? = null,
    val tanzilUrl: String? = null,
    val mohasebUrl: String? = null,
    val logUrl: String? = null,
)
