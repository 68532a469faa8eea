/*
 * Passes only the SUBMITTING phase to the wrapped collector and silently drops every other phase.
 */
package app.task.session

import kotlinx.coroutines.flow.FlowCollector

class SubmittingPhaseFilter(
    private val downstream: FlowCollector<TaskAdvanceStatus>,
) : FlowCollector<TaskAdvanceStatus> {
    override suspend fun emit(value: TaskAdvanceStatus) {
        if (value == TaskAdvanceStatus.SUBMITTING) downstream.emit(value)
    }
}
