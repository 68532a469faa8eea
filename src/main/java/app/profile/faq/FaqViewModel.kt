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
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
class FaqViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val getFaqUseCase: GetProfileDetailsUseCase
) : EventViewModel(event) {

    /**
     * Starts as Idle with a default FaqViewState, so collectors get a value before the first load
     * completes.
     */
    internal val mutableState = MutableStateFlow<UiState<FaqViewState>>(UiState.Idle(FaqViewState()))
    val uiState = mutableState.asStateFlow()

    init {
        getFaq()
    }

    /** Loads the questions; the screen's retry calls it again. */
    fun getFaq() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. A failure
        // becomes the error state.
        ApiRequests.launchWithState(
            onSuccess = { FaqQuestionsLoader(this)(it.mapIndexed { i, faq -> FaqQuestionUI(i, faq.question, faq.answer) }.toImmutableList()) },
            state = mutableState,
            block = getFaqUseCase::execute,
            scope = viewModelScope
        )
    }
}
