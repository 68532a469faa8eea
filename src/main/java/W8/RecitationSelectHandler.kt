/*
 * Converts a tapped list index into a recitation id and writes it as the selected id into the view
 * model's mutable state, keeping the current recitations list. The id is read from the exposed
 * state before the update loop, so the index must be valid for the list shown at that time.
 */
package W8

import app.quran.listening.domain.setting.model.RecitationListModel as RecitationsViewState
import app.ui.state.UiState

internal class RecitationSelectHandler(
    private val vm: LanraRexRecitationsViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val recitationId = with(vm) {
            uiState.value
                .value
                ?.recitations
                .orEmpty()[index]
                .recitationId
        }
        // Atomically swap in the new selection, retrying if the state changed meanwhile.
        do {
            val value = vm.mutableState.value
            val oldValue = value.value
            // If the current state holds no value, newValue is null and the loop writes a
            // SuccessState holding null.
            val newValue = oldValue?.let {
                RecitationsViewState(
                    recitations = oldValue.recitations,
                    selectedId = recitationId
                )
            }
        } while (
            !vm.mutableState.compareAndSet(value, UiState.SuccessState(newValue))
        )
    }
}
