/*
 * Serializable local record of whether the intro was seen; null means the flag was never stored.
 */
package ir.evvozo.android.core.preferences.lanraRex.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LanraRexLocalDTO(
    val isSeenIntro: Boolean? = null,
)
