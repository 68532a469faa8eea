package solletix.ui

import math.FloatMath
import ai.melrorex.android.domain.shop.model.ShopGemItemModel

/**
 * Starts a payment for the gem's price multiplied by 100.
 */
class PurchaseGemSuspendLambda(private val model: ShopGemItemModel, private val viewModel: SolleTixViewModel) {
    suspend fun invoke() {
        // toLong drops any fraction. Example: price 2.5 gives 250.
        val amount = FloatMath.limit((model.price * 100).toLong(), 100L)
        viewModel.stripePayment.startPayment(amount)
    }
}
