package ai.melrorex.android.domain.shop.model

import app.persistent.ImmutableList
import persistent.AnswerListFactory

data class ShopEnergyModel(
    val gem: Int,
    val energy: Int,
    val maxEnergy: Int,
    val fullChargeEnergyTime: String,
    val energies: ImmutableList<ShopEnergyItemModel>,
    val energyBuyMoreGem: Boolean,
    ) {

    companion object {
        /**
         * A getter, not a stored value: each read builds a new zeroed model with an empty list,
         * though data-class equality still treats them as equal.
         */
        val instance: ShopEnergyModel
            get() = ShopEnergyModel(
                0,
                0,
                0,
                "",
                AnswerListFactory.emptyList(),
                energyBuyMoreGem = false
            )
    }
}
