/*
 * Holds the freeze shop state: gem count, current and maximum freezes, buyable items and a
 * buy-more-gems flag.
 */
package ai.melrorex.android.domain.shop.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ShopFreezeModel(
    val gem: Int,
    val freeze: Int,
    val maxFreeze: Int,
    val freezes: ImmutableList<ShopItemModel>,
    val freezeBuyMoreGem: Boolean,
    ){
    companion object {
        /**
         * Each read of this getter returns a new default with zeros and an empty list.
         */
        val instance: ShopFreezeModel
            get() = ShopFreezeModel(
                0,
                0,
                0,
                persistentListOf(),
                freezeBuyMoreGem = false
            )
    }
}
