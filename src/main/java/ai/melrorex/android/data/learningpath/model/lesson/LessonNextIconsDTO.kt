/*
 * Holds the single gem value nested under LessonNextDTO's icons key.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LessonNextIconsDTO(
    @SerializedName("gem")
    val gem: String?
)
