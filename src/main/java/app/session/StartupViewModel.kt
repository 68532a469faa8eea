/*
 * Drives the splash startup: construction starts a one-second timer and a config request whose
 * progress is kept in mutableState. A failed config request goes straight to startInAppUpdate, and
 * a successful one is handed to ConfigLoadHandler. startInAppUpdate requests the user state and
 * emits a navigation event on the AnalyticsEventBus, waiting for the timer first on success.
 * Collaborators kept as public fields are read by the small request classes in this package.
 */
package app.session

import ai.melrorex.android.domain.config.model.InAppUpdateStatus
import ai.melrorex.android.domain.userInfo.model.UserStateType
import analytics.AnalyticsEventBus
import app.analytics.AnalyticsSessionTracker
import app.auth4.AuthStatusFlowUseCase
import app.auth4.RefreshTokenUseCase2
import app.config2.FetchConfigUseCase
import app.navigation5.NavigationEvent
import app.request2.ApiRequests
import lambdaadapter.asSuspend
import app.splash.state.SplashViewState
import app.state.UiState
import app.ui.base.EventViewModel
import app.userstate.StreakInfoFetcher
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StartupViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    private val userStateUseCase: StreakInfoFetcher,
    val authenticationStatusUseCase: AuthStatusFlowUseCase,
    val anonymousTokenUseCase: RefreshTokenUseCase2,
    private val appVersionConfigUseCase: FetchConfigUseCase,
    val sentryManager: AnalyticsSessionTracker,
) : EventViewModel(eventHandler = event) {

    @JvmField val mutableState = MutableStateFlow<UiState<SplashViewState>>(UiState.Loading(SplashViewState()))
    /**
     * Read-only view of mutableState; startInAppUpdate reads its current value.
     */
    val uiState = mutableState.asStateFlow()
    /**
     * Assigned only inside the coroutine launched in init, and must be set before
     * startInAppUpdate's success path awaits it, since reading an unassigned lateinit throws.
     */
    private lateinit var delayJob: Deferred<*>

    init {
        viewModelScope.launch {
            // Sets a minimum splash time: user state arriving 300 ms in waits about 700 ms more at
            // await, while arriving at 1500 ms goes on at once.
            delayJob = async { delay(1000) }
        }
        // Started at construction; the error view's retry calls it again through
        // getAppVersionConfig.
        observeUiState()
    }

    /**
     * A failed config load does not block startup. Both outcomes go on to the user-state request;
     * the success path first applies the config (ConfigLoadHandler: forced update, anonymous token).
     */
    fun observeUiState() {
        // On error the config's three error arguments are ignored, and the user state is requested
        // with whatever SplashViewState is current.
        ApiRequests.launchWithState(
            onError = { _, _, _ ->
                startInAppUpdate(this@StartupViewModel)
            },
            onSuccess = ConfigLoadHandler(this@StartupViewModel, null).asSuspend(),
            state = mutableState,
            block = {
                appVersionConfigUseCase.fetchConfig()
            },
            scope = viewModelScope,
        )
    }

    /** Loads the config again (the retry of the splash's error view). */
    fun getAppVersionConfig() = observeUiState()

    companion object {
        // Takes the view model explicitly, because a companion member has no instance. It can
        // still read the private userStateUseCase and delayJob.
        @JvmStatic fun startInAppUpdate(viewModel: StartupViewModel) {
            // Snapshot taken before the request, so later changes to uiState are not sent with
            // NavigateToMain. Null data or fields fall back to empty text or NONE.
            val splashViewState = viewModel.uiState.value.data
            val appUpdateLink = splashViewState?.inAppUpdateLink ?: ""
            val appUpdateImageUrl = splashViewState?.inAppUpdateImage ?: ""
            val appUpdateTitle = splashViewState?.inAppUpdateTitle ?: ""
            val appUpdateDescription = splashViewState?.inAppUpdateDescription ?: ""
            val appUpdateStatus = splashViewState?.inAppUpdateStatus ?: InAppUpdateStatus.NONE

            // A failed user-state request emits NavigateToWelcome at once without awaiting
            // delayJob. Only the success path waits for the timer.
            ApiRequests.launchDefault(
                onError = { _, _, _ ->
                    viewModel.event.emit(viewModel.viewModelScope, NavigationEvent.NavigateToWelcome)
                },
                onSuccess = { userState ->
                    // wait for the splash delay before navigating
                    viewModel.delayJob.await()
                    when (userState.stateType) {
                        UserStateType.INTRO -> viewModel.event.emit(viewModel.viewModelScope, NavigationEvent.NavigateToWelcome)
                        // Only this branch carries the update fields. optionalUpdateAvailable is
                        // true just for OPTIONAL, so a snapshot status of NONE, also the null
                        // fallback, sends false.
                        UserStateType.LEARNING_PATH -> viewModel.event.emit(
                            viewModel.viewModelScope,
                            NavigationEvent.NavigateToMain(
                                inAppUpdateDescription = appUpdateDescription,
                                inAppUpdateTitle = appUpdateTitle,
                                inAppUpdateLink = appUpdateLink,
                                inAppUpdateImage = appUpdateImageUrl,
                                optionalUpdateAvailable = appUpdateStatus == InAppUpdateStatus.OPTIONAL
                            )
                        )
                    }
                },
                request = {
                    viewModel.userStateUseCase.execute()
                },
                scope = viewModel.viewModelScope,
            )
        }
    }
}
