/*
 * Turns an action event into screen navigation. The three callback events call the latest lambda
 * held in their State. A previous-question scroll suspends the caller until the pager animation
 * ends. A next-question scroll animates in the given scope, and only when the view model's
 * selected question id differs from the current page. Every other event is ignored.
 */
package app.intro

import analytics.ActionEvent
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import app.navigation.events2.LessonNavigationEvent
import kotlinx.coroutines.launch

/**
 * Reacts to a navigation event by invoking the matching callback or scrolling the pager.
 */
suspend fun onEvent(
    event: ActionEvent,
    pagerState: androidx.compose.foundation.pager.PagerState,
    screenViewModel: IntroViewModel,
    scope: kotlinx.coroutines.CoroutineScope,
    onNavigateToPreparing: State<() -> Unit>,
    onNavigateToAnswerInfo: State<() -> Unit>,
    onNavigateToBack: State<() -> Unit>,
) {
    when (event) {
        is LessonNavigationEvent.NavigateToPreparing -> {
            onNavigateToPreparing.value()
        }

        is LessonNavigationEvent.NavigateToAnswerInfo -> {
            onNavigateToAnswerInfo.value()
        }

        is LessonNavigationEvent.ScrollToPrevQuestion -> {
            pagerState.animateScrollToPage(
                pagerState.currentPage - 1
            )
        }

        is LessonNavigationEvent.ScrollToNextQuestion -> {
            // The selected question id is used directly as the page index, so an equal value means
            // the pager is already there.
            if (screenViewModel.getSelectedQuestionId() != pagerState.currentPage) {
                // Launching in scope lets onEvent return without waiting for the 300 ms animation.
                scope.launch {
                    pagerState.animateScrollToPage(
                        page = screenViewModel.getSelectedQuestionId(),
                        animationSpec = tween(300)
                    )
                }
            }
        }

        is LessonNavigationEvent.NavigateToBack -> {
            onNavigateToBack.value()
        }

        else -> {}
    }
}
