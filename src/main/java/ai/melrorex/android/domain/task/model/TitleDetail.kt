/*
 * Holds display text with its direction and an Arabic-text flag.
 */
package ai.melrorex.android.domain.task.model

data class TitleDetail(
    val text: String,
    val direction: TextDirectionType,
    val isArabic: Boolean,
)
