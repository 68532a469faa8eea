/*
 * Turns the repository's active learning path into one flat, ordered list of rows: each skill
 * gives a SKILL row followed by one LEVEL row per level. A first pass walks skills and levels in
 * that same order to find the row index of the level holding the active lesson. The second pass
 * builds the rows and flags the one whose index matches. Each level row also carries the lesson to
 * resume, its share of the skill's progress and which type of row follows it. The same index also
 * decides whether the whole path counts as completed.
 */
package app.learningpath

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.common.network.mapResponse
import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathItemModel
import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathModel
import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathSectionType
import ai.melrorex.android.domain.learningpath.model.LearningPathLessonItemModel
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelItemModel
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import ai.melrorex.android.domain.learningpath.model.LearningPathSkillItemModel
import android.graphics.Color
import app.home.graph.orFalse
import app.learning.lesson.LearningPathRepository
import ai.melrorex.android.domain.learningpath.model.ButtonStyle
import kotlinx.collections.immutable.toPersistentList

import javax.inject.Inject
import rennotia.orZero

class GetActiveLearningPathUseCase @Inject constructor(
    private val repository: LearningPathRepository
) {

    /**
     * nextUnitId goes straight to the repository; a null body gives an empty path with id 0.
     */
    suspend fun execute(nextUnitId: Int?): ApiResponse<ActiveLearningPathModel> {
        return repository.getActiveLearningPath(nextUnitId).mapResponse {
            // Row index (skills and levels counted in order) of the level holding the active lesson;
            // equals the total row count when no lesson is active
            var activeId = -1
            // Example: skills A (levels A1, A2) and B (level B1), with the active lesson in B1,
            // count A=0, A1=1, A2=2, B=3, B1=4, so activeId ends at 4.
            run findActive@{
                it?.skills.orEmpty().forEachIndexed { _, skill ->
                    activeId++
                    skill.levels.orEmpty().forEachIndexed { _, level ->
                        activeId++
                        if (level.lessons.orEmpty().any { lesson -> lesson.status == ButtonStyle.ACTIVE.value }) {
                            // Leaves the run block and skips the increment below, so activeId
                            // keeps the matched level's index.
                            return@findActive
                        }
                    }
                }
                // Reached only when no level has an active lesson; with no skills at all this
                // lifts -1 to 0.
                activeId++
            }
            val items = mutableListOf<ActiveLearningPathItemModel>()
            // A skill with a null id adds no rows, neither its own nor its levels'.
            it?.skills.orEmpty().forEachIndexed { skillIndex, skill ->
                val skillId = skill.id ?: return@forEachIndexed
                val color = skill.details.color
                // Accepts hex written with a 0xFF prefix or a '#': "0xff3A7BD5" is uppercased,
                // stripped to "3A7BD5" and parsed as "#3A7BD5". An empty, null or unparseable
                // value leaves the border color null.
                val borderColor = if (color.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        Color.parseColor(
                            "#${color.uppercase().replace("0XFF", "").replace("#", "")}"
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
                val levels = skill.levels.orEmpty()
                // Lesson count over all of the skill's levels, used as the divisor for each
                // level's step percentage.
                val totalLessons = levels.sumOf { level ->
                    level.lessons.orEmpty().size
                }
                // The skill row is never current, since the first pass only stops on a level; its
                // key joins skillIndex, both section types, the skill id and 0 with hyphens.
                items.add(
                    ActiveLearningPathItemModel(
                        id = skill.id.orZero(),
                        type = ActiveLearningPathSectionType.SKILL,
                        nextType = ActiveLearningPathSectionType.LEVEL,
                        isCurrent = false,
                        color = borderColor,
                        key = listOf(
                            skillIndex,
                            ActiveLearningPathSectionType.SKILL,
                            ActiveLearningPathSectionType.LEVEL,
                            skill.id.orZero(),
                            0
                        ).joinToString("-"),
                        details = LearningPathSkillItemModel(
                            title = skill.title.orEmpty(),
                            description = skill.details.title.orEmpty(),
                            progress = skill.progress.orZero().toFloat(),
                            levelCount = skill.levels?.size.orZero(),
                            unitNumber = it?.details?.order.orZero(),
                            skillNumber = skill.details.order.orZero()
                        )
                    )
                )
                // Four lessons in the skill give 25f per lesson; with no lessons the float
                // division gives Infinity rather than throwing.
                val progressPercentByLesson = 100f / (totalLessons)
                levels.forEachIndexed { levelIndex, level ->
                    val levelId = level.id ?: return@forEachIndexed
                    val lessons = level.lessons.orEmpty()
                    // The last level of a skill is followed by the next skill's row, so its
                    // nextType is SKILL; earlier levels are followed by another level.
                    val position =
                        if (levelIndex == levels.lastIndex)
                            ActiveLearningPathSectionType.SKILL
                        else
                            ActiveLearningPathSectionType.LEVEL
                    // isCurrent and the key both read items.size before this add, which is the
                    // index the row will take, and isCurrent compares it with activeId from the
                    // first pass.
                    items.add(
                        ActiveLearningPathItemModel(
                            id = levelId,
                            type = ActiveLearningPathSectionType.LEVEL,
                            nextType = position,
                            isCurrent = items.size == activeId,
                            color = borderColor,
                            key = listOf(
                                items.size,
                                ActiveLearningPathSectionType.LEVEL,
                                position,
                                skillId,
                                levelId
                            ).joinToString("-"),
                            details = level.run {
                                val isLevelReviewAvailable = level.reviewAvailable.orFalse()
                                // Counting completed lessons gives the index of the first
                                // uncompleted one only when completed lessons lead the list:
                                // statuses COMPLETED, COMPLETED, ACTIVE give 2, the third lesson.
                                val firstUnDoneLesson =
                                    lessons.count { lesson ->
                                        lesson.status == ButtonStyle.COMPLETED.value
                                    }
                                // When review is available, the level id is passed as the lesson
                                // id. Otherwise the id is 0 when no uncompleted lesson exists at
                                // that index.
                                val resumableLessonId = if (isLevelReviewAvailable)
                                    levelId
                                else
                                    lessons.getOrNull(firstUnDoneLesson)?.id.orZero()
                                // completedLessonCount reuses that same count. status is
                                // LEVEL_REVIEW whenever review is available, otherwise LESSON.
                                LearningPathLevelItemModel(
                                    skillId = skillId,
                                    id = resumableLessonId,
                                    stepPercentage = progressPercentByLesson,
                                    xp = details.xp.orEmpty(),
                                    status = if (isLevelReviewAvailable)
                                        LearningPathLevelStatus.LEVEL_REVIEW
                                    else LearningPathLevelStatus.LESSON,
                                    icon = details.icon.orEmpty(),
                                    title = details.title.orEmpty(),
                                    lessonCount = lessons.size,
                                    lessons = lessons.map { lesson ->
                                        LearningPathLessonItemModel(
                                            id = lesson.id.orZero()
                                        )
                                    }.toPersistentList(),
                                    completedLessonCount = firstUnDoneLesson
                                )
                            }
                        )
                    )
                }
            }
            // isCompleted holds when no level had an active lesson, so activeId ran to the full
            // row count; an empty path counts as completed because 0 equals 0.
            ActiveLearningPathModel(
                id = it?.id.orZero(),
                name = it?.name.orEmpty(),
                currentLevelIndex = activeId,
                isCompleted = activeId == items.size,
                transitionShown = it?.transitionShown.orFalse(),
                items = items.toPersistentList()
            )
        }
    }
}
