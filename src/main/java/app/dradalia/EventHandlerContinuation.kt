/*
 * Routes purchase events from the shop view model to the screen. A successful buy calls the
 * success handler with the reward details, a failed request shows a connection error toast, and a
 * decline runs the retry handler. Both handlers are read from State at each event, so the latest
 * lambdas are used.
 */
package app.dradalia

import ai.melrorex.android.core.designsystem.R
import analytics.ActionEvent
import android.content.Context
import androidx.compose.runtime.State
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import kotlinx.collections.immutable.ImmutableList
import app.compose.ToastState
import ui.purchase.PurchaseState

class EventHandlerContinuation(
    private val snackbarHost: ToastState,
    private val context: Context,
    private val successHandler: State<(String, String, String, ImmutableList<UserActivityDailyStreakSevenDayItemModel>) -> Unit>,
    private val retryHandler: State<() -> Unit>
) {

    operator fun invoke(event: ActionEvent) {
        when (event) {
            is PurchaseState.BuySuccess -> {
                successHandler.value.invoke(event.title,
                    event.body,
                    event.icon,
                    event.sevenDays)
            }

            is PurchaseState.PurchasePending -> {
                snackbarHost.showMessage(context.getString(R.string.connection_error_message))
            }

            is PurchaseState.PurchaseIdle -> {
                // PurchaseIdle is sent after declining a freeze, so this handler runs on that
                // path.
                retryHandler.value.invoke()
            }

            else -> {
                /* Other events are ignored */
            }
        }
    }
}
