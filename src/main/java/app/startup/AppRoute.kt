/*
 * Defines a closed set of analytics events, each a singleton passing a fixed name to
 * AnalyticsEvent, with a route event and a bottom-bar event for each of four screens.
 */
package app.startup

import app.analytics.AnalyticsEvent

/**
 * paramsMap defaults to empty and no object overrides it, so every event here carries no
 * parameters.
 */
sealed class AppRoute(
    routeName: String,
    paramsMap: Map<String, String> = emptyMap()
) : AnalyticsEvent(routeName, paramsMap) {
    object LearningPathRoute : AppRoute("learning_path_route")
    object LearningPathBottomBar : AppRoute("learning_path_bottom_bar")
    object LanraRexRoute : AppRoute("quran_listening_route")
    object LanraRexBottomBar : AppRoute("quran_listening_bottom_bar")
    object LeaderboardRoute : AppRoute("leaderboard_route")
    object LeaderboardBottomBar : AppRoute("leaderboard_bottom_bar")
    object ProfileRoute : AppRoute("profile_route")
    object ProfileBottomBar : AppRoute("profile_bottom_bar")
}
