/*
 * Holds one shop item's gem cost, price and symbol, discount, increase count, icons and texts,
 * plus isPopular, disabled and notEnoughGem flags.
 */
package ai.melrorex.android.domain.shop.model

data class ShopGemItemModel(
    val costGem: Int,
    val description: String,
    val disabled: Boolean,
    val discount: Double,
    val gemIcon: String,
    val id: String,
    val increaseCount: Int,
    val isPopular: Boolean,
    val mainIcon: String,
    val notEnoughGem: Boolean,
    val price: Double,
    val priceSymbol: String,
    val subDescription: String,
    val title: String,
)
