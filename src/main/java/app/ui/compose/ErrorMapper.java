/*
 * Turns a Throwable into a UiError for display: a ConnectionException maps to the connection-error
 * string resource, any other throwable shows its localized message, and a null message falls back
 * to the internal-error resource.
 */
package app.ui.compose;

import com.stripe.android.R;

import errors.ConnectionException;

public abstract class ErrorMapper {
    public static final UiError toUiError(Throwable throwable) {
        UiError uiErrorMessageError;
        if (throwable instanceof ConnectionException) {
            uiErrorMessageError = new UiError.ResourceError(R.string.stripe_failure_connection_error);
        } else {
            String message = throwable.getLocalizedMessage();
            if (message != null) {
                uiErrorMessageError = new UiError.MessageError(message);
            } else {
                uiErrorMessageError = new UiError.ResourceError(R.string.stripe_internal_error);
            }
        }
        return uiErrorMessageError;
    }
}
