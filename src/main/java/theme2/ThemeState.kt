/*
 * Holds listening settings in Compose snapshot state and exposes them read-only through colors.
 */
package theme2

import androidx.compose.runtime.mutableStateOf

class ThemeState(colors: ListeningSettingsState) {

    private val colorsState = mutableStateOf(colors)
    val colors: ListeningSettingsState get() = colorsState.value
}
