package analytics

import android.content.Context
import app.analytics.AnalyticsEvent
import app.home.graph.logEvent

/** Sends an analytics event from code that has a context but no composition (the deep-link handler). */
object EventTracker {
    fun trackEvent(context: Context, event: AnalyticsEvent) = context.logEvent(event)
}
