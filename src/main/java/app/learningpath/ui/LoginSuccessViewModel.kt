/*
 * Holds the state of the login success screen and, once created, requests the auth config to find
 * its LOGIN_SUCCESS page. The state starts as UiState.Success with an empty
 * CreateAccountSuccessState, so the screen has content before any request returns. The matching
 * page is handed to PageInfoUpdateContinuation together with this ViewModel.
 */
package app.learningpath.ui

import analytics.AnalyticsEventBus
import app.auth4.LoadAuthConfigUseCase
import ai.melrorex.android.domain.common.model.PageInfo
import ai.melrorex.android.domain.common.model.PageType
import app.request2.ApiRequests.launchDefault
import app.state.UiState
import app.ui.base.EventViewModel
import createaccount.CreateAccountSuccessState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoginSuccessViewModel @Inject constructor(
    event: AnalyticsEventBus,
    private val getLoginSuccessPageInfoUseCase: LoadAuthConfigUseCase
) : EventViewModel(event) {

    @JvmField val mutableState = MutableStateFlow<UiState<CreateAccountSuccessState>>(
        UiState.Success(
            CreateAccountSuccessState()
        )
    )

    val uiState = mutableState.asStateFlow()

    init {
        // Starts loading the auth config once, when this ViewModel is created; its LOGIN_SUCCESS
        // page goes to PageInfoUpdateContinuation.
        launchDefault(
            onSuccess = { config -> (PageInfoUpdateContinuation(this@LoginSuccessViewModel, null) as suspend (PageInfo?) -> Unit)
                .invoke(config?.pages?.firstOrNull { it.type == PageType.LOGIN_SUCCESS }) },
            request = { getLoginSuccessPageInfoUseCase.loadAuthConfig() },
            scope = viewModelScope,
        )
    }
}
