/*
 * Adds the preferences block to a lazy list as one item, passing the current sound and vibration
 * values and their callbacks to PreferencesListItem.
 */
package app.profile.preferences

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.lazy.LazyListScope

class SettingsListContent(
    val soundEnabled: Boolean,
    val onSoundToggle: (Boolean) -> Unit,
    val vibrationEnabled: Boolean,
    val onVibrationToggle: (Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The string resource id is the item key, so the item keeps its identity across
        // recompositions.
        scope.item(key = R.string.preferences) {
            PreferencesListItem(
                soundEnabled,
                onSoundToggle,
                vibrationEnabled,
                onVibrationToggle
            )
        }
    }
}
