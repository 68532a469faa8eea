/*
 * Holds the container, border and content colors for one selectable option.
 */
package feature.task.components

import androidx.compose.ui.graphics.Color

data class SelectableOptionColors(
    val container: Color,
    val border: Color,
    val content: Color,
)
