package app.task.session

import ai.melrorex.android.domain.task.model.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TaskStateHolder {
    private val _uiState = MutableStateFlow(TaskSessionState())
    val uiState: StateFlow<TaskSessionState> = _uiState.asStateFlow()

    /**
     * Changing task resets the phase to IDLE, clears the answer and derives the check target from
     * the task's answer type.
     */
    fun setTask(task: Task) = _uiState.update { state ->
        state.copy(
            currentTask = task,
            phase = TaskAdvanceStatus.IDLE,
            checkTarget = AnswerType.fromType(task.answer.answerBody.type),
            answer = "",
            answerResult = AnswerResult.NOT_ANSWER,
        )
    }

    fun submitAnswer(
        requestId: Long,
        taskId: Int,
        ownerType: AnswerType,
        result: AnswerResult,
        answer: String,
        correctAnswer: String,
    ) {
        _uiState.update { current ->
            // Only the pending check of this request, task and owner type moves on to submitting.
            val checkingNotFinished = current.phase == TaskAdvanceStatus.CHECKING &&
                    current.checkRequestId == requestId &&
                    current.currentTask?.id == taskId &&
                    current.checkTarget == ownerType
            // A result from another request, task or owner type, or one arriving outside CHECKING,
            // leaves the state unchanged.
            if (!checkingNotFinished) {
                current
            } else {
                // An empty correct answer makes hasCorrectAnswer false.
                current.copy(
                    phase = TaskAdvanceStatus.SUBMITTING,
                    answer = answer,
                    correctAnswer = correctAnswer,
                    hasCorrectAnswer = correctAnswer.isNotEmpty(),
                    answerResult = result,
                )
            }
        }
    }

    fun isNotInLevelReview(): Boolean = uiState.value.currentSectionType != SectionType.LEVEL_REVIEW

    fun dismissBuyEnergySheet() = _uiState.update { it.copy(isBuyEnergySheetDismissed = true) }

    fun collectTasks(scope: CoroutineScope, action: suspend (Task) -> Unit) {
        scope.launch {
            // Null tasks and repeats of the same id are dropped, so the action runs once per task.
            // A new task cancels the previous action.
            flow<Task?> { uiState.collect(TaskMappingCollector(this)) }
                .filterNotNull()
                .distinctUntilChangedBy { it.id }
                .collectLatest(action)
        }
    }

    fun loadTask(
        scope: CoroutineScope,
        ownerType: AnswerType,
        call: suspend (TaskSessionState, AnswerType) -> Unit,
    ) {
        scope.launch {
            // Every state change restarts call and cancels any run still going for the previous
            // state.
            uiState.collectLatest { state -> call(state, ownerType) }
        }
    }
}
