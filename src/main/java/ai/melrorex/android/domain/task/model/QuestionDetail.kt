/*
 * Bundles a question's title details with audio content, which may be null.
 */
package ai.melrorex.android.domain.task.model

data class QuestionDetail(
    val titleDetail: TitleDetail,
    val audio: AudioContent?,
)
