/*
 * Navigation and update-failure actions, emitted as analytics action events.
 */
package app.navigation

import analytics.ActionEvent

sealed class NavEvent : ActionEvent() {

    data object NavigateBack : NavEvent()

    data object UpdateUnSuccessful : NavEvent()
}
