/*
 * Holds two flags that switch vibration and sound effects on or off.
 */
package ai.melrorex.android.domain.setting.model

data class SettingsModel(
    val isEnableVibration: Boolean,
    val isEnableSoundEffect: Boolean
)
