/*
 * Selects a tapped option by re-marking every choice so only the tapped id is SELECTED. It then
 * writes the list and the id into the view model's state and tells the task state store.
 */
package app.task.choice

import ai.melrorex.android.domain.task.model.OptionStateType
import app.quiz.state.MultipleChoiceViewState
import app.state.update
import app.state.value
import kotlinx.collections.immutable.toImmutableList

class OptionSelectedReference(private val viewModel: MultipleChoiceViewModel) : (String) -> Unit {
    override fun invoke(selectedOption: String) {
        // Re-tapping the current selection is ignored, so onAnswerChanged fires only when the
        // selection really changes.
        if (viewModel.state.value.value<MultipleChoiceViewState>()?.selectedOptionId != selectedOption) {
            val updatedOptions = viewModel.currentChoices().map {
                it.copy(state = if (it.id == selectedOption) OptionStateType.SELECTED else OptionStateType.NOT_SELECTED)
            }.toImmutableList()
            viewModel.mutableState.update {
                it.value<MultipleChoiceViewState>()?.copy(options = updatedOptions, selectedOptionId = selectedOption)
            }
            viewModel.taskStateStore.onAnswerChanged()
        }
    }
}
