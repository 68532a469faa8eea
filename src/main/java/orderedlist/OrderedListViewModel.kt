/*
 * Holds the state of a word-ordering task, where the user builds an answer from a shuffled bank of
 * correct and incorrect choices, optionally placed into the blanks of a sentence. On creation it
 * subscribes to tasks through TaskStateHolder, and bind resets the state for each task. It also
 * registers an answer check that compares the chosen ids, in order, with the correct list and
 * submits the result. Each public way of taking a word back out leads to deselectWord.
 */
package orderedlist

import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.FillInBlankText
import ai.melrorex.android.domain.task.model.OptionStateType
import ai.melrorex.android.domain.task.model.Task
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.task.answer.AnswerResult
import app.task.answer.AnswerType
import app.home.graph.orFalse
import app.state.UiState
import app.task.session.TaskStateHolder
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OrderedListViewModel @Inject constructor(
	event: AnalyticsEventBus,
	val taskStateStore: TaskStateHolder,
) : EventViewModel(event) {
	/**
	 * The initial value must be non-null: bind only builds new state inside let on the old value,
	 * so a null value would stay null for every later task.
	 */
	val uiState: MutableStateFlow<UiState<WordOrderingState>> =
		MutableStateFlow(UiState.Success(WordOrderingState()))

	val state: StateFlow<UiState<WordOrderingState>> = uiState.asStateFlow()

	init {
		taskStateStore.collectTasks(viewModelScope, ::bind)
		taskStateStore.loadTask(viewModelScope, AnswerType.ORDERED_LIST_CHOICES) { taskId, task ->
			val answerIds = getAnswerWords().map { it.id }.toString()
			val correctIds = (state.value.value?.correctList ?: emptyList()).toImmutableList().map { it.id }.toString()
			val isCorrect = answerIds == correctIds
			taskStateStore.submitAnswer(
				taskId,
				task.id,
				AnswerType.ORDERED_LIST_CHOICES,
				if (isCorrect) AnswerResult.CORRECT else AnswerResult.INCORRECT,
				answerIds,
				(state.value.value?.correctList ?: emptyList()).toImmutableList().joinToString(separator = " ") { it.titleDetail.text }
			)
		}
	}

	//region derived data
	fun getAnswerWords(): ImmutableList<Choice> = (state.value.value?.answerWords ?: emptyList()).toImmutableList()
	fun getSentenceParts(): ImmutableList<FillInBlankText> =
		(state.value.value?.sentenceParts ?: emptyList()).toImmutableList()

	fun getWordBank(): ImmutableList<Choice> = (state.value.value?.wordBank ?: emptyList()).toImmutableList()
	//endregion

	//region events
	fun deselectWord(word: Choice) {
		// The word stays in the bank and is found by id; only its state is set back to
		// NOT_SELECTED.
		val newWordBank = getWordBank().map { choice ->
			if (word.id == choice.id) {
				choice.copy(state = OptionStateType.NOT_SELECTED)
			} else {
				choice
			}
		}.toImmutableList()

		// Every answer entry with this id is removed, so duplicates with the same id all go.
		val newAnswerWords = getAnswerWords().filter { it.id != word.id }.toImmutableList()

		// In fill-in-blank mode, any blank holding this word is also emptied, so the sentence
		// matches the answer list.
		if (state.value.value?.isFillInBlank.orFalse()) {
			val newSentenceParts = getSentenceParts().map {
				if (it.isBlankItem && it.word?.id == word.id) {
					it.copy(
						word = null,
					)
				} else {
					it
				}
			}.toImmutableList()
			// If the current value is null, copy yields null and the state becomes Success
			// wrapping null.
			uiState.update { oldValue ->
				UiState.Success(
					oldValue.value?.copy(
						answerWords = newAnswerWords,
						wordBank = newWordBank,
						sentenceParts = newSentenceParts,
					)
				)
			}
		} else {
			uiState.update { oldValue ->
				UiState.Success(
					oldValue.value?.copy(
						answerWords = newAnswerWords,
						wordBank = newWordBank,
					)
				)
			}
		}
	}
	//endregion

	//region private observables
	private fun bind(task: Task) {
		val answerBody = task.answer.answerBody.detail
		uiState.update { oldValue ->
			UiState.Success(
				oldValue.value?.let {
					// Any earlier answer is discarded, and the bank mixes incorrect and correct
					// choices in a new shuffled order on each bind. isFillInBlank is true exactly
					// when the task has fill-in-blank text.
					WordOrderingState(
						answerWords = persistentListOf(),
						wordBank = (answerBody.inCorrectList + answerBody.correctList).shuffled().toImmutableList(),
						correctList = answerBody.correctList,
						sentenceParts = answerBody.fillInBlankText,
						isFillInBlank = answerBody.fillInBlankText.isNotEmpty(),
						isRtlWordOrdering = answerBody.isRtlWordOrdering,
					)
				}
			)
		}
	}
	//endregion

	val mutableUiState: MutableStateFlow<UiState<WordOrderingState>> get() = uiState

	/** Takes a word back out of the answer, into the bank. */
	fun removeAnswerWord(word: Choice) = deselectWord(word)

	/** A tapped answer chip goes back to the bank. */
	fun moveToBank(word: Choice) = deselectWord(word)

	/** A tapped chip in the sentence goes back to the bank. */
	fun removeWord(id: String) {
		// Only a word currently in the answer is removed; an unknown id leaves the state
		// unchanged.
		getAnswerWords().firstOrNull { it.id == id }?.let(::deselectWord)
	}
}
