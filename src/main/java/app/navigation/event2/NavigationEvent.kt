/*
 * A sealed set of two navigation targets, each an ActionEvent object.
 */
package app.navigation.event2

import analytics.ActionEvent

sealed class NavigationEvent : ActionEvent() {
    data object NavigateToMain : NavigationEvent()
    data object NavigateToNoGoogleAccount : NavigationEvent()
}
