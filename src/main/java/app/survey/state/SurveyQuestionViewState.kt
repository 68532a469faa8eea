/*
 * Immutable state for a survey question screen. It holds the current question index, the selected
 * answer id, a loading flag, the selected answer's info, and the page, question and submission
 * lists. Defaults are zeros, false, empty strings and empty persistent lists, so a new instance is
 * a blank state.
 */
package app.survey.state

import ai.melrorex.android.domain.common.model.PageInfo
import ai.melrorex.android.domain.intro.model.IntroQuestionItem
import ai.melrorex.android.domain.intro.model.IntroSubmissionItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SurveyQuestionViewState(
    val currentQuestionIndex: Int = 0,
    val currentAnswerId: Int = 0,
    val isLoading: Boolean = false,
    val currentAnswerInfoTitle: String = "",
    val currentAnswerInfoImage: String = "",
    val introPages: ImmutableList<PageInfo> = persistentListOf(),
    val introQuestions: ImmutableList<IntroQuestionItem> = persistentListOf(),
    val submissionQuestions: ImmutableList<IntroSubmissionItem> = persistentListOf(),
    val currentGalteTorMessage: String = "",
    val lessonId: Int = 0
)
