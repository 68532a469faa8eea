/*
 * Advances the learning path by one lesson on the client alone. The current view state is rebuilt
 * into a LearningPathModel, using 0, "0" or empty values where the state is missing, and its items
 * are edited in a mutable copy. The current level either gains one completed lesson or, on its
 * last lesson, becomes a review and passes the current flag to the next level, stepping over one
 * skill item when one follows. The owning skill gains progress, and the model is returned with a
 * new index and completion flag.
 */
package app.learningpath2

import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathModel
import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathSectionType
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelItemModel
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import ai.melrorex.android.domain.learningpath.model.LearningPathModel
import ai.melrorex.android.domain.learningpath.model.LearningPathSkillItemModel
import ai.melrorex.android.domain.learningpath.model.LearningPathTransitionModel

import app.home.graph.orFalse
import app.learningpath.state.LearningPathViewState
import rennotia.orZero

import kotlinx.collections.immutable.toImmutableList as a

fun proceedStep(viewModel: LearningPathViewModel): LearningPathModel {
    val viewState = viewModel.state.value.value as? LearningPathViewState

    val energy = viewState?.energy.orZero()
    val xp = viewState?.xp.orZero()
    val gem = viewState?.gem.orZero()
    val dailyStreak = viewState?.dailyStreak.orZero()

    val formattedEnergy = viewState?.formattedEnergy ?: "0"
    val formattedXp = viewState?.formattedXp ?: "0"
    val formattedFreeze = viewState?.formattedFreeze ?: "0"
    val formattedGem = viewState?.formattedGem ?: "0"
    val formattedDailyStreak = viewState?.formattedDailyStreak ?: "0"

    val activeLearningPath = ActiveLearningPathModel(
        id = viewState?.id.orZero(),
        name = viewState?.name.orEmpty(),
        currentLevelIndex = viewState?.currentLevelIndex.orZero(),
        isCompleted = viewState?.isCompleted.orFalse(),
        transitionShown = viewState?.transitionShown.orFalse(),
        items = viewState?.items.orEmpty().a(),
    )

    val transition = LearningPathTransitionModel(
        image = viewState?.transitionImage.orEmpty(),
        title = viewState?.transitionTitle.orEmpty(),
        description = viewState?.transitionDescription.orEmpty()
    )

    val model = LearningPathModel(
        energy = energy,
        xp = xp,
        gem = gem,
        dailyStreak = dailyStreak,
        activeLearningPath = activeLearningPath,
        transitionDetails = transition,
        formattedEnergy = formattedEnergy,
        formattedXp = formattedXp,
        formattedFreeze = formattedFreeze,
        formattedGem = formattedGem,
        formattedDailyStreak = formattedDailyStreak
    )

    val oldItems = model.activeLearningPath.items.toMutableList()
    // currentLevelIndex must point at an item whose details are a LearningPathLevelItemModel,
    // otherwise the cast on the next line throws.
    val currentItem = oldItems[model.activeLearningPath.currentLevelIndex]
    val currentLevel = currentItem.details as LearningPathLevelItemModel

    val hasNextSkill =
        oldItems[model.activeLearningPath.currentLevelIndex].nextType == ActiveLearningPathSectionType.SKILL

    val skillId = currentLevel.skillId
    
    // The step being applied is counted as done, so lessonCount 4 with 3 completed gives true, and
    // 2 completed gives false.
    val isFinishedLevel = currentLevel.lessonCount == currentLevel.completedLessonCount + 1

    // The level's skillId must match a SKILL item in the list; when none matches, indexOfFirst
    // returns -1 and the lookup below throws.
    val skillItemIndex = oldItems.indexOfFirst {
        it.id == skillId && it.type == ActiveLearningPathSectionType.SKILL
    }
    // With progress 40 and stepPercentage 20, the skill reaches 60; when the level is finished and
    // a skill follows, it becomes 100.
    val skillItemDetails = oldItems[skillItemIndex].details as LearningPathSkillItemModel
    // The skill is complete once its last level is finished and the next section is a skill
    val newSkillItem = skillItemDetails.copy(
        progress = if (isFinishedLevel && hasNextSkill)
            100f
        else
            skillItemDetails.progress + currentLevel.stepPercentage
    )
    oldItems[skillItemIndex] = oldItems[skillItemIndex].copy(details = newSkillItem)

    var currentLevelIndex = model.activeLearningPath.currentLevelIndex
    // In the other branch, the level stays current and its id becomes that of
    // lessons[completedLessonCount + 1]; for example, 1 completed moves to lessons[2] with a count
    // of 2.
    if (isFinishedLevel) {
        // Level done: put it into review and unlock the following level
        oldItems[currentLevelIndex] = oldItems[currentLevelIndex].copy(
            isCurrent = false,
            details = currentLevel.copy(
                id = currentItem.id,
                status = LearningPathLevelStatus.LEVEL_REVIEW,
                completedLessonCount = currentLevel.lessonCount
            )
        )
        // With a skill item between this level and the next, the index skips it, so from index 3
        // it goes to 5 when a skill follows and to 4 otherwise.
        val nextLevelIndex = if (hasNextSkill)
            currentLevelIndex + 2
        else
            currentLevelIndex + 1
        // The index can reach the list size past the last level; no item is then flagged as
        // current.
        if (nextLevelIndex < model.activeLearningPath.items.size) {

            oldItems[nextLevelIndex] = oldItems[nextLevelIndex].copy(isCurrent = true)
        }

        currentLevelIndex = nextLevelIndex
    } else {
        // Level not done yet: move on to its next lesson
        oldItems[currentLevelIndex] = oldItems[model.activeLearningPath.currentLevelIndex].copy(
            details = currentLevel.copy(
                id = currentLevel.lessons[currentLevel.completedLessonCount + 1].id,
                completedLessonCount = currentLevel.completedLessonCount + 1
            )
        )
    }

    // isCompleted is true once the index has moved past the list, so 6 items with the index going
    // from 4 to 6 marks the unit complete.
    return model.copy(
        activeLearningPath = model.activeLearningPath.copy(
            currentLevelIndex = currentLevelIndex,
            isCompleted = currentLevelIndex >= oldItems.size,
            items = oldItems.a()
        )
    )
}
