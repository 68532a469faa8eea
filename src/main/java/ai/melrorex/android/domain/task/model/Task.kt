/*
 * Gathers one task's hint, type, media, stage, skippable flag, progress percentage, question and
 * answer.
 */
package ai.melrorex.android.domain.task.model

data class Task(
    val id: Int,
    val hint: Hint,
    val taskType: TaskType,
    val mediaType: MediaType,
    val isSkippable: Boolean,
    val stageType: TaskStageType,
    val percentage: Float,
    val question: Question,
    val answer: Answer,
)
