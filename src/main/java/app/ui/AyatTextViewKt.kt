/*
 * Wraps Material 3 Text in composables that share one rule: when the given text is empty, the
 * label is shown instead. The plain and annotated overloads pass sizing and overflow settings
 * straight to Text, and the Quran variants keep the caller's style but swap in the font family
 * from AyatTextStyles. The HTML variant parses markup into an AnnotatedString and hands it to the
 * annotated AyatTextView. The icon variant places the text beside a caller-supplied icon, and the
 * stroke variant draws the text twice in one Box for an outlined, filled look.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTextStyles
import app.designsystem.AyatTheme
import ui.designsystem.utils.calculatePx

/**
 * Spans on a non-empty text are kept, but an empty text is replaced by the plain label, which
 * carries no spans.
 */
@Composable
fun AyatTextView(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = MelrorexTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Falls back to the label when the text is empty
    val defaultText = if (text.isEmpty()) buildAnnotatedString { append(label) } else text

    Text(
        text = defaultText,
        modifier = modifier,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Unlike the annotated overload, this one also exposes alignment and soft wrapping, and its layout
 * callback is nullable with null as the default.
 */
@Composable
fun AyatTextView(
    text: String,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = MelrorexTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    align: TextAlign? = null,
    softWrap: Boolean = true,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // takeIf tests the text, not the label. Text "" with label "Loading" yields "Loading", while
    // text "Surah" makes takeIf return null, so the elvis falls through to "Surah". If both are
    // empty, an empty string is shown.
    Text(
        text = label.takeIf { text.isEmpty() } ?: text,
        modifier = modifier,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        softWrap = softWrap,
        textAlign = align
    )
}

@Composable
fun AyatQuranTextView(
    text: String,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = MelrorexTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // copy keeps size, colour and weight from the passed style and replaces only the font family,
    // so a family set in style is always overridden here.
    Text(
        text = label.takeIf { text.isEmpty() } ?: text,
        modifier = modifier,
        style = style.copy(fontFamily = AyatTextStyles.fontFamily),
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout
    )
}

@Composable
fun AyatQuranTextView(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = MelrorexTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Falls back to the label when the text is empty
    val defaultText = if (text.isEmpty()) buildAnnotatedString { append(label) } else text
    Text(
        text = defaultText,
        modifier = modifier,
        style = style.copy(fontFamily = AyatTextStyles.fontFamily),
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout
    )
}


@Composable
fun AyatHtmlTextView(
    html: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MelrorexTheme.typography.bodyMedium
){
    // Only modifier and style are forwarded, so line limits, overflow and label stay at the
    // annotated overload's defaults. Markup that parses to empty text therefore shows nothing.
    AyatTextView(
        text = AnnotatedString.fromHtml(html),
        modifier = modifier,
        style = style
    )
}

/**
 * The modifier goes to the Row, not the Text. Icon and text are centred vertically and grouped at
 * the horizontal centre, with the theme's small spacing between them.
 */
@Composable
fun AyatIconTextView(
    text: String,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = MelrorexTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    align: TextAlign? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    icon: @Composable () -> Unit
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically
) {
    icon()
    // Uses the same empty-text fallback as AyatTextView. align positions the text only within its
    // own width inside the Row.
    Text(
        text = label.takeIf { text.isEmpty() } ?: text,
        textAlign = align,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout
    )
}

/**
 * The default style is displayLarge at weight W700 in the extended stroke colour, which fills the
 * glyphs, while color is used only for the outline.
 */
@Composable
fun AyatStrokeText(
    text: String,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 11.dp,
    color: Color = MelrorexTheme.colorScheme.secondary,
    style: TextStyle = MelrorexTheme.typography.displayLarge.copy(color = MelrorexTheme.extendedColors.strokeTextColor, fontWeight = FontWeight.W700)
) {
    // Both passes are centred children of one Box with the same text and style sizes, so outline
    // and fill line up; a later Box child paints over an earlier one.
    Box(modifier.height(IntrinsicSize.Min), contentAlignment = Alignment.Center) {
        // First pass draws the outline, second pass draws the filled text on top
        for (f in 0..1){
            // Stroke takes its width in pixels, so the Dp value is converted first. A null
            // drawStyle means the default fill is used.
            AyatTextView(
                text = text,
                style = style.copy(
                    color = if (f == 0) color else style.color,
                    drawStyle = if (f == 0) Stroke(width = strokeWidth.calculatePx()) else null
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview(){
    AyatTheme {

    }
}
