/*
 * Turns action events into screen feedback. A retry event calls the current retry lambda. A
 * connection error shows a localized toast message. A message event shows a toast with its title,
 * text, icon URL and duration in milliseconds.
 */
package app.intro.ui

import ai.melrorex.android.core.designsystem.R
import analytics.ActionEvent
import android.content.Context
import androidx.compose.runtime.State
import app.compose.ToastDuration
import app.compose.ToastState
import app.events.NetworkEvent

/**
 * onRetry is a State that is read at each event, so the latest retry lambda is the one called.
 */
class ConnectionErrorCollector(
    private val screenState: ToastState,
    private val context: Context,
    private val onRetry: State<() -> Unit>,
) : suspend (ActionEvent) -> Unit {
    /**
     * Events of any other type match no branch and have no effect.
     */
    override suspend fun invoke(param: ActionEvent) {
        when (param) {
            is NetworkEvent.Retry -> onRetry.value()
            is NetworkEvent.ConnectionError -> screenState.showMessage(context.getString(R.string.connection_error_message))
            is NetworkEvent.Message -> screenState.showWithIconUrl(
                param.title,
                param.message,
                param.iconUrl,
                duration = ToastDuration.OfMilliSecond(param.durationMillis)
            )
        }
    }
}
