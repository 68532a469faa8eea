/*
 * Builds the milestone screen's state once, in init, from the lesson milestone that
 * TaskStateHolder holds at construction. Later changes to that holder do not reach the screen.
 * uiState exposes the state read-only, and onContinueClick passes TaskStateHolder's currentValue
 * on to the navigation callback.
 */
package melberia

import analytics.AnalyticsEventBus
import app.state.UiState
import app.task.session.TaskStateHolder
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The milestone result of a finished lesson, read once from the lesson's milestone page.
 */
@HiltViewModel
class MelbeRiaViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val resultStore: TaskStateHolder,
) : EventViewModel(event) {

    /**
     * Starts as an empty Success so the flow has a value before init replaces it.
     */
    private val mutableState = MutableStateFlow<UiState<MelbeRiaViewState>>(UiState.Success(MelbeRiaViewState()))
    val uiState: StateFlow<UiState<MelbeRiaViewState>> = mutableState.asStateFlow()

    init {
        // The value is read once. A null milestone gives empty texts and the default, empty week
        // list.
        val milestone = resultStore.uiState.value.lessonMilestone
        mutableState.value = UiState.Success(
            MelbeRiaViewState(
                streakImageUrl = milestone?.image.orEmpty(),
                streakMessage = milestone?.title.orEmpty(),
                weekDayStatuses = milestone?.sevenDays ?: MelbeRiaViewState().weekDayStatuses,
                gemDescription = milestone?.text.orEmpty(),
                gemCount = milestone?.gem.orEmpty(),
                gemImageUrl = milestone?.gemIcon.orEmpty(),
            )
        )
    }

    /** Leaves the result, handing on whether the lesson was finished. */
    fun onContinueClick(onNavigateAfterResult: (Boolean?) -> Unit) {
        // This is read at click time, not at init, so it reflects the latest result.
        onNavigateAfterResult(resultStore.currentValue())
    }
}
