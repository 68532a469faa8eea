/*
 * Adapts a collector of tasks to receive session states, forwarding each state's current task,
 * which may be null.
 */
package app.task.session

import ai.melrorex.android.domain.task.model.Task
import kotlinx.coroutines.flow.FlowCollector

class TaskMappingCollector(
    private val downstream: FlowCollector<Task?>,
) : FlowCollector<TaskSessionState> {
    override suspend fun emit(value: TaskSessionState) {
        downstream.emit(value.currentTask)
    }
}
