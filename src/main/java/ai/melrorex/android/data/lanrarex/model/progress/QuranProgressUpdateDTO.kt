/*
 * Gson-mapped progress update that bundles change, notification and total parts, each nullable, so
 * callers must handle any part being absent.
 */
package ai.melrorex.android.data.lanrarex.model.progress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuranProgressUpdateDTO(
    @SerializedName("change")
    val change: ProgressUpdateChangeDTO?,
    @SerializedName("notification")
    val notification: ProgressUpdateNotificationDTO?,
    @SerializedName("total")
    val total: ProgressUpdateTotalDTO?,
)
