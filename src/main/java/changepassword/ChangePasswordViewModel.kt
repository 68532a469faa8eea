/*
 * Holds the change-password form as a StateFlow of UiState.Success wrapping
 * ChangePasswordViewState, seeded from the route's hasOldPassword flag. Every field setter goes
 * through updateField, which clears the shown error and then recomputes whether Save is enabled.
 * changePassword validates first, then launches the request through ApiRequests. It mirrors
 * loading into isUpdating and reports outcomes as ChangePasswordState events on the event bus,
 * which a collector turns into a callback or a toast.
 */
package changepassword

import ai.melrorex.android.feature.profile.navigation.route.ChangePasswordRoute
import analytics.AnalyticsEventBus
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.auth4.ForgotPasswordUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import app.password2.ChangePasswordViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import app.password.AuthValidator
import app.password.PasswordError
import app.password.ValidationResult
import app.request2.ApiRequests
import passwordchange.ChangePasswordState

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val event: AnalyticsEventBus,
    val changePasswordUseCase: ForgotPasswordUseCase
) : EventViewModel(event) {

    /**
     * Decodes the typed navigation route from the saved-state arguments; only hasOldPassword is
     * read from it.
     */
    private val args: ChangePasswordRoute = savedStateHandle.toRoute()

    /**
     * Every update in this class rewraps its result in UiState.Success, and the seed value is
     * non-null, so the ?. chains below only satisfy the nullable value type.
     */
    private val mutableState: MutableStateFlow<UiState<ChangePasswordViewState>> =
        MutableStateFlow(
            UiState.Success(
                value = ChangePasswordViewState(
                    isVisibleOldPassword = args.hasOldPassword
                )
            )
        )

    val state: StateFlow<UiState<ChangePasswordViewState>> = mutableState.asStateFlow()

    /**
     * Falls back to false, and the getters below fall back to empty strings, so callers never deal
     * with null.
     */
    fun hasOldPassword() = state.value.value
        ?.isVisibleOldPassword ?: false


    fun getNewPassword() = state.value.value
        ?.newPassword ?: ""

    fun getOldPassword() = state.value.value
        ?.oldPassword ?: ""


    /**
     * Example: with hasOldPassword true, old "", new "abc" and confirm "abc" give false; with
     * hasOldPassword false the same fields give true, because the old password is not required.
     */
    fun updateSubmitEnabled() {
        val old = getOldPassword()
        val new = getNewPassword()
        val confirm = state.value.value
            ?.confirmPassword ?: ""
        val isEnabled = when {
            hasOldPassword() -> old.isNotEmpty() && new.isNotEmpty() && confirm.isNotEmpty()
            else -> new.isNotEmpty() && confirm.isNotEmpty()
        }
        mutableState.update { currentState ->
            UiState.Success(
                value = currentState.value
                    ?.copy(isEnableSaveButton = isEnabled)
            )
        }
    }

    fun updateOldPassword(value: String) = updateField { it.copy(oldPassword = value) }

    fun updateNewPassword(value: String) = updateField { it.copy(newPassword = value) }

    fun updateConfirmPassword(value: String) = updateField { it.copy(confirmPassword = value) }

    /**
     * Checks the new password and its confirmation (six characters or more, the same twice), then
     * sends the change. A refused old password is shown on the form; a lost connection is a toast.
     */
    fun changePassword() {
        // A failed check stores the validator's error and returns before any request is made, so
        // isUpdating is never touched.
        val validation = AuthValidator.validatePasswords(getNewPassword(), state.value.value?.confirmPassword ?: "")
        if (validation is ValidationResult.Error) {
            mutableState.update { UiState.Success(it.value?.copy(isInvalidPassword = true, passwordError = validation.error)) }
            return
        }
        // The request lambda reads the old and new passwords from state when it runs. When the
        // old-password field is hidden, the old password sent is the empty string.
        ApiRequests.launchDefault(
            onLoading = { loading -> mutableState.update { UiState.Success(it.value?.copy(isUpdating = loading)) } },
            onError = { _, status, _ ->
                mutableState.update { UiState.Success(it.value?.copy(isUpdating = false)) }
                if (status == 0) {
                    // Status 0 is mapped to ConnectionError, which the collector shows as a toast,
                    // and the form's error flags stay as they were.
                    event.emit(viewModelScope, ChangePasswordState.ConnectionError)
                } else {
                    // Every nonzero status, such as 401 or 500, is shown on the form as
                    // OLD_PASSWORD_IS_WRONG.
                    mutableState.update {
                        UiState.Success(it.value?.copy(isInvalidPassword = true, passwordError = PasswordError.OLD_PASSWORD_IS_WRONG))
                    }
                }
            },
            onSuccess = { event.emit(viewModelScope, ChangePasswordState.ChangePasswordSuccessFully) },
            request = { changePasswordUseCase(getOldPassword(), getNewPassword()) },
            scope = viewModelScope,
        )
    }

    /** Applies a typed value, clears the shown error and recomputes whether Save is enabled. */
    private fun updateField(change: (ChangePasswordViewState) -> ChangePasswordViewState) {
        // MutableStateFlow.update retries its lambda when a concurrent update wins, so change may
        // run more than once and must have no side effects.
        mutableState.update { current ->
            UiState.Success(current.value?.let { change(it).copy(isInvalidPassword = false, passwordError = PasswordError.NO_ERROR) })
        }
        // Runs after the update so the enable check sees the new field value.
        updateSubmitEnabled()
    }
}
