/*
 * Collects the view model's event bus, routing events to a ShopEventHandler built from result and
 * gemState.
 */
package app.shop.compose

import androidx.compose.runtime.State

private suspend fun ViewStateCollector(
    viewModel: JalriVexViewModel,
    result: State<*>,
    gemState: State<() -> Unit>,
) {
    viewModel.event.collectEvents(
        ShopEventHandler(
            result = result,
            gemState = gemState,
        ),
    )
}
