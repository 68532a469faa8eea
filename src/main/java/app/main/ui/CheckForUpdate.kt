package app.main.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Reads the first authentication status and reports whether the user is signed in; the main
 * activity routes its intent's deep link from this callback.
 */
fun OptionalUpdateViewModel.checkForUpdate(onAuthenticated: (Boolean) -> Unit) {
    viewModelScope.launch {
        AuthStatusHandler(onAuthenticated)(FirstStatusFlowLoader(this@checkForUpdate)())
    }
}
