package app.shop

import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.domain.shop.model.ShopItemModel
import ai.melrorex.android.domain.shop.model.ShopPackType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The shop screen: the gem balance, the gem packs to buy with money, the energy and freeze cards,
 * and whether the energy or the freeze sheet is open.
 */
data class ShopState(
    val gemCount: Int = 0,
    val freeze: Int = 0,
    val maxFreeze: Int = 0,
    val gemItems: ImmutableList<ShopGemItemModel> = persistentListOf(),
    val energyItem: ShopItemModel = ShopItemModel.getInstance(ShopPackType.ENERGY),
    val freezeItem: ShopItemModel = ShopItemModel.getInstance(ShopPackType.FREEZE),
    val previousScreen: String = "",
    val energySheetVisible: Boolean = false,
    val freezeSheetVisible: Boolean = false,
)
