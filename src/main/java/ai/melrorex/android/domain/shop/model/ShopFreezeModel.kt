package ai.melrorex.android.domain.shop.model

import app.persistent.ImmutableList
import persistent.AnswerListFactory

data class ShopFreezeModel(
    val gem: Int,
    val freeze: Int,
    val maxFreeze: Int,
    val freezes: ImmutableList<ShopFreezeItemModel>,
    val freezeBuyMoreGem: Boolean,
    ){
    companion object {
        /**
         * Computed on every access, so each call yields a fresh placeholder with zero counts and
         * no items.
         */
        val instance: ShopFreezeModel
            get() = ShopFreezeModel(
                0,
                0,
                0,
                AnswerListFactory.emptyList(),
                freezeBuyMoreGem = false
            )
    }
}
