package app.task.wordordering

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A layer block that centres the chip on [position]: the `graphicsLayer` translate offsets the drawn
 * layer from its laid-out top-left, so subtracting half of the measured [size] centres the chip on the
 * caller's [position] (the flight-arc point).
 */
internal class FlyingChipLayerBlock(
    private val position: Long,
    private val size: Long,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // The high 32 bits hold x as float bits and width as an int. For example, x = 300 and
        // width 80 give translationX 260.
        scope.translationX = Float.fromBits((position shr 32).toInt()) - (size shr 32).toInt() / 2f
        scope.translationY =
            Float.fromBits((position and 0xFFFFFFFFL).toInt()) - (size and 0xFFFFFFFFL).toInt() / 2f
    }
}
