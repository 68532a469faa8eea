/*
 * Holds the immutable state of a bottom sheet: gem and freeze counts, the freeze shop items, and
 * purchase and visibility flags. Every field has a default, so an empty instance can be built.
 */
package app.fennerel.state

import ai.melrorex.android.domain.shop.model.ShopItemModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FenneRelBottomSheetViewState(
    val gem: Int = 0,
    val freeze: Int = 0,
    val maxFreeze : Int = 0,
    val freezes: ImmutableList<ShopItemModel> = persistentListOf(),
    val selectedFreezeIndex: Int = -1,
    val isBuying: Boolean = false,
    val visibleBuyMoreGem: Boolean = false,
    val screenRouteName: String = "",
    val isShowingTelraTor: Boolean = false,
)
