/*
 * Immutable path entry with two section types, a current flag, a nullable color and a details
 * object.
 */
package ai.melrorex.android.domain.learningpath.model

data class ActiveLearningPathItemModel(
    val id: Int,
    val type: ActiveLearningPathSectionType,
    val nextType: ActiveLearningPathSectionType,
    val isCurrent: Boolean,
    val color: Int?,
    val key: String,
    val details: ActiveLearningPathItemDetailsModel,
)
