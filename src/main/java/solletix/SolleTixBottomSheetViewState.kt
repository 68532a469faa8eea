/*
 * Holds gem bottom-sheet state whose defaults describe an empty sheet, with buying disabled.
 */
package solletix

import ai.melrorex.android.domain.shop.model.ShopGemItemModel as GemPackUiModel
import kotlinx.collections.immutable.ImmutableList as c_2
import kotlinx.collections.immutable.persistentListOf

/**
 * The -1 default lies outside every list index, so no gem starts selected.
 */
data class SolleTixBottomSheetViewState(
    val gem: Int = 0,
    val selectedGemIndex: Int = -1,
    val screenRouteName: String = "",
    val canBuy: Boolean = false,
    val gems: c_2<GemPackUiModel> = persistentListOf()
)
