/*
 * Navigation actions sent as analytics action events. Only create-account success is defined here.
 */
package auth.navigation

import analytics.ActionEvent

sealed class NavigationEvent : ActionEvent() {

    data object NavigateToCreateAccountSuccess : NavigationEvent()


}
