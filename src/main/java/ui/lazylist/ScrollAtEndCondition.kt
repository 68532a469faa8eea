package ui.lazylist

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * True once the last visible item of [state] is the grid's last item (AyatLazyGrid's scroll-end
 * check, read through derivedStateOf).
 */
class ScrollAtEndCondition(
    private val state: LazyGridState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val lastVisibleIndex = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
        return lastVisibleIndex >= state.layoutInfo.totalItemsCount - 1
    }
}
