/*
 * Waits half a second, puts both chosen options back to not selected, then clears the selected
 * pair.
 */
package app.task.pair

import ai.melrorex.android.domain.task.model.OptionStateType
import kotlinx.coroutines.delay

suspend fun resetChoicesAfterDelay(viewModel: SelmeZaViewModel, firstIndex: Int, secondIndex: Int) {
    delay(500)
    viewModel.updatePair(firstIndex, secondIndex, OptionStateType.NOT_SELECTED)
    viewModel.clearFeedback()
}
