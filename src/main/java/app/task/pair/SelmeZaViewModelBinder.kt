/*
 * Loads a task's pair data into SelmeZaViewModel's state each time TaskStateHolder delivers a
 * task, clearing pairMap first so nothing carries over from the previous task.
 */
package app.task.pair

import ai.melrorex.android.domain.task.model.Task
import app.state.UiState
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.toImmutableList

class SelmeZaViewModelBinder(private val viewModel: SelmeZaViewModel) : suspend (Task) -> Unit {
    override suspend fun invoke(currentTask: Task) {
        val pairChoices = currentTask.answer.answerBody.detail
        viewModel.pairMap = emptyMap()

        // zip stops at the shorter column, so columns of 3 and 2 items yield 4 options and drop
        // the third first-column item. First-column item i lands at index 2i and its partner at
        // 2i+1. Without a style, the aspect ratio is 1.
        viewModel.mutableState.update { state ->
            UiState.Success(
                state.data?.copy(
                    firstColumn = pairChoices.firstColumn,
                    secondColumn = pairChoices.secondColumn,
                    // Interleave both columns: first[0], second[0], first[1], second[1], ...
                    pairOptions = (
                        pairChoices.firstColumn
                            .zip(pairChoices.secondColumn)
                            .flatMap { (first, second) -> listOf(first, second) }
                    ).toImmutableList(),
                    cellAspectRatio = pairChoices.style?.ratio ?: 1f,
                    correctPairs = pairChoices.correctPairs
                )
            )
        }
    }
}
