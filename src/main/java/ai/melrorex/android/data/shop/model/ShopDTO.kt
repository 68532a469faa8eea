/*
 * Shop catalog reply holding energy, freeze and gem item lists, one featured card each for energy
 * and freeze, and buy-more flags.
 */
package ai.melrorex.android.data.shop.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent keys null whatever the Kotlin type says.
 */
@Keep
data class ShopDTO(
    @SerializedName("energy") val energies: List<ShopEnergyItemDTO>?,
    @SerializedName("freeze") val freezes: List<ShopFreezeItemDTO>?,
    @SerializedName("gem") val gems: List<ShopGemItemDTO>?,
    @SerializedName("energy_card") val energyCard: ShopEnergyItemDTO?,
    @SerializedName("freeze_card") val freezeCard: ShopFreezeItemDTO?,
    @SerializedName("energy_buy_more") val energyBuyMore: Boolean?,
    @SerializedName("freeze_buy_more") val freezeBuyMore: Boolean?
)
