/*
 * An action event type whose only case marks a successful logout.
 */
package app.logout

import analytics.ActionEvent

sealed class LogoutEvent : ActionEvent() {
    data object LogoutSuccessfully : LogoutEvent()
}
