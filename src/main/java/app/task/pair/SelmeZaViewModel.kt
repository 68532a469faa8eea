/*
 * Holds the state of a pairing task, where options from two columns are matched in pairs. On
 * creation it asks TaskStateHolder to run each loaded task through SelmeZaViewModelBinder, which
 * fills the options, and it registers a submit callback. Pair outcomes arrive through
 * onPairMatched and onPairMismatched, which after a delay call updatePair and clearFeedback.
 * updatePair tells the holder once every option is disabled.
 */
package app.task.pair

import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.OptionStateType
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.task.answer.AnswerResult
import app.task.answer.AnswerType
import app.state.UiState
import app.task.session.TaskStateHolder
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList as c_2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import selmeza.SelmeZaViewState

@HiltViewModel
class SelmeZaViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val taskStateStore: TaskStateHolder,
) : EventViewModel(event) {
    /**
     * Starts as success holding a default view state, so the copy calls below have data to change
     * before the first task is bound.
     */
    val mutableState = MutableStateFlow<UiState<SelmeZaViewState>>(UiState.Success(SelmeZaViewState()))
    val state = mutableState.asStateFlow()

    var pairMap: Map<String, Int> = mapOf()
    /**
     * Reads the options from the current state on each access, so it reflects the latest update,
     * and gives an empty list when there is no data.
     */
    val choices: c_2<Choice>
        get() = state.value.data?.pairOptions ?: persistentListOf()

    init {
        taskStateStore.collectTasks(viewModelScope, SelmeZaViewModelBinder(viewModel = this))
        taskStateStore.loadTask(scope = viewModelScope, answerType = AnswerType.PAIR_CHOICES) { timeTaken, task ->
            // Every option is disabled once all pairs are matched
            val isCorrect = choices.all { it.state == OptionStateType.DISABLED }
            // The answer is the option ids in list form: ids a, b and c give the text [a, b, c].
            taskStateStore.submitAnswer(
                requestId = timeTaken,
                taskId = task.id,
                ownerType = AnswerType.PAIR_CHOICES,
                result = if (isCorrect) AnswerResult.CORRECT else AnswerResult.INCORRECT,
                answer = choices.map { choice -> choice.id }.toString(),
                "",
            )
        }
    }

    /**
     * Resets the selected pair to two nulls and leaves the option states as they are.
     */
    fun clearFeedback() {
        mutableState.update { state ->
            UiState.Success(
                state.data?.copy(
                    selectedPair = Pair(null, null)
                )
            )
        }
    }


    fun updateChoice(index: Int, selected: OptionStateType) {
        // Copies the current options and swaps in one changed entry, and an index outside the list
        // throws.
        val updatedOptions = choices.toMutableList().apply {
            this[index] = this[index].copy(state = selected)
        }

        mutableState.update { state ->
            UiState.Success(
                state.data?.copy(
                    pairOptions = updatedOptions.toImmutableList(),
                )
            )
        }
    }

    fun updatePair(firstIndex: Int, secondIndex: Int, selected: OptionStateType) {
        // Both entries change in one copy, so the state is updated once for the whole pair.
        val updatedOptions = choices.toMutableList().apply {
            this[firstIndex] = this[firstIndex].copy(state = selected)
            this[secondIndex] = this[secondIndex].copy(state = selected)
        }

        mutableState.update { currentState ->
            UiState.Success(
                currentState.data?.copy(
                    pairOptions = updatedOptions.toImmutableList(),
                )
            )
        }
        // Reads choices after the update, so the new states count. With three pairs, this fires
        // only when all six options are DISABLED.
        if (choices.all { it.state == OptionStateType.DISABLED }) {
            taskStateStore.onAnswerChanged()
        }
    }

    /** A right pair: after a moment both options are disabled. */
    suspend fun onPairMatched(firstIndex: Int, secondIndex: Int) = disableChoicesAfterDelay(this, firstIndex, secondIndex)

    /** A wrong pair: after a moment both options are reset. */
    suspend fun onPairMismatched(firstIndex: Int, secondIndex: Int) = resetChoicesAfterDelay(this, firstIndex, secondIndex)
}
