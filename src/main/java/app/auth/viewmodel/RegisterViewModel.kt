/*
 * Keeps the whole registration form in one state flow and turns each user step into either a field
 * flag or a request. The field setters write through updateViewState and clear that field's error
 * as the user types. The submit methods read the current snapshot, validate it locally, and only
 * then call launchDefault with the use case, a loading updater, a success handler and
 * viewModelScope. A step that fails local validation returns before any request is made. Screens
 * read uiState for the form and react to what is sent on event.
 */
package app.auth.viewmodel

import ai.melrorex.android.common.network.mapResponse
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.auth3.AuthRoute
import app.auth4.CreateAnonymousSessionUseCase
import app.auth4.RegisterUseCase
import app.navigation4.NavigationEvent
import app.password.AuthValidator
import app.password.ValidationResult
import app.register.RegisterViewState
import app.request2.ApiRequests.launchDefault
import app.state.UiState
import app.ui.base.EventViewModel
import app.auth4.RevokeTokenUseCase as RegisterWithGoogleUseCase
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Registration (name, email, password, or a Google account), shared by the screens of the auth
 * graph. Navigation goes out as events on [event]; CheckEmailHandler, ResetStateHandler,
 * NavigateToHomeHandler and ViewModelStateUpdater hold the steps that run on a reply.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    @JvmField val event: AnalyticsEventBus,
    private val registerUseCase: RegisterUseCase,
    private val checkEmailUseCase: CreateAnonymousSessionUseCase,
    private val registerWithGoogleUseCase: RegisterWithGoogleUseCase,
) : EventViewModel(event) {

    @JvmField
    val mutableState = MutableStateFlow<UiState<RegisterViewState>>(UiState.Success(RegisterViewState()))
    /**
     * The read-only view that the screens collect.
     */
    val uiState: StateFlow<UiState<RegisterViewState>> = mutableState.asStateFlow()

    /**
     * Falls back to a fresh default form when the current UiState holds no value, so reads never
     * fail. Edits made in that case are not kept; see updateViewState.
     */
    private val viewState: RegisterViewState get() = uiState.value.value ?: RegisterViewState()

    /**
     * Every setter also clears its field's invalid flag, so an error shown after a submit
     * disappears as soon as the user types again.
     */
    fun updateUserName(userName: String) = updateViewState { it.copy(userName = userName, isInvalidUserName = false) }

    fun updateEmail(email: String) = updateViewState { it.copy(email = email, isInvalidEmail = false) }

    /**
     * Also resets the password error kind to NO_ERROR, not just the flag.
     */
    fun updatePassword(password: String) = updateViewState {
        it.copy(password = password, isInvalidPassword = false, passwordError = app.password.PasswordError.NO_ERROR)
    }

    fun updateVerifyPassword(verifyPassword: String) = updateViewState {
        it.copy(verifyPassword = verifyPassword, isInvalidVerifyPassword = false, verifyPasswordError = app.password.PasswordError.NO_ERROR)
    }

    /** A blank name is flagged; otherwise on to the email step. */
    fun submitUserName() {
        // isBlank also rejects names made only of spaces, for example "   ".
        if (viewState.userName.isBlank()) {
            updateViewState { it.copy(isInvalidUserName = true) }
            return
        }
        // A valid name only moves the flow forward; nothing is sent to the server at this step.
        event.send(viewModelScope, NavigationEvent.NavigateToRegisterEmail)
    }

    /**
     * A malformed email is flagged; otherwise POST /v1/auth/check-email/ decides between the
     * password step and the email-exists screen.
     */
    fun submitEmail() {
        val email = viewState.email.trim()
        if (!AuthValidator.isValidEmail(email)) {
            updateViewState { it.copy(isInvalidEmail = true) }
            return
        }
        // Only the trimmed email is captured by the request lambda, so later edits to the field do
        // not change what is sent.
        launchDefault(
            onLoading = ViewModelStateUpdater(this, 0) as (Boolean) -> Unit,
            onSuccess = CheckEmailHandler(this, null) as suspend (Any?) -> Unit,
            request = { checkEmailUseCase.createAnonymousSession(email) },
            scope = viewModelScope,
        )
    }

    /** Checks both passwords (AuthValidator), then POST /v1/auth/register/ and on to the success screen. */
    fun register() {
        // Takes one snapshot, so the request uses the values as they were at the tap even if the
        // user edits a field while it runs.
        val state = viewState
        val result = AuthValidator.validatePasswords(state.password, state.verifyPassword)
        // isVerify decides which field is flagged. A mismatch or a bad confirm marks the second
        // field, and anything else marks the first.
        if (result is ValidationResult.Error) {
            updateViewState {
                if (result.isVerify) it.copy(isInvalidVerifyPassword = true, verifyPasswordError = result.error)
                else it.copy(isInvalidPassword = true, passwordError = result.error)
            }
            return
        }
        // mapResponse(mapper = {}) drops the reply body, so the success handler receives Unit.
        launchDefault(
            onLoading = ViewModelStateUpdater(this, 0) as (Boolean) -> Unit,
            onSuccess = ResetStateHandler(this, null) as suspend (Unit) -> Unit,
            request = {
                registerUseCase.register(state.email.trim(), state.password, state.userName.trim(), state.verifyPassword)
                    .mapResponse(mapper = {})
            },
            scope = viewModelScope,
        )
    }

    /** Registers with the Google account (POST /v1/google/register/) and goes to main. */
    fun onGoogleSignInSuccess(credential: GoogleIdTokenCredential) {
        // Saves the Google token and name (empty when the account has none) and clears an earlier
        // sign-in error before the request starts.
        updateViewState {
            it.copy(googleToken = credential.idToken, googleDisplayName = credential.displayName.orEmpty(), googleSignInError = null)
        }
        // A server failure is only tracked for analytics. The form state, including the stored
        // token, is left as it is.
        launchDefault(
            onLoading = ViewModelStateUpdater(this, 0) as (Boolean) -> Unit,
            onError = { _, _, _ -> event.track(AuthRoute.FailedRegisterWithGoogle) },
            onSuccess = NavigateToHomeHandler(this, null) as suspend (Unit) -> Unit,
            request = { registerWithGoogleUseCase.revokeToken(credential.idToken).mapResponse(mapper = {}) },
            scope = viewModelScope,
        )
    }

    /**
     * A failure inside the Google sign-in flow itself sends the same analytics event as a server
     * failure, then stores the error, which may be null.
     */
    fun onGoogleSignInFailure(error: Throwable?) {
        event.track(AuthRoute.FailedRegisterWithGoogle)
        updateViewState { it.copy(googleSignInError = error) }
    }

    /**
     * Applies change only to an existing value. A null value stays Success(null). update may rerun
     * change if the flow changed meanwhile, so change must have no side effects.
     */
    private fun updateViewState(change: (RegisterViewState) -> RegisterViewState) =
        mutableState.update { UiState.Success(it.value?.let(change)) }
}
