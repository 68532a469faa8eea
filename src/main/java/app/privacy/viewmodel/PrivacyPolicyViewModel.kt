/*
 * Loads the privacy policy content as soon as the view model is created and exposes loading
 * progress as a read-only UiState flow. The fetch and its result handling run through
 * launchWithState in viewModelScope, so they are tied to the view model's lifetime.
 */
package app.privacy.viewmodel

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.request2.ApiRequests.launchWithState
import app.profile.ProfileRepositoryUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import privacystate.PrivacyPolicyViewState

@HiltViewModel
class PrivacyPolicyViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val profileRepositoryUseCase: ProfileRepositoryUseCase
) : EventViewModel(event) {

    /**
     * The flow starts as Idle with an empty view state and keeps that value until the first
     * request updates it. Being internal, the mutable flow can be written from anywhere in the
     * module.
     */
    internal val _uiState: MutableStateFlow<UiState<PrivacyPolicyViewState>> = MutableStateFlow(UiState.Idle(PrivacyPolicyViewState()))
    val uiState: StateFlow<UiState<PrivacyPolicyViewState>> = _uiState.asStateFlow()

    init {
        // Starts the fetch at construction, so the screen needs no separate load call.
        getPrivacyPolicy()
    }

    /** Loads the policy page; the screen's retry calls it again. */
    fun getPrivacyPolicy() {
        // fetchPrivacyPolicy runs as the request block, and its result is passed to loadContent on
        // success; _uiState is given as the state to update.
        launchWithState(
            onSuccess = { loadContent(this, it) },
            state = _uiState,
            block = { fetchPrivacyPolicy(this) },
            scope = viewModelScope
        )
    }
}
