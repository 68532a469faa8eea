/*
 * Turns a gem pack's price into a payment amount (price times 100, truncated to Long, then passed
 * to FloatMath.limit with 100) and starts the Stripe payment with it.
 */
package app.shop.gems

import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import kotlinx.coroutines.CoroutineScope
import math.FloatMath

class BuyGemLambda(private val gemItem: ShopGemItemModel, private val viewModel: ShopViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Amount in hundredths of the price unit
        val amount = (FloatMath.limit(gemItem.price.times(100).toLong(), 100) )

        viewModel.stripePayment.startPayment(amount)
    }

}
