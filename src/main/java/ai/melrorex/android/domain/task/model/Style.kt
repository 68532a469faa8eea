/*
 * Holds a layout style as an integer grid size and float ratio.
 */
package ai.melrorex.android.domain.task.model

data class Style(
    val gridSize: Int,
    val ratio: Float,
)
