/*
 * Moves the view model's UI state to a success state through an atomic update that builds the new
 * state from the current one.
 */
package app.privacy.viewmodel

import kotlinx.coroutines.flow.update
import privacystate.PrivacyPolicyViewState
import app.state.UiState

// Stores the loaded policy text as a successful state.
internal fun loadContent(
    viewModel: PrivacyPolicyViewModel,
    content: String,
) {
    viewModel._uiState.update { state ->
        UiState.Success(
            if (state.value != null) {
                PrivacyPolicyViewState(content = content)
            } else {
                null
            }
        )
    }
}
