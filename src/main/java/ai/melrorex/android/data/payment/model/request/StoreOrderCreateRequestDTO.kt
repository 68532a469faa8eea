/*
 * Gson request body for creating a store order, carrying only "pack_id".
 */
package ai.melrorex.android.data.payment.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoreOrderCreateRequestDTO(
    @SerializedName("pack_id")
    val packId: String,
)
