/*
 * Shows a text button labelled DONE whose click handler does nothing. The BoxScope argument is
 * unused.
 */
package ui.profile.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import unnamed.AyatTextButton

object SettingsDoneButtonLambda {
    @Composable
    operator fun invoke(scope: BoxScope) {
        AyatTextButton(text = "DONE", onClick = {})
    }
}
