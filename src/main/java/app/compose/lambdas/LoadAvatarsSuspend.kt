package app.compose.lambdas

import ai.melrorex.android.common.network.asyncCombineApis
import ai.melrorex.android.common.network.ApiResponse
import kotlinx.coroutines.coroutineScope
import app.profile.AuthConfigLoadLambda as FetchAvatars
import app.profile.AvatarProfileLoadLambda as LoadCachedAvatars
import ai.melrorex.android.profile.model.AvatarModel

/** Loads the available avatars through the avatar use case. */
class LoadAvatarsSuspend(
    val viewModel: AvatarViewModel,
) : suspend () -> ApiResponse<AvatarModel> {

    override suspend fun invoke(): ApiResponse<AvatarModel> {
        val getAvatarsUseCase = viewModel.getAvatarsUseCase
        // Both sources share the same use case.
        val loadCached = LoadCachedAvatars(getAvatarsUseCase)
        val fetch = FetchAvatars(getAvatarsUseCase)
        val mapper = AvatarListMapper()
        // The profile load and the config fetch run together and are combined by the mapper.
        return coroutineScope { asyncCombineApis(this, { loadCached.invoke() }, { fetch() }, mapper) }
    }
}
