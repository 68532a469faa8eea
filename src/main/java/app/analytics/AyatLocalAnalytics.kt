/*
 * Gives composables an AnalyticsSink that forwards every tracked event to the context's logEvent,
 * remembered so recompositions reuse one instance.
 */
package app.analytics

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.home.graph.logEvent

object AyatLocalAnalytics {

    val current: AnalyticsSink
        @Composable get() {
            val context = LocalContext.current
            return remember { LocalAnalyticsImpl(context) }
        }

    private class LocalAnalyticsImpl(private val context: Context) : AnalyticsSink {
        override fun track(event: AnalyticsEvent) {
            context.logEvent(event)
        }
    }
}
