package app.task.session

import ai.melrorex.android.domain.task.model.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The session states reduced to phase, check request id and current task.
 */
fun PhaseFlow(states: Flow<TaskSessionState>): Flow<Triple<TaskAdvanceStatus, Long, Task?>> =
    flow { states.collect(SessionStateCollector(this)) }
