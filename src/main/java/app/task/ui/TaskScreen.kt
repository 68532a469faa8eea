/*
 * Draws one lesson step from two view-model flows: uiState feeds the top bar (progress, energy,
 * starter type), and taskState feeds the session (current task, phase, check target, answer
 * result). The phase drives the rest: only at READY_TO_ADVANCE does the feedback sheet show the
 * result and the skip button go away. Navigation arrives as NavigationEvents on the view model's
 * event bus, which the screen maps to its onBack and onNavigateToResult callbacks. System back and
 * the top bar only open the quit sheet; quitting goes through the view model's quitLesson.
 */
package app.task.ui

import ai.melrorex.android.feature.task.R
import ai.melrorex.android.feature.task.navigation.route.TaskRoute.TaskStarterType
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.lesson.task.TaskViewModel
import app.navigation.events.NavigationEvent
import app.task.answer.AnswerResult
import app.task.answer.AnswerType
import app.task.choice.MultipleChoiceScreen
import app.task.model.QuestionType
import app.task.pair.SelmeZaScreen
import app.task.session.TaskAdvanceStatus
import app.task.session.TaskUiState
import app.ui.AyatTextView
import feature.task.components.AnswerFeedbackBottomSheet
import feature.task.components.QuestionHint
import feature.task.components.QuitTaskBottomSheet
import feature.task.components.TaskTextView
import feature.task.components.TaskTopBar
import orderedlist.WordOrdering

/**
 * The lesson: the progress bar, the current task (its question, hint and the answer area of its
 * answer type), the CHECK button with the answer feedback, and the quit sheet.
 *
 * @param onBack leaves the lesson
 * @param onNavigateToResult opens the lesson result once the lesson is finished
 */
@Composable
fun TaskScreen(
    onBack: () -> Unit,
    onNavigateToResult: () -> Unit,
    expanded: Boolean = false,
    modifier: Modifier = Modifier,
    viewModel: TaskViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val session by viewModel.taskState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    var showQuit by remember { mutableStateOf(false) }
    // The collector below starts once, so it reads the callbacks through these holders; a
    // recomposed caller's new lambdas are used without restarting the collection.
    val currentOnBack by rememberUpdatedState(onBack)
    val currentOnResult by rememberUpdatedState(onNavigateToResult)

    // Keyed on Unit, the collection lives as long as the screen is composed; events other than the
    // two navigations are ignored.
    LaunchedEffect(Unit) {
        viewModel.eventBus.collectEvents { event ->
            when (event) {
                NavigationEvent.NavigateBack -> currentOnBack()
                NavigationEvent.NavigateToResult -> currentOnResult()
                else -> Unit
            }
        }
    }
    // System back never leaves directly; it asks first through the quit sheet.
    BackHandler { showQuit = true }

    // A UiState holding no value (for example Loading without data) falls back to the default view
    // state, so the top bar still draws.
    val viewState = uiState.value ?: TaskUiState()
    val task = session.currentTask
    val answered = session.phase == TaskAdvanceStatus.READY_TO_ADVANCE
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The energy info is hidden only for lessons started from onboarding.
            TaskTopBar(
                progress = viewState.percentage,
                energyAmount = viewState.userEnergy.toString(),
                onClick = { showQuit = true },
                showEnergyInfo = viewState.starterType != TaskStarterType.ONBOARDING,
            )
            if (task != null) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(MelrorexTheme.spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
                ) {
                    TaskTextView(
                        text = task.question.titleDetail.text,
                        textStyle = MelrorexTheme.typography.titleLarge,
                        singleLine = false,
                    )
                    // A body type with a renderer is drawn by it; any other type, such as plain
                    // text, shows only its non-blank title, kept on one line when the text is
                    // Arabic.
                    val questionType = QuestionType.fromType(task.question.questionBody.type)
                    if (questionType != null) {
                        viewModel.contentRenderers.RenderQuestionBody(questionType)
                    } else if (task.question.questionBody.detail.titleDetail.text.isNotBlank()) {
                        TaskTextView(
                            text = task.question.questionBody.detail.titleDetail.text,
                            textStyle = MelrorexTheme.typography.titleLarge,
                            singleLine = task.question.questionBody.detail.titleDetail.isArabic,
                        )
                    }
                    if (task.hint.text.isNotBlank()) {
                        QuestionHint(htmlText = task.hint.text, icon = task.hint.icon)
                    }
                    // The answer area follows the session's check target; a null target leaves no
                    // answer area.
                    when (session.checkTarget) {
                        AnswerType.MULTIPLE_CHOICES -> MultipleChoiceScreen()
                        AnswerType.PAIR_CHOICES -> SelmeZaScreen()
                        AnswerType.ORDERED_LIST_CHOICES -> WordOrdering()
                        null -> Unit
                    }
                    // Skipping is offered only before the answer is settled, and it is disabled
                    // while a request is loading.
                    if (task.isSkippable && !answered) {
                        TextButton(onClick = viewModel::skipTask, enabled = !isLoading) {
                            AyatTextView(text = stringResource(R.string.skip_for_now))
                        }
                    }
                }
            }
        }
        // Before READY_TO_ADVANCE the sheet is hidden and gets NOT_ANSWER, so a stale result from
        // the session never colours it; CHECK is disabled with no task, while loading or while
        // submitting.
        AnswerFeedbackBottomSheet(
            taskAnswerStateType = if (answered) session.answerResult else AnswerResult.NOT_ANSWER,
            isCorrect = session.hasCorrectAnswer,
            isVisible = answered,
            isLoading = isLoading,
            correctAnswer = session.correctAnswer,
            onCheck = viewModel::checkAnswer,
            onContinue = viewModel::continueLesson,
            enabled = task != null && !isLoading && session.phase != TaskAdvanceStatus.SUBMITTING,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
        // Dismissing only hides the sheet; quitting also hides it before asking the view model to
        // quit.
        QuitTaskBottomSheet(
            isVisible = showQuit,
            onQuit = {
                showQuit = false
                viewModel.quitLesson()
            },
            onDismiss = { showQuit = false },
        )
    }
}
