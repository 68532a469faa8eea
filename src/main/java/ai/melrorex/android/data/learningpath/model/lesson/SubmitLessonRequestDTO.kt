/*
 * Request body that pairs a required action string with optional lesson details, which may be
 * null.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitLessonRequestDTO(
    @SerializedName("details")
    val details: SubmitLessonDetailsRequestDTO?,
    @SerializedName("action")
    val action: String
)
