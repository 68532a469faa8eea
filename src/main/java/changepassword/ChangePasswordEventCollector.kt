/*
 * Turns change-password events into UI reactions: success calls the current onSuccess callback,
 * and a connection error shows a localized toast through ToastState. Any other event is ignored.
 */
package changepassword

import analytics.ActionEvent
import androidx.compose.runtime.State
import android.content.Context
import app.compose.ToastState
import passwordchange.ChangePasswordState
import ai.melrorex.android.core.designsystem.R

class ChangePasswordEventCollector(
    private val errorHandler: ToastState,
    private val context: Context,
    private val onSuccess: State<() -> Unit>
) {

    suspend fun emit(event: ActionEvent) {
        // Reading onSuccess.value at emit time calls the latest callback held in the State, not
        // one captured when the collector was built.
        when (event) {
            is ChangePasswordState.ChangePasswordSuccessFully -> onSuccess.value()
            is ChangePasswordState.ConnectionError -> {
                errorHandler.showMessage(
                    message = context.getString(R.string.connection_error_message)
                )
            }
        }
    }
}
