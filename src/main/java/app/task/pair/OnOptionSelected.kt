/*
 * Handles taps on tiles in a pair-matching grid, one option id at a time. It keeps an
 * id-to-position map on the view model and reads the current selected pair from shared state. From
 * there it starts a pair, unselects a tile, moves the selection within a column, or completes and
 * scores the pair. Tiles alternate between two columns by index parity. A scored pair is marked
 * correct or incorrect, then the view model's matched or mismatched handler runs in a coroutine on
 * viewModelScope.
 */
package app.task.pair

import ai.melrorex.android.domain.task.model.OptionStateType
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import app.state.toSharedState
import app.state.UiState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import selmeza.SelmeZaViewState

/**
 * A function object, so one instance can be handed to the grid as its option click callback; it
 * holds no state of its own beyond the view model.
 */
internal class OnOptionSelected(
    private val viewModel: SelmeZaViewModel
) : (String) -> Unit {

    @Suppress("CyclomaticComplexMethod")
    override fun invoke(optionId: String) {
        val choices = viewModel.choices

        // The id-to-index cache is rebuilt only when its size differs from the choices count; for
        // example, four choices and an empty map give ids mapped to 0 through 3.
        if (viewModel.pairMap.size != choices.size) {
            viewModel.pairMap = choices
                .mapIndexed { index, option -> option.id to index }
                .toMap()
        }
        // An id that is not among the cached choices is ignored.
        val index = viewModel.pairMap[optionId] ?: return
        val currentState = viewModel.state.value.toSharedState<SelmeZaViewState>()
        // A state that is not a SelmeZaViewState counts as nothing selected.
        val (firstId, secondId) = currentState?.selectedPair ?: Pair(null, null)

        // Branch on the first id of the pair: nothing selected yet, the same tile tapped again, or
        // a different tile.
        when (firstId) {
            null -> {
                // First selection: highlight it and remember it as the first of the pair.
                viewModel.updateChoice(index, OptionStateType.SELECTED)
                viewModel.mutableState.update {
                    // If the current state holds no SelmeZaViewState, the safe-call copy yields
                    // null, and Success wraps that null.
                    UiState.Success(
                        it.toSharedState<SelmeZaViewState>()
                            ?.copy(
                                selectedPair = Pair(optionId, null)
                            )
                    )
                }
            }

            optionId -> {
                // A complete pair is already selected: ignore further taps.
                if (secondId != null) return

                // Tap on the already-selected tile: unselect it.
                viewModel.updateChoice(index, OptionStateType.NOT_SELECTED)
                viewModel.clearFeedback()
            }

            else -> {
                // A complete pair is already selected: ignore further taps.
                if (secondId != null) return

                // Second selection — opposite column check.
                val firstIndex = viewModel.pairMap[firstId] ?: return

                // Even and odd indices form the two columns: with the first tile at 2, a tap on 4
                // falls in the same column, while a tap on 3 falls in the opposite one.
                if (index % 2 == firstIndex % 2) {
                    // Same column: swap selection to the newly tapped tile.
                    val updated =
                        viewModel.choices.toMutableList().apply {
                            // Both tile changes are made on one copied list, so the old tile's
                            // unselect and the new tile's select are published together.
                            this[firstIndex] =
                                this[firstIndex].copy(
                                    state = OptionStateType.NOT_SELECTED
                                )

                            this[index] =
                                this[index].copy(
                                    state = OptionStateType.SELECTED
                                )
                        }.toPersistentList()
                    // The tiles are published first, then a selection whose first element is now
                    // the tapped tile.
                    viewModel.mutableState.update {
                        UiState.Success(
                            it.toSharedState<SelmeZaViewState>()
                                ?.copy(
                                    pairOptions = updated
                                )
                        )
                    }
                    viewModel.mutableState.update {
                        UiState.Success(
                            it.toSharedState<SelmeZaViewState>()
                                ?.copy(
                                    selectedPair = Pair(optionId, null)
                                )
                        )
                    }
                } else {
                    // Opposite columns: evaluate the pair.
                    viewModel.updateChoice(index, OptionStateType.SELECTED)
                    viewModel.mutableState.update {
                        UiState.Success(
                            it.toSharedState<SelmeZaViewState>()
                                ?.copy(
                                    selectedPair = Pair(firstId, optionId)
                                )
                        )
                    }

                    // Read the pair back from the freshly updated state.
                    val (idA, idB) =
                        viewModel.state.value.toSharedState<SelmeZaViewState>()?.selectedPair
                            ?: Pair(null, null)
                    // The check compares unordered sets, so tapping order does not matter. It
                    // matches against the first two ids of each correct pair, skips null entries,
                    // and is false when there are no correct pairs.
                    val isCorrect =
                        idA != null &&
                            idB != null &&
                            setOf(idA, idB).let { selected ->
                                (
                                    viewModel.state.value.toSharedState<SelmeZaViewState>()?.correctPairs
                                        ?: persistentListOf()
                                ).any { pair -> pair?.let { setOf(it[0], it[1]) } == selected }
                            }

                    if (isCorrect) {
                        // The tiles are marked CORRECT at once, and the matched handler runs
                        // afterwards in a coroutine.
                        viewModel.updatePair(firstIndex, index, OptionStateType.CORRECT)
                        viewModel.viewModelScope.launch {
                            viewModel.onPairMatched(firstIndex, index)
                        }
                    } else {
                        // The tiles are marked INCORRECT at once, and the mismatched handler then
                        // runs asynchronously on viewModelScope.
                        viewModel.updatePair(firstIndex, index, OptionStateType.INCORRECT)
                        viewModel.viewModelScope.launch {
                            viewModel.onPairMismatched(firstIndex, index)
                        }
                    }
                }
            }
        }
    }
}
