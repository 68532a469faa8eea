/*
 * Builds the streak screen from one Hilt view model: its state flow drives AyatScaffold, which
 * gets a skeleton, a content lambda and a retry action, and the header button, the calendar and
 * the freeze sheet all call back into that same view model. Every month request goes through
 * loadStreak. A null month is the case the update step treats as the first load, which also sets
 * the month the calendar opens on; a YearMonth reloads just that month.
 */
package feature.dailystreak

import ai.melrorex.android.core.designsystem.R as DesignR
import ai.melrorex.android.feature.home.R
import ai.melrorex.android.feature.home.navigation.route.DailyStreakRoute
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatTopBar
import app.ui.base.AyatScaffold
import app.ui.components.DailyStreakSkeleton
import fennerel.FenneRelBottomSheet

/**
 * The daily streak screen: the streak header, the streak calendar (each month loads when the
 * pager moves to it) and the milestones, with the freeze sheet behind the header's button.
 * Opening it records that the streak screen was seen.
 */
@Composable
fun DailyStreakScreen(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, so the view model and
    // the months it has loaded outlive recomposition.
    val viewModel: DailyStreakViewModel = hiltViewModel()
    // Each new UiState from the flow recomposes the scaffold below.
    val uiState by viewModel.state.collectAsState()
    // Read once and passed both to the skeleton and as the content's streakId, so the placeholder
    // and the loaded content get the same colour.
    val headerColor = MelrorexTheme.extendedColors.secondaryButtonText

    // Keyed on Unit, so markSeen runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.markSeen() }

    // Retry passes null, so a failed load is repeated as a first load.
    AyatScaffold(
        uiState = uiState,
        modifier = modifier.fillMaxSize(),
        onRetry = { viewModel.loadStreak(null) },
        topBar = {
            AyatTopBar(
                onState = onNavigateBack,
                painter = painterResource(DesignR.drawable.ic_arrow_left),
                title = stringResource(R.string.daily_streak),
                dividerThickness = 2.dp,
                titleStyle = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.colorScheme.onBackground,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        },
        skeleton = { padding -> DailyStreakSkeleton(headerColor, Modifier.padding(padding)) },
        content = { viewState, padding ->
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                // DailyStreakLazyContent returns a builder that is invoked with this LazyListScope
                // to add its items to the column; its calendar callback is loadStreak, so each
                // month it reports is fetched.
                DailyStreakLazyContent(
                    headerState = viewModel::showFenneRel,
                    streakId = headerColor,
                    headerTitle = viewState.headerMessage,
                    headerSubtitle = viewState.headerButtonText,
                    headerCaption = viewState.headerIcon,
                    headerFooter = viewState.headerMessageIcon,
                    headerLevel = viewState.headerStreakCount,
                    headerHighlighted = viewState.isButtonHeader,
                    headerCompact = viewState.isEnableHeader,
                    highlightStyles = viewState.dayHighlights,
                    month = viewState.initializeMonth,
                    onDayClick = viewModel::loadStreak,
                    milestoneCount = viewState.currentMilestoneIndex,
                    milestones = viewState.milestones,
                )(this)
            }
            // A bought freeze changes the streak, so the shown month is loaded again.
            FenneRelBottomSheet(
                isVisible = viewState.isShowingFenneRel,
                onDismiss = viewModel::dismissFenneRel,
                onUpdate = { _, _ -> viewModel.loadStreak(viewState.currentMonth) },
                screenRouteName = DailyStreakRoute.screenRoute,
            )
        },
    )
}
