/*
 * Holds one intro question with its title, image and immutable list of answers.
 */
package ai.melrorex.android.domain.intro.model

import kotlinx.collections.immutable.ImmutableList

data class IntroQuestionItem(
    val id: Int,
    val name: String,
    val title: String,
    val image: String,
    val answerList: ImmutableList<IntroAnswerItem>,
)
