/*
 * Pairs one submitted answer id with the id of its question.
 */
package ai.melrorex.android.domain.intro.model

data class IntroSubmissionItem(
    val answerId: Int,
    val questionId: Int
)
