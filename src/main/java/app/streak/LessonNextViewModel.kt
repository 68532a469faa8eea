/*
 * Holds the daily streak result for a lesson. It copies the lesson's streak data from the shared
 * TaskStateHolder into its own state flow once, at construction. When leaving, it hands the
 * holder's current Boolean to the navigation callback.
 */
package app.streak

import analytics.AnalyticsEventBus
import app.state.UiState
import app.task.session.TaskStateHolder
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.state.updateValue
import streak.DailyStreakResultState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LessonNextViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val taskStateStore: TaskStateHolder
) :
    EventViewModel(event) {

    /**
     * Starts as a success holding a default DailyStreakResultState, so the screen has a value even
     * before init fills it.
     */
    private val mutableState = MutableStateFlow<UiState<DailyStreakResultState>>(
        UiState.Success(DailyStreakResultState())
    )
    val state = mutableState.asStateFlow()

    init {
        // A single snapshot taken at construction, so later changes to the holder's uiState do not
        // reach this screen.
        val lessonDailyStreak = taskStateStore.uiState.value.lessonDailyStreak
        // Rebuild the current state from the lesson's streak data; missing values fall back to empty ones.
        mutableState.updateValue { dailyStreakResultState ->
            dailyStreakResultState?.let {
                // Built only when the current value is non-null; a null value stays null.
                DailyStreakResultState(
                    image = lessonDailyStreak?.image ?: "",
                    title = lessonDailyStreak?.title ?: "",
                    sevenDays = lessonDailyStreak?.sevenDays ?: persistentListOf(),
                    text = lessonDailyStreak?.text ?: ""
                )
            }
        }
    }

    /** Leaves the result, handing on whether the lesson was finished. */
    fun navigateAfterResult(onNavigateAfterResult: (Boolean) -> Unit) {
        // Read at call time, not at construction, so it reflects the holder's state when the user
        // leaves.
        onNavigateAfterResult(taskStateStore.currentValue())
    }
}
