package app.verify.ui

import ai.melrorex.android.feature.profile.navigation.route.VerifyEmailRoute
import analytics.AnalyticsEventBus
import android.os.CountDownTimer
import android.util.Patterns
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.auth.verifyemail.EmailValidationState
import app.auth.verifyemail.VerifyEmailViewState
import app.verify.event.VerifyEmailEvent
import app.auth4.CreateAnonymousSessionUseCase
import app.profile.UpdateEmailDependencies
import app.request2.ApiRequests
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import lambdaadapter.asSuspend

/**
 * The verify-email screen: the user edits the address (checked for being free while typing), then
 * saves it and asks for its verification link; another link may be asked for once the countdown
 * the server gives has run out.
 */
@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @JvmField val handler: AnalyticsEventBus,
    private val requestVerifyEmailLinkUseCase: UpdateEmailDependencies,
    private val checkEmailUseCase: CreateAnonymousSessionUseCase,
) : EventViewModel(handler) {

    /** The address the screen opened with. */
    private val initialEmail: String = savedStateHandle.toRoute<VerifyEmailRoute>().email

    @JvmField val mutableUiState: MutableStateFlow<UiState<VerifyEmailViewState>> =
        MutableStateFlow(UiState.Success(VerifyEmailViewState(email = initialEmail)))

    @JvmField val uiState: StateFlow<UiState<VerifyEmailViewState>> = mutableUiState.asStateFlow()

    /** The screen collects its toasts from here. */
    val analytics: AnalyticsEventBus get() = handler

    /** Counts the resend delay down; started by each sent link. */
    @JvmField var resendTimer: CountDownTimer? = null

    private var checkJob: Job? = null

    /** Takes a typed address; a well-formed one other than the current is checked for being free. */
    fun updateEmail(email: String) {
        val address = email.trim()
        val state = when {
            !Patterns.EMAIL_ADDRESS.matcher(address).matches() -> EmailValidationState.INVALID
            address == initialEmail -> EmailValidationState.INIT
            else -> EmailValidationState.CHECKING
        }
        mutableUiState.update { UiState.Success(it.value?.copy(email = email, emailValidationState = state)) }
        if (state != EmailValidationState.CHECKING) {
            checkJob?.cancel()
            return
        }
        checkJob = ApiRequests.launchDelayed(
            onLoading = {},
            onError = { _, _, _ -> setValidation(EmailValidationState.INVALID) },
            scope = viewModelScope,
            pendingJob = checkJob,
            onSuccess = CheckEmailContinuation(this, null).asSuspend(),
            blockRequest = { checkEmailUseCase.createAnonymousSession(address) },
        )
    }

    /** Saves the address and sends its verification link, then starts the resend countdown. */
    fun sendVerificationEmail(keyboardController: SoftwareKeyboardController?) {
        keyboardController?.hide()
        val email = uiState.value.value?.email?.trim().orEmpty()
        ApiRequests.launchDefault(
            onError = { message, _, _ -> handler.emit(viewModelScope, VerifyEmailEvent.Error(message)) },
            onSuccess = ResendRequestContinuation(this, null).asSuspend(),
            request = { requestVerifyEmailLinkUseCase(email) },
            scope = viewModelScope,
        )
    }

    private fun setValidation(state: EmailValidationState) {
        mutableUiState.update { UiState.Success(it.value?.copy(emailValidationState = state)) }
    }

    override fun onCleared() {
        resendTimer?.cancel()
        super.onCleared()
    }
}
