/*
 * Describes lesson audio as a stream_link string and a can_slow_down flag, each left null when its
 * key is missing.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LessonAudioDTO(
    @SerializedName("can_slow_down")
    val canSlowDown: Boolean?,
    @SerializedName("stream_link")
    val streamLink: String?
)
