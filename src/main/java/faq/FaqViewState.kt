package faq

import app.profile.faq.FaqQuestionUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The FAQ screen's questions, in the server's order.
 */
data class FaqViewState(
    val questions: ImmutableList<FaqQuestionUI> = persistentListOf(),
)
