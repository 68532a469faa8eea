/*
 * Handles one action event: back navigation invokes the success callback, an unsuccessful update
 * shows a connection error toast, and other events are ignored.
 */
package app.compose.lambdas

import ai.melrorex.android.core.designsystem.R
import android.content.Context
import analytics.ActionEvent
import androidx.compose.runtime.State
import app.compose.ToastState
import app.navigation.NavEvent

internal suspend fun ShowConnectionErrorEffect(
    action: ActionEvent,
    host: ToastState,
    context: Context,
    onSuccess: State<() -> Unit>
) {
    when (action) {
        is NavEvent.NavigateBack -> {
            // The State is read at call time, so the latest callback runs.
            onSuccess.value()
        }

        is NavEvent.UpdateUnSuccessful -> {
            host.showMessage(context.getString(R.string.connection_error_message))
        }
    }
}
