package app.home.graph

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsEvent

/**
 * Sends an analytics event as the app's broadcast "analytics_event_action" (name and parameters as
 * extras); the AnalyticsEventReceiver of the resumed activity posts it to /v1/event/.
 */
fun Context.logEvent(event: AnalyticsEvent) {
    val params = Bundle().apply { event.params.forEach { (key, value) -> putString(key, value) } }
    sendBroadcast(
        Intent("analytics_event_action")
            .setPackage(packageName)
            .putExtra("analytics_event_name", event.name)
            .putExtra("analytics_event_params", params)
    )
}

/** The name the analytics bus sends its events under; the same as [logEvent]. */
fun Context.analytics(event: AnalyticsEvent) = logEvent(event)
