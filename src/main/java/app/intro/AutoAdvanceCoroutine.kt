package app.intro

import ai.melrorex.android.domain.common.model.PageInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.state.UiState

/**
 * Cycles the preparing task message through [items], a fifth of the page time apart.
 */
suspend fun autoAdvanceEffect(
    screenViewModel: IntroViewModel,
    info: PageInfo?,
    items: List<String>,
) {
    var index = 0
    // Runs until the calling coroutine is cancelled, which ends the delay.
    while (true) {
        // index % size wraps the list, and an empty list shows "".
        screenViewModel.mutableState.update {
            UiState.Success(
                it.data?.copy(
                    currentGalteTorMessage = items.let { m -> if (m.isNotEmpty()) m[index % m.size] else "" }
                )
            )
        }
        index += 1
        // Without info, messages change every 2000 / 5 = 400 ms.
        delay((info?.time?.toLong() ?: 2000L) / 5)
    }
}
