package editprofile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import buttons.DoneButton
import callbacks.ClickCallback
import app.state.UiState

class DoneButtonContent constructor(
    val controller: SoftwareKeyboardController,
    val viewModel: ProfileViewModel,
    val state: State<UiState>
) {
    @Composable
    fun BoxScope.DoneButton() {
        // The button is disabled while the state holds no value.
        val isContinueEnabled = state.value.value?.calEditProfile ?: false
        // The click callback is recreated only when the controller or the view model changes.
        val onClick = remember(controller, viewModel) { ClickCallback(2, controller, viewModel) }
        DoneButton(isContinueEnabled = isContinueEnabled, onClick = onClick)
    }
}
