/*
 * Maps a JSON object to Kotlin through Gson, binding each key by @SerializedName; every property
 * is nullable, so a key missing from the payload is read as null. Nested data arrives as a list of
 * UserActivityDailyStreakSevenDayItemDTO and a LessonNextIconsDTO.
 */
package ai.melrorex.android.data.learningpath.model.lesson

import ai.melrorex.android.data.common.model.UserActivityDailyStreakSevenDayItemDTO
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LessonNextDTO(

    @SerializedName("page")
    val page: String?,

    @SerializedName("accuracy")
    val accuracy: Float?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("gem_count")
    val gemCount: Int?,

    @SerializedName("xp")
    val xp: Int?,

    @SerializedName("duration")
    val duration: Float?,

    @SerializedName("se7en_days")
    val sevenDays: List<UserActivityDailyStreakSevenDayItemDTO>?,

    @SerializedName("icons")
    val icons: LessonNextIconsDTO?,


    )
