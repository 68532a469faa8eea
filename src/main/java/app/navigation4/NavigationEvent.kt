/*
 * Lists four navigation destinations as singleton events; because the class is sealed, a when over
 * them needs no else branch.
 */
package app.navigation4

import analytics.ActionEvent

sealed class NavigationEvent : ActionEvent() {

    data object NavigateToEmailExist : NavigationEvent()
    data object NavigateToRegisterEmail : NavigationEvent()
    data object NavigateToRegisterPassword : NavigationEvent()
    data object NavigateToMain : NavigationEvent()

}
