/*
 * Gson data class for a stage hint, pairing an icon string with text; either may be null.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LessonHintDTO (

        @SerializedName("icon") val icon: String?,
        @SerializedName("text") val text: String?

)
