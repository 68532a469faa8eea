/*
 * Holds six nullable base URL strings, each matched to JSON by its own property name.
 */
package ai.melrorex.android.data.config.model

import androidx.annotation.Keep

@Keep
data class BaseUrlDTO(
    val auth: String?,
    val core: String?,
    val mohaseb: String?,
    val log: String?,
    val pellekan: String?,
    val tanzil: String?
)
