package app.refresh

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Shifts the layer so that the centre of [minY] and [maxY] lands on [targetY].
 */
class CenteredTranslationLambda(
    val targetY: Float,
    val minY: Float,
    val maxY: Float,
    val kind: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                // Example: minY 100 and maxY 300 give a centre of 200. With targetY 250,
                // translationY becomes 50.
                val currentCenterY = (minY + maxY) / 2
                scope.translationY = targetY - currentCenterY
            }
            else -> {
                val currentCenterY = (minY + maxY) / 2
                scope.translationY = targetY - currentCenterY
            }
        }
    }
}
