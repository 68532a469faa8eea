/*
 * Loads the welcome page config once, when the view model is created, and exposes it as a
 * read-only StateFlow of UiState. The state starts as Loading with an empty WelcomeViewState, and
 * a successful load replaces it with Success.
 */
package welcome

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.request2.ApiRequests.launchDefault
import app.intro2.LoadMarhabaConfigUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import app.welcome.WelcomeViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    event: AnalyticsEventBus,
    getWelcomePageInfoUseCase: LoadMarhabaConfigUseCase
): EventViewModel(event) {


    val welcomeInfoUseCase = getWelcomePageInfoUseCase

    /**
     * Backing flow for state; in this class only the success callback in init writes to it.
     */
    val mutableState = MutableStateFlow<UiState<WelcomeViewState>>(UiState.Loading(WelcomeViewState()))
    val state: StateFlow<UiState<WelcomeViewState>> = mutableState.asStateFlow()

    /**
     * The request runs with viewModelScope. A null result or a null field becomes an empty string,
     * and the values are passed positionally in image, title, desc order.
     */
    init {
        // Loads the welcome page content and publishes it as the screen state
        launchDefault(
            onSuccess = { mutableState.value = UiState.Success(WelcomeViewState(it?.image.orEmpty(), it?.title.orEmpty(), it?.desc.orEmpty())) },
            request = { welcomeInfoUseCase.loadMarhabaConfig() },
            scope = viewModelScope,
        )
    }



}
