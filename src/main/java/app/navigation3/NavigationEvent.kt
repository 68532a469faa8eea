package app.navigation3

import analytics.ActionEvent

/**
 * One-off navigation actions; as ActionEvent subclasses they also fit anywhere an ActionEvent is
 * accepted.
 */
sealed class NavigationEvent : ActionEvent() {
    /**
     * Navigates to the Daily Streak screen.
     */
    data object NavigateToDailyStreak : NavigationEvent()

    /**
     * Navigates to the Shop screen.
     */
    data object NavigateToShop : NavigationEvent()

    /**
     * Navigates to the Task screen with the specified parameters.
     *
     * @property id The ID of the task.
     * @property sectionTypeKey The key representing the section type.
     */
    data class NavigateToTask(
        val id: Int,
        val sectionTypeKey: String,
    ) : NavigationEvent()

    /**
     * Shows an error toast message.
     */
    data object ShowErrorToast : NavigationEvent()

    /** A toast with a text from the server. */
    data class ShowToastMsg(val message: String) : NavigationEvent()
}
