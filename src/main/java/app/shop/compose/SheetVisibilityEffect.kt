/*
 * Acts on the sheet's current value. When the sheet is expanded, it reloads the packs into the
 * view model's mutable state; on failure it runs EnergyTextUpdateHandler with the screen route.
 * When the sheet is hidden and dismissOnHidden is set, it calls the current onHidden callback,
 * read through State so the caller can swap it.
 */
package app.shop.compose

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.request2.launchWithState

private suspend fun SheetVisibilityEffect(
    sheetState: SheetState,
    viewModel: JalriVexViewModel,
    screenRouteName: String,
    dismissOnHidden: Boolean,
    onHidden: State<() -> Unit>,
) {
    // Loads the energies whenever the sheet is expanded
    if (sheetState.currentValue == SheetValue.Expanded) {
        // True when no packs are held yet, e.g. on first open, and passed as
        // showErrorIfNoPreviousData.
        val shouldShowEnergyLoading = viewModel.viewState.value.value?.energies.isNullOrEmpty()
        launchWithState(
            showLoading = false,
            onFailed = {
                EnergyTextUpdateHandler(viewModel)(screenRouteName)
            },
            stateFlow = viewModel.mutableViewState,
            operation = { LoadShopEnergies(viewModel) },
            scope = viewModel.viewModelScope,
            showErrorIfNoPreviousData = shouldShowEnergyLoading,
        )
    }
    if (sheetState.currentValue == SheetValue.Hidden && dismissOnHidden) {
        onHidden.value()
    }
}
