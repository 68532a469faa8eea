/*
 * Draws a screen body from stored padding and call-time arguments. When a content lambda is given,
 * it receives the padding, title, status code, error flag and screen unchanged. Otherwise a
 * fallback reports a failed-screen-load analytics event and draws AyatErrorContainer inside the
 * padding.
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

class ErrorScaffoldContent(
    private val content: @Composable ((PaddingValues, String, Int, Boolean, String?) -> Unit)?,
    private val padding: PaddingValues,
    private val eventSink: AnalyticsSink,
    private val observable: ObservableString,
    private val errorContent: () -> Unit
) {

    @Composable
    operator fun invoke(title: String, statusCode: Int, isError: Boolean, screen: String?) {

        if (content != null) {
            content(padding, title, statusCode, isError, screen)
        } else {
            // No custom content: report the failed screen load and show the default error UI.
            LaunchedEffect(screen, block = {
                if (!screen.isNullOrEmpty()) {
                    // This is skipped when screen is null or empty. The effect is keyed on screen,
                    // so it runs once per screen value rather than on every recomposition, and it
                    // reads the observable's value when it runs.
                    eventSink.track(
                        LoadEvent.FailedLoadScreen(
                            screen,
                            observable.value.value,
                            statusCode
                        )
                    )
                }

            })



            // Unlike the keyed tracking effect, this container is redrawn on every recomposition
            // of the fallback branch.
            AyatErrorContainer(
                isError,
                false,
                statusCode,
                errorContent,
                Modifier.padding(padding)
            )
        }
    }
}
