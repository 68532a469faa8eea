/*
 * Immutable snapshot of a gem balance, the full-charge energy time text and the gem offers.
 */
package ai.melrorex.android.domain.shop.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ShopGemModel(
    val gem: Int,
    val fullChargeEnergyTime: String,
    val gems: ImmutableList<ShopGemItemModel>
) {
    companion object {
        fun getInstance(): ShopGemModel {
            // Zero, an empty string and an empty persistent list give a blank starting value.
            return ShopGemModel(0, "", persistentListOf())
        }
    }
}
