/*
 * Returns an IntOffset with x 0 and y the offset truncated toward zero, whatever the density or
 * kind.
 */
package app.refresh

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetLambda(
    val offset: Float,
    val kind: Int
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        return when (kind) {
            // For example, an offset of 12.9f gives y 12, and -3.7f gives -3.
            0 -> IntOffset(0, offset.toInt())
            else -> IntOffset(0, offset.toInt())
        }
    }
}
