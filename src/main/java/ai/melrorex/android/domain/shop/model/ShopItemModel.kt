/*
 * Immutable description of one shop item: its gem cost, texts, icons, availability flags and
 * increase count, tagged with its pack type.
 */
package ai.melrorex.android.domain.shop.model

data class ShopItemModel(
    val costGem: Int,
    val description: String,
    val subDescription: String,
    val disabled: Boolean,
    val notEnoughGem: Boolean,
    val maxReached: Boolean,
    val gemIcon: String,
    val id: String,
    val increaseCount: Int,
    val mainIcon: String,
    val title: String,
    val packType: ShopPackType
) {
    companion object {
        fun getInstance(packType: ShopPackType): ShopItemModel {
            // The caller picks packType; every other field is set to zero, an empty string or
            // false.
            return ShopItemModel(0, "", "", false, false,
                false, "", "", 0, "", "", packType)
        }
    }

}
