package ai.melrorex.android.data.learningpath.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A unit of the learning path (GET v1/learning-path/unit/active/ or unit/{id}/): its skills, each
 * skill's levels and each level's lessons. Gson leaves missing keys null.
 */
@Keep
data class LearningPathDTO(
    val id: Int?,
    val name: String?,
    @SerializedName("transition_shown") val transitionShown: Boolean?,
    val details: Details?,
    val skills: List<Skill>?,
) {

    /**
     * Display details; a unit or skill fills order, color and title, a level xp, icon and title.
     */
    @Keep
    data class Details(
        val title: String?,
        val order: Int?,
        val color: String?,
        val icon: String?,
        val xp: String?,
    )

    @Keep
    data class Skill(
        val id: Int?,
        val title: String?,
        val progress: Int?,
        val details: Details,
        val levels: List<Level>?,
    )

    @Keep
    data class Level(
        val id: Int?,
        @SerializedName("review_available") val reviewAvailable: Boolean?,
        val details: Details,
        val lessons: List<Lesson>?,
    )

    /**
     * status is a [ai.melrorex.android.domain.learningpath.model.ButtonStyle] value.
     */
    @Keep
    data class Lesson(
        val id: Int?,
        val status: String?,
    )
}
