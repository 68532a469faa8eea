/*
 * Keeps search colors and text styles in Compose mutable state, starting from the shared defaults
 * unless others are passed.
 */
package d9

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import d9.SearchColorDefaults as PrimaryButtonUi

class SearchDefaultsState(
    colors: ComposableDefaults = PrimaryButtonUi.defaultSearchColors(),
    textStyles: SearchTextStyles = ConfigProvider.defaultTextStyles()
) {
    val colorsState: MutableState<ComposableDefaults> = mutableStateOf(colors)

    /**
     * Reads colorsState.value on every access, so composables using colors track later changes.
     */
    val colors: ComposableDefaults
        get()= colorsState.value

    val textStylesState = mutableStateOf(textStyles)

}
