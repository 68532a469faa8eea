/*
 * Immutable pair of an icon string and a text string, both required.
 */
package ai.melrorex.android.domain.task.model

data class Hint(
    val icon: String,
    val text: String
)
