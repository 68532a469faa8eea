/*
 * Declares a closed set of navigation actions, each a singleton ActionEvent.
 */
package app.navigation.event

import analytics.ActionEvent

sealed class NavigationEvent : ActionEvent() {
    data object NavigateToMain : NavigationEvent()
    data object NavigateToNewPassword : NavigationEvent()
}
