/*
 * Shows an HTML string in an Android view after adding a style block. The style block embeds a
 * bundled font as base64 and forces it onto common text elements. The changed source is built
 * inside remember and then handed to HtmlViewFactory inside key, so a new source creates a fresh
 * view rather than reusing the old one.
 */
package app.designsystem.components

import ai.melrorex.android.core.designsystem.R
import android.util.Base64
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.compose.HtmlViewFactory

@Composable
fun AyatHtmlSourceContent(
    htmlSource: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed on htmlSource, so this reruns when htmlSource changes, and the font is read again each
    // time.
    val source = remember(htmlSource) {
        val inputStream = context.resources.openRawResource(R.font.nunito_regular)
        val bytes = inputStream.readBytes()
        inputStream.close()
        // NO_WRAP keeps the base64 text on one line, so the data URL inside the CSS has no line
        // breaks.
        val base64Font = Base64.encodeToString(bytes, Base64.NO_WRAP)

        val customFontStyle =
            """
        <style>
            @font-face {
                font-family: 'IranSans';
                src: url('data:font/ttf;base64,$base64Font') format('truetype');
            }
            body, h1, h2, h3, h4, h5, h6, p, li, a, div, span {
                font-family: 'IranSans', Tahoma, sans-serif !important;
            }
        </style>
    """.trimIndent()

        // Only the first exact, case-sensitive '<head>' is matched, and its 6 characters are
        // replaced by itself plus the style, e.g. '<head><title>' becomes
        // '<head><style>…</style><title>'. Without such a tag the source passes through unchanged
        // and the font is not applied.
        val headIndex = htmlSource.indexOf("<head>")
        if (headIndex >= 0)
            htmlSource.replaceRange(headIndex, headIndex + 6, "<head>$customFontStyle")
                .toString()
        else
            htmlSource
    }

    // The AndroidView factory only runs when the view is created, so key makes a changed source
    // rebuild the view.
    key(source) {
        AndroidView(
            modifier = modifier.fillMaxSize(),
            factory = HtmlViewFactory(source)
        )
    }
}
