package app.task.wordordering

import ai.melrorex.android.domain.task.model.Choice
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntSize
import feature.task.components.WordChipView

/**
 * Draws the single flying re-drawn chip for an in-flight animation; renders nothing when [choice] is
 * `null` or the animation has completed (`progress >= 1`).
 *
 * The chip rides a quadratic bezier from [start] to [end] whose control point is
 * `CP = (mid(start, end).x, min(start.y, end.y) - lift)` with `lift = 200`:
 * `pos(t) = (1-t)²·start + 2(1-t)t·CP + t²·end`. The chip is re-drawn via the shared `WordChipView`.
 * [chipSizes] is the measured-size map used to centre the chip on the arc point.
 */
@Composable
internal fun FlyingChipOverlay(
    choice: Choice?,
    progress: Float,
    chipSizes: Map<String, IntSize>,
    start: Offset,
    end: Offset,
    modifier: Modifier = Modifier,
) {
    // A null choice or progress at 1 or more draws nothing, so a finished flight leaves no chip
    // behind.
    if (choice == null || progress >= 1f) return
    val lift = 200f
    // The control point sits 200 px above the higher endpoint. For start (0,500) and end
    // (400,300), it is (200,100), and t = 0.5 gives (200,250).
    val mid = Offset((start.x + end.x) / 2f, minOf(start.y, end.y) - lift)
    val t = progress
    val oneMinus = 1f - t
    val position =
        Offset(
            x = oneMinus * oneMinus * start.x + 2f * oneMinus * t * mid.x + t * t * end.x,
            y = oneMinus * oneMinus * start.y + 2f * oneMinus * t * mid.y + t * t * end.y,
        )
    // An unmeasured chip has zero size, so it is not centred: its top-left corner rides the arc.
    val size = chipSizes[choice.id] ?: IntSize.Zero
    // Keyed on position, so a new layer block is built whenever progress moves the chip.
    val layerBlock = remember(position, size) { FlyingChipLayerBlock(position.packedValue, size.packedValue) }
    Box(modifier = modifier.fillMaxSize().graphicsLayer(layerBlock), contentAlignment = Alignment.TopStart) {
        WordChipView(word = choice, modifier = Modifier.zIndex(100f))
    }
}
