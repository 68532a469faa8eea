/*
 * Keeps a done-button slot lambda and a top-bar preview lambda as stable object properties that
 * forward to their objects.
 */
package ui.profile.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object SettingsContainerSingletons {
    /**
     * The BoxScope receiver is passed on, although the button ignores it.
     */
    val doneButtonLambda: @Composable BoxScope.() -> Unit = {
        SettingsDoneButtonLambda.invoke(this)
    }
    val topBarPreviewLambda: @Composable () -> Unit = {
        SettingsTopBarPreviewLambda.invoke()
    }
}
