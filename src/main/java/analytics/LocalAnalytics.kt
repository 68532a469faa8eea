package analytics

import android.content.Context
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsSink
import app.home.graph.logEvent

/**
 * The composition local through which composed code sends analytics events; by default it sends
 * them with the composition's context ([logEvent]).
 */
object LocalAnalytics {
    val LocalAnalyticsSink = compositionLocalWithComputedDefaultOf<AnalyticsSink> {
        LocalAnalyticsImpl(LocalContext.currentValue)
    }

    class LocalAnalyticsImpl(private val context: Context) : AnalyticsSink {
        override fun track(route: AnalyticsEvent) = context.logEvent(route)
    }
}
