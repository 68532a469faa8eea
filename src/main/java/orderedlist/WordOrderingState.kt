/*
 * Immutable state for a word-ordering task: chosen answer words, the word bank, the correct list,
 * and sentence parts read in fill-in-blank mode; every field defaults to empty or false.
 */
package orderedlist

import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.FillInBlankText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class WordOrderingState(
    val answerWords: ImmutableList<Choice> = persistentListOf(),
    val wordBank: ImmutableList<Choice> = persistentListOf(),
    val correctList: ImmutableList<Choice> = persistentListOf(),
    val sentenceParts: ImmutableList<FillInBlankText> = persistentListOf(),
    val isFillInBlank: Boolean = false,
    val isRtlWordOrdering: Boolean = false,
)
