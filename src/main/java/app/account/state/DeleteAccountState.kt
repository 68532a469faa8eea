/*
 * A sealed ActionEvent subtype that reports a successful account deletion.
 */
package app.account.state

import analytics.ActionEvent

internal sealed class DeleteAccountState : ActionEvent() {
    data object DeleteAccountSuccessfully : DeleteAccountState()
}
