/*
 * Waits half a second, clears the selected pair, then marks both chosen options as disabled.
 */
package app.task.pair

import ai.melrorex.android.domain.task.model.OptionStateType
import kotlinx.coroutines.delay

suspend fun disableChoicesAfterDelay(viewModel: SelmeZaViewModel, firstIndex: Int, secondIndex: Int) {
    delay(500)
    viewModel.clearFeedback()
    viewModel.updatePair(firstIndex, secondIndex, OptionStateType.DISABLED)
}
