package feature.preferences

/**
 * The preferences screen's two switches. Both start on, as the stored settings do.
 */
data class PreferencesViewState(
    @JvmField val isEnabledVibrate: Boolean = true,
    @JvmField val isEnabledSoundEffect: Boolean = true,
)
