package app.task.session

import ai.melrorex.android.domain.task.model.LessonNextModel
import ai.melrorex.android.domain.task.model.Task
import sections.SectionType
import app.task.answer.AnswerResult
import app.task.answer.AnswerType

/**
 * UI state for the task session.
 *
 * [checkTarget] is the [AnswerType] a check is bound to; a pending check only runs
 * while the state's [checkTarget] still matches it.
 */
data class TaskSessionState(
    val lessonId: Int = 0,
    val currentSectionType: SectionType = SectionType.LESSON,
    val lessonReport: LessonNextModel? = null,
    val lessonDailyStreak: LessonNextModel? = null,
    val lessonMilestone: LessonNextModel? = null,
    val currentTask: Task? = null,
    val pendingNextTask: Task? = null,
    val phase: TaskAdvanceStatus = TaskAdvanceStatus.IDLE,
    val checkRequestId: Long = 0L,
    val checkTarget: AnswerType? = null,
    val canCheckAnswer: Boolean = false,
    val answer: String = "",
    val correctAnswer: String = "",
    val shouldShowAnswer: Boolean = false,
    val answerResult: AnswerResult = AnswerResult.NOT_ANSWER,
    val hasCorrectAnswer: Boolean = false,
    val isBuyEnergySheetDismissed: Boolean = false,
)
