package ai.melrorex.android.domain.task.model

import kotlinx.collections.immutable.ImmutableList

/**
 * Only style and correctChoiceId have defaults, so every collection field must be passed
 * explicitly.
 */
data class AnswerDetail(
    val isRtlWordOrdering: Boolean,
    val fillInBlankText: ImmutableList<Any>,
    val title: TitleDetail?,
    val choices: ImmutableList<Any>,
    val style: Style? = null,
    val correctChoiceId: String? = null,
    val correctPairs: ImmutableList<Any>,
    val correctList: ImmutableList<Any>,
    val inCorrectList: ImmutableList<Any>,
    val firstColumn: ImmutableList<Any>,
    val secondColumn: ImmutableList<Any>
)
