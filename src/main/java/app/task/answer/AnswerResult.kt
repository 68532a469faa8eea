package app.task.answer

/**
 * How the current task was answered; it picks the feedback sheet and the colours of the options.
 */
enum class AnswerResult {
    CORRECT,
    INCORRECT,
    SKIP,
    NOT_ANSWER,
}
