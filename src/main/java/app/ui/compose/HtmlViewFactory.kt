package app.ui.compose

import android.content.Context
import android.webkit.WebView

/**
 * Creates the view of AyatHtmlSourceContent: a WebView showing the HTML [source].
 */
class HtmlViewFactory(
    private val source: String,
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context).apply {
        loadDataWithBaseURL(null, source, "text/html", "UTF-8", null)
    }
}
