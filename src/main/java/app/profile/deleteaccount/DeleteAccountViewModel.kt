package app.profile.deleteaccount

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.auth4.AnonymousSessionUseCase
import app.profile.FetchAuthConfigUseCase
import app.request2.ApiRequests
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import deleteaccount.DeleteAccountViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    override val event: AnalyticsEventBus,
    val getDeleteAccountPageInfoUseCase: FetchAuthConfigUseCase,
    val deleteAccountUseCase: AnonymousSessionUseCase
) : EventViewModel(event) {

    /**
     * Starts as Idle with a default view state until the load updates it.
     */
    private val _state = MutableStateFlow(
        UiState.Idle(
            DeleteAccountViewState()
        )
    )

    /**
     * Exposed read-only, so only this ViewModel can change the state.
     */
    val state = _state.asStateFlow()

    /**
     * Page info loads once, at construction, in viewModelScope, so the request is cancelled when
     * the ViewModel is cleared.
     */
    init {
        ApiRequests.launchWithState(
            context = DeleteAccountConfigCollector(this),
            state = _state,
            result = LoadDeleteAccountPageInfoAction(this),
            scope = viewModelScope,
        )
    }
}
