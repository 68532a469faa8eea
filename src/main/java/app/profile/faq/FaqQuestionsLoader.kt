package app.profile.faq

import app.app.state.updateState
import kotlinx.collections.immutable.ImmutableList

internal class FaqQuestionsLoader(
    private val viewModel: FaqViewModel,
) {

    // Puts the loaded questions into the current FAQ data, if there is any.
    suspend operator fun invoke(
        questions: ImmutableList<FaqQuestionUI>,
    ) {
        // Only the questions are replaced; every other field of the FAQ data is kept.
        viewModel.mutableState.updateState { faq ->
            faq?.copy(questions = questions)
        }
    }
}
