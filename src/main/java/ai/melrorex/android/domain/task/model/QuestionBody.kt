/*
 * Holds a question body's type string alongside its detailed content.
 */
package ai.melrorex.android.domain.task.model

data class QuestionBody(
    val type: String,
    val detail: QuestionDetail,
)
