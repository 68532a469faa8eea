/*
 * One answer choice for a task: id and image strings plus nested title and audio objects, all
 * nullable.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaskAnswerChoiceDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: LessonTitleDTO?,
    @SerializedName("audio")
    val audio: LessonAudioDTO?
)
