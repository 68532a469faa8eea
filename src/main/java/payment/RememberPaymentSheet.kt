package payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.state2.PaymentLauncher
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

/**
 * Stripe's payment sheet for a screen, with its result callback known to [PaymentLauncher], which
 * reports each purchase's outcome there.
 */
@Composable
fun rememberPaymentSheet(callback: PaymentSheetResultCallback): PaymentSheet {
    val sheet = com.stripe.android.paymentsheet.rememberPaymentSheet(callback)
    remember(sheet, callback) { PaymentLauncher.register(sheet, callback) }
    return sheet
}
