package app.state2

import com.stripe.android.paymentsheet.PaymentSheet

/**
 * Buying gems through Stripe's payment sheet: the screen hands over its payment sheet, and a
 * purchase charges the amount (in minor units) and reports the outcome to that sheet's result
 * handler.
 */
interface StripePayment {
    /** The payment sheet of the screen that buys, or null while no such screen shows. */
    var paymentSheet: PaymentSheet?

    fun setPayment(sheet: PaymentSheet)

    suspend fun startPayment(amount: Long)
}
