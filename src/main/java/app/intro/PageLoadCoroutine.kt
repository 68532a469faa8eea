package app.intro

/**
 * Loads the intro questions and returns the result.
 */
suspend fun pageLoadEffect(screenViewModel: IntroViewModel) =
    screenViewModel.getIntroQuestionsUseCase.loadIntroQuestions()
