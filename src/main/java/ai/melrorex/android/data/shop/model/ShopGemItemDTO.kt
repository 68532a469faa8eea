/*
 * Describes one gem-shop item parsed from JSON by Gson: SerializedName maps the snake_case keys,
 * and unannotated fields such as price or title are read under their own names. Every field is
 * nullable, so absent keys arrive as null.
 */
package ai.melrorex.android.data.shop.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming these fields, which Gson matches to JSON keys by
 * reflection.
 */
@Keep
data class ShopGemItemDTO(
    @SerializedName("cost_gem")
    val costGem: Int?,
    val description: String?,
    val disabled: Boolean?,
    val discount: Double?,
    @SerializedName("gem_icon")
    val gemIcon: String?,
    val id: String?,
    @SerializedName("increase_count")
    val increaseCount: Int?,
    @SerializedName("is_popular")
    val isPopular: Boolean?,
    @SerializedName("main_icon")
    val mainIcon: String?,
    @SerializedName("not_enough_gem")
    val notEnoughGem: Boolean?,
    val price: Double?,
    @SerializedName("price_symbol")
    val priceSymbol: String?,
    @SerializedName("sub_description")
    val subDescription: String?,
    val title: String?
)
