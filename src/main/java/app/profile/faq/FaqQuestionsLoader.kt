package app.profile.faq

import app.state.UiState
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.ImmutableList

internal class FaqQuestionsLoader(
    private val viewModel: FaqViewModel,
) {

    // Puts the loaded questions into the current FAQ data, if there is any.
    suspend operator fun invoke(
        questions: ImmutableList<FaqQuestionUI>,
    ) {
        // Only the questions are replaced; every other field of the FAQ data is kept.
        viewModel.mutableState.update { faq ->
            UiState.Success(faq.value?.copy(questions = questions))
        }
    }
}
