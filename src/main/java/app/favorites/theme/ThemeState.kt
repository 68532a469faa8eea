package app.favorites.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import feature.profile.graph.ProfileGraphTheme

class ThemeState(
    colors: AyatColors = ProfileGraphTheme.colors(),
    textStyles: QuranTextStyles = AyatFrameButtonBoxUpdater.defaultTextStyles()
) {
    /**
     * Held in Compose state, so composables that read getColors() recompose when the value
     * changes.
     */
    private val colors: MutableState<AyatColors> =
        mutableStateOf(colors)

    private val textStyles: MutableState<QuranTextStyles> =
        mutableStateOf(textStyles)

    fun getColors(): AyatColors = colors.value
}
