/*
 * Stores the given PaymentSheet, or null, on the view model's StripePayment;
 * ShopViewModel.collectPurchaseRequests runs it with the screen's sheet.
 */
package app.shop.gems

import com.stripe.android.paymentsheet.PaymentSheet as l_2
import kotlinx.coroutines.CoroutineScope

class SavePaymentSelectionLambda(private val viewModel: ShopViewModel, private val paymentSelection: l_2?): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stripePayment.paymentSheet = paymentSelection
    }

}
