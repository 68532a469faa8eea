package app.task.session

/** Hands the current session state to [block]. */
suspend fun TaskStateHolder.deliverCurrentState(block: suspend (TaskSessionState) -> Any?) {
    // Reads the state once; later changes never reach block.
    block(uiState.value)
}
