package app.learningpath2

import analytics.AnalyticsEventBus

import androidx.lifecycle.viewModelScope

import app.learningpath.GetLearningPathUseCase
import app.learningpath.ProceedLearningPathStepUseCase
import app.learningpath.UpdateTransitionShownUseCase
import app.learningpath.state.LearningPathStatus
import app.learningpath.state.LearningPathViewState
import app.request2.launchWithState
import app.request2.rLaunch
import app.state.UiState
import app.rennotia.orZero
import app.ui.base.EventViewModel
import app.userstate.UserActivityStatusUseCase
import app.auth4.ObserveTokenUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import feature.lanrarex.graph.launch

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LearningPathViewModel @Inject constructor(
    private val event: AnalyticsEventBus,
    private val getLearningPathUseCase: GetLearningPathUseCase,
    private val proceedLearningPathStepUseCase: ProceedLearningPathStepUseCase,
    private val getUserActivityStatusUseCase: UserActivityStatusUseCase,
    private val getIsLoginUseCase: ObserveTokenUseCase,
    private val updateTransitionShownUseCase: UpdateTransitionShownUseCase,
) : EventViewModel(event) {
    private val mutableState = MutableStateFlow<UiState>(UiState.Idle(LearningPathViewState()))
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            loadPageViewModel()
        }
    }

    /**
     * Always produces Success, even from Loading. A value that is not a LearningPathViewState
     * becomes Success(null).
     */
    fun clearStatus() {
        mutableState.update { uiState ->
            val viewState = uiState.value as? LearningPathViewState
            UiState.Success(
                viewState?.copy(
                    status = LearningPathStatus.NONE
                )
            )
        }
    }

    fun reload(needUpdate: Boolean) {
        val viewState = state.value.value as? LearningPathViewState
        // Captured before the request starts, so afterSuccess gets the id that was selected when
        // reload was called.
        val oldId = viewState?.id
        launchWithState(
            onSuccess = { pathResult -> loadState(needUpdate, pathResult) },
            onError = { _, _ -> if (needUpdate) clearStatus() },
            api = { getLearningPathUseCase.execute() },
            state = mutableState,
            afterSuccess = { pathResult -> loadState(pathResult, oldId.orZero()) },
            scope = viewModelScope
        )
    }

    fun setStatus(status: LearningPathStatus) {
        mutableState.update { uiState ->
            val viewState = uiState.value as? LearningPathViewState
            UiState.Success(
                viewState?.copy(
                    status = status
                )
            )
        }
    }


    fun onTransitionShown() {
        // Read before the next update sets id to 0, so the request is sent with the real id.
        val viewState = state.value.value as? LearningPathViewState
        val id = viewState?.id

        mutableState.update { uiState ->
            val value = uiState.value as? LearningPathViewState
            UiState.Loading(
                value?.copy(
                    id = 0
                )
            )
        }

        rLaunch(
            api = { updateTransitionShownUseCase.execute(id) },
            scope = viewModelScope
        )

        // Set straight after rLaunch returns, so this update does not depend on the request's
        // result.
        mutableState.update { uiState ->
            val value = uiState.value as? LearningPathViewState
            UiState.Success(
                value?.copy(
                    topSheetSelected = true
                )
            )
        }
    }

    /**
     * The id is stored first, because reload reads it as oldId.
     */
    fun setCurrentLevel(id: Int) {
        mutableState.update { uiState ->
            val value = uiState.value as? LearningPathViewState
            UiState.Loading(
                value?.copy(
                    id = id
                )
            )
        }
        reload(false)
    }

    /**
     * Only gem and energy change. Other fields are kept and the state becomes Success.
     */
    fun updateProgress(
        gem: Int,
        energy: Int
    ) {
        mutableState.update { uiState ->
            val value = uiState.value as? LearningPathViewState
            UiState.Success(
                value?.copy(
                    gem = gem,
                    energy = energy,
                )
            )
        }
    }
}
