/*
 * Two kinds a level can be: a review level or a lesson.
 */
package ai.melrorex.android.domain.learningpath.model

enum class LearningPathLevelStatus {
    LEVEL_REVIEW, LESSON
}
