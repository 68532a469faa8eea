/*
 * Aggregates shop state: gem, energy and freeze counts with their maxima, the full-charge time
 * text, one offer list each for energy, gems and freezes, a single card each for freeze and
 * energy, and two buy-more-gem flags.
 */
package ai.melrorex.android.domain.shop.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ShopModel(
    val gem: Int,
    val energy: Int,
    val maxEnergy: Int,
    val freeze: Int,
    val maxFreeze: Int,
    val fullChargeEnergyTime: String,
    val energies: ImmutableList<ShopItemModel>,
    val gems: ImmutableList<ShopGemItemModel>,
    val freezes: ImmutableList<ShopItemModel>,
    val freezeCard: ShopItemModel,
    val energyCard: ShopItemModel,
    val energyBuyMoreGem: Boolean,
    val freezeBuyMoreGem: Boolean
) {
    companion object {
        fun getInstance(): ShopModel {
            // Each blank card is built with its matching pack type, so freezeCard holds FREEZE and
            // energyCard holds ENERGY even before real data arrives.
            return ShopModel(0, 0, 0, 0,
                0, "", persistentListOf(), persistentListOf(), persistentListOf(),
                ShopItemModel.getInstance(ShopPackType.FREEZE),
                ShopItemModel.getInstance(ShopPackType.ENERGY), false,false)
        }
    }
}
