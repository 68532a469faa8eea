package app.task.session

/**
 * Where the session stands with the current task: idle, checking the answer on the task screen,
 * submitting it to the server, or ready to move on to the next task.
 */
enum class TaskAdvanceStatus {
    IDLE,
    CHECKING,
    SUBMITTING,
    READY_TO_ADVANCE,
}
