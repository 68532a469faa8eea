/*
 * Hands a payment sheet to the view model's Stripe payment from a coroutine.
 */
package solletix.ui

import com.stripe.android.paymentsheet.PaymentSheet as l_2

class SetPaymentSuspendLambda(private val viewModel: SolleTixViewModel, private val paymentResult: l_2) {
    suspend fun invoke() {
        viewModel.stripePayment.setPayment(paymentResult)
    }
}
