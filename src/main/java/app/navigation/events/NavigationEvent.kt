/*
 * Defines the fixed set of navigation actions, each a singleton sent as an analytics action event.
 */
package app.navigation.events

import analytics.ActionEvent

/**
 * Being sealed, a `when` over these events is exhaustive with no else branch.
 */
sealed class NavigationEvent : ActionEvent() {
    data object NavigateBack : NavigationEvent()
    data object NavigateToResult : NavigationEvent()
    data object NavigateToMelbeRia : NavigationEvent()
    data object NavigateToDailyStreakResult : NavigationEvent()
}
