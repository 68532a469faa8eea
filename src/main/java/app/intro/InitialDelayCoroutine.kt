package app.intro

import ai.melrorex.android.domain.common.model.PageInfo
import androidx.lifecycle.viewModelScope
import app.navigation.events2.LessonNavigationEvent
import kotlinx.coroutines.delay
import rennotia.orZero

/**
 * Waits for the page time, then reports navigation to the task of the current lesson.
 */
suspend fun initialDelayEffect(info: PageInfo?, screenViewModel: IntroViewModel) {
    // Falls back to 10 seconds when info or its time is null.
    delay(info?.time?.toLong() ?: 10_000)
    // lessonId goes through orZero when the state has no data.
    screenViewModel.event.send(
        scope = screenViewModel.viewModelScope,
        event = LessonNavigationEvent.NavigateToTask(
            lessonId = screenViewModel.mutableState.value.data?.lessonId.orZero()
        )
    )
}
