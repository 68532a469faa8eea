/*
 * Forwards each session state downstream as a triple of its phase, its check request id and its
 * current task, which may be null.
 */
package app.task.session

import ai.melrorex.android.domain.task.model.Task
import kotlinx.coroutines.flow.FlowCollector

class SessionStateCollector(
    private val downstream: FlowCollector<Triple<TaskAdvanceStatus, Long, Task?>>,
) : FlowCollector<TaskSessionState> {
    override suspend fun emit(value: TaskSessionState) {
        downstream.emit(Triple(value.phase, value.checkRequestId, value.currentTask))
    }
}
