package app.shop.gems

import ai.melrorex.android.core.designsystem.R
import app.compose.ToastDuration
import app.compose.ToastState
import com.stripe.android.paymentsheet.PaymentSheetResult as q_2
import payment.PaymentSheetResultHandler

/**
 * Listens for Stripe payment results and shows an alert for each of them.
 *
 * @param messenger for show alerts
 *
 */
class PurchaseResultListener(private val messenger: ToastState) : PaymentSheetResultHandler {
    /**
     * Only b_2 shows the success toast, and a_2 and c_2 share the failure toast. Any other result
     * type shows nothing. Both toasts stay for five seconds.
     */
    override fun onResult(result: q_2) {
        when (result) {
            is q_2.Completed -> {
                // Handle successful payment
                messenger.show(
                    message = "Successfully bought",
                    title = "Buy Success",
                    iconRes = R.drawable.ic_tick_circle_fill,
                    duration = ToastDuration.OfSecond(5)
                )
            }

            is q_2.Canceled, is q_2.Failed -> {
                // Handle unsuccessful payment
                messenger.show(
                    message = "Failed to buy",
                    title = "Buy Failed",
                    iconRes = R.drawable.ic_info_circle_fill,
                    duration = ToastDuration.OfSecond(5)
                )
            }
        }
    }
}
