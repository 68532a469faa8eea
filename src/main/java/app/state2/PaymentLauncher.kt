package app.state2

import android.content.Context
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import java.util.WeakHashMap
import javax.inject.Inject
import stub.billing.BillingStandIn

/**
 * The [StripePayment] of the app. The charge itself is the billing side's answer (here the
 * billing stand-in, which answers unpaid unless a test sets it paid); its outcome goes, as
 * Stripe's [PaymentSheetResult], to the result handler of the payment sheet the screen made.
 */
class PaymentLauncher @Inject constructor(
    private val context: Context,
) : StripePayment {

    override var paymentSheet: PaymentSheet? = null

    override fun setPayment(sheet: PaymentSheet) {
        paymentSheet = sheet
    }

    override suspend fun startPayment(amount: Long) {
        val sheet = paymentSheet ?: return
        val callback = synchronized(handlers) { handlers[sheet] } ?: return
        val result = if (BillingStandIn.charge(amount)) {
            PaymentSheetResult.Completed
        } else {
            PaymentSheetResult.Failed(IllegalStateException("The payment of $amount was not completed"))
        }
        callback.onPaymentSheetResult(result)
    }

    companion object {
        private val handlers = WeakHashMap<PaymentSheet, PaymentSheetResultCallback>()

        /** Remembers the result handler of a payment sheet the screen made. */
        fun register(sheet: PaymentSheet, callback: PaymentSheetResultCallback) {
            synchronized(handlers) { handlers[sheet] = callback }
        }
    }
}
