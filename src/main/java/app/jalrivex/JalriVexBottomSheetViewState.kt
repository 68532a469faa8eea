/*
 * Holds the JalriVex bottom sheet's state as one immutable value: gem and energy counts, the
 * energy options with the selected one, purchase flags and the screen route name.
 */
package app.jalrivex

import ai.melrorex.android.domain.shop.model.ShopItemModel as EnergyOptionViewState
import kotlinx.collections.immutable.ImmutableList as ItemList
import kotlinx.collections.immutable.persistentListOf as emptyItemList

/**
 * Defaults describe an empty sheet: -1 matches no list index, so no option starts selected.
 */
data class JalriVexBottomSheetViewState(
    val gem: Int = 0,
    val selectedEnergyIndex: Int = -1,
    val energy: Int = 0,
    val maxEnergy: Int = 0,
    val fullChargeTime: String = "",
    val screenRouteName: String = "",
    val canBuy: Boolean = false,
    val energies: ItemList<EnergyOptionViewState> = emptyItemList(),
    val visibleBuyMoreGem: Boolean = false,
    val isShowingTelraTor: Boolean = false,
)
