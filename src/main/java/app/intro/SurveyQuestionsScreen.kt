/*
 * Builds the intro survey screen, which shows one question per page with its answers as selectable
 * frames and a continue button at the bottom. The screen reads its state and question list from
 * IntroViewModel and sends answer taps, submits and back presses to it. The view model replies
 * with navigation events, which either hand off to the caller's navigation callbacks or move the
 * pager to the view model's current question index. The currently selected answer id is shared by
 * all pages, and 0 means nothing is chosen.
 */
package app.intro

import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.domain.intro.model.IntroAnswerItem
import ai.melrorex.android.domain.intro.model.IntroQuestionItem
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.components.AyatAsyncImage
import app.ui.AyatTextView
import app.ui.AyatBubbleTextView
import app.designsystem.components.ImageContentScale
import app.designsystem.components.StepProgressBar
import app.designsystem.components.AyatTopBar
import app.designsystem.icons.AyatFrameButton
import app.designsystem.MelrorexTheme
import app.ui.base.AyatScaffold
import kotlinx.collections.immutable.ImmutableList
import app.ui.BubbleAlignment
import app.ui.BubbleAnchor
import app.designsystem.buttons.AyatBaseBorderFrame
import app.designsystem.buttons.FrameConfig.DefaultFrameConfig
import app.navigation.events2.LessonNavigationEvent
import kotlinx.coroutines.launch

/**
 * Draws a text-only answer option inside a bordered frame that shows the selected state and
 * vibrates at medium strength when pressed.
 */
@Composable
fun TextAnswerItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier= Modifier
) {
    // The frame fills the row width and aligns its content to the start edge, so answers of
    // different lengths line up on the left.
    AyatBaseBorderFrame(
        modifier = modifier.fillMaxWidth(),
        mode = VibrationPowerMode.Medium(),
        containerColor = MelrorexTheme.colorScheme.background,
        borderColor = MelrorexTheme.extendedColors.border,
        pressedBorderColor = MelrorexTheme.extendedColors.shadow,
        selected = isSelected,
        onClick = onClick,
        alignment = Alignment.CenterStart,
        config = DefaultFrameConfig(
            MelrorexTheme.colorScheme.primary
        )
    ){
        AyatTextView(
            text = text,
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.extendedColors.textColor,
                fontSize = 18.sp,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.padding(MelrorexTheme.spacing.medium)
        )
    }
}

/**
 * Draws an answer option with a 48 dp icon loaded from a URL, a title and an optional trailing sub
 * text, using the same frame style as the text-only option.
 */
@Composable
fun ImageTextAnswerItem(
    text: String,
    subText: String,
    iconImage: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AyatBaseBorderFrame(
        modifier = modifier.fillMaxWidth(),
        mode = VibrationPowerMode.Medium(),
        containerColor = MelrorexTheme.colorScheme.background,
        borderColor = MelrorexTheme.extendedColors.border,
        pressedBorderColor = MelrorexTheme.extendedColors.shadow,
        selected = isSelected,
        onClick = onClick,
        config = DefaultFrameConfig(
            MelrorexTheme.colorScheme.primary
        ),
        values = PaddingValues(MelrorexTheme.spacing.medium),
        alignment = Alignment.CenterStart,
        ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AyatAsyncImage(
                imageUrl = iconImage,
                modifier = Modifier.size(48.dp),
                kind = ImageContentScale.NONE
            )
            // SpaceBetween places the title at the start and the sub text at the far end, inside a
            // small gap after the icon.
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = MelrorexTheme.spacing.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AyatTextView(
                    text = text,
                    style = MelrorexTheme.typography.bodyLarge.copy(
                        color = MelrorexTheme.extendedColors.textColor,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Start
                    ),
                )
                // An empty description draws no second text, so the title is left on its own in
                // the row.
                if (subText.isNotEmpty())
                AyatTextView(
                    text = subText,
                    style = MelrorexTheme.typography.labelLarge.copy(
                        color = MelrorexTheme.extendedColors.subTextColor,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start
                    ),
                )
            }
        }

    }
}

/**
 * Lists the answers of one question, spaced by the theme's small spacing, and reports the tapped
 * answer's id back to the caller.
 */
@Composable
fun QuestionAnswers(
    onSelectAnswer: (id: Int)-> Unit,
    answerList: ImmutableList<IntroAnswerItem>,
    selectedAnswerId: Int,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.small),
    ){
        // Items are looked up by index in the immutable list, so each row reads the item at its
        // own position.
        items(answerList.size){
            val answerItem = answerList[it]
            // Selection is matched by id, so at most one row is highlighted as long as answer ids
            // are unique, and none is highlighted while the selected id is 0.
            val isSelected = answerItem.id == selectedAnswerId
            // The item type depends on the image: an empty image string gives a plain text row,
            // and any other value gives the icon row that also shows the description.
            if (answerItem.image.isEmpty()){
                TextAnswerItem(
                    text = answerItem.title,
                    isSelected = isSelected,
                    onClick = {
                        onSelectAnswer(answerItem.id)
                    }
                )
            }else{
                ImageTextAnswerItem(
                    text = answerItem.title,
                    subText = answerItem.description,
                    iconImage = answerItem.image,
                    isSelected = isSelected,
                    onClick = {
                        onSelectAnswer(answerItem.id)
                    }
                )
            }
        }
    }
}

/**
 * Shows the question image next to its title in a speech bubble that points back toward the image.
 */
@Composable
fun QuestionHeader(
    title: String,
    image: String,
    modifier: Modifier = Modifier
) {
    // The weights split the row width about one third for the image and two thirds for the bubble.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AyatAsyncImage(
            imageUrl = image,
            kind = ImageContentScale.NONE,
            modifier = Modifier
                .size(120.dp)
                .weight(0.35f)
        )
        AyatBubbleTextView(
            text = title,
            style = MelrorexTheme.typography.labelLarge.copy(
                color = MelrorexTheme.extendedColors.textColor,
                fontSize = 18.sp,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.weight(0.65f),
            alignment = BubbleAlignment.CENTER,
            edge = BubbleAnchor.START
        )
    }
}

/**
 * Shows the upper-cased continue label as a full-width button that can be disabled or show a
 * loading state.
 */
@Composable
fun SubmitButton(
    isEnable: Boolean,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    AyatFrameButton(
        text = stringResource(R.string.continue_).uppercase(),
        onClick = onSubmit,
        vibrationMode = VibrationPowerMode.Medium(),
        enabled = isEnable,
        loading = isLoading,
        modifier = modifier
            .padding(MelrorexTheme.spacing.medium)
            .fillMaxWidth()
    )
}

/**
 * Stacks the pager above the submit button, giving the pager all remaining height so the button
 * stays at the bottom.
 */
@Composable
private fun SurveyQuestionsContainer(
    pagerState: PagerState,
    selectedAnswerId: Int,
    onNavigateBack: () -> Unit,
    onSelectAnswer: (id: Int)-> Unit,
    answerList: ImmutableList<IntroQuestionItem>,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SurveyQuestionsPager(
            pagerState = pagerState,
            answerList = answerList,
            onSelectAnswer = onSelectAnswer,
            selectedAnswerId = selectedAnswerId,
            modifier = Modifier.weight(1f)
        )
        // The button stays disabled until an answer is chosen. For example, a selected id of 0
        // disables it and a selected id of 3 enables it.
        SubmitButton(
            isEnable = selectedAnswerId!=0,
            isLoading = isLoading,
            onSubmit = onNavigateBack
        )
    }
}

/**
 * Shows one question per page, looking up each page's question by its index.
 */
@Composable
private fun SurveyQuestionsPager(
    pagerState: PagerState,
    answerList: ImmutableList<IntroQuestionItem>,
    onSelectAnswer: (id: Int)-> Unit,
    selectedAnswerId: Int,
    modifier: Modifier = Modifier
) {
    // Pages are changed by the view model only, not by swiping
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = false
    ) { page ->
        SurveyQuestionsPagerItemContent(
            item = answerList[page],
            onSelectAnswer = onSelectAnswer,
            selectedAnswerId = selectedAnswerId,
        )
    }
}

/**
 * Lays out a single question page with its header first and its answer list below it.
 */
@Composable
private fun SurveyQuestionsPagerItemContent(
    item: IntroQuestionItem,
    onSelectAnswer: (id: Int)-> Unit,
    selectedAnswerId: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(MelrorexTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        QuestionHeader(
            title = item.title,
            image = item.image
        )
        // The top padding separates the answers from the header, and the list's own LazyColumn
        // scrolls when a question has more answers than fit on screen.
        QuestionAnswers(
            onSelectAnswer = onSelectAnswer,
            answerList = item.answerList,
            selectedAnswerId = selectedAnswerId,
            modifier = Modifier.padding(top = MelrorexTheme.spacing.large)
        )
    }
}

/**
 * Connects IntroViewModel to the survey UI. Callers supply the three navigation targets, and the
 * view model defaults to the Hilt-provided one.
 */
@Composable
fun SurveyQuestionsScreen(
    onNavigateBack: () -> Unit,
    onNavigateGalteTor: () -> Unit,
    onNavigateAnswerInfo: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: IntroViewModel = hiltViewModel(),
) {
    // Reading the value here means every emission of the view model's state flow recomposes the
    // screen.
    val uiState = viewModel.uiState.collectAsState().value
    val coroutineScope = rememberCoroutineScope()
    // LaunchedEffect(Unit) starts only once, so these wrappers make sure it always calls the
    // latest callbacks passed in rather than the ones from the first composition.
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
    val currentOnNavigateGalteTor by rememberUpdatedState(onNavigateGalteTor)
    val currentOnNavigateAnswerInfo by rememberUpdatedState(onNavigateAnswerInfo)
    // The page count is a lambda, so the pager reads the view model's current list size whenever
    // it needs it. Page indexes must stay within the question list used for the pages, because
    // that list is indexed directly by page.
    val pagerState = rememberPagerState(
        initialPage = viewModel.getSelectedQuestionId(),
        pageCount = {
            viewModel.getAnswerList().size
        }
    )
    // The system back button calls the same view model method as the top bar back button, instead
    // of leaving the screen directly.
    BackHandler {
        viewModel.navigateBack()
    }
    // The effect runs once per entry into composition and first jumps without animation to the
    // view model's current question index.
    LaunchedEffect(Unit) {
        // This jump lines the pager up with the view model's index again after the first
        // composition, in case it differs from the initial page.
        pagerState.scrollToPage(viewModel.getSelectedQuestionId())
        // Handles the view model's navigation events until the screen leaves composition
        viewModel.event.collectEvents { event ->
            coroutineScope.launch {
                when(event){
                    LessonNavigationEvent.NavigateToAnswerInfo -> currentOnNavigateAnswerInfo()
                    LessonNavigationEvent.NavigateToBack -> currentOnNavigateBack()
                    LessonNavigationEvent.NavigateToPreparing -> currentOnNavigateGalteTor()
                    // Both scroll events animate to whatever index the view model reports at the
                    // moment the event is handled, so the index must already be updated when the
                    // event is emitted. Each event runs in its own launched coroutine, so an
                    // animation does not hold up the event collector.
                    LessonNavigationEvent.ScrollToNextQuestion, LessonNavigationEvent.ScrollToPrevQuestion -> {
                        pagerState.animateScrollToPage(viewModel.getSelectedQuestionId())
                    }
                }
            }
        }
    }
    // The scaffold renders the state and offers a retry that reloads the questions. The submit
    // button calls onSubmitQuestion, and tapping an answer calls updateSelectedAnswer.
    AyatScaffold(
        uiState = uiState,
        modifier = modifier
            .fillMaxSize(),
        onRetry = viewModel::getQuestions,
        topBar = {
            SurveyQuestionsTopBar(
                progress = (viewModel.getSelectedQuestionId()+1),
                total = viewModel.getAnswerList().size,
                onBackClick = viewModel::navigateBack
            )
        },
        content = { uiState, innerPadding ->
        SurveyQuestionsContainer(
            pagerState = pagerState,
            selectedAnswerId = uiState.currentAnswerId,
            onNavigateBack = viewModel::onSubmitQuestion,
            onSelectAnswer = viewModel::updateSelectedAnswer,
            answerList = uiState.introQuestions,
            isLoading = uiState.isLoading,
            modifier = Modifier.padding(innerPadding),
        )
    })
}

/**
 * Shows a back button and a step progress bar. Progress is the zero-based question index plus one,
 * so index 0 of 5 questions shows step 1 of 5.
 */
@Composable
private fun SurveyQuestionsTopBar(
    progress: Int,
    total: Int,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The back button's handler is passed through the top bar's onState parameter.
    AyatTopBar(
        modifier = modifier,
        onState = onBackClick,
        actions = {
            StepProgressBar(
                currentStep = progress,
                totalSteps = total
            )
        }
    )
}
