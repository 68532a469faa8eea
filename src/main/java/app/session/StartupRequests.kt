package app.session

import ai.melrorex.android.domain.authentication.model.AuthenticationStatus
import androidx.lifecycle.viewModelScope
import app.request2.ApiRequests
import kotlinx.coroutines.launch
import lambdaadapter.asSuspend

/**
 * The splash's steps after the config, in the form its compiled handlers (ConfigLoadHandler,
 * AuthStatusHandler) start them: each runs in the view model's scope.
 */
object StartupRequests {

    /** Points error reporting at the config's Sentry DSN, without waiting. */
    @JvmStatic
    fun setUpSentry(viewModel: StartupViewModel, sentryDsn: String) {
        viewModel.viewModelScope.launch { SentryEnvironmentSetter(viewModel, sentryDsn).invoke() }
    }

    /**
     * Hands each status that [AuthenticationStatusRequest] emits (it takes only the first) to [onStatus] (a compiled
     * suspend lambda).
     */
    @JvmStatic
    fun checkAuthenticationStatus(viewModel: StartupViewModel, onStatus: Function2<*, *, *>) {
        viewModel.viewModelScope.launch {
            onStatus.asSuspend<AuthenticationStatus, Any?>()(AuthenticationStatusRequest(viewModel).invoke())
        }
    }

    /** Takes an anonymous token; [onSuccess] (a compiled suspend lambda) follows, [onError] gets (message, status, url). */
    @JvmStatic
    fun requestAnonymousToken(
        viewModel: StartupViewModel,
        onError: (String, Int, String) -> Unit,
        onSuccess: Function2<*, *, *>,
    ) = ApiRequests.launchDefault(
        onError = onError,
        onSuccess = onSuccess.asSuspend<Any?, Unit>(),
        request = { AnonymousTokenRequest(viewModel).invoke() },
        scope = viewModel.viewModelScope,
    )
}
