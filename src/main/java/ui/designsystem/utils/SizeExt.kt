/*
 * Converts between pixels and Dp with the current composition density, and measures a string's
 * rendered width in pixels.
 */
package ui.designsystem.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp

/**
 * toInt() drops fractions before conversion: at density 2, 100.7 becomes 100 px, then 50.dp.
 */
@Composable
fun Number.calculateDp() = LocalDensity.current.run { toInt().toDp() }

@Composable
fun Dp.calculatePx() = LocalDensity.current.run { toPx() }

@Composable
fun calculateTextWidthPx(fullText: String, textStyle: TextStyle): Float {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()

    // Keys are only text and style, so a density change alone reuses the old measurement.
    val textLayoutResult = remember(fullText, textStyle) {
        textMeasurer.measure(
            text = AnnotatedString(fullText),
            style = textStyle
        )
    }
    // The Int pixel width goes to Dp and back to Float, e.g. 120 px at density 2 gives 60.dp, then
    // 120f.
    return density.run { textLayoutResult.size.width.toDp().calculatePx() }
}
