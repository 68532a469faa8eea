/*
 * Carries an event name plus string parameters (none by default); EmptyEvent is one shared
 * instance.
 */
package app.analytics

open class AnalyticsEvent(
    val name: String,
    val params: Map<String, String> = emptyMap()
) {
    companion object

    object EmptyEvent : AnalyticsEvent("")
}
