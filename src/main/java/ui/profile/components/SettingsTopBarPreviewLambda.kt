package ui.profile.components

import androidx.compose.runtime.Composable

object SettingsTopBarPreviewLambda {
    @Composable
    operator fun invoke() =  ProfileSettingsTopBar(
        onDismiss =  {},
        title = "title",
        doneButton = SettingsContainerSingletons.doneButtonLambda
    )
}
