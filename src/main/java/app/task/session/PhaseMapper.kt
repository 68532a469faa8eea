/*
 * Wraps a collector so that each session state passed in reaches it as only its phase.
 */
package app.task.session

import kotlinx.coroutines.flow.FlowCollector

class PhaseMapper(
    private val downstream: FlowCollector<TaskAdvanceStatus>,
) : FlowCollector<TaskSessionState> {
    override suspend fun emit(value: TaskSessionState) {
        downstream.emit(value.phase)
    }
}
