package orderedlist

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update

import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.OptionStateType

import app.home.graph.orFalse

import app.state.UiState

internal class ChipSelectHandler(
    private val owner: OrderedListViewModel,
    private val selectedId: MutableState<String?>,
    private val selectedChoice: MutableState<Choice?>,
    private val selectedOffset: MutableState<Offset?>,
    private val dragOffset: MutableState<Offset?>
) : (Choice, Offset) -> Unit {
    override fun invoke(choice: Choice, offset: Offset) {
        // A tap is ignored entirely while any chip is selected; the selection has to be cleared
        // before another chip can be picked.
        if (this.selectedId.value == null) {
            val viewModel = this.owner
            val answerWords = viewModel.getAnswerWords()
            // A chip that is already part of the answer is only selected, not added again
            if (answerWords.none { it.id == choice.id }) {
                // Only the matching word-bank entry is switched to SELECTED; the others keep their
                // state.
                val wordBank = viewModel.getWordBank().map {
                    if (choice.id == it.id) {
                        it.copy(state = OptionStateType.SELECTED)
                    } else {
                        it
                    }
                }.toPersistentList()
                val newAnswerWords = (answerWords + choice).toPersistentList()
                val isFillInBlank = viewModel.uiState.value.data?.isFillInBlank.orFalse()
                val taskStateStore = viewModel.taskStateStore
                val mutableUiState = viewModel.mutableUiState

                if (isFillInBlank) {
                    val sentenceParts = viewModel.getSentenceParts()
                    // The chip fills the first blank that still has no word. When no such blank is
                    // left, the UI state is not updated, so the chip is not added to the answer
                    // words either.
                    val index = sentenceParts.indexOfFirst { it.isBlankItem && it.word == null }
                    if (index != -1) {
                        val mutableList = sentenceParts.toMutableList()
                        mutableList[index] = mutableList[index].copy(word = choice)
                        mutableUiState.update {
                            UiState.Success(
                                it.data?.copy(
                                    answerWords = newAnswerWords,
                                    wordBank = wordBank,
                                    sentenceParts = mutableList.toPersistentList()
                                )
                            )
                        }
                    }
                    // Every blank is filled once no blank item is left without a word
                    val blanks = viewModel.getSentenceParts().filter { it.isBlankItem }
                    // all() is true on an empty list, so a sentence with no blank items also
                    // reports the answer as changed.
                    if (blanks.all { it.word != null }) {
                        taskStateStore.onAnswerChanged()
                    }
                } else {
                    mutableUiState.update {
                        UiState.Success(it.data?.copy(answerWords = newAnswerWords, wordBank = wordBank))
                    }
                    val answerWordEmpty = viewModel.getAnswerWords().isEmpty()

                    // The answer is reported as changed only when the answer words read back from
                    // the view model are not empty.
                    if (!answerWordEmpty) {
                        taskStateStore.onAnswerChanged()
                    }
                }
            }
            // The selection is recorded even when the chip was already in the answer. Any earlier
            // drag offset is cleared so that a stale drag does not carry over.
            this.selectedId.value = choice.id
            this.selectedChoice.value = choice
            this.selectedOffset.value = offset
            this.dragOffset.value = null
        }
    }
}
