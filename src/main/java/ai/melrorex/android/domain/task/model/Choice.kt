/*
 * Describes one option, where image and audio default to null and state defaults to NOT_SELECTED.
 */
package ai.melrorex.android.domain.task.model

data class Choice(
    val id: String,
    val titleDetail: TitleDetail,
    val image: String? = null,
    val audio: AudioContent? = null,
    val state: OptionStateType=OptionStateType.NOT_SELECTED
)
