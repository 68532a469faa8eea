/*
 * Gives composables a Clipboard built on the current Android context.
 */
package share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object ListeningLocalClipboard {
    val current: Clipboard
        @Composable
        get() {
            val context = LocalContext.current
            // remember keeps one ClipboardImpl per call site, made with the context from the first
            // composition.
            return remember { ClipboardImpl(context) }
        }
}
