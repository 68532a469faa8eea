/*
 * Serializable local settings for vibration and sound effects, both defaulting to enabled when a
 * stored value lacks them.
 */
package ir.evvozo.android.core.preferences.setting.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SettingsLocalDTO(
    val isEnableVibration: Boolean = true,
    val isEnableSoundEffect:Boolean = true
)
