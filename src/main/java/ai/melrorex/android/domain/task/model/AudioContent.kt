/*
 * Pairs a stream link string with a canSlowDown flag, compared by value.
 */
package ai.melrorex.android.domain.task.model

data class AudioContent(
    val streamLink: String,
    val canSlowDown: Boolean
)
