package app.profile.ui

import app.state.UiState
import kotlinx.coroutines.flow.update

/**
 * Bound reference to [ProfileViewModel.dismissInviteDialog]: clears the invite dialog flag in the UI state.
 */
internal class DismissInviteDialogFunction(
    val receiver: ProfileViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        // With no data present, the result is Success holding null data.
        receiver.mUiState.update { state ->
            UiState.Success(state.data?.copy(isShowingInviteDialog = false))
        }
    }
}
