package ai.melrorex.android.domain.intro.model

import collections.ItemList

/**
 * Answers are nested per question rather than held in one flat list.
 */
data class IntroQuestionItem(
    val id: Int,
    val name: String,
    val title: String,
    val image: String,
    val answerList: ItemList<IntroAnswerItem>,
)
