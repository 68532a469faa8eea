/*
 * One-shot navigation and scrolling actions a lesson screen emits as ActionEvents. All but one are
 * data objects. Only NavigateToTask carries data, the id of the lesson to open.
 */
package app.navigation.events2

import analytics.ActionEvent

sealed class LessonNavigationEvent : ActionEvent() {
    data object NavigateToBack : LessonNavigationEvent()
    data object NavigateToCreateAccount : LessonNavigationEvent()
    data object NavigateToAnswerInfo : LessonNavigationEvent()
    data object NavigateToPreparing : LessonNavigationEvent()
    data class NavigateToTask(val lessonId: Int) : LessonNavigationEvent()
    data object ScrollToNextQuestion : LessonNavigationEvent()
    data object ScrollToPrevQuestion : LessonNavigationEvent()
}
