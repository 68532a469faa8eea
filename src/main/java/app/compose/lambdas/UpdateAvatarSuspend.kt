package app.compose.lambdas

import ai.melrorex.android.common.network.ApiResponse
import ai.melrorex.android.profile.model.ProfileModel

/** Sends the avatar currently held in the view state to the update use case. */
class UpdateAvatarSuspend(
    val viewModel: AvatarViewModel,
) : suspend () -> ApiResponse<ProfileModel> {

    /**
     * Reads the state when invoked, so it sends the latest avatar rather than one captured
     * earlier.
     */
    override suspend fun invoke(): ApiResponse<ProfileModel> {
        val updateAvatarUseCase = viewModel.updateAvatarUseCase
        // Without a state an empty avatar is sent.
        val avatarState = viewModel.state.value.value
        val avatar = avatarState?.avatarUrl.orEmpty()
        return updateAvatarUseCase.execute(avatar)
    }
}
