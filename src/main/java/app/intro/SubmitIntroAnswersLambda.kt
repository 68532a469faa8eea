package app.intro

// Sends the collected intro answers through the submit use case and returns its result.
class SubmitIntroAnswersLambda(private val viewModel: IntroViewModel) {
    /**
     * Reads the submission items at call time, so answers collected after construction are sent.
     */
    suspend operator fun invoke() =
        viewModel.submitIntroQuestionsUseCase(viewModel.getSubmissionItems())
}
