package app.compose.lambdas

import ai.melrorex.android.common.network.NetworkCall
import lambdas.SharedLambdas
import remote.executeRequest
import usecase.FetchAvatars
import usecase.LoadCachedAvatars

/** Loads the available avatars through the avatar use case. */
class LoadAvatarsSuspend(
    val viewModel: AvatarViewModel,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val getAvatarsUseCase = viewModel.getAvatarsUseCase
        // Both sources share the same use case; the null second argument is passed as is.
        val loadCached = LoadCachedAvatars(getAvatarsUseCase, null)
        val fetch = FetchAvatars(getAvatarsUseCase, null)
        val mapper = SharedLambdas(28)
        // The cached load, the fetch and mapper 28 are combined into one request.
        return executeRequest(NetworkCall(mapper, loadCached, fetch, null))
    }
}
