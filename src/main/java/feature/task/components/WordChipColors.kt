/*
 * Holds the background, border and text colors for one word chip.
 */
package feature.task.components

import androidx.compose.ui.graphics.Color

data class WordChipColors(
    val background: Color,
    val border: Color,
    val text: Color,
)
