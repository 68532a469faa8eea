/*
 * Reads the current sign-in status, compares it with the status already held in the view model's
 * state, and hands the leaderboard request to launchFlow. launchFlow writes results into
 * mutableState, and StatusUpdateLambda receives that same status on success.
 */
package leaderboard

import app.request2.ApiRequests.launchFlow
import app.state.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class LoadLeaderboardLambda(
    private val viewModel: LeaderboardViewModel, private val forceRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val authStatusDeferred = scope.async {
            viewModel.getAuthenticationStatusUseCase.getDataFlow()
        }
        // first() waits for one emitted status and ignores later ones.
        val authStatus = authStatusDeferred.await().first()

        // Starting from the initial Idle state, the check below gives true, so data loads.
        val status = viewModel.uiState.value.data
        // skip the first-time load only when the same auth status was already loaded successfully
        val shouldLoadDataFirstTime =
            !(status?.authenticationStatus == authStatus && viewModel.mutableState.value is UiState.Success<*>)


        launchFlow(
            forceRefresh,
            shouldLoadDataFirstTime,
            shouldLoadDataFirstTime,
            state = viewModel.mutableState,
            scope = scope,
            onSuccess = StatusUpdateLambda(viewModel, authStatus)
        ) {
            viewModel.getLeaderboardUseCase()
        }

    }

}
