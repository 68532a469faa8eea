/*
 * Renders the leaderboard screen from a view model's UI state and picks a body and a top bar that
 * match the league status. LeaderboardScreen collects the view model state, reloads it on every
 * resume, and passes it to AyatScaffold together with slots for the loading top bar, the skeleton,
 * the success top bar and the content. LeaderboardContainer and LeaderboardTopBarContainer both
 * switch on the same leagueStatus, so the body and the top bar stay in step. When the state holds
 * a previousLeague, two bottom sheets are composed, and each one appears only while its own flag
 * in the view state is true. Continuing or dismissing the ended-league sheet calls
 * showNextStateDialog, and dismissing the next-league sheet calls dismissNextStateDialog, so the
 * two sheets are meant to be seen one after the other.
 */
package leaderboard

import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.core.designsystem.R
import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueInfoNeighborItemModel
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import app.designsystem.icons.AyatFrameButton
import app.leaderboard.components.LeaderboardRankItem
import app.leaderboard.components.LeaderboardSkeleton
import app.leaderboard.components.LeaderboardTopBar
import app.leaderboard.components.LeaderboardTopBarSkeleton
import app.ui.AyatHtmlTextView
import app.ui.base.AyatScaffold
import bottomsheet.AyatBottomSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import leaderboard.screens.PendingLeaderboardScreen
import leaderboard.screens.StartedLeaderboardScreen
import leaderboard.screens.UnAuthenticatedLeaderboardScreen
import leaderboard.screens.UnParticipatedLeaderboardScreen
import ai.melrorex.android.domain.leaderboard.model.LeaderboardStatus as InputState
import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueListItemModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupItemModel
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/**
 * Shared by both sheets to show a league image. requiredSize keeps the image at 110 dp even when
 * the parent offers a smaller or larger constraint, so it does not shrink in a narrow column.
 */
@Composable
private fun DialogStateRankIcon(iconUrl: String, modifier: Modifier = Modifier) {
    AyatAsyncImage(
        modifier = modifier.requiredSize(110.dp),
        imageUrl = iconUrl,
    )
}

/**
 * Full-width button labelled with the shared continue string. It is the last element of both sheet
 * contents, and its click is what moves the user on through the sheet sequence.
 */
@Composable
private fun EndStateContinueButton(onContinue: () -> Unit, modifier: Modifier = Modifier){
    AyatFrameButton(
        modifier = modifier
            .fillMaxWidth(),
        text = stringResource(R.string.continue_),
        onClick = onContinue,
    )
}

/**
 * Stacks the league image over the result message, both centred horizontally. The message goes
 * through AyatHtmlTextView at 20 sp, and a top padding from the theme spacing separates it from
 * the image.
 */
@Composable
private fun EndStateUserRankDetails(
    message: String,
    userRankIconUrl: String,
    modifier: Modifier = Modifier,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DialogStateRankIcon(
            userRankIconUrl,
        )
        AyatHtmlTextView(
            message,
            modifier = Modifier
                .padding(top = MelrorexTheme.spacing.c),
            style = MelrorexTheme.typography.bodyLarge
                .copy(
                    color = MelrorexTheme.colorScheme.onBackground,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                ),
        )
    }
}

/**
 * Lists the neighbours around the user's final position inside a bordered, rounded box. The three
 * rank icons are passed down unchanged to every row.
 */
@Composable
private fun EndStateUserRankListContainer(
    userRank: Int,
    firstRankIconUrl: String,
    secondRankIconUrl: String,
    thirdRankIconUrl: String,
    neighbors: ImmutableList<LeaderboardLeagueInfoNeighborItemModel>,
    modifier: Modifier = Modifier,
) {
    // The same shape serves both the border and the clip, so the rows are cut to the same rounded
    // outline that the border draws.
    val border = MelrorexTheme.roundedCornerShape.e
    Column(
        modifier = modifier
            .border(
                width = 2.dp,
                color = MelrorexTheme.extendedColors.y,
                shape = border
            )
            .clip(border),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A row is marked as the current user by matching rank numbers, not identities. For
        // example, with userRank 5 the neighbour whose rank is 5 is highlighted. If two neighbours
        // share rank 5, both are highlighted, and if no neighbour has that rank, no row is.
        neighbors.fastForEach { item ->
            LeaderboardRankItem(
                xp = item.xp,
                rank = item.rank,
                avatar = item.avatar,
                fullName = item.fullName,
                firstRankIcon = firstRankIconUrl,
                secondRankIcon = secondRankIconUrl,
                thirdRankIcon = thirdRankIconUrl,
                zone = item.status,
                isCurrentUser = userRank == item.rank,
            )
        }
    }
}

/**
 * Wraps the ended-league content in a bottom sheet. Nothing is composed while showSheet is false,
 * so the sheet state is dropped and built fresh each time the flag turns true again.
 */
@Composable
private fun EndedLeaderboardDialog(
    onContinue: () -> Unit,
    neighbors: ImmutableList<LeaderboardLeagueInfoNeighborItemModel>,
    onDismiss: () -> Unit,
    showSheet : Boolean,
    rank: Int,
    preLeagueImageUrl: String,
    userRankMessage: String,
    firstRankIconUrl: String,
    secondRankIconUrl: String,
    thirdRankIconUrl: String,
    modifier: Modifier = Modifier
) {
    if (showSheet){
        // With skipPartiallyExpanded set, the sheet opens straight to its full height and does not
        // stop at a half-open position.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true,)
        // Unlike the next-league sheet, this sheet passes a strong vibration mode to
        // AyatBottomSheet.
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = bottomSheetState,
            mode = VibrationPowerMode.Strong(),
            containerColor = MelrorexTheme.colorScheme.background,
        ) {
            // The large image here is the previous league's image (preLeagueImageUrl), while the
            // podium icons come from the current state.
            EndedLeaderboardDialogContent(
                onContinue = onContinue,
                neighbors = neighbors,
                rank = rank,
                userRankIconUrl = preLeagueImageUrl,
                firstRankIconUrl = firstRankIconUrl,
                secondRankIconUrl = secondRankIconUrl,
                thirdRankIconUrl = thirdRankIconUrl,
                userRankMessage = userRankMessage,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun EndedLeaderboardDialogContent(
    onContinue: () -> Unit,
    neighbors: ImmutableList<LeaderboardLeagueInfoNeighborItemModel>,
    rank: Int,
    userRankIconUrl: String,
    firstRankIconUrl: String,
    secondRankIconUrl: String,
    thirdRankIconUrl: String,
    userRankMessage: String,
    modifier: Modifier = Modifier,
) {
    // The rank details, the neighbour list and the continue button are kept 40 dp apart by
    // spacedBy, with no per-item padding.
    Column(
        modifier = modifier
            .padding(
                horizontal = MelrorexTheme.spacing.d,
                vertical = MelrorexTheme.spacing.e,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EndStateUserRankDetails(
            message = userRankMessage,
            userRankIconUrl = userRankIconUrl,
        )
        EndStateUserRankListContainer(
            userRank = rank,
            firstRankIconUrl = firstRankIconUrl,
            secondRankIconUrl = secondRankIconUrl,
            thirdRankIconUrl = thirdRankIconUrl,
            neighbors = neighbors,
        )
        EndStateContinueButton(
            onContinue = onContinue
        )
    }
}

/**
 * Preview with an empty neighbour list, placeholder image URLs and ten lorem-ipsum words as the
 * message.
 */
@Preview(showBackground = true)
@Composable
private fun EndedLeaderboardDialogPreview() {
    AyatTheme {
        EndedLeaderboardDialog(
            onContinue = {},
            neighbors = persistentListOf(),
            onDismiss = {},
            showSheet = false,
            rank = 1,
            preLeagueImageUrl = "https://example.com/image.jpg",
            userRankMessage = LoremIpsum(10).values.first(),
            firstRankIconUrl = "https://example.com/image.jpg",
            secondRankIconUrl = "https://example.com/image.jpg",
            thirdRankIconUrl = "https://example.com/image.jpg",
        )
    }
}

/**
 * Chooses one of four status screens and passes each one only the inputs it uses. Only STARTED
 * receives the refresh flag, the promoted, relegated and stayed groups, and the reload callback.
 * Only UNAUTHENTICATED receives the login callback. PENDING does not receive the league list.
 */
@Composable
private fun LeaderboardContainer(
    userRankStatus: InputState,
    rank: Int,
    currentLeagueImageUrl: String,
    firstRankIconUrl: String,
    secondRankIconUrl: String,
    thirdRankIconUrl: String,
    userDefaultAvatarUrl: String,
    currentLeagueMessage: String,
    unAuthenticatedMessage: String,
    isListRefreshing: Boolean,
    leagueList: ImmutableList<LeaderboardLeagueListItemModel>,
    promotedList: ImmutableList<LeaderboardUserGroupItemModel>,
    relegatedList: ImmutableList<LeaderboardUserGroupItemModel>,
    stayedList: ImmutableList<LeaderboardUserGroupItemModel>,
    onRetryLeaderboard: () -> Unit,
    onRetryUnAuthenticate: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
        when (userRankStatus) {
            InputState.STARTED -> StartedLeaderboardScreen(
                currentUserRank = rank,
                firstRankIcon = firstRankIconUrl,
                secondRankIcon = secondRankIconUrl,
                thirdRankIcon = thirdRankIconUrl,
                isRefreshing = isListRefreshing,
                leagues = leagueList,
                promotedList = promotedList,
                relegatedList = relegatedList,
                stayedList = stayedList,
                onRefresh = onRetryLeaderboard,
                modifier = modifier,
            )

            InputState.PENDING -> PendingLeaderboardScreen(
                currentLeagueMessage = currentLeagueMessage,
                imageUrl = currentLeagueImageUrl,
                firstRankIcon = firstRankIconUrl,
                secondRankIcon = secondRankIconUrl,
                thirdRankIcon = thirdRankIconUrl,
                defaultAvatar = userDefaultAvatarUrl,
                modifier = modifier,
            )

            InputState.UNPARTICIPATED -> UnParticipatedLeaderboardScreen(
                leagues = leagueList,
                currentLeagueMessage = currentLeagueMessage,
                firstRankIcon = firstRankIconUrl,
                secondRankIcon = secondRankIconUrl,
                thirdRankIcon = thirdRankIconUrl,
                defaultAvatar = userDefaultAvatarUrl,
                modifier = modifier,
            )

            InputState.UNAUTHENTICATED -> {
                UnAuthenticatedLeaderboardScreen(
                    firstRankIcon = firstRankIconUrl,
                    secondRankIcon = secondRankIconUrl,
                    thirdRankIcon = thirdRankIconUrl,
                    defaultAvatar = userDefaultAvatarUrl,
                    unAuthenticatedMessage = unAuthenticatedMessage,
                    onLogin = onRetryUnAuthenticate,
                    modifier = modifier,
                )
            }
        }
    }

/**
 * Public entry point. The view model comes from Hilt by default, and onLogin is passed through
 * unchanged as the unauthenticated screen's login action.
 */
@Composable
fun LeaderboardScreen(
    onLogin: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LeaderboardViewModel = hiltViewModel(),
) {

    // Reading the state through collectAsState makes the scaffold recompose each time the view
    // model emits a new state.
    val userRankState = viewModel.uiState.collectAsState()

    // load runs on every ON_RESUME, not just the first composition, so the leaderboard is fetched
    // again whenever the screen returns to the foreground.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME
    ) {
        viewModel.load()
    }
    // The success slots get the view state as a lambda argument, and the content slot also gets
    // the scaffold's inner padding, which is applied ahead of fillMaxSize so the body stays clear
    // of the bars.
    AyatScaffold(
        uiState = userRankState.value,
        modifier = modifier,
        successTopBar = { viewState ->
            LeaderboardTopBarContainer(
                unAuthenticatedTopTitle = viewState.unAuthenticatedTitle,
                currentTopTitle = viewState.leagueName,
                ayatLeaderboardTitle = viewState.leagueDescription,
                days = viewState.remainingDays,
                userRankStatus = viewState.leagueStatus,
            )
        },
        loadingTopBar = { LeaderboardTopBarSkeleton() },
        skeleton = { innerPadding ->
            LeaderboardSkeleton(modifier = Modifier.padding(innerPadding).fillMaxSize())
        },
        absolutefill = {},
        content = { viewState, innerPadding ->
            LeaderboardContainer(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                userRankStatus = viewState.leagueStatus,
                rank = viewState.userRank,
                currentLeagueImageUrl = viewState.leagueImageUrl,
                firstRankIconUrl = viewState.firstRankIcon,
                secondRankIconUrl = viewState.secondRankIcon,
                thirdRankIconUrl = viewState.thirdRankIcon,
                userDefaultAvatarUrl = viewState.defaultAvatar,
                currentLeagueMessage = viewState.currentLeagueMessage,
                unAuthenticatedMessage = viewState.unAuthenticatedMessage,
                isListRefreshing = viewState.isRefreshing,
                leagueList = viewState.leagues,
                promotedList = viewState.promotedList,
                relegatedList = viewState.relegatedList,
                stayedList = viewState.stayedList,
                onRetryLeaderboard = { viewModel.load() },
                onRetryUnAuthenticate = onLogin,
            )
            viewState.previousLeague?.let {
                // showNextStateDialog handles both continue and dismiss, so pressing the button
                // and swiping the sheet away lead to the same next step. The rank and image come
                // from the previous league, while the message and the podium icons come from the
                // current view state.
                EndedLeaderboardDialog(
                    onContinue = viewModel::showNextStateDialog,
                    neighbors = it.neighbors,
                    onDismiss = viewModel::showNextStateDialog,
                    showSheet = viewState.isShowingEndStateDialog,
                    rank = it.rank,
                    preLeagueImageUrl = it.imageUrl,
                    userRankMessage = viewState.preLeagueMessage,
                    firstRankIconUrl = viewState.firstRankIcon,
                    secondRankIconUrl = viewState.secondRankIcon,
                    thirdRankIconUrl = viewState.thirdRankIcon,
                )
                // Sits inside the same previousLeague block, so this sheet can only appear when a
                // previous league exists, even if isShowingNextStateDialog is true. Its image is
                // the current league's image.
                NextLeaderboardDetailsDialog(
                    onDismiss = viewModel::dismissNextStateDialog,
                    iconUrl = viewState.leagueImageUrl,
                    subtitle = viewState.nextLeagueMessage,
                    title = viewState.nextLeagueTitle,
                    showSheet = viewState.isShowingNextStateDialog,
                )
            }
        },
    )
}

/**
 * Maps the status to top bar arguments. STARTED shows the league name, the description as subtitle
 * and the remaining days. PENDING shows only the name. UNPARTICIPATED shows the name and the days.
 * UNAUTHENTICATED shows the separate unauthenticated title.
 */
@Composable
private fun LeaderboardTopBarContainer(
    unAuthenticatedTopTitle: String,
    currentTopTitle: String,
    ayatLeaderboardTitle: String,
    days: Int,
    userRankStatus: InputState,
    modifier: Modifier = Modifier,
) {
    when (userRankStatus) {
        InputState.STARTED -> LeaderboardTopBar(
            title = currentTopTitle,
            subtitle = ayatLeaderboardTitle,
            days = days,
        )

        InputState.PENDING -> LeaderboardTopBar(
            modifier = modifier,
            title = currentTopTitle,
        )

        InputState.UNPARTICIPATED -> LeaderboardTopBar(
            modifier = modifier,
            title = currentTopTitle,
            days = days,
        )

        InputState.UNAUTHENTICATED -> LeaderboardTopBar(
            modifier = modifier,
            title = unAuthenticatedTopTitle,
        )
    }
}

/**
 * Bottom sheet that introduces the next league, composed only while showSheet is true. Its
 * continue button animates the sheet closed before it reports the dismissal.
 */
@Composable
private fun NextLeaderboardDetailsDialog(
    onDismiss: () -> Unit,
    iconUrl : String,
    subtitle : String,
    title : String,
    showSheet: Boolean,
    modifier: Modifier = Modifier
) {
    if(showSheet){
        // This scope is tied to the composition, so an ongoing hide animation is cancelled if the
        // sheet leaves composition first.
        val sheetScope = rememberCoroutineScope()

        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true,)
        AyatBottomSheet(
            onDismiss = onDismiss,
            sheetState = bottomSheetState,
            containerColor = MelrorexTheme.colorScheme.background,
        ) {
            NextLeaderboardDetailsDialogContent(
                onContinue = {
                    // Hide the sheet first, then report the dismissal.
                    sheetScope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion fires whether the hide coroutine finishes, fails or
                        // is cancelled, so onDismiss is still reported when the animation is
                        // interrupted.
                        onDismiss()
                    }
                },
                modifier = modifier,
                iconUrl = iconUrl,
                title = title,
                subtitle = subtitle,
            )
        }
    }
}

/**
 * Shows the league image, a 20 sp centred title, a subtitle in the extended D colour and the
 * continue button. Unlike the ended-league content, the gaps here come from per-item top padding,
 * not spacedBy.
 */
@Composable
private fun NextLeaderboardDetailsDialogContent(
    onContinue: () -> Unit,
    iconUrl: String,
    subtitle: String,
    title: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = MelrorexTheme.spacing.d,
                vertical = MelrorexTheme.spacing.e,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DialogStateRankIcon(
            iconUrl = iconUrl,
        )
        AyatHtmlTextView(
            html = title,
            modifier = Modifier
                .padding(top = MelrorexTheme.spacing.c),
            style = MelrorexTheme.typography.bodyLarge
                .copy(
                    color = MelrorexTheme.colorScheme.onBackground,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                ),
        )
        AyatHtmlTextView(
            html = subtitle,
            modifier = Modifier
                .padding(top = MelrorexTheme.spacing.c),
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.extendedColors.D,
                textAlign = TextAlign.Center,
            ),
        )
        EndStateContinueButton(
            onContinue = onContinue,
            modifier = Modifier
                .padding(top = 40.dp),
        )
    }
}

/**
 * Preview with placeholder image URLs and ten and twenty lorem-ipsum words as the title and
 * subtitle.
 */
@Preview(showBackground = true)
@Composable
private fun NextLeaderboardDetailsDialogPreview() {
    AyatTheme {
        NextLeaderboardDetailsDialog(
            onDismiss = {},
            showSheet = false,
            iconUrl = "https://example.com/image.jpg",
            title = LoremIpsum(10).values.first(),
            subtitle = LoremIpsum(20).values.first(),
        )
    }
}
