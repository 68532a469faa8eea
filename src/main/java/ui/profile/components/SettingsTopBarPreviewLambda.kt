/*
 * Renders ProfileSettingsTopBar with a fixed title, a no-op back action, and the shared
 * done-button lambda as its content.
 */
package ui.profile.components

import androidx.compose.runtime.Composable

object SettingsTopBarPreviewLambda {
    @Composable
    operator fun invoke() =  ProfileSettingsTopBar(
        onBack =  {},
        title = "title",
        content = SettingsContainerSingletons.doneButtonLambda
    )
}
