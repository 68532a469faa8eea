/*
 * Converts between dp and px with the current LocalDensity, and measures text width in px.
 * Number.calculateDp truncates through toInt before converting.
 */
package extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp

/**
 * Density 로 인한 dp 값 구하기
 */
@Composable
fun Number.calculateDp(): Dp =
    with(LocalDensity.current) { this@calculateDp.toInt().toDp() }


/**
 * Density 로 인한 px 값 구하기
 */
@Composable
fun calculatePx(dp: Dp): Float =
    with(LocalDensity.current) { dp.toPx() }


/**
 * Density 로 인한 textWidth 구하기
 */
@Composable
fun calculateTextWidthPx(fullText: String, textStyle: TextStyle): Float {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // The measurement is redone only when the text or the style changes.
    val measure = remember(fullText, textStyle) { textMeasurer.measure(AnnotatedString(fullText), textStyle) }
    // The integer px width goes to dp and back to px, so at density 2.5 a width of 150 gives 60.dp
    // and then 150f.
    return calculatePx(density.run { measure.size.width.toDp() })
}
