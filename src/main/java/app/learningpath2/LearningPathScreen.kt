/*
 * Renders the learning path screen with Jetpack Compose. LearningPathScreen reads the view model's
 * state and one-off events. It turns navigation events into the caller's callbacks and turns error
 * or message events into Android toasts. It also asks the view model to refresh on every resume.
 * The state goes to AyatScaffold along with a skeleton, a top bar of four counters above an arrow
 * divider, and a body. The body holds a lazy list of skill headers and level cards, energy and XP
 * top sheets, and two bottom sheets. User actions go back to the view model, so a lesson tap
 * reaches onLessonClick only after checkEnergyAndNavigateToTask emits a NavigateToTask event.
 */
package app.learningpath2

import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathItemModel
import ai.melrorex.android.domain.learningpath.model.ActiveLearningPathSectionType
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelItemModel
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import ai.melrorex.android.domain.learningpath.model.LearningPathSkillItemModel
import ai.melrorex.android.feature.home.R
import ai.melrorex.android.feature.home.navigation.route.LearningPathRoute
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.compose.ToastState
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.learningpath.state.LearningPathTopSheetSelected
import app.learningpath.state.LearningPathViewState
import app.navigation3.NavigationEvent
import app.shop.compose.JalriVexBottomSheet
import app.shop.viewmodel.EnergyTopSheet
import app.ui.AyatTextView
import app.ui.base.AyatScaffold
import app.ui.components.LearningPathCard
import app.ui.components.LearningPathHeader
import app.home.transition.TransitionBottomSheet
import designsystem.ayatClickable as clickable
import kotlinx.collections.immutable.ImmutableList as c_2
import kotlinx.coroutines.delay
import xp.components.XpTopSheet

/**
 * Learning path screen
 * Main screen displaying the learning path with skills and lessons
 *
 * @param onNavigateToUnitList Callback when navigating to unit list
 * @param onNavigateToShop Callback when navigating to shop
 * @param onNavigateToDailyStreak Callback when navigating to daily streak
 * @param onLessonClick Callback when a lesson is opened
 * @param modifier Modifier for the screen
 * @param viewModel View model of the screen
 */
@Composable
fun LearningPathScreen(
    onNavigateToUnitList: () -> Unit,
    onNavigateToShop: () -> Unit,
    onNavigateToDailyStreak: () -> Unit,
    onLessonClick: (Int, LearningPathLevelStatus) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LearningPathViewModel = hiltViewModel()
) {
    // The context is read during composition so the event collector below can build toasts without
    // touching composition locals from a coroutine.
    val context: Context = LocalContext.current
    // Each emission of the view model's state triggers recomposition. The collected value is a
    // wrapper whose own value is the nullable view state.
    val stateFlow = viewModel.state.collectAsState()
    // The long-lived event collector uses these updated-state holders, so it always calls the
    // newest callbacks without restarting collection. Without them it would keep the lambdas from
    // the first composition.
    val currentOnNavigateToShop by rememberUpdatedState(onNavigateToShop)
    val currentOnLessonClick by rememberUpdatedState(onLessonClick)
    val currentOnNavigateToDailyStreak by rememberUpdatedState(onNavigateToDailyStreak)
    // One ToastState survives recompositions and is handed to either the scaffold or the
    // transition sheet, never to both at once.
    val snackbarState = remember { ToastState() }

    // Keyed on Unit, so events are collected once for as long as the screen stays in composition
    // and collection stops when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.event.collectEvents {
            // Only the four event kinds listed here are handled. Any other NavigationEvent is
            // dropped silently.
            when (it) {
                is NavigationEvent.NavigateToTask -> currentOnLessonClick(it.id, it.sectionTypeKey.toLevelStatus())
                NavigationEvent.NavigateToShop -> currentOnNavigateToShop()
                NavigationEvent.NavigateToDailyStreak -> currentOnNavigateToDailyStreak()
                // A connection error always shows the same string resource, whatever caused it.
                NavigationEvent.ShowErrorToast -> {
                    Toast.makeText(context, context.getString(R.string.connection_error_message), Toast.LENGTH_SHORT).show()
                }
                is NavigationEvent.ShowToastMsg -> {
                    // This event carries its own text, which is shown as is.
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
                else -> Unit
            }
        }
    }

    // Fires every time the lifecycle reaches RESUMED, including the first time the screen appears.
    // The view model decides whether a reload is actually needed.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.refreshIfNeeded()
    }

    // uiState is the inner view state and is null until data exists, hence the null-safe checks
    // below. state is the whole wrapper the scaffold renders from.
    val uiState = stateFlow.value.value
    val state = stateFlow.value

    // The toast state moves to the transition sheet while that sheet is visible, so toasts appear
    // above it instead of behind it. Retry reloads the path through getLearningPath.
    AyatScaffold(
        uiState = state,
        modifier = modifier,
        toastState = if (uiState?.isShowingTransitionBottomSheet == true) null else snackbarState,
        onRetry = viewModel::getLearningPath,
        skeleton = { LearningPathLoadingView() },
        successTopBar = { viewState: LearningPathViewState ->
            LearningPathTopBar(
                onTopBarClick = viewModel::onTopBarClick,
                selectedIndex = viewState.topSheetSelected.index,
                energy = viewState.formattedEnergy,
                xp = viewState.formattedXp,
                gem = viewState.formattedGem,
                dailyStreak = viewState.formattedDailyStreak
            )
        },
        bottomBar = {},
        content = { viewState: LearningPathViewState, innerPadding: PaddingValues ->
            LearningPathContent(
                currentLevelIndex = viewState.currentLevelIndex,
                topSheetSelected = viewState.topSheetSelected,
                onCloseTopSheet = viewModel::closeTopSheet,
                onUpdateEnergy = viewModel::updateProgress,
                items = viewState.items,
                onNavigateToUnitList = onNavigateToUnitList,
                paddingValues = innerPadding,
                onLessonClick = viewModel::checkEnergyAndNavigateToTask
            )

            JalriVexBottomSheet(
                show = viewState.isShowingJalriVexBottomSheet,
                screenRoute = LearningPathRoute.screenRoute,
                onDismiss = viewModel::dismissJalriVexBottomSheet,
                onHaveEnoughEnergy = viewModel::updateProgress,
                noThanksLabel = stringResource(id = ai.melrorex.android.core.designsystem.R.string.no_thanks),
            )

            TransitionBottomSheet(
                visible = viewState.isShowingTransitionBottomSheet,
                showGotIt = !viewState.isTransitioning,
                title = viewState.transitionTitle,
                description = viewState.transitionDescription,
                image = viewState.transitionImage,
                toastState = if (stateFlow.value.value?.isShowingTransitionBottomSheet == true) snackbarState else null,
                onGotIt = { viewModel.showTransitionAnimation() }
            )
        }
    )
}

/**
 * Screen body: the learning path list with the energy and XP top sheets above it
 */
@Composable
private fun LearningPathContent(
    currentLevelIndex: Int,
    topSheetSelected: LearningPathTopSheetSelected,
    onCloseTopSheet: () -> Unit,
    onUpdateEnergy: (Int, Int) -> Unit,
    items: c_2<ActiveLearningPathItemModel>,
    onNavigateToUnitList: () -> Unit,
    paddingValues: PaddingValues,
    onLessonClick: (Int, LearningPathLevelStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Applies the scaffold's inner padding so the list starts below the top bar.
    Box(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LearningPathLazyList(
            items = items,
            currentLevelIndex = currentLevelIndex,
            onLessonClick = onLessonClick,
            onNavigateToUnitList = onNavigateToUnitList
        )
    }
    // Composed on every pass. The visibility flag is true only when ENERGY is selected, and the
    // sheet is offset by the top padding so it opens right under the top bar. topSheetSelected
    // holds one value, so at most one of the two sheets is shown.
    EnergyTopSheet(
        topSheetSelected == LearningPathTopSheetSelected.ENERGY,
        paddingValues.calculateTopPadding(),
        onCloseTopSheet,
        onUpdateEnergy,
        LearningPathRoute.screenRoute
    )
    // Shown only for XP. Tapping the daily streak or gem counters opens neither sheet here.
    XpTopSheet(
        topSheetSelected == LearningPathTopSheetSelected.XP,
        paddingValues.calculateTopPadding(),
        onCloseTopSheet
    )
}

/**
 * Top bar with the daily streak, gem, XP and energy counters
 */
@Composable
private fun LearningPathTopBar(
    onTopBarClick: (LearningPathTopSheetSelected) -> Unit,
    selectedIndex: Int,
    energy: String,
    xp: String,
    gem: String,
    dailyStreak: String,
    modifier: Modifier = Modifier,
) {
    // Stacks the counter row on top of the arrow divider that marks the selected counter.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MelrorexTheme.colorScheme.background)
    ) {
        // SpaceBetween spreads the four counters across the width. The divider's arrow math
        // assumes four equal slots (itemCount defaults to 4), so adding or removing a counter also
        // needs a matching itemCount.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(18.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LearningPathTopBarItem(
                painter = painterResource(ai.melrorex.android.core.designsystem.R.drawable.ic_daily_streak),
                value = dailyStreak,
                color = MelrorexTheme.extendedColors.dailyStreak,
                topSheet = LearningPathTopSheetSelected.DAILY_STRIKE,
                onClick = onTopBarClick
            )
            LearningPathTopBarItem(
                painter = painterResource(ai.melrorex.android.core.designsystem.R.drawable.ic_gem),
                value = gem,
                color = MelrorexTheme.extendedColors.gem,
                topSheet = LearningPathTopSheetSelected.GEM,
                onClick = onTopBarClick
            )
            LearningPathTopBarItem(
                painter = painterResource(ai.melrorex.android.core.designsystem.R.drawable.ic_xp),
                value = xp,
                color = MelrorexTheme.extendedColors.xp,
                topSheet = LearningPathTopSheetSelected.XP,
                onClick = onTopBarClick
            )
            LearningPathTopBarItem(
                painter = painterResource(ai.melrorex.android.core.designsystem.R.drawable.ic_energy),
                value = energy,
                color = MelrorexTheme.extendedColors.energy,
                topSheet = LearningPathTopSheetSelected.ENERGY,
                onClick = onTopBarClick
            )
        }
        // selectedIndex comes from the selected top-sheet value and decides where the arrow apex
        // is drawn.
        CurvedDividerWithArrow(selectedIndex = selectedIndex)
    }
}

/**
 * Single clickable counter of the top bar
 */
@Composable
private fun LearningPathTopBarItem(
    painter: Painter,
    value: String,
    color: Color,
    topSheet: LearningPathTopSheetSelected,
    onClick: (LearningPathTopSheetSelected) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each item sends back its own topSheet value, so the view model learns which counter was
    // tapped. It is always enabled.
    Row(
        modifier = modifier.clickable(
            onClick = { onClick(topSheet) },
            enabled = true,
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it has no content description. The value text carries the
        // meaning.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )
        Spacer(modifier = Modifier.width(MelrorexTheme.spacing.extraSmall))
        // Kept to one unwrapped line so a long number cannot push the neighbouring counters onto a
        // second row.
        AyatTextView(
            text = value,
            style = MelrorexTheme.typography.bodyLarge.copy(color = color),
            maxLines = 1,
            softWrap = false
        )
    }
}

/**
 * Divider under the top bar with an arrow pointing at the selected item
 */
@Composable
private fun CurvedDividerWithArrow(
    modifier: Modifier = Modifier,
    itemCount: Int = 4,
    selectedIndex: Int = 0,
    color: Color = MelrorexTheme.colorScheme.surfaceVariant,
    strokeWidth: Dp = 3.dp,
    arrowWidth: Dp = 24.dp,
    arrowHeight: Dp = 16.dp,
    animationDelayMillis: Long = 500L,
) {
    // The position is stored as a fraction of the canvas width and starts at 0f, so the apex
    // begins at the left edge.
    val arrowPosition = remember { mutableFloatStateOf(0f) }
    // The arrow points at the center of the selected item, as a fraction of the full width
    LaunchedEffect(selectedIndex) {
        // The LaunchedEffect restarts whenever selectedIndex changes and cancels any pending
        // delay, so rapid taps settle on the last index. Index 0 is applied without waiting.
        if (selectedIndex != 0) {
            delay(animationDelayMillis)
        }
        // With four items, selectedIndex 1 gives 0.5/4 = 0.125 and selectedIndex 3 gives 2.5/4 =
        // 0.625, which are the centers of the first and third quarters.
        arrowPosition.floatValue = (selectedIndex - 0.5f) / itemCount
    }
    Canvas(modifier = modifier.fillMaxWidth()) {
        // The arrow's height is the flat baseline's distance from the top, so the apex touches y =
        // 0.
        val baseline = arrowHeight.toPx()
        val centerX = size.width * arrowPosition.floatValue
        val halfArrowWidth = arrowWidth.toPx() / 2f
        // The path runs along the baseline from the left edge, rises to the apex at centerX, drops
        // back one half arrow-width to the right, and continues to the right edge. For example, a
        // 400 px canvas at 0.625 puts the apex at x = 250.
        val path = Path().apply {
            moveTo(0f, baseline)
            lineTo(centerX - halfArrowWidth, baseline)
            lineTo(centerX, 0f)
            lineTo(centerX + halfArrowWidth, baseline)
            lineTo(size.width, baseline)
        }
        // Stroke draws only the outline of the open path, so the area under the arrow stays
        // unfilled.
        drawPath(path = path, color = color, style = Stroke(width = strokeWidth.toPx()))
    }
}

/**
 * List of the learning path skills and levels
 */
@Composable
private fun LearningPathLazyList(
    items: c_2<ActiveLearningPathItemModel>,
    currentLevelIndex: Int,
    onLessonClick: (Int, LearningPathLevelStatus) -> Unit,
    onNavigateToUnitList: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 24 dp vertical content padding keeps the first and last rows clear of the list edges
    // while scrolling.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 24.dp)
    ) {
        // Rows are built by position. Skill headers and level cards share one index space, so
        // currentLevelIndex is compared against positions in this mixed list.
        items(items.size) { index ->
            val item = items.get(index)
            // A missing item color falls back to the theme's secondary color.
            val color = item.color?.let(::Color) ?: MelrorexTheme.colorScheme.secondary
            // Any type other than SKILL is treated as a level. The details cast requires each
            // item's details to match its type, or a ClassCastException is thrown.
            if(item.type == ActiveLearningPathSectionType.SKILL) {
                val skillItem = item.details as LearningPathSkillItemModel
                // With currentLevelIndex 5, a header at 3 is clickable but collapsed, a header at
                // 5 is both clickable and expanded, and a header at 7 is expanded but not
                // clickable. The skill's progress is passed as the header elevation.
                LearningPathHeader(
                    title = skillItem.title,
                    description = skillItem.description,
                    modifier = Modifier
                        .padding(bottom = MelrorexTheme.spacing.medium)
                        .clickable(
                            onClick = onNavigateToUnitList,
                            enabled = index <= currentLevelIndex,
                        ),
                    color = color,
                    isExpanded = index >= currentLevelIndex,
                    elevation = skillItem.progress,
                )
            } else {
                // Level rows go to a separate composable that works out lock, completion and
                // description from the level model.
                LearningPathCardItem(
                    levelItem = item.details as LearningPathLevelItemModel,
                    item = item,
                    index = index,
                    currentLevelIndex = currentLevelIndex,
                    color = color,
                    onLessonClick = onLessonClick
                )
            }
        }
    }
}

/**
 * Card of a single level of the learning path
 */
@Composable
private fun LearningPathCardItem(
    levelItem: LearningPathLevelItemModel,
    item: ActiveLearningPathItemModel,
    index: Int,
    currentLevelIndex: Int,
    color: Color,
    onLessonClick: (Int, LearningPathLevelStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A level is locked only past currentLevelIndex and counts as completed only with LEVEL_REVIEW
    // status. A LESSON level with 2 of 5 lessons done shows the description arguments 3 and 5, and
    // any other status shows the review string. A tap sends id and status upward to
    // checkEnergyAndNavigateToTask.
    LearningPathCard(
        isCurrent = item.isCurrent,
        isLocked = index > currentLevelIndex,
        isCompleted = levelItem.status == LearningPathLevelStatus.LEVEL_REVIEW,
        position = levelItem.lessonCount,
        xp = levelItem.xp,
        icon = levelItem.icon,
        color = color,
        onLessonClick = { onLessonClick(levelItem.id, levelItem.status) },
        title = levelItem.title,
        description = if(levelItem.status == LearningPathLevelStatus.LESSON)
            stringResource(
                id = R.string.level_description,
                levelItem.completedLessonCount + 1,
                levelItem.lessonCount
            )
        else
            stringResource(id = R.string.review),
        progress = levelItem.completedLessonCount,
        modifier = modifier,
    )
}

/**
 * Preview for LearningPathScreen
 */
@Preview()
@Composable
private fun LearningPathScreenPreview(

) {
    AyatTheme {
    }
}
