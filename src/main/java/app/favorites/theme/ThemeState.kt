/*
 * Keeps the current colors and text styles in Compose state, with the shared palette as the
 * default for both. Reads go through the state values, so a composable that reads them is
 * recomposed when a value is replaced.
 */
package app.favorites.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.favorites.theme.AyatColorsPalette as ProfileGraphTheme
import app.favorites.theme.AyatColorsPalette as AyatFrameButtonBoxUpdater

class ThemeState(
    colors: AyatColors = ProfileGraphTheme.colors(),
    textStyles: QuranTextStyles = AyatFrameButtonBoxUpdater.defaultTextStyles()
) {
    /**
     * Held in Compose state, so composables that read colors recompose when the value
     * changes.
     */
    private val colorsState: MutableState<AyatColors> =
        mutableStateOf(colors)

    /**
     * Held in state for the same reason as colorsState.
     */
    private val textStylesState: MutableState<QuranTextStyles> =
        mutableStateOf(textStyles)

    /**
     * Reads the current value on each access and holds no copy.
     */
    val colors: AyatColors get() = colorsState.value

    val textStyles: QuranTextStyles get() = textStylesState.value
}
