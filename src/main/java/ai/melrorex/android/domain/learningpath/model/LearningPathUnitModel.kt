/*
 * Read-only value for one learning-path unit, pairing its progress percentage with a ButtonStyle
 * status.
 */
package ai.melrorex.android.domain.learningpath.model

data class LearningPathUnitModel(
    val id: Int,
    val unitNumber: Int,
    val description: String,
    val title: String,
    val percentage: Int,
    val status: ButtonStyle
)
