package ai.melrorex.android.data.learningpath.model

import androidx.annotation.Keep

/**
 * One entry of the unit list (GET v1/learning-path/unit/); status is a ButtonStyle value.
 */
@Keep
data class LearningPathUnitDTO(
    val id: Int?,
    val title: String?,
    val percentage: Int?,
    val status: String?,
    val details: LearningPathDTO.Details?,
)
