/*
 * Gson-mapped reply to buying a missed-streak freeze: an optional message plus day entries read
 * from the "se7en_days" key.
 */
package ai.melrorex.android.data.shop.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyMissStreakFreezeDTO(
    val message: BuyMissStreakFreezeMessageDTO?,
    @SerializedName("se7en_days") val sevenDays: List<BuyMissStreakFreezeSevenDayDTO>?
)
