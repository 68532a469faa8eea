/*
 * Immutable UI state for a multiple-choice question: choices laid out in a grid, two half-width
 * columns by default, plus the selected and correct choice ids.
 */
package app.quiz.state

import ai.melrorex.android.domain.task.model.Choice
import kotlinx.collections.immutable.ImmutableList as c_2
import kotlinx.collections.immutable.persistentListOf

data class MultipleChoiceViewState(
    val options: c_2<Choice> = persistentListOf(),
    val columnCount: Int = 2,
    val cellWidthFraction: Float = 0.5f,
    val cellAspectRatio: Float = 2.0f,
    val selectedOptionId: String? = null,
    val correctOptionId: String? = "0"
)
