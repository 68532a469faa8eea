/*
 * Renders one lazy-grid cell of the shop. The item at the index is marked selected when the index
 * equals selectedIndex, and available when the item is not disabled. Clicks report the index
 * through a ShopItemClickHandler. All cells share one skeleton height through sizeState.
 */
package app.shop.compose

import ai.melrorex.android.domain.shop.model.ShopItemModel
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.persistent.ImmutableList
import app.ui.compose.StateSetter

private class CardsItemContent(
    private val items: ImmutableList<ShopItemModel>,
    private val selectedIndex: Int,
    private val sizeState: MutableState<Dp>,
    private val onSelected: (Int) -> Unit,
) {
    @Suppress("NOTHING_TO_INLINE")
    @Composable
    inline operator fun LazyGridItemScope.invoke(index: Int) {
        val item = items[index]
        val isSelected = index == selectedIndex
        val isAvailable = !item.disabled
        val energyItem = items[index]
        // Reading sizeState.value during composition subscribes this cell to it. A height change
        // written by any cell recomposes every cell that shares the state.
        val energySkeletonHeight =
            sizeState.value
        // Keyed on onSelected and index, so the handler is rebuilt only when the callback or the
        // cell position changes.
        val onCardClick = remember(onSelected, index) {
            ShopItemClickHandler(itemId = index, onSelected = onSelected)
        }
        // Has no keys, so the StateSetter wrapping sizeState is created once and kept across
        // recompositions.
        val onSkeletonHeightChanged = remember {
            StateSetter(sizeState)
        }
        jalriVexCardItem(
            item = energyItem,
            isSelected = isSelected,
            isAvailable = isAvailable,
            onCardClick = onCardClick,
            energySkeletonHeight = energySkeletonHeight,
            onSkeletonHeightChanged = onSkeletonHeightChanged,
        )
    }
}
