package solletix

import app.persistent.c_2
import kj.m_2

/**
 * Defaults describe an empty shop: no selection (-1), buying disabled.
 */
data class SolleTixBottomSheetViewState(
    val gem: Int = 0,
    val selectedGemIndex: Int = -1,
    val screenRouteName: String = "",
    val canBuy: Boolean = false,
    val gems: c_2<GemPackUiModel> = m_2.b()
)
