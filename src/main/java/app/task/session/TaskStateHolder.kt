package app.task.session

import ai.melrorex.android.domain.task.model.Task
import app.task.answer.AnswerResult
import app.task.answer.AnswerType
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
import sections.SectionType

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
        answerType: AnswerType,
        call: suspend (Long, Task) -> Unit,
    ) {
        scope.launch {
            // Every state change restarts call and cancels any run still going for the previous
            // state.
            collectPhases(answerType, call)
        }
    }

    /** The state itself, for the view model that owns the session. */
    val state: MutableStateFlow<TaskSessionState> get() = _uiState

    fun update(block: TaskSessionState.() -> TaskSessionState) = _uiState.update { it.block() }

    /**
     * Runs [action] with the whole state each time the session starts submitting an answer.
     */
    fun observeState(scope: CoroutineScope, action: suspend (TaskSessionState) -> Unit) {
        scope.launch {
            flow<TaskAdvanceStatus> {
                uiState.distinctUntilChangedBy { it.phase }.collect(PhaseMapper(SubmittingPhaseFilter(this)))
            }
                .collect { action(uiState.value) }
        }
    }

    /** The task screen's answer changed, so it can be checked. */
    fun onAnswerChanged() = _uiState.update { it.copy(canCheckAnswer = true) }

    /**
     * Asks the task screen of the current answer type to check its answer; each request gets a
     * new id, so an older check's result is ignored.
     */
    fun checkAnswer() = _uiState.update {
        it.copy(phase = TaskAdvanceStatus.CHECKING, checkRequestId = it.checkRequestId + 1)
    }

    /** Moves on to the task the server sent after the answer, if there is one. */
    fun advance() {
        val next = uiState.value.pendingNextTask ?: return
        _uiState.update { it.copy(pendingNextTask = null) }
        setTask(next)
    }

    /** Whether the lesson was finished, for the screen the session returns to. */
    fun getResult(): Boolean = uiState.value.lessonReport != null

    fun currentValue(): Boolean = getResult()
}
