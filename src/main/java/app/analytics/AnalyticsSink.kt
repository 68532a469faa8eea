package app.analytics

/**
 * Where composables send an analytics event ([AyatLocalAnalytics.current]).
 */
interface AnalyticsSink {
    fun track(route: AnalyticsEvent)
}
