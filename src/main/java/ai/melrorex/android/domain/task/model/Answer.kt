/*
 * Pairs a string id with its answer body, and equality compares both fields.
 */
package ai.melrorex.android.domain.task.model

data class Answer(
    val id: String,
    val answerBody: AnswerBody
)
