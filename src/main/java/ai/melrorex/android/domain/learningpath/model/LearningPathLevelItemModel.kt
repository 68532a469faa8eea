/*
 * Immutable details of one level: parent skill id, progress fraction, XP text, status, icon and
 * lessons, sharing the ActiveLearningPathItemDetailsModel supertype with skill items.
 */
package ai.melrorex.android.domain.learningpath.model

import kotlinx.collections.immutable.ImmutableList

data class LearningPathLevelItemModel(
    val skillId: Int,
    val id: Int,
    val stepPercentage: Float,
    val xp: String,
    val status: LearningPathLevelStatus,
    val icon: String,
    val title: String,
    val lessonCount: Int,
    val lessons: ImmutableList<LearningPathLessonItemModel>,
    val completedLessonCount: Int
) : ActiveLearningPathItemDetailsModel()
