/*
 * Holds one immutable snapshot of the learning-path screen: counters, flags for the transition and
 * bottom sheets, the path items, transition texts and display strings for the counters.
 */
package app.learningpath.state

import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathItemModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so LearningPathViewState() is a valid empty state; the formatted
 * strings start at "0" but are separate fields, not derived from the raw numbers, so both must be
 * set together.
 */
data class LearningPathViewState(
    val id: Int = 0,
    val energy: Int = 0,
    val xp: Int = 0,
    val gem: Int = 0,
    val dailyStreak: Int = 0,
    val currentLevelIndex: Int = 0,
    val isCompleted: Boolean = false,

    val transitionShown: Boolean = false,
    val name: String = "",
    val isLogin: Boolean = false,

    val isTransitioning: Boolean = false,

    val isShowingJalriVexBottomSheet: Boolean = false,
    val isShowingTransitionBottomSheet: Boolean = false,

    val items: ImmutableList<ActiveLearningPathItemModel> = persistentListOf(),

    val topSheetSelected: LearningPathStatus = LearningPathStatus.NONE,

    val transitionTitle: String = "",
    val transitionDescription: String = "",
    val transitionImage: String = "",


    val formattedXp: String = "0",
    val formattedEnergy: String = "0",
    val formattedDailyStreak: String = "0",
    val formattedFreeze: String = "0",
    val formattedGem: String = "0",
)
