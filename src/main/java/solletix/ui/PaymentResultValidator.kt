package solletix.ui

import com.stripe.android.paymentsheet.PaymentSheetResult as q_2
import payment.PaymentSheetResultHandler

/**
 * Receives the result of the Stripe payment sheet; every known outcome is accepted without further action.
 */
class PaymentResultValidator : PaymentSheetResultHandler {

    override fun onResult(result: q_2) {
        // The three known subtypes are ignored. Any other subtype throws
        // NoWhenBranchMatchedException.
        when (result) {
            is q_2.Failed -> Unit
            is q_2.Completed -> Unit
            is q_2.Canceled -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
