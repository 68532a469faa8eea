/*
 * Holds the intro page state, which starts as Loading with an empty IntroPageInfo, and on creation
 * runs the listening-config use case through launchWithState in the view model's scope. It passes
 * the mutable state and an onSuccess callback that stores each result as Success.
 */
package intro

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import intropage.IntroPageInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.quran.listening2.GetListeningConfigUseCase
import app.request2.ApiRequests.launchWithState
import app.state.UiState

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val getIntroPageInfoUseCase: GetListeningConfigUseCase,
    event: AnalyticsEventBus
) : EventViewModel(event) {

    /**
     * Starts with a default IntroPageInfo so the UI has a value before the first result.
     */
    private val _state = MutableStateFlow<UiState<IntroPageInfo>>(
        UiState.Loading<IntroPageInfo>(
            IntroPageInfo()
        )
    )

    val state = _state.asStateFlow() // Exposing the state as read-only to the UI

    init {
        // Right after construction this is the default IntroPageInfo, so keepSuccess depends only
        // on that default's message.
        val text = state.value.value

        // Loads right away only when no intro text is present yet
        launchWithState(
            keepSuccess = !text?.message.isNullOrEmpty(),
            onSuccess = { _state.value = UiState.Success(it) },
            state = _state,
            block = { getIntroPageInfoUseCase.execute() },
            scope = viewModelScope
        )
    }
}
