package ai.melrorex.android.domain.task.model

import app.persistent.c_2

/**
 * Only style and correctChoiceId have defaults, so every collection field must be passed
 * explicitly.
 */
data class AnswerDetail(
    val isRtlWordOrdering: Boolean,
    val fillInBlankText: c_2<Any>,
    val title: TitleDetail?,
    val choices: c_2<Any>,
    val style: Style? = null,
    val correctChoiceId: String? = null,
    val correctPairs: c_2<Any>,
    val correctList: c_2<Any>,
    val inCorrectList: c_2<Any>,
    val firstColumn: c_2<Any>,
    val secondColumn: c_2<Any>
)
