/*
 * Carries progress totals from JSON, a fractional "duration" and a whole "lesson_count", each null
 * when missing.
 */
package ir.evvozo.android.data.profile.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserProgressProgressDTO(
    @SerializedName("duration")
    val duration: Float?,
    @SerializedName("lesson_count")
    val lessonCount: Int?
)
