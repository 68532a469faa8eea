/*
 * Identifies a single lesson by integer id; level items hold lists of these.
 */
package ai.melrorex.android.domain.learningpath.model

data class LearningPathLessonItemModel(
    val id: Int
)
