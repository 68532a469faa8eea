package app.profile.faq

/**
 * One FAQ row; [id] is its position in the list and keys the row.
 */
data class FaqQuestionUI(
    val id: Int,
    val question: String,
    val answer: String,
)
