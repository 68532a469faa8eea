package app.password.update

import analytics.AnalyticsEventBus
import app.auth4.ForgetPasswordUseCases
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
    private val event: AnalyticsEventBus,
    val updatePasswordUseCase: VerifyEmailUseCase,
    val getEmailOtpIfUserExistUseCase: ForgetPasswordUseCases
) : EventViewModel(event) {
    /**
     * The state starts as Success holding an empty view state, so the casts below find a view
     * state before any edit.
     */
    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Success(ForgetPasswordViewState()))


    val state: StateFlow<UiState> = mutableState.asStateFlow()



    fun getTrimmedEmail(): String = (state.value.value as ForgetPasswordViewState?)?.email?.trim() ?: ""

    fun updateEmail(email: String) {
        // A new email clears both error flags; with no current view state the new Success wraps
        // null.
        mutableState.update { state ->
            UiState.Success((state.value as ForgetPasswordViewState?)?.copy(
                email = email,
                isUserNotExist = false,
                isInvalidEmail = false
            ))
        }
    }

}
