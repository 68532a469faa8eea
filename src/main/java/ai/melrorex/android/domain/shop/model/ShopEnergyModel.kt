/*
 * Holds the energy shop state: gem count, current and maximum energy, a full-charge time text,
 * buyable items and a buy-more-gems flag.
 */
package ai.melrorex.android.domain.shop.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ShopEnergyModel(
    val gem: Int,
    val energy: Int,
    val maxEnergy: Int,
    val fullChargeEnergyTime: String,
    val energies: ImmutableList<ShopItemModel>,
    val energyBuyMoreGem: Boolean,
    ) {

    companion object {
        /**
         * Each read of this getter builds a new default with zeros and empty values.
         */
        val instance: ShopEnergyModel
            get() = ShopEnergyModel(
                0,
                0,
                0,
                "",
                persistentListOf(),
                energyBuyMoreGem = false
            )
    }
}
