package faq

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so a state built with no arguments holds an empty question list.
 */
data class FaqViewState(
    val questions: ImmutableList<FaqQuestionModel> = persistentListOf(),
)
