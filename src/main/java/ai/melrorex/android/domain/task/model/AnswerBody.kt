/*
 * Couples a plain string type with the detail that holds the answer's content.
 */
package ai.melrorex.android.domain.task.model

data class AnswerBody(
    val type: String,
    val detail: AnswerDetail
)
