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

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val event: AnalyticsEventBus,
    val changePasswordUseCase: ForgotPasswordUseCase
) : EventViewModel(event) {

    /**
     * Decoded from the navigation route; hasOldPassword decides whether the old password field is
     * shown.
     */
    private val args: ChangePasswordRoute = savedStateHandle.toRoute()

    /**
     * Starts as Success; only isVisibleOldPassword comes from the route, the other fields keep
     * their defaults.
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

    fun hasOldPassword() = state.value.value
        ?.isVisibleOldPassword ?: false


    fun getNewPassword() = state.value.value
        ?.newPassword ?: ""

    fun getOldPassword() = state.value.value
        ?.oldPassword ?: ""


    /**
     * The old password is required only when its field is visible; whitespace counts as content
     * for every field.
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
        // When the state holds no value, copy is skipped and the result is Success with a null
        // value.
        mutableState.update { currentState ->
            UiState.Success(
                value = currentState.value
                    ?.copy(isEnableSaveButton = isEnabled)
            )
        }
    }

}
