package app.verify.ui

import ai.melrorex.android.feature.profile.R
import analytics.ActionEvent
import android.content.Context
import app.compose.ToastState
import app.verify.event.VerifyEmailEvent

/**
 * Shows the verify-email events as toasts: the link was sent, or the connection error.
 */
fun checkEmailVerified(context: Context, toastState: ToastState): suspend (ActionEvent) -> Unit = { event ->
    when (event) {
        is VerifyEmailEvent.Resend -> toastState.showMessage(context.getString(R.string.verification_link_sent))
        is VerifyEmailEvent.Error -> toastState.showMessage(context.getString(R.string.connection_error_message))
        else -> Unit
    }
}
