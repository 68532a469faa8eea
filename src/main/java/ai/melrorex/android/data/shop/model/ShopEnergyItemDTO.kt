/*
 * Holds one energy offer from a shop JSON response, filled by Gson; every field is nullable, so
 * any key absent from the payload stays null.
 */
package ai.melrorex.android.data.shop.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopEnergyItemDTO(
    @SerializedName("cost_gem") val costGem: Int?,
    val description: String?,
    val disabled: Boolean?,
    @SerializedName("not_enough_gem") val notEnoughGem: Boolean?,
    @SerializedName("max_energy_reached") val maxEnergyReached: Boolean?,
    @SerializedName("gem_icon") val gemIcon: String?,
    val id: String?,
    @SerializedName("increase_count") val increaseCount: Int?,
    @SerializedName("main_icon") val mainIcon: String?,
    val title: String?,
    @SerializedName("sub_description") val subDescription: String?,
)
