/*
 * Runs an intro questionnaire. One state flow holds the questions, pages, current question index,
 * selected answer id and collected submissions. Questions load at construction. Back and continue
 * clicks update that state and then emit navigation events on the analytics event bus. Submissions
 * grow by one per answered question and shrink by one on each step back. After the last question,
 * the list goes to the submit use case through SubmitIntroAnswersLambda, and the returned lesson
 * id is stored before the preparing screen opens. That screen's timing runs in effect functions
 * that receive this view model.
 */
package app.intro

import ai.melrorex.android.domain.common.model.PageInfo
import ai.melrorex.android.domain.intro.model.IntroAnswerItem
import ai.melrorex.android.domain.intro.model.IntroQuestionItem
import ai.melrorex.android.domain.intro.model.IntroSubmissionItem
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.request2.ApiRequests.launchDefault
import app.request2.ApiRequests.launchWithState
import rennotia.orZero as toIntDefault
import app.intro2.IntroUseCases
import app.intro2.LoadIntroQuestionsUseCase
import app.navigation.events2.LessonNavigationEvent
import ai.melrorex.android.domain.common.model.PageType
import app.state.UiState
import app.survey.state.SurveyQuestionViewState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import ai.melrorex.android.domain.intro.model.SubmitIntroQuestionModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import onboarding.OnboardingEvent

@HiltViewModel
class IntroViewModel @Inject constructor(
    val event: AnalyticsEventBus,
    val getIntroQuestionsUseCase: LoadIntroQuestionsUseCase,
    val submitIntroQuestionsUseCase: IntroUseCases
) :
    EventViewModel(event) {

    /**
     * Starts as Success with a default view state, so the copy-based updates below have a value to
     * copy before the questions arrive.
     */
    private val state = MutableStateFlow<UiState<SurveyQuestionViewState>>(
        UiState.Success(
            SurveyQuestionViewState()
        )
    )
    val uiState = state.asStateFlow()

    /**
     * Loading starts and the start event is tracked once per view model instance.
     */
    init {
        loadIntroQuestions()
        event.track(OnboardingEvent.OnboardingStart)
    }

    fun findSelectedAnswer(): IntroAnswerItem? {
        // Picks the current question by index, then the answer whose id equals currentAnswerId. An
        // index out of range yields an empty list and therefore null.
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

    /**
     * On success, only questions and pages are replaced, so index, answer and submissions stay as
     * they were.
     */
    fun loadIntroQuestions() {
        launchWithState(
            block = { pageLoadEffect(this@IntroViewModel) },
            onSuccess = { info -> state.update { UiState.Success(it.value?.copy(introQuestions = info.questions, introPages = info.pages)) } },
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
        // On the first question the selected answer is reset to 0 before leaving, so nothing stays
        // selected.
        if (getSelectedQuestionId() == 0) {
            updateSelectedAnswer(0)
            event.emit(viewModelScope, LessonNavigationEvent.NavigateToBack)
        } else {
            val previousQuestionId = getSelectedQuestionId() - 1
            // Example: at index 2 with submissions [s0, s1], take(2) keeps both. s1's answerId
            // becomes the current answer, s1 is removed leaving [s0], and the index becomes 1.
            // last() needs a non-empty list, so there must be a submission for each earlier
            // question.
            val previousSubmissionItems = getSubmissionItems().take(getSelectedQuestionId()).toMutableList()
            updateSelectedAnswer(previousSubmissionItems.last().answerId)
            previousSubmissionItems.removeAt(previousSubmissionItems.lastIndex)
            state.update {
                val currentState = it.data
                UiState.Success(
                    currentState?.copy(
                        currentQuestionIndex = previousQuestionId,
                        submissionQuestions = previousSubmissionItems.toPersistentList()
                    )
                )
            }
            // Emitted after the update, so observers already see the previous index.
            event.emit(viewModelScope, LessonNavigationEvent.ScrollToPrevQuestion)
        }
    }

    fun updateSelectedAnswer(newAnswerId: Int) {
        state.update {
            val currentState = it.data
            UiState.Success(
                currentState?.copy(
                    currentAnswerId = newAnswerId
                )
            )
        }
    }

    /** The state under the name the preparing-lesson effects write to. */
    val mutableState: MutableStateFlow<UiState<SurveyQuestionViewState>> get() = state

    /** Retry of the screens' error state. */
    fun getQuestions() = loadIntroQuestions()

    fun navigateBack() = onBackClicked()

    /**
     * Records the picked answer of the current question. Before the last question it moves on (to
     * the answer's info screen when it has one); on the last one it submits every answer, keeps the
     * first lesson's id and goes to the preparing-lesson screen.
     */
    fun onSubmitQuestion() {
        // Returns without any effect when there is no question at the index or no selected answer
        // matches.
        val question = getAnswerList().getOrNull(getSelectedQuestionId()) ?: return
        val answer = findSelectedAnswer() ?: return
        event.track(OnboardingEvent.OnboardingContinue(question.id.toString(), answer.id.toString()))
        val submissions = (getSubmissionItems() + IntroSubmissionItem(answer.id, question.id)).toPersistentList()
        // Uses >= so an index past the end also counts as last. Example: three questions give
        // lastIndex 2, so index 2 is last.
        val isLast = getSelectedQuestionId() >= getAnswerList().lastIndex
        // Except on the last question, the index advances by one and the answer id resets to 0.
        // The answer's info title and image are stored for the info screen emitted below.
        state.update {
            UiState.Success(
                it.value?.copy(
                    submissionQuestions = submissions,
                    currentQuestionIndex = if (isLast) it.value.currentQuestionIndex else it.value.currentQuestionIndex + 1,
                    currentAnswerId = if (isLast) it.value.currentAnswerId else 0,
                    currentAnswerInfoTitle = answer.infoTitle,
                    currentAnswerInfoImage = answer.infoImage,
                )
            )
        }
        when {
            // Runs after the state update, so the submitted list already contains this answer.
            isLast -> submitAnswers()
            answer.hasInfo -> event.emit(viewModelScope, LessonNavigationEvent.NavigateToAnswerInfo)
            else -> event.emit(viewModelScope, LessonNavigationEvent.ScrollToNextQuestion)
        }
    }

    /**
     * The loading callback mirrors into isLoading. On success the lesson id is stored first, then
     * the end event is tracked and the preparing screen is requested.
     */
    private fun submitAnswers() {
        launchDefault(
            onLoading = { loading -> state.update { UiState.Success(it.value?.copy(isLoading = loading)) } },
            onSuccess = { result: SubmitIntroQuestionModel ->
                state.update { UiState.Success(it.value?.copy(lessonId = result.lessonId)) }
                event.track(OnboardingEvent.OnboardingEnd)
                event.emit(viewModelScope, LessonNavigationEvent.NavigateToPreparing)
            },
            request = SubmitIntroAnswersLambda(this)::invoke,
            scope = viewModelScope,
        )
    }

    /** Cycles the preparing-lesson messages until the screen leaves. */
    fun autoAdvanceState(pageInfo: PageInfo?, titleList: List<String>) {
        // Cancels any earlier cycle, so only one runs at a time.
        autoAdvanceJob?.cancel()
        autoAdvanceJob = viewModelScope.launch { autoAdvanceEffect(this@IntroViewModel, pageInfo, titleList) }
    }

    /** After the preparing page's time, opens the first lesson. */
    fun loadData(introPageData: PageInfo?) {
        // The job is not kept, so each call runs its own delay effect.
        viewModelScope.launch { initialDelayEffect(introPageData, this@IntroViewModel) }
    }

    /**
     * Holds the running message cycle so a later call can cancel it.
     */
    private var autoAdvanceJob: Job? = null
}
