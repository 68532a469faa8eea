/*
 * Sealed set of navigation actions that are also analytics ActionEvents. NavigateToMain carries
 * in-app update details and an optional-update flag.
 */
package app.navigation5

import analytics.ActionEvent

sealed class NavigationEvent : ActionEvent() {
    data object NavigateToWelcome : NavigationEvent()
    data class NavigateToMain(
        val inAppUpdateDescription: String,
        val inAppUpdateTitle: String,
        val inAppUpdateImage: String,
        val inAppUpdateLink: String,
        val optionalUpdateAvailable: Boolean
    ) : NavigationEvent()
}
