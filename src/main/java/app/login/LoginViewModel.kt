/*
 * Holds the login screen's state as a UiState.Success wrapping SignInViewState, exposed read-only
 * through `state`, and every change goes through updateViewState. Editing a field clears its own
 * validation flags. makeLogin checks the email locally before launching a request through
 * launchDefault with loading, error and success callbacks. The Google flow first stores the
 * credential fields in state, then launches its own request with the same helper classes. A Google
 * failure is tracked on the event bus and kept in state.
 */
package app.login

import analytics.AnalyticsEventBus
import ai.melrorex.android.common.network.mapResponse
import androidx.lifecycle.viewModelScope
import app.auth.signin.SignInViewState
import app.auth3.AuthRoute
import app.password.AuthValidator
import app.password.PasswordError
import app.request2.ApiRequests.launchDefault
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import app.auth4.ResendCodeUseCase
import app.auth4.SignInUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LoginViewModel @Inject constructor(
    @JvmField val event: AnalyticsEventBus,
    val loginUseCase: SignInUseCase,
    val loginWithGoogleUseCase: ResendCodeUseCase
) : EventViewModel(event) {

    /**
     * Starts as Success with a default SignInViewState, so the screen has data to render before
     * any request runs.
     */
    @JvmField val mutableState = MutableStateFlow<UiState<SignInViewState>>(
        value = UiState.Success(
            value = SignInViewState()
        )
    )

    val state: StateFlow<UiState<SignInViewState>> = mutableState.asStateFlow()

    /**
     * Clearing isInvalidEmail on every edit hides the email error as soon as the user changes the
     * text.
     */
    fun updateEmail(email: String) = updateViewState { it.copy(email = email, isInvalidEmail = false) }

    /**
     * Resets both password flags together, so no stale password error outlives a new keystroke.
     */
    fun updatePassword(password: String) =
        updateViewState { it.copy(password = password, isInvalidPassword = false, passwordError = PasswordError.NO_ERROR) }

    /**
     * Signs in with the typed email and password (POST /v1/auth/login/); a malformed email is only
     * flagged. Success goes to main, a refused login shows "Incorrect email or password".
     */
    fun makeLogin() {
        // A null state value or email is checked as an empty string. If the check fails, only the
        // flag is set and no request is launched.
        if (!AuthValidator.isValidEmail(state.value.data?.email.orEmpty())) {
            updateViewState { it.copy(isInvalidEmail = true) }
            return
        }
        // FlagUpdater and LoginErrorHandler are shared with the Google flow and told apart only by
        // their second argument, which is 0 here and 1 there.
        launchDefault(
            onLoading = FlagUpdater(this, 0) as (Boolean) -> Unit,
            onError = LoginErrorHandler(this, 0) as (String, Int, String) -> Unit,
            onSuccess = SubmitEffect(this, null) as suspend (Unit) -> Unit,
            request = { SignInEmailSuspend(this).mapResponse(mapper = {}) },
            scope = viewModelScope,
        )
    }

    /** Keeps the Google account's token and profile, then signs in with it (POST /v1/google/login/). */
    fun onGoogleSignInSuccess(credential: GoogleIdTokenCredential) {
        // A missing display name or picture URI is stored as an empty string, and any earlier
        // Google error is cleared before the new request starts.
        updateViewState {
            it.copy(
                googleToken = credential.idToken,
                googleDisplayName = credential.displayName.orEmpty(),
                googleEmail = credential.id,
                googleProfileImage = credential.profilePictureUri?.toString().orEmpty(),
                googleSignInError = null,
            )
        }
        // Same launch helper as makeLogin, but with index 1, AccountExistsSuspend as the request
        // and ClearErrorEffect on success.
        launchDefault(
            onLoading = FlagUpdater(this, 1) as (Boolean) -> Unit,
            onError = LoginErrorHandler(this, 1) as (String, Int, String) -> Unit,
            onSuccess = ClearErrorEffect(this, null) as suspend (Unit) -> Unit,
            request = { AccountExistsSuspend(this).mapResponse(mapper = {}) },
            scope = viewModelScope,
        )
    }

    /**
     * The analytics event is sent before the error, which may be null, is written to state.
     */
    fun onGoogleSignInFailure(error: Throwable?) {
        event.track(AuthRoute.FailedLoginWithGoogle)
        updateViewState { it.copy(googleSignInError = error) }
    }

    /**
     * MutableStateFlow.update applies the change atomically. The result is always wrapped in
     * Success, and if the current value is null, change is not called and Success(null) is stored.
     */
    private fun updateViewState(change: (SignInViewState) -> SignInViewState) =
        mutableState.update { UiState.Success(it.value?.let(change)) }
}
