/*
 * Runs an action each time the session phase changes, cancelling any action still running for an
 * earlier phase.
 */
package app.task.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun CoroutineScope.collectLatestState(
    stateHolder: TaskStateHolder,
    action: suspend (TaskSessionState) -> Unit,
) {
    stateHolder.uiState
        .map { it.phase }
        .distinctUntilChanged()
        .collectLatest { action(stateHolder.uiState.value) }
}
