package app.task.choice

import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.OptionStateType
import ai.melrorex.android.domain.task.model.Task
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf as emptyPersistentList
import kotlinx.collections.immutable.toImmutableList
import app.quiz.state.MultipleChoiceViewState
import app.state.UiState
import app.task.answer.AnswerResult
import app.task.answer.AnswerType
import app.task.session.TaskStateHolder as TaskStateStore
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
* ViewModel for the multiple choice task screen.
*
* Maps the current task from [TaskStateStore] into [MultipleChoiceViewState]
* and reports the checked answer back to the store.
*/
@HiltViewModel
class MultipleChoiceViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val taskStateStore: TaskStateStore
) : EventViewModel(event) {

    /**
     * Starts as Success holding a default state, so the first task mapping has a value to copy.
     */
    private val _state = MutableStateFlow<UiState<MultipleChoiceViewState>>(UiState.Success(MultipleChoiceViewState()))
    /** Observable UI state for the choice question screen layout. */
    val state: StateFlow<UiState<MultipleChoiceViewState>> = _state.asStateFlow()

    init {
        // Maps each new task into the screen state and clears the selection.
        taskStateStore.collectTasks(viewModelScope) { task ->
            val detail = task.answer.answerBody.detail
            // A missing style gives 2 columns and a 2f aspect ratio. The selection is cleared so a
            // pick from the previous task is never evaluated against the new one.
            _state.update { current ->
                UiState.Success(current.value?.copy(
                    options = detail.choices,
                    columnCount = detail.style?.gridSize ?: 2,
                    cellAspectRatio = detail.style?.ratio ?: 2f,
                    selectedOptionId = null,
                    correctOptionId = detail.correctChoiceId
                ))
            }
        }

        // Evaluates the selected choice when the store asks for a multiple choice answer.
        taskStateStore.loadTask(viewModelScope, AnswerType.MULTIPLE_CHOICES) { stamp, task ->
            selectOption(stamp, task)
        }
    }

    /**
     * Marks the selected choice as correct or incorrect and reports the
     * result for [task] to the task state store.
     */
    fun selectOption(stamp: Long, task: Task) {
        val selectedId = _state.value.value?.selectedOptionId
        val correctId = _state.value.value?.correctOptionId
        // With no selection, or no known correct id, nothing is marked and no answer is submitted.
        if (selectedId == null || correctId == null) return

        // Choices are compared by id only.
        val isCorrect = selectedId == correctId

        // Only the selected choice shows its result; the others are reset
        val updatedOptions = currentChoices().map { option ->
            if (option.id == selectedId) {
                option.copy(
                    state = if (isCorrect) OptionStateType.CORRECT else OptionStateType.INCORRECT
                )
            } else {
                option.copy(state = OptionStateType.NOT_SELECTED)
            }
        }.toImmutableList()

        // The marked options are written to state before the result goes to the store.
        _state.update { state ->
            UiState.Success(state.value?.copy(options = updatedOptions))
        }

        // The stamp is passed through unchanged from the store's loadTask callback.
        taskStateStore.submitAnswer(
            requestId = stamp,
            taskId = task.id,
            ownerType = AnswerType.MULTIPLE_CHOICES,
            result = if (isCorrect) AnswerResult.CORRECT else AnswerResult.INCORRECT,
            answer = selectedId,
            correctAnswer = currentChoices().firstOrNull { it.id == correctId }?.titleDetail?.text ?: ""
        )
    }

    /**
     * Helper function extracting current displayed option choices from flow state.
     */
    fun currentChoices(): ImmutableList<Choice> {
        // Empty when the state holds no value, so callers can map without a null check.
        return _state.value.value?.options ?: emptyPersistentList()
    }

    /** The state itself, for the option tap handler. */
    val mutableState: MutableStateFlow<UiState<MultipleChoiceViewState>> get() = _state

    /** A tap on an option selects it. */
    fun onOptionSelected(optionId: String) = OptionSelectedReference(this)(optionId)
}
