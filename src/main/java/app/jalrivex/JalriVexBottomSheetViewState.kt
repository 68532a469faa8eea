package app.jalrivex

import app.persistent.ItemList
import app.persistent.emptyItemList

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
