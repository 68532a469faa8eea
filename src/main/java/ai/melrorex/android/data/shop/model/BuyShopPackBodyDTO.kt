/*
 * Request body for buying a shop pack, sent as non-null "pack_id" and "pack_type" strings.
 */
package ai.melrorex.android.data.shop.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyShopPackBodyDTO(
    @SerializedName("pack_id") val packId: String,
    @SerializedName("pack_type") val packType: String
)
