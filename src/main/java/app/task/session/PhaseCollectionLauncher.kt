package app.task.session

import ai.melrorex.android.domain.task.model.Task
import app.task.answer.AnswerType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/** Runs [onCheck] for each checking request on a task while the state's check target is still [checkTarget]. */
internal suspend fun TaskStateHolder.collectPhases(
    checkTarget: AnswerType?,
    onCheck: suspend (checkRequestId: Long, task: Task) -> Any?,
) {
    // distinctUntilChanged stops repeats from restarting a check; collectLatest cancels a running
    // check when a new value arrives.
    PhaseFlow(uiState)
        .distinctUntilChanged()
        .collectLatest { (phase, checkRequestId, task) ->
            if (phase == TaskAdvanceStatus.CHECKING && task != null && uiState.value.checkTarget == checkTarget) {
                onCheck(checkRequestId, task)
            }
        }
}
