/*
 * Path value holding its items in an ImmutableList, so holders cannot add or remove items through
 * it.
 */
package ai.melrorex.android.domain.learningpath.model

import kotlinx.collections.immutable.ImmutableList

data class ActiveLearningPathModel(
    val id: Int,
    val name: String,
    val currentLevelIndex: Int,
    val isCompleted: Boolean,
    val transitionShown: Boolean,
    val items: ImmutableList<ActiveLearningPathItemModel>,
)
