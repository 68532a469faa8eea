/*
 * Runs the lesson task screen. On creation it resets the session holder, reads the lesson id,
 * section type and starter type from the navigation route, tracks a start event and asks the
 * server to start the lesson. Replies to start, answer, skip and update requests reach
 * onLessonRefreshed or onLessonLoaded. These write percentage and energy into uiState and give the
 * stage to taskStateStore, or first request an update when the task type is unknown. Answers reach
 * submitAnswer through the session observer set up in init, and every request reports its loading
 * state into isLoading.
 */
package app.lesson.task

import ai.melrorex.android.domain.task.model.LessonModel
import ai.melrorex.android.domain.task.model.LessonStatusType
import ai.melrorex.android.feature.task.navigation.route.TaskRoute
import ai.melrorex.android.feature.task.navigation.route.TaskRoute.TaskStarterType
import analytics.AnalyticsEventBus
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.learning.events.TaskEvent
import app.lesson.AnswerTaskUseCase
import app.lesson.QuitLessonUseCase
import app.lesson.SkipTaskUseCase
import app.lesson.StartLessonUseCase
import app.lesson.UpdateLessonUseCase
import app.request2.ApiRequests.launchRequest as executeWithErrorHandling
import app.state.createError
import sections.SectionType
import app.state.UiState
import app.task.answer.AnswerResult
import app.task.session.TaskAdvanceStatus
import app.task.session.TaskSessionState
import app.task.session.TaskStateHolder
import app.task.session.TaskUiState
import app.task.ui.renderers.ContentRenderers
import app.ui.base.EventViewModel
import ai.melrorex.android.common.network.ApiResponse
import app.navigation.events.NavigationEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import rennotia.AppDefaults

/** ViewModel của màn hình Task. Quản lý trạng thái bài học và task. */
@Suppress("UNCHECKED_CAST")
@HiltViewModel
open class TaskViewModel @Inject constructor(
    val eventBus: AnalyticsEventBus,
    savedStateHandle: SavedStateHandle,
    val startLessonUseCase: StartLessonUseCase,

    val answerTaskUseCase: AnswerTaskUseCase,

    val quitLessonUseCase: QuitLessonUseCase,

    val skipTaskUseCase: SkipTaskUseCase,
    val updateLessonUseCase: UpdateLessonUseCase,
    /** Lưu trạng thái session (lesson, task). */
    val taskStateStore: TaskStateHolder,
    /** The renderers that draw each task's question body. */
    val contentRenderers: ContentRenderers,
) : EventViewModel(eventBus) {

    /** Trạng thái hiển thị chính của UI (tiến độ, năng lượng, starter type). */
    private val mutableUiState = MutableStateFlow<UiState<TaskUiState>>(UiState.Idle(TaskUiState()))
    /**
     * Read-only view of mutableUiState; every setter below replaces the whole value through
     * update.
     */
    val uiState = mutableUiState.asStateFlow()

    /**
     * A single flag for every request in this class; each request's onLoading callback overwrites
     * it through setLoading.
     */
    private val mutableIsLoading = MutableStateFlow(value = false)
    val isLoading = mutableIsLoading.asStateFlow()

    /** Stream state của session. */
    val taskState = taskStateStore.uiState

    init {
        // Clears the holder's session before the route values are written, so no lesson id, task
        // or report already held carries into this lesson.
        taskStateStore.state.value = TaskSessionState()

        val taskRoute = savedStateHandle.toRoute<TaskRoute>()

        // Must run before trackLessonStart, which reads starterType from this value to choose its
        // analytics event.
        mutableUiState.update {
            UiState.Idle(value = TaskUiState(starterType = taskRoute.starterType))
        }

        taskStateStore.state.update {
            // The route's type string is matched against each SectionType key; if nothing matches,
            // the section falls back to LESSON.
            val sectionFromResult = SectionType.entries.find { it.key == taskRoute.type }
            it.copy(
                lessonId = taskRoute.id,
                currentSectionType = sectionFromResult ?: SectionType.LESSON
            )
        }

        // Runs after lessonId and the section are stored, because its request block reads both
        // from the session state.
        trackLessonStart()

        // Xử lý state của session trong viewModelScope.
        taskStateStore.observeState(scope = viewModelScope, action = { submitAnswer(it.answer, it.answerResult == AnswerResult.CORRECT, it.currentTask?.id) })
    }

    /** Callback từ use case — cập nhật tiến độ, năng lượng, task tiếp theo. */
    fun onLessonLoaded(lesson: LessonModel) {
        // setPercentage and setEnergy both make the state Success, so any earlier Error is
        // replaced here.
        setPercentage(lesson.percentage)

        // Cập nhật năng lượng từ lesson response
        val energyFromLesson = lesson.activityInfo?.energy
        // Energy from the response takes precedence; without activityInfo energy, the current
        // userEnergy is kept, passed through AppDefaults.valueOrDefault in case it is null.
        if (energyFromLesson != null) {
            setEnergy(energy = energyFromLesson)
        } else {
            val userEnergy = (uiState.value.value as TaskUiState?)?.userEnergy
            setEnergy(energy = AppDefaults.valueOrDefault(userEnergy))
        }

        // Chỉ lưu data khi lesson completed
        if (lesson.status == LessonStatusType.COMPLETED) {
            // Report, daily streak and milestone pages are copied only for a COMPLETED lesson; for
            // any other status the stored pages stay as they were.
            taskStateStore.update {
                copy(
                    lessonReport = lesson.reportPage,
                    lessonDailyStreak = lesson.dailyStreakPage,
                    lessonMilestone = lesson.milestonePage
                )
            }
        }

        // A stage with an unknown task type is not shown: an update request for that type is sent
        // instead, and its reply goes to UpdateLessonLambda with isRefresh false.
        if (lesson.currentStage.taskType.isUnknown()) {
            val unknownTaskType = lesson.currentStage.taskType
            executeWithErrorHandling(
                onLoading = { isLoading -> setLoading(isLoading) },
                onSuccess = UpdateLessonLambda(this, isRefresh = false),
                scope = viewModelScope,
                block = {
                    val currentState = taskStateStore.uiState.value
                    updateLessonUseCase.updateLesson(
                        lessonId = currentState.lessonId, currentSectionType = currentState.currentSectionType, taskType = unknownTaskType
                    )
                }
            )
            return
        }

        // The new stage is held as pendingNextTask with phase READY_TO_ADVANCE instead of being
        // shown at once, unlike onLessonRefreshed, which calls setTask.
        taskStateStore.update {
            copy(
                pendingNextTask = lesson.currentStage,
                phase = TaskAdvanceStatus.READY_TO_ADVANCE
            )
        }
    }

    /** Refresh lesson: cập nhật tiến độ và task hiện tại. */
    fun onLessonRefreshed(lesson: LessonModel) {
        setPercentage(percentage = lesson.percentage)

        // Handles unknown types the same way as onLessonLoaded, but the update's reply is handled
        // with isRefresh true.
        if (lesson.currentStage.taskType.isUnknown()) {
            val unknownTaskType = lesson.currentStage.taskType
            executeWithErrorHandling(
                onLoading = { isLoading -> setLoading(isLoading) },
                onSuccess = UpdateLessonLambda(this, isRefresh = true),
                scope = viewModelScope,
                block = {
                    val currentState = taskStateStore.uiState.value
                    updateLessonUseCase.updateLesson(
                        lessonId = currentState.lessonId,
                        currentSectionType = currentState.currentSectionType,
                        taskType = unknownTaskType
                    )
                }
            )
            return
        }

        // A known task type replaces the current task directly; this path stores no report pages
        // and leaves energy to the caller.
        taskStateStore.setTask(task = lesson.currentStage)
    }

    /** Hiển thị/ẩn bottom sheet mua năng lượng. */
    fun setHintVisible(isVisible: Boolean) {
        // Sets shouldShowBuyEnergyBottomSheet on a copy and wraps it in Success; if the current
        // value is null, the result is Success holding null.
        mutableUiState.update { currentState ->
            val current = currentState.value as TaskUiState?
            UiState.Success(value = current?.copy(shouldShowBuyEnergyBottomSheet = isVisible))
        }
    }

    /** Cập nhật trạng thái loading. */
    fun setLoading(isLoading: Boolean) {
        mutableIsLoading.update { isLoading }
    }

    /** Track analytics khi bắt đầu bài học và gọi API bắt đầu bài học. */
    fun trackLessonStart() {
        // Reads the starter type written in init; null or any other starter type gives the generic
        // TaskStart event.
        val starterType = (uiState.value.value as TaskUiState?)?.starterType

        val taskEvent = when (starterType) {
            TaskStarterType.ONBOARDING -> TaskEvent.OnboardingTaskStart
            TaskStarterType.LEARNING_PATH -> TaskEvent.LearningPathTaskStart
            else -> TaskEvent.TaskStart
        }

        // The event is tracked before the request, so it is sent whether or not the lesson starts.
        eventBus.track(taskEvent)

        // On success, startEnergy is written first and then onLessonRefreshed shows the first
        // task; on error, the current value goes to createError with the status, url and message.
        executeWithErrorHandling(
            onLoading = { isLoading -> setLoading(isLoading) },
            onError = { message, status, url -> mutableUiState.update { createError(status, it.value, url, message) } },
            onSuccess = { lesson -> setEnergy(lesson.startEnergy); onLessonRefreshed(lesson) },
            block = {
                val currentState = taskStateStore.uiState.value
                startLessonUseCase.startLesson(
                    lessonId = currentState.lessonId,
                    currentSectionType = currentState.currentSectionType
                )
            },
            scope = viewModelScope
        )
    }

    /** Submit đáp án cho task hiện tại. */
    fun submitAnswer(userAnswer: String, isCorrect: Boolean, localeCode: Int?) {
        // localeCode is sent as the task id; if it is null, no request is sent and the state
        // becomes Error with an empty message, a copy of the current value, status 0 and false.
        when (localeCode) {
            null -> {
                mutableUiState.update { currentState ->
                    UiState.Error(null, "", (currentState.value as TaskUiState?)?.copy(), 0, false)
                }
            }

            else -> {
                // The reply goes to onLessonLoaded, so the next task arrives as pending rather
                // than being shown at once.
                executeWithErrorHandling<LessonModel>(
                    onLoading = { isLoading -> setLoading(isLoading) },
                    onError = { message, status, url -> mutableUiState.update { createError(status, it.value, url, message) } },
                    onSuccess = { lesson -> onLessonLoaded(lesson) },
                    scope = viewModelScope,
                    block = {
                        val currentState = taskStateStore.uiState.value
                        answerTaskUseCase.submitAnswer(
                            lessonId = currentState.lessonId,
                            currentSectionType = currentState.currentSectionType,
                            taskId = localeCode,
                            isCorrect = isCorrect,
                            userAnswer = userAnswer
                        )
                    }
                )
            }
        }
    }

    /** Cập nhật phần trăm hoàn thành bài học. */
    fun setPercentage(percentage: Float) {
        // Like setEnergy, this replaces any Idle or Error wrapper with Success holding the updated
        // copy.
        mutableUiState.update { currentState ->
            val current = currentState.value as TaskUiState?
            UiState.Success(value = current?.copy(percentage = percentage))
        }
    }

    /** Cập nhật số năng lượng người dùng. */
    fun setEnergy(energy: Int) {
        mutableUiState.update { currentState ->
            val current = currentState.value as TaskUiState?
            UiState.Success(value = current?.copy(userEnergy = energy))
        }
    }

    /** The CHECK button: the task screen of the current answer type checks its answer. */
    fun checkAnswer() = taskStateStore.checkAnswer()

    /**
     * The feedback sheet's continue button: a finished lesson opens its result, otherwise the next
     * task shows.
     */
    fun continueLesson() {
        // getResult decides between opening the result screen and moving to the next task through
        // advance.
        if (taskStateStore.getResult()) {
            eventBus.send(viewModelScope, NavigationEvent.NavigateToResult)
        } else {
            taskStateStore.advance()
        }
    }

    /** Skips the current task; the server answers with the next one. */
    fun skipTask() {
        // The session's answer result is marked SKIP before the skip request starts.
        taskStateStore.update { copy(answerResult = AnswerResult.SKIP) }
        // No onError is passed here, unlike trackLessonStart; the reply is cast to ApiResponse of
        // LessonModel because SkipTaskLambda returns Any?.
        executeWithErrorHandling(
            onLoading = { isLoading -> setLoading(isLoading) },
            onSuccess = { lesson: LessonModel -> onLessonLoaded(lesson) },
            scope = viewModelScope,
            block = { SkipTaskLambda(this)() as ApiResponse<LessonModel> }
        )
    }

    /** Leaves the lesson; the server is told first. */
    fun quitLesson() {
        // Both the error and the success callback send NavigateBack, so the screen closes even
        // when the quit request fails.
        executeWithErrorHandling(
            onLoading = { isLoading -> setLoading(isLoading) },
            onError = { _, _, _ -> eventBus.send(viewModelScope, NavigationEvent.NavigateBack) },
            onSuccess = { _: Unit -> eventBus.send(viewModelScope, NavigationEvent.NavigateBack) },
            scope = viewModelScope,
            block = { QuitLessonLambda(this)() as ApiResponse<Unit> }
        )
    }
}
