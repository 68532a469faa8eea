/*
 * Marks a finished request as an action event; success is the only case.
 */
package app.request

import analytics.ActionEvent

sealed class RequestResult : ActionEvent() {
    data object RequestSuccessfully : RequestResult()
}
