package app.intro

import ai.melrorex.android.domain.common.model.PageInfo
import ai.melrorex.android.domain.intro.model.IntroAnswerItem
import ai.melrorex.android.domain.intro.model.IntroQuestionItem
import ai.melrorex.android.domain.intro.model.IntroSubmissionItem
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.coroutines.launchWithState
import app.extensions.toIntDefault
import app.intro2.IntroUseCases
import app.intro2.LoadIntroQuestionsUseCase
import app.navigation.events2.LessonNavigationEvent
import app.pages.PageType
import app.state.UiState
import app.survey.state.SurveyQuestionViewState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import onboarding.OnboardingEvent

@HiltViewModel
class IntroViewModel @Inject constructor(
    private val event: AnalyticsEventBus,
    val getIntroQuestionsUseCase: LoadIntroQuestionsUseCase,
    val submitIntroQuestionsUseCase: IntroUseCases
) :
    EventViewModel(event) {

    /**
     * Starts as Success with an empty view state, so every getter returns defaults rather than
     * nothing while questions load.
     */
    private val state = MutableStateFlow<UiState<SurveyQuestionViewState>>(
        UiState.Success(
            SurveyQuestionViewState()
        )
    )
    val uiState = state.asStateFlow()

    /**
     * Each new instance starts a load and records one onboarding-start event.
     */
    init {
        loadIntroQuestions()
        event.track(OnboardingEvent.OnboardingStart)
    }

    fun findSelectedAnswer(): IntroAnswerItem? {
        // The current question index picks the question. If it is out of range, the list is empty,
        // so this returns null.
        return (getAnswerList().getOrNull(getSelectedQuestionId())?.answerList ?: persistentListOf()).find {
            it.id == uiState.value.data?.currentAnswerId.toIntDefault()
        }
    }

    fun getSelectedQuestionId(): Int {
        return uiState.value.data?.currentQuestionIndex.toIntDefault()
    }

    fun getOnboardingPage(): PageInfo? {
        return uiState.value.data?.introPages?.firstOrNull {
            it.type == PageType.ONBOARDING_INTRO
        }
    }

    fun getPreparingLessonPage(): PageInfo? {
        return uiState.value.data?.introPages?.firstOrNull {
            it.type == PageType.PREPARING_LESSON
        }
    }

    fun loadIntroQuestions() {
        launchWithState(
            action = LoadIntroQuestionsRequest(this@IntroViewModel),
            onError = LoadIntroQuestionsError(this@IntroViewModel),
            state = state,
            scope = viewModelScope,
        )
    }

    fun getAnswerList(): ImmutableList<IntroQuestionItem> {
        return uiState.value.data?.introQuestions ?: persistentListOf()
    }

    fun getSubmissionItems(): ImmutableList<IntroSubmissionItem> {
        return uiState.value.data?.submissionQuestions ?: persistentListOf()
    }

    // On the first question this leaves the intro; otherwise it steps back and restores the last answer.
    fun onBackClicked() {
        if (getSelectedQuestionId() == 0) {
            updateSelectedAnswer(0)
            event.emit(viewModelScope, LessonNavigationEvent.NavigateToBack)
        } else {
            // Each earlier question is expected to have one submission at the end of the list. The
            // last one supplies the answer to restore, then it is dropped.
            val previousQuestionId = getSelectedQuestionId() - 1
            val previousSubmissionItems = getSubmissionItems().toMutableList()
            // This runs before the update below, which copies the current data, so the restored
            // answer id is kept.
            updateSelectedAnswer(previousSubmissionItems.last().answerId)
            previousSubmissionItems.removeAt(previousSubmissionItems.lastIndex)
            state.update {
                val currentState = it.data
                // If there is no data, the copy gives Success(null).
                UiState.Success(
                    currentState?.copy(
                        currentQuestionIndex = previousQuestionId,
                        submissionQuestions = previousSubmissionItems.toPersistentList()
                    )
                )
            }
            event.emit(viewModelScope, LessonNavigationEvent.ScrollToPrevQuestion)
        }
    }

    fun updateSelectedAnswer(newAnswerId: Int) {
        // This always produces Success, replacing any other UiState that is current.
        state.update {
            val currentState = it.data
            UiState.Success(
                currentState?.copy(
                    currentAnswerId = newAnswerId
                )
            )
        }
    }
}
