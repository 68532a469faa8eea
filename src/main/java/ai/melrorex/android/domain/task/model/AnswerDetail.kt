/*
 * Gathers all fields an answer may use into one value whose lists cannot be changed through it.
 */
package ai.melrorex.android.domain.task.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Only style and correctChoiceId default to null, so every list must be passed, even if empty.
 */
data class AnswerDetail(
    val isRtlWordOrdering: Boolean,
    val fillInBlankText: ImmutableList<FillInBlankText>,
    val title: TitleDetail?,
    val choices: ImmutableList<Choice>,
    val style: Style? = null,
    val correctChoiceId: String? = null,
    val correctPairs: ImmutableList<ImmutableList<String>>,
    val correctList: ImmutableList<Choice>,
    val inCorrectList: ImmutableList<Choice>,
    val firstColumn: ImmutableList<Choice>,
    val secondColumn: ImmutableList<Choice>
)
