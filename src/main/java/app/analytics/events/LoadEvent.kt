/*
 * Defines the failed-screen-load analytics event, which turns its fields into an event name and a
 * string parameter map for AnalyticsEvent.
 */
package app.analytics.events

import app.analytics.AnalyticsEvent

sealed class LoadEvent(name: String, params: Map<String, String> = emptyMap()) : AnalyticsEvent(name, params) {

    data class FailedLoadScreen(
          val url: String?,
          val route: String?,
          val statusCode: Int
      ) : LoadEvent(
          "failed_load_screen",
          buildMap {
              put("status_code", statusCode.toString())
              /**
               * A null route or url leaves its key out, so only status_code is always sent.
               */
              route?.let { put("source_page", it) }
              url?.let { put("api_url", it) }
          }
      )
}
