/*
 * Swaps the open top sheet: it clears it, waits 500 ms, then opens the requested status.
 */
package app.learningpath2

import app.learningpath.state.LearningPathStatus

import kotlinx.coroutines.delay

suspend fun refreshAfterDelay(viewModel: LearningPathViewModel, status: LearningPathStatus) {
    viewModel.clearStatus()
    delay(500)
    viewModel.setStatus(status)
}
