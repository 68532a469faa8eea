package solletix.ui

import com.stripe.android.paymentsheet.q_2
import payment.PaymentSheetResultHandler

/**
 * Receives the result of the Stripe payment sheet; every known outcome is accepted without further action.
 */
class PaymentResultValidator : PaymentSheetResultHandler {

    override fun handle(result: q_2) {
        // The three known subtypes are ignored. Any other subtype throws
        // NoWhenBranchMatchedException.
        when (result) {
            is q_2.c_2 -> Unit
            is q_2.b_2 -> Unit
            is q_2.a_2 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
