/*
 * Defines navigation analytics events, each a data class whose constructor passes a fixed event
 * name and a string-only parameter map to AnalyticsEvent. Callers build an instance, and its
 * fields decide the parameters.
 */
package app.analytics.events

import app.analytics.AnalyticsEvent

sealed class NavigationEvent(name: String, params: Map<String, String> = emptyMap()) : AnalyticsEvent(name, params) {
    /**
     * All seven fields always become parameters. Only typeId needs conversion, so typeId 3 is sent
     * as "3".
     */
    data class OpenNotification(
        val title: String,
        val body: String,
        val externalLink: String,
        val typeId: Int,
        val time: String,
        val url: String,
        val images: String
    ) : NavigationEvent(
        "open_notification",
        mapOf(
            "title" to title,
            "body" to body,
            "external_link" to externalLink,
            "type_id" to typeId.toString(),
            "url" to url,
            "images" to images,
            "time" to time
        )
    )


    /**
     * Sends the url as its only parameter, under the key "url".
     */
    data class OpenLink(
        val url: String
    ) : NavigationEvent(
        "open_link",
        mapOf(
            "url" to url
        )
    )
}
