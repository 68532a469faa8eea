package app.profile.faq

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.AnalyticsEventBus
import app.profile.GetProfileDetailsUseCase
import app.request2.ApiRequests
import app.state.UiState
import app.ui.base.EventViewModel
import faq.FaqViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class FaqViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val getFaqUseCase: GetProfileDetailsUseCase
) : EventViewModel(event) {

    /**
     * Starts as Idle with a default FaqViewState, so collectors get a value before the first load
     * completes.
     */
    private val mutableState = MutableStateFlow<UiState>(UiState.Idle(FaqViewState()))
    val uiState = mutableState.asStateFlow()

    init {
        // Loading runs once per ViewModel, in viewModelScope, so it is cancelled when the
        // ViewModel is cleared. Failures go to handleError.
        ApiRequests.launchWithState(
            onError = { handleError(it) },
            stateView = mutableState,
            load = getFaqUseCase::execute,
            scope = viewModelScope
        )
    }
}
