/*
 * Defines the analytics events for taps on the top bar's XP, energy, gem and daily streak items;
 * each is a singleton with a fixed event name and no parameters.
 */
package app.analytics.topbar

import app.analytics.AnalyticsEvent

sealed class TopBarClickEvent(name: String, params: Map<String, String> = emptyMap()) :
    AnalyticsEvent(name, params) {

    object XpTopBarClickEvent :
        TopBarClickEvent(name = "click_on_xp_top_bar")

    object EnergyTopBarClickEvent :
        TopBarClickEvent(name = "click_on_energy_top_bar")

    object GemTopBarClickEvent :
        TopBarClickEvent(name = "click_on_gem_top_bar")

    object DailyStreakTopBarClickEvent :
        TopBarClickEvent(name = "click_on_daily_streak_top_bar")

}
