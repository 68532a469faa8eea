/*
 * Task-screen analytics events as a sealed hierarchy over AnalyticsEvent. Three continue events
 * turn the task id, answer and current flag into string parameters. Start and end objects for the
 * plain, learning path and onboarding flows send only a name.
 */
package app.learning.events

import app.analytics.AnalyticsEvent

/**
 * Events for the Task screens
 */

sealed class TaskEvent(
    name: String,
    params: Map<String, String> = emptyMap()
) : AnalyticsEvent(name, params) {
    /**
     * Values are converted to strings: taskId 7 with isCurrent true gives task_id "7" and
     * is_current "true", and the answer is passed unchanged.
     */
    data class OnboardingTaskContinue(
        val taskId: Int,
        val answer: String,
        val isCurrent: Boolean
    ) : TaskEvent(
        "onboarding_task_continue",
        mapOf(
            "task_id" to taskId.toString(),
            "answer" to answer,
            "is_current" to isCurrent.toString()
        )
    )

    /**
     * Uses the same three parameter keys as the onboarding variant and differs only in the event
     * name.
     */
    data class TaskContinue(
        val taskId: Int,
        val answer: String,
        val isCurrent: Boolean
    ) : TaskEvent(
        "task_continue",
        mapOf(
            "task_id" to taskId.toString(),
            "answer" to answer,
            "is_current" to isCurrent.toString()
        )
    )
    /**
     * Same parameter map again, under the learning path event name.
     */
    data class LearningPathTaskContinue(
        val taskId: Int,
        val answer: String,
        val isCurrent: Boolean
    ) : TaskEvent(
        "learning_path_task_continue",
        mapOf(
            "task_id" to taskId.toString(),
            "answer" to answer,
            "is_current" to isCurrent.toString()
        )
    )

    // task
    data object TaskStart : TaskEvent("task_start")
    data object TaskEnd : TaskEvent("task_end")

    // Learning Path task
    data object LearningPathTaskStart : TaskEvent("learning_path_task_start")
    data object LearningPathTaskEnd : TaskEvent("learning_path_task_end")

    // onboarding task
    data object OnboardingTaskStart : TaskEvent("onboarding_task_start")
    data object OnboardingTaskEnd : TaskEvent("onboarding_task_end")


}
