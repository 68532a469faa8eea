package app.compose.lambdas

import avatarstate.AvatarState

/** Sends the avatar currently held in the view state to the update use case. */
class UpdateAvatarSuspend(
    val viewModel: AvatarViewModel,
) : suspend () -> Any? {

    /**
     * Reads the state when invoked, so it sends the latest avatar rather than one captured
     * earlier.
     */
    override suspend fun invoke(): Any? {
        val updateAvatarUseCase = viewModel.updateAvatarUseCase
        // A null uiState gives a null avatar, which is passed on as null. A uiState of another
        // type fails this cast.
        val avatarState = viewModel.state.value.uiState as AvatarState?
        val avatar = avatarState?.avatar
        return updateAvatarUseCase.execute(avatar)
    }
}
