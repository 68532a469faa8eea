/*
 * Builds the lesson result screen's state from the lesson report in the shared task state, and
 * picks where the screen goes once the XP is claimed. At construction the report is read once and
 * turned into display strings inside a state flow that starts as a success with default values.
 * onClaim runs the streak check in the view model scope, reads the streak and milestone pages from
 * the task state, and emits one navigation event on the event bus.
 */
package app.lesson.viewmodel

import analytics.AnalyticsEventBus
import app.lesson.CheckShowUserProgressNotificationUseCase
import app.state.UiState
import app.state.updateSuccess
import app.task.session.TaskStateHolder
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import rennotia.AppDefaults
import kotlin.math.floor
import ai.melrorex.android.domain.task.model.LessonNextPageType
import androidx.lifecycle.viewModelScope
import app.navigation.events.NavigationEvent
import kotlinx.coroutines.launch

@HiltViewModel
class LessonSummaryViewModel @Inject constructor(
    private val event:AnalyticsEventBus,
    val checkShowDailyStreakOrMilestoneUseCase: CheckShowUserProgressNotificationUseCase,
    @JvmField val taskStateStore:TaskStateHolder) : EventViewModel(event) {
    /**
     * Starts as Success, so the update in init has a success value to transform.
     */
    private val mutableState = MutableStateFlow<UiState<LessonSummaryState>>(
        UiState.Success(LessonSummaryState())
    )
    val state = mutableState.asStateFlow()
    init {
        // Read only once, so later changes to the report do not reach this screen; a null report
        // leaves every field at its fallback.
        val report = taskStateStore.uiState.value.lessonReport


        mutableState.updateSuccess {
            currentState: LessonSummaryState ->
            val accuracy = "${AppDefaults.format(report?.accuracy)}"
            // A missing report or duration counts as 0 seconds, which shows "00:00".
            val seconds = report?.duration ?: 0f
            // Whole seconds shown as mm:ss; NaN and negative durations show as zero
            val duration = if (!seconds.isNaN() && seconds >= 0f) {
                // Fractions are dropped: 125.7 seconds becomes 125, which formats as "02:05";
                // minutes are not capped, so 3600 seconds gives "60:00".
                val totalSeconds = floor(seconds).toInt()
                String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
            } else {
                "00:00"
            }
            val score = "${AppDefaults.format(report?.xp)}"

            // Fields not set here keep their current values; a null title, image or text becomes
            // an empty string.
            currentState.copy(
                accuracy = accuracy,
                time = duration,
                xp = score,
                title = report?.title.orEmpty(),
                imageUrl = report?.image.orEmpty(),
                message = report?.text.orEmpty(),
            )
        }

    }

    /** The events the result screen follows. */
    val events: AnalyticsEventBus get() = event

    /** Whether the lesson was finished, handed to the screen the lesson returns to. */
    val navigationMode: Boolean get() = taskStateStore.getResult()

    /**
     * After the XP is claimed, the streak page (else the milestone page) of the lesson shows, at
     * most once a day; otherwise the lesson ends.
     */
    fun onClaim() {
        viewModelScope.launch {
            // The use case's untyped result is taken as a Boolean saying whether a progress page
            // may show now.
            val shouldNavigate = DailyStreakCheckLambda(this@LessonSummaryViewModel)() as Boolean
            val state = taskStateStore.uiState.value
            val streak = state.lessonDailyStreak
            val milestone = state.lessonMilestone
            // The streak page is checked first, so it wins when both pages are set; a false check
            // always leads back.
            val next = when {
                shouldNavigate && streak?.page == LessonNextPageType.STREAK_PAGE -> NavigationEvent.NavigateToDailyStreakResult
                shouldNavigate && milestone?.page == LessonNextPageType.MILESTONE_PAGE -> NavigationEvent.NavigateToMelbeRia
                else -> NavigationEvent.NavigateBack
            }
            // Emitted from a fresh coroutine on viewModelScope, so the event is dropped if the
            // view model is cleared first.
            event.emit(viewModelScope, next)
        }
    }
}
