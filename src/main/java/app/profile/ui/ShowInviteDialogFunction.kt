package app.profile.ui

import app.invite.events.InviteEvent
import app.state.UiState
import kotlinx.coroutines.flow.update

/**
 * Bound reference to [ProfileViewModel.showInviteDialog]: reports the invite event and sets the invite dialog flag.
 */
internal class ShowInviteDialogFunction(
    val receiver: ProfileViewModel,
) : Function0<Unit> {
    override operator fun invoke() {
        // The event is sent before the flag is set. With no data, the state becomes Success with
        // null data.
        receiver.profileEvent.track(InviteEvent.InviteFriend)
        receiver.mUiState.update { state ->
            UiState.Success(state.data?.copy(isShowingInviteDialog = true))
        }
    }
}
