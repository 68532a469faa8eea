/*
 * Holds the user's vibration and sound-effect switches, and neither switch can be null.
 */
package ai.melrorex.android.data.setting.model

import androidx.annotation.Keep

@Keep
data class SettingsDTO(
    val isEnableVibration: Boolean,
    val isEnableSoundEffect: Boolean
)
