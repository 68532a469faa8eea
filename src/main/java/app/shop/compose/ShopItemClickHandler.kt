/*
 * A function object that, when invoked with a shop item, reports the itemId it was built with
 * through onSelected; the item itself is only type-checked.
 */
package app.shop.compose

import ai.melrorex.android.domain.shop.model.ShopGemItemModel
import ai.melrorex.android.domain.shop.model.ShopItemModel

internal class ShopItemClickHandler(
    private val itemId: Int,
    private val kind: Int,
    private val onSelected: (Int) -> Unit,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Kinds 0 and 1 require a ShopItemModel and any other kind a ShopGemItemModel; a
        // mismatched value throws ClassCastException before the callback runs.
        when (kind) {
            KIND_GOLD -> {
                value as ShopItemModel
                onSelected(itemId)
            }

            KIND_TICKET -> {
                value as ShopItemModel
                onSelected(itemId)
            }

            else -> {
                value as ShopGemItemModel
                onSelected(itemId)
            }
        }
    }

    private companion object {
        const val KIND_GOLD = 0
        const val KIND_TICKET = 1
    }
}
