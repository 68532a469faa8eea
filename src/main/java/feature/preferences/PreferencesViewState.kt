package feature.preferences

/**
 * Both flags start false, so the defaults have vibration and sound effects off.
 */
data class PreferencesViewState(
     val isEnabledVibrate:Boolean=false,
     val isEnabledSoundEffect: Boolean = false,
)
