/*
 * Holds colors and text styles in Compose mutable state, starting from the app defaults, so
 * readers recompose when either value is replaced.
 */
package q8

import rennotia.AppDefaults
import androidx.compose.runtime.mutableStateOf

internal class ThemeState(
    colors: BookmarkActions = AppDefaults.defaultColors(),
    textStyles: TextStylesHolder = DefaultBookmarkActions.defaultTextStyles()
) {
    val colorsState = mutableStateOf(colors)
    val textStylesState = mutableStateOf(textStyles)

    val colors get() = colorsState.value
}
