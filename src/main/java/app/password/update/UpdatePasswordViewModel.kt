/*
 * Drives the forgot-password screen through one state flow. The email is entered and validated, a
 * code is requested for an existing account, and then a new password and its confirmation are
 * validated and sent with that code. Every change replaces the state with a Success that wraps a
 * copied ForgetPasswordViewState, and the two continuation functions read the email, code and
 * passwords back from that same state. Closing the check-email dialog sends the new-password
 * navigation event, and closing the success dialog sends the main navigation event.
 */
package app.password.update

import analytics.AnalyticsEventBus
import ai.melrorex.android.domain.authentication.model.ExistUserEmailOtpModel
import androidx.lifecycle.viewModelScope
import app.auth4.ForgetPasswordUseCases
import app.navigation.event.NavigationEvent
import app.password.AuthValidator
import app.password.PasswordError
import app.password.ValidationResult
import app.request2.ApiRequests.launchDefault
import app.auth4.VerifyEmailUseCase
import forgetpassword.ForgetPasswordViewState
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class UpdatePasswordViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val updatePasswordUseCase: VerifyEmailUseCase,
    val getEmailOtpIfUserExistUseCase: ForgetPasswordUseCases
) : EventViewModel(event) {
    /**
     * Starts as Success with a default view state, so the setters' copy calls have a value to copy
     * from. If the wrapped value were ever null, every update would keep it null.
     */
    val mutableState: MutableStateFlow<UiState<ForgetPasswordViewState>> = MutableStateFlow(UiState.Success(ForgetPasswordViewState()))


    val state: StateFlow<UiState<ForgetPasswordViewState>> = mutableState.asStateFlow()



    /**
     * Returns an empty string when there is no view state or no email, so the validator and the
     * requests always get a non-null value.
     */
    fun getTrimmedEmail(): String = (state.value.value as ForgetPasswordViewState?)?.email?.trim() ?: ""

    /**
     * Editing the email clears both the not-exist flag and the invalid flag, so an earlier error
     * goes away as soon as the user types.
     */
    fun updateEmail(email: String) {
        mutableState.update { state ->
            UiState.Success((state.value as ForgetPasswordViewState?)?.copy(
                email = email,
                isUserNotExist = false,
                isInvalidEmail = false
            ))
        }
    }


    /**
     * A malformed email is flagged. Otherwise POST /v1/auth/check-email/: an unknown email shows
     * "There is no account with that email", a known one gets the code (forgot-password) and the
     * "Check your email" sheet.
     */
    fun getEmailOtpIfUserIsExist() {
        // Validates the same trimmed text that the request sends, so leading or trailing spaces
        // don't fail the check. A failure returns before any loading state is shown.
        if (!AuthValidator.isValidEmail(getTrimmedEmail())) {
            updateViewState { it.copy(isInvalidEmail = true) }
            return
        }
        launchDefault(
            onLoading = { loading -> updateViewState { it.copy(showLoadingDialog = loading) } },
            onSuccess = { model: ExistUserEmailOtpModel ->
                updateViewState {
                    // An unknown account also sets isInvalidEmail, so the field is marked invalid
                    // as well as flagged as not existing.
                    if (model.isUserExist) it.copy(showCheckYourEmailDialog = true) else it.copy(isUserNotExist = true, isInvalidEmail = true)
                }
            },
            request = { checkUserEmailContinuation() },
            scope = viewModelScope,
        )
    }

    fun dismissCheckYourEmailDialog() {
        updateViewState { it.copy(showCheckYourEmailDialog = false) }
        // Hides the dialog first, then sends the new-password navigation event on the view model
        // scope.
        event.send(viewModelScope, NavigationEvent.NavigateToNewPassword)
    }

    fun updatePassword(password: String) = updateViewState {
        it.copy(password = password, isInvalidPassword = false, passwordError = PasswordError.NO_ERROR)
    }

    fun updateVerifyPassword(verifyPassword: String) = updateViewState {
        it.copy(verifyPassword = verifyPassword, isInvalidVerifyPassword = false, verifyPasswordError = PasswordError.NO_ERROR)
    }

    /** Checks both passwords (AuthValidator), then sets the new one with the emailed code. */
    fun changePassword() {
        // Does nothing when the state holds no view state.
        val viewState = state.value.value ?: return
        val result = AuthValidator.validatePasswords(viewState.password, viewState.verifyPassword)
        if (result is ValidationResult.Error) {
            updateViewState {
                // Flags only one field per attempt; the result's isVerify says whether the error
                // belongs to the confirmation or to the password.
                if (result.isVerify) it.copy(isInvalidVerifyPassword = true, verifyPasswordError = result.error)
                else it.copy(isInvalidPassword = true, passwordError = result.error)
            }
            return
        }
        // The request reads the code stored in state by the earlier step. Its result value is
        // ignored, and success only raises the dialog flag.
        launchDefault(
            onLoading = { loading -> updateViewState { it.copy(showLoadingDialog = loading) } },
            onSuccess = { _: Any? -> updateViewState { it.copy(showPasswordUpdateSuccessDialog = true) } },
            request = { updatePasswordContinuation() },
            scope = viewModelScope,
        )
    }

    /** "You are all set": the new password has signed the user in, so on to main. */
    fun dismissPasswordUpdateSuccessDialog() {
        updateViewState { it.copy(showPasswordUpdateSuccessDialog = false) }
        event.send(viewModelScope, NavigationEvent.NavigateToMain)
    }

    /**
     * Shared setter that applies change to the current view state and rewraps it as Success. A
     * null view state stays null, so change is not called.
     */
    private fun updateViewState(change: (ForgetPasswordViewState) -> ForgetPasswordViewState) =
        mutableState.update { UiState.Success(it.value?.let(change)) }
}
