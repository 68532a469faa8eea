/*
 * Immutable value holding optional text or a Choice word, required direction flags, and two
 * item-kind flags defaulting to false.
 */
package ai.melrorex.android.domain.task.model

data class FillInBlankText(
    val text: String? = null,
    val word: Choice? = null,
    val isArabic: Boolean,
    val direction: TextDirectionType,
    val isTextItem: Boolean = false,
    val isBlankItem: Boolean = false
)
