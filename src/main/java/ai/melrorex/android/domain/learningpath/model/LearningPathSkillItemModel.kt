/*
 * One skill's text, progress, level count and unit and skill numbering, handled as an
 * ActiveLearningPathItemDetailsModel.
 */
package ai.melrorex.android.domain.learningpath.model

data class LearningPathSkillItemModel(
    val title: String,
    val description: String,
    val progress: Float,
    val levelCount: Int,
    val unitNumber: Int,
    val skillNumber: Int
) : ActiveLearningPathItemDetailsModel()
