/*
 * Gives composables a verse share sink, backed by ShareLauncherImpl, that is built on the current
 * Android context.
 */
package share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object ListeningLocalShare {
    val current: ReaderVerseSinkWithMeta
        @Composable
        get() {
            val context = LocalContext.current

            // Created once per call site. Later recompositions reuse it even if LocalContext
            // changes.
            return remember {
                ShareLauncherImpl(context = context)
            }
        }
}
