package app.survey.state

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults form the initial state. Lists are ImmutableList so Compose treats them as stable; index
 * and ids start at zero.
 */
data class SurveyQuestionViewState(
    val currentQuestionIndex: Int = 0,
    val currentAnswerId: Int = 0,
    val isLoading: Boolean = false,
    val currentAnswerInfoTitle: String = "",
    val currentAnswerInfoImage: String = "",
    val pagesInfo: ImmutableList<PagerInfo> = persistentListOf(),
    val introQuestions: ImmutableList<SurveyQuestion> = persistentListOf(),
    val submissionQuestions: ImmutableList<SurveyQuestion> = persistentListOf(),
    val currentGalteTorMessage: String = "",
    val lessonId: Int = 0
)
