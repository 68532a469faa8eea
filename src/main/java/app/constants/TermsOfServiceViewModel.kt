package app.constants

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.profile.ProfileRepositoryHolder
import app.request2.ApiRequests
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A ViewModel for managing the state of the Terms of Service screen.
 * It retrieves the terms of service document and exposes it as a
 * [StateFlow] of [UiState].
 *
 * @param getTermsOfServiceUseCase The use case to fetch the terms of service document.
 */
@HiltViewModel
class TermsOfServiceViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val getTermsOfServiceUseCase: ProfileRepositoryHolder,
) : EventViewModel(event) {

    /**
     * Starts with an empty TermsOfServiceState, so the reducer's cast finds a non-null state.
     */
    private val mutableState: MutableStateFlow<UiState<TermsOfServiceState>> =
        MutableStateFlow(UiState.Idle(TermsOfServiceState()))

    /** Exposes the current UI state of the ViewModel. */
    val state: StateFlow<UiState<TermsOfServiceState>> = mutableState.asStateFlow()

    init {
        // Loads once when the ViewModel is created. Later loads come only from retry.
        getTermsOfService()
    }

    /** Loads the terms of service content into [state]. */
    fun getTermsOfService() {
        ApiRequests.launchWithState(
            state = mutableState,
            block = { getTermsOfServiceUseCase.getTermsOfServiceUseCase() },
            onSuccess = { content ->
                var oldValue: UiState<TermsOfServiceState>
                do {
                    oldValue = mutableState.value
                    val currentState = oldValue.value as TermsOfServiceState?
                    val newValue = if (currentState != null) {
                        // Replaces the whole state with the loaded content.
                        TermsOfServiceState(content)
                    } else {
                        // Without a current state the content is dropped and Success(null) is
                        // stored.
                        null
                    }
                } while (!mutableState.compareAndSet(oldValue, UiState.Success(newValue)))
            },
            scope = viewModelScope,
        )
    }
}
