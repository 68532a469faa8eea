/*
 * Wraps the Material 3 Text composable in themed text views that share one rule: empty text is
 * replaced by the label. The Quran variants copy the caller's style with only the font family
 * swapped for ListeningTextDefaults.fontFamily, while the other variants pass the style through
 * unchanged. The HTML variant parses markup into an AnnotatedString and hands it to the
 * AnnotatedString overload of ListeningTextView. Styles default to the theme's bodyMedium.
 */
package textview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.listening.ListeningTextDefaults
import theme.ListeningThemeValues as ListeningTheme

@Composable
public fun ListeningQuranTextView(
    text: String,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = ListeningTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // ifEmpty checks only for zero length, so text "" with label "Loading" shows "Loading", but
    // text " " shows a blank space rather than the label.
    Text(
        text = text.ifEmpty { label },
        modifier = modifier,
        style = style.copy(fontFamily = ListeningTextDefaults.fontFamily),
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout
    )
}

@Composable
public fun ListeningQuranTextView(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = ListeningTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // An empty AnnotatedString is replaced by one built from the label, which has no spans; it is
    // still drawn in the Quran font through the copied style.
    Text(
        text = text.ifEmpty { AnnotatedString.Builder().apply { append(label) }.toAnnotatedString() },
        modifier = modifier,
        style = style.copy(fontFamily = ListeningTextDefaults.fontFamily),
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout
    )
}

@Composable
public fun ListeningHtmlTextView(
    html: String,
    modifier: Modifier = Modifier,
    style: TextStyle = ListeningTheme.typography.bodyMedium,
) {
    // No label is passed, so HTML that parses to empty text renders nothing, and the Quran font is
    // not applied.
    ListeningTextView(
        text = AnnotatedString.fromHtml(htmlString = html),
        modifier = modifier,
        style = style
    )
}

@Composable
public fun ListeningIconTextView(
    text: String,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = ListeningTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    icon: @Composable () -> Unit,
) {
    // The modifier applies to the whole row rather than the Text, so padding or click handling
    // also covers the icon.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = ListeningTheme.spacing.itemSpacing,
            alignment = Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is emitted first, so it comes before the text, separated by the theme's
        // itemSpacing.
        icon()
        Text(
            text = text.ifEmpty { label },
            style = style,
            maxLines = maxLines,
            minLines = minLines,
            textAlign = textAlign,
            overflow = overflow,
            onTextLayout = onTextLayout
        )
    }
}

@Composable
public fun ListeningTextView(
    text: String,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = ListeningTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Only this overload exposes softWrap; when it is false, lines do not break at soft wrap
    // points, and overflow governs the edge.
    Text(
        text = text.ifEmpty { label },
        modifier = modifier,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        textAlign = textAlign,
        softWrap = softWrap,
        onTextLayout = onTextLayout
    )
}

@Composable
public fun ListeningTextView(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    label: String = "",
    style: TextStyle = ListeningTheme.typography.bodyMedium,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // There is no textAlign or softWrap here, so alignment comes only from style; onTextLayout
    // defaults to an empty lambda rather than null.
    Text(
        text = text.ifEmpty { AnnotatedString.Builder().apply { append(label) }.toAnnotatedString() },
        modifier = modifier,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout
    )
}
