/*
 * Groups one progress update into what changed, an optional notification and the new totals.
 */
package app.quran.listening.data.listening.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each part is nullable, so callers must handle an update that lacks any of them.
 */
@Keep
data class QuranProgressUpdateDTO(
    @SerializedName("change")
    val change: ProgressUpdateChangeDTO?,
    @SerializedName("notification")
    val notification: ProgressUpdateNotificationDTO?,
    @SerializedName("total")
    val total: ProgressUpdateTotalDTO?,
)
