package payment

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

/**
 * A payment sheet's result callback that the gem screens implement through [onResult].
 */
interface PaymentSheetResultHandler : PaymentSheetResultCallback {
    fun onResult(result: PaymentSheetResult)

    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) = onResult(paymentSheetResult)
}
