/*
 * Draws the done button in a box scope; a click first hides the software keyboard, then submits
 * the profile through the view model.
 */
package editprofile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import ui.profile.components.DoneButton
import app.profile.edit.EditProfileViewState
import app.state.UiState

class DoneButtonContent constructor(
    val controller: SoftwareKeyboardController,
    val viewModel: ProfileViewModel,
    val state: State<UiState<EditProfileViewState>>
) {
    @Composable
    fun BoxScope.DoneButton() {
        // Enabled only when calEditProfile is true; with no loaded state value the button stays
        // disabled.
        val isContinueEnabled = state.value.value?.calEditProfile ?: false
        // Remembered per controller and view model, so recomposition reuses the same click lambda.
        val onClick = remember(controller, viewModel) { { controller.hide(); viewModel.submit() } }
        DoneButton(enabled = isContinueEnabled, onClick = onClick)
    }
}
