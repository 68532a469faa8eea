/*
 * Drives the learning-path screen through one MutableStateFlow of UiState that wraps a
 * LearningPathViewState, which each method rewrites with copy and marks as Loading, Success or an
 * error. Loading starts in init from the sign-in flow. It goes through setCurrentLevel, which
 * stores the requested id, and reload, which fetches that id and passes the result to loadState or
 * onLoadError. loadState can chain into onTransitionShown, which resets the id to 0 so the reload
 * after the transition fetches 0. Top-bar and level clicks either send NavigationEvents on the
 * AnalyticsEventBus or flip sheet flags in the state. A finished lesson is applied locally by
 * proceedStep before the server is asked again.
 */
package app.learningpath2

import analytics.AnalyticsEventBus

import androidx.lifecycle.viewModelScope

import app.learningpath.GetLearningPathUseCase
import app.learningpath.ProceedLearningPathStepUseCase
import app.learningpath.UpdateTransitionShownUseCase
import app.learningpath.state.LearningPathStatus
import app.learningpath.state.LearningPathViewState
import app.request2.ApiRequests.launchWithState
import app.request2.ApiRequests.launchDefault
import app.state.UiState
import rennotia.orZero
import app.ui.base.EventViewModel
import app.userstate.UserActivityStatusUseCase
import app.auth4.ObserveTokenUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ai.melrorex.android.domain.common.model.UserActivityStateModel
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import ai.melrorex.android.domain.learningpath.model.LearningPathModel
import app.home.graph.orFalse
import app.learningpath.state.LearningPathTopSheetSelected
import app.navigation3.NavigationEvent
import app.state.createError
import sections.SectionType

@HiltViewModel
class LearningPathViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    private val getLearningPathUseCase: GetLearningPathUseCase,
    private val proceedLearningPathStepUseCase: ProceedLearningPathStepUseCase,
    private val getUserActivityStatusUseCase: UserActivityStatusUseCase,
    private val getIsLoginUseCase: ObserveTokenUseCase,
    private val updateTransitionShownUseCase: UpdateTransitionShownUseCase,
) : EventViewModel(event) {
    /**
     * Public so proceedStep and refreshAfterDelay can work against it; it starts Idle with a
     * default view state and is handed to launchWithState by reload.
     */
    @JvmField val mutableState = MutableStateFlow<UiState<LearningPathViewState>>(UiState.Idle(LearningPathViewState()))
    val state = mutableState.asStateFlow()

    init {
        // collect keeps this coroutine suspended for as long as the token flow stays open, so it
        // runs as long as viewModelScope does.
        viewModelScope.launch {
            loadPageViewModel()
        }
    }

    fun clearStatus() {
        // Writes Success with no top sheet open; if the current value is not a
        // LearningPathViewState, the safe copy yields null and Success carries null.
        mutableState.update { uiState ->
            val viewState = uiState.value as? LearningPathViewState
            UiState.Success(
                viewState?.copy(
                    topSheetSelected = LearningPathStatus.NONE
                )
            )
        }
    }

    fun reload(needUpdate: Boolean) {
        // The unit id comes from the state, which setCurrentLevel writes just before it calls
        // here; a missing state gives 0 through orZero.
        val viewState = state.value.value as? LearningPathViewState
        val oldId = viewState?.id
        // Success goes to loadState and failure goes to onLoadError with needUpdate passed
        // through; mutableState and the scope go to launchWithState as well.
        launchWithState(
            onSuccess = { pathResult -> loadState(pathResult) },
            onError = { message, status, url -> onLoadError(needUpdate, message, status, url) },
            block = { getLearningPathUseCase.execute(oldId.orZero()) },
            state = mutableState,

            scope = viewModelScope
        )
    }

    fun setStatus(status: LearningPathStatus) {
        mutableState.update { uiState ->
            val viewState = uiState.value as? LearningPathViewState
            UiState.Success(
                viewState?.copy(
                    topSheetSelected = status
                )
            )
        }
    }


    fun onTransitionShown() {
        // The id is read before the update below resets it to 0, so the server call still marks
        // the unit that was actually shown.
        val viewState = state.value.value as? LearningPathViewState
        val id = viewState?.id

        mutableState.update { uiState ->
            val value = uiState.value as? LearningPathViewState
            // With id 0 stored, the reload from showTransitionAnimation fetches 0, which
            // loadLearningPath documents as the active unit.
            UiState.Loading(
                value?.copy(
                    id = 0
                )
            )
        }

        // No onSuccess is passed, so the update below does not depend on this request's result.
        launchDefault(
            request = { updateTransitionShownUseCase.execute(id) },
            scope = viewModelScope
        )

        mutableState.update { uiState ->
            val value = uiState.value as? LearningPathViewState
            UiState.Success(
                value?.copy(
                    isShowingTransitionBottomSheet = true
                )
            )
        }
    }

    fun setCurrentLevel(id: Int) {
        // Loading with the requested id must come before reload, because reload reads the id back
        // from the state.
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

    fun updateProgress(
        gem: Int,
        energy: Int
    ) {
        // The formatted fields are plain toString values here, so gem 1200 gives "1200", whereas
        // loadState takes its formatted strings from the model.
        mutableState.update { uiState ->
            val value = uiState.value as? LearningPathViewState
            UiState.Success(
                value?.copy(
                    gem = gem,
                    energy = energy,
                    formattedGem = gem.toString(),
                    formattedEnergy = energy.toString(),
                )
            )
        }
    }

    /**
     * Follows the sign-in state: the path is loaded again when it changes or when nothing is
     * loaded yet.
     */
    private suspend fun loadPageViewModel() {
        getIsLoginUseCase.getTokenFlow().collect { isLogin ->
            val current = state.value.value
            // For example, a token flow that now says signed in while the state holds false
            // triggers a load, and so does a null state, since its id counts as 0; both cases load
            // unit 0.
            if (isLogin != current?.isLogin.orFalse() || current?.id.orZero() == 0) {
                loadLearningPath(0)
            }
        }
    }

    /** Loads the unit with this id; 0 loads the active unit. */
    fun loadLearningPath(id: Int) = setCurrentLevel(id)

    /** Loads the shown unit again, as the error screen's retry does. */
    fun getLearningPath() = reload(true)

    /**
     * Reads the activity status again once the path is shown, so the counters follow what happened
     * elsewhere (a lesson, the shop).
     */
    fun refreshIfNeeded() {
        // Any UiState other than Success makes this call do nothing.
        if (state.value is UiState.Success) {
            launchDefault(
                onSuccess = { activity: UserActivityStateModel -> updateActivity(activity) },
                request = { getUserActivityStatusUseCase() },
                scope = viewModelScope
            )
        }
    }

    private fun updateActivity(activity: UserActivityStateModel) {
        // Only the activity counters and their formatted strings change; the id, items and sheet
        // flags keep their values.
        mutableState.update { uiState ->
            UiState.Success(
                uiState.value?.copy(
                    energy = activity.energy.count,
                    xp = activity.xp,
                    gem = activity.gem,
                    dailyStreak = activity.dailyStreak.count,
                    formattedEnergy = activity.formattedEnergy,
                    formattedXp = activity.formattedXp,
                    formattedGem = activity.formattedGem,
                    formattedDailyStreak = activity.formattedDailyStreak,
                    formattedFreeze = activity.formattedFreeze,
                )
            )
        }
    }

    /**
     * Shows a loaded unit; a finished unit whose transition was not shown yet starts the transition.
     */
    private fun loadState(model: LearningPathModel) {
        // The unit's id, level index and items come from activeLearningPath, while the counters
        // come from the top level of the model.
        val path = model.activeLearningPath
        mutableState.update { uiState ->
            UiState.Success(
                uiState.value?.copy(
                    id = path.id,
                    energy = model.energy,
                    xp = model.xp,
                    gem = model.gem,
                    dailyStreak = model.dailyStreak,
                    currentLevelIndex = path.currentLevelIndex,
                    isCompleted = path.isCompleted,
                    transitionShown = path.transitionShown,
                    name = path.name,
                    items = path.items,
                    transitionTitle = model.transitionDetails.title,
                    transitionDescription = model.transitionDetails.description,
                    transitionImage = model.transitionDetails.image,
                    formattedXp = model.formattedXp,
                    formattedEnergy = model.formattedEnergy,
                    formattedDailyStreak = model.formattedDailyStreak,
                    formattedFreeze = model.formattedFreeze,
                    formattedGem = model.formattedGem,
                )
            )
        }
        // This check runs after the update, so onTransitionShown reads the new id; a unit whose
        // transition was already shown is only displayed.
        if (path.isCompleted && !path.transitionShown) {
            onTransitionShown()
        }
    }

    /**
     * A failed refresh keeps the path on screen and shows a toast; a failed first load shows the
     * error screen.
     */
    private fun onLoadError(needUpdate: Boolean, message: String, status: Int, url: String) {
        if (needUpdate) {
            clearStatus()
            event.send(viewModelScope, NavigationEvent.ShowErrorToast)
        } else {
            mutableState.update { createError(status, it.value, url, message) }
        }
    }

    /**
     * The streak and gem counters open their screens; the XP and energy counters open their top
     * sheet, or close it when it is already open.
     */
    fun onTopBarClick(selected: LearningPathTopSheetSelected) {
        // A null state counts as no sheet open.
        val current = state.value.value?.topSheetSelected ?: LearningPathStatus.NONE
        when (selected) {
            LearningPathTopSheetSelected.DAILY_STRIKE -> event.send(viewModelScope, NavigationEvent.NavigateToDailyStreak)
            LearningPathTopSheetSelected.GEM -> event.send(viewModelScope, NavigationEvent.NavigateToShop)
            else -> when (current) {
                // Clicking the open sheet closes it, and with no sheet open the click opens the
                // selected one. If a different sheet is open, refreshAfterDelay closes it and
                // opens the selected one after a pause.
                selected -> clearStatus()
                LearningPathStatus.NONE -> setStatus(selected)
                else -> viewModelScope.launch { refreshAfterDelay(this@LearningPathViewModel, selected) }
            }
        }
    }

    fun closeTopSheet() = clearStatus()

    /**
     * Opens the lesson (or the level review) when the user has energy; without energy the energy
     * sheet opens instead.
     */
    fun checkEnergyAndNavigateToTask(id: Int, status: LearningPathLevelStatus) {
        // A null state and an energy of 0 both fail this test through orZero, so in either case
        // the energy sheet opens.
        if (state.value.value?.energy.orZero() > 0) {
            // Only LEVEL_REVIEW maps to the review section; every other level status opens a
            // lesson, and section.key is carried in the navigation event.
            val section = if (status == LearningPathLevelStatus.LEVEL_REVIEW) SectionType.LEVEL_REVIEW else SectionType.LESSON
            event.send(viewModelScope, NavigationEvent.NavigateToTask(id, section.key))
        } else {
            mutableState.update { UiState.Success(it.value?.copy(isShowingJalriVexBottomSheet = true)) }
        }
    }

    fun dismissJalriVexBottomSheet() {
        mutableState.update { UiState.Success(it.value?.copy(isShowingJalriVexBottomSheet = false)) }
    }

    /** The transition animation has ended: the sheet closes and the next unit loads. */
    fun showTransitionAnimation() {
        mutableState.update {
            // Both transition flags clear before the reload. If nothing has loaded since
            // onTransitionShown, the stored id is still 0, so the reload fetches 0.
            UiState.Success(it.value?.copy(isShowingTransitionBottomSheet = false, isTransitioning = false))
        }
        reload(false)
    }

    /** A lesson was finished: the path moves one step on before the server is asked again. */
    fun proceedStep() = loadState(app.learningpath2.proceedStep(this))
}
