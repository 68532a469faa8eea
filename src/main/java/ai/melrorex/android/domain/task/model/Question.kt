/*
 * Pairs a question identifier with its title details and body content.
 */
package ai.melrorex.android.domain.task.model

data class Question(
    val id: String,
    val titleDetail: TitleDetail,
    val questionBody: QuestionBody,
)
