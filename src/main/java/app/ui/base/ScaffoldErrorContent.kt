/*
 * Renders a scaffold's error state through a custom composable when one is given. Otherwise it
 * falls back to a default error container that uses the stored padding and retry callback, and
 * tracks the failed screen load through the analytics sink.
 */
package app.ui.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsSink
import app.analytics.events.LoadEvent
import app.navigation6.ObservableString
import error.AyatErrorContainer

class ScaffoldErrorContent(
    private val content: (@Composable (PaddingValues, String, Int, Boolean, String?) -> Unit)?,
    private val padding: PaddingValues,
    private val analytics: AnalyticsSink,
    private val observable: ObservableString,
    private val onRetry: () -> Unit
) {

    @Composable
    operator fun invoke(
        text: String,
        code: Int,
        compact: Boolean,
        key: String?
    ) {

        when (content) {
            // Keying the effect on key limits tracking to one run per distinct key rather than one
            // per recomposition.
            null -> {
                // Report the failed screen load only when the default error container is shown
                LaunchedEffect(key) {
                    // A null or empty key sends nothing.
                    if (key?.isNotEmpty() == true)
                        analytics.track(LoadEvent.FailedLoadScreen(key, observable.value.value, code))
                }
                // The message text reaches only the custom composable; this default container
                // ignores it and gets false where MainScaffoldErrorContent passes true.
                AyatErrorContainer(compact, false, code, onRetry, modifier = Modifier.padding(padding))
            }
            else -> content.invoke(padding, text, code, compact, key)
        }
    }
}
