/*
 * Holds the GarteTor screen state as a UiState flow. On creation it first copies the route
 * arguments into the state. It then requests the auth config and fills the bubble text and image
 * from its LOGIN_PROMOTE page.
 */
package garteTor

import ai.melrorex.android.feature.authentication.navigation.route.GarteTorRoute
import ai.melrorex.android.domain.authentication.model.AuthConfigModel
import ai.melrorex.android.domain.common.model.PageType
import analytics.AnalyticsEventBus
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.auth4.FetchAuthConfigUseCase
import app.ui.base.EventViewModel
import app.request2.ApiRequests.launchDefault as launchState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.signin.state.GarteTorState
import app.state.UiState

@HiltViewModel
class GarteTorViewModel @Inject constructor(
    event: AnalyticsEventBus,
    savedStateHandle: SavedStateHandle,
    val getLoginPromotePageInfoUseCase: FetchAuthConfigUseCase
) : EventViewModel(event) {

    /**
     * Starts as Success wrapping a default state, so the copy calls in init have data to copy.
     */
    val mutableState = MutableStateFlow<UiState<GarteTorState>>(UiState.Success(GarteTorState()))
    val state: StateFlow<UiState<GarteTorState>> = mutableState.asStateFlow()

    init {
        // Decodes the navigation route arguments from the saved state.
        val route = savedStateHandle.toRoute<GarteTorRoute>()
        mutableState.update {
            // Copying keeps the other fields, such as bubble and image, if the config request has
            // already set them.
            UiState.Success(it.data?.copy(isFromIntro = route.isFromIntro, previousScreen = route.previousScreen))
        }
        launchState(
            onSuccess = { observePromoteEvents(it) },
            request = { getLoginPromotePageInfoUseCase.fetchAuthConfig() },
            scope = viewModelScope
        )
    }

    /** Shows the config's LOGIN_PROMOTE page: its bubble text and picture. */
    private fun observePromoteEvents(config: AuthConfigModel?) {
        // With a null config or no LOGIN_PROMOTE page, bubble and image both become empty strings.
        val page = config?.pages?.firstOrNull { it.type == PageType.LOGIN_PROMOTE }
        mutableState.update { UiState.Success(it.data?.copy(bubble = page?.bubble.orEmpty(), image = page?.image.orEmpty())) }
    }
}
