package app.task.pair

import ai.melrorex.android.domain.task.model.Task
import app.state.UiState
import app.persistent.a_2
import kotlinx.coroutines.flow.update
import collections.B_2

class SelmeZaViewModelBinder(private val viewModel: SelmeZaViewModel) : suspend (Task) -> Unit {
    override suspend fun invoke(currentTask: Task) {
        val pairChoices = currentTask.answer.answerBody.detail
        // Clears pairs from the previous task so none carry over.
        viewModel.pairMap = emptyMap()

        // zip stops at the shorter column. With 3 and 2 items, pairOptions gets 4 and the third
        // first-column item is left out. Ratio defaults to 1.
        viewModel.mutableState.update { state ->
            UiState.Success(
                state.data?.copy(
                    firstColumn = a_2.a(B_2.d(pairChoices.firstColumn)),
                    secondColumn = a_2.a(B_2.d(pairChoices.secondColumn)),
                    // Interleave both columns: first[0], second[0], first[1], second[1], ...
                    pairOptions = a_2.a(
                        a_2.a(B_2.d(pairChoices.firstColumn))
                            .zip(a_2.a(B_2.d(pairChoices.secondColumn)))
                            .flatMap { (first, second) -> listOf(first, second) }
                    ),
                    cellAspectRatio = pairChoices.style?.ratio ?: 1f,
                    columnCount = pairChoices.correctPairs
                )
            )
        }
    }
}
