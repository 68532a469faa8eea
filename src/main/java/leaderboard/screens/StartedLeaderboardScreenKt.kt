/*
 * Builds the leaderboard view shown for a running league: a league strip on top, a thin divider,
 * then a refreshable list of ranked users. StartedLeaderboardScreen is the public entry point and
 * passes the three zone lists, the rank icons and the current user's rank to LeaderboardRankList.
 * LeaderboardRankList turns them into lazy list rows, with LeaderboardZoneDivider banners between
 * the zones. A preview renders the screen with ten sample leagues and empty rank lists.
 */
package leaderboard.screens

import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueListItemModel
import ai.melrorex.android.domain.leaderboard.model.LeaderboardUserGroupItemModel
import ai.melrorex.android.feature.leaderboard.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.leaderboard.components.LeaderboardLeagueList
import app.leaderboard.components.LeaderboardRankItem
import app.ui.AyatTextView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ui.lazylist.AyatLazyColumn
import ai.melrorex.android.domain.leaderboard.model.LeaderboardZone

/**
 * Builds the lazy list content once and keeps it across recompositions until one of the lists,
 * icons or the current rank changes. isRefreshing and onRefresh are not remember keys because they
 * go straight to AyatLazyColumn and never enter the lambda.
 */
@Composable
private fun LeaderboardRankList(
    promotedList: ImmutableList<LeaderboardUserGroupItemModel>,
    relegatedList: ImmutableList<LeaderboardUserGroupItemModel>,
    stayedList: ImmutableList<LeaderboardUserGroupItemModel>,
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    currentUserRank: Int,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Promoted users, then stayed users, then relegated users, separated by zone dividers
    val lazyListContent: LazyListScope.() -> Unit = remember(
        promotedList,
        currentUserRank,
        firstRankIcon,
        secondRankIcon,
        thirdRankIcon,
        relegatedList,
        stayedList
    ) {
        {
            // Rows are addressed by position, so each list must be indexable in order. Each user
            // row carries its zone so LeaderboardRankItem can style it per section.
            items(promotedList.size) { index ->
                val user = promotedList[index]
                // A row is marked as the current user purely by rank equality, so every row whose
                // rank equals currentUserRank is highlighted. A rank that appears in no list
                // highlights nothing.
                LeaderboardRankItem(
                    rank = user.rank,
                    avatar = user.avatar,
                    xp = user.xp,
                    fullName = user.fullName,
                    firstRankIcon = firstRankIcon,
                    secondRankIcon = secondRankIcon,
                    thirdRankIcon = thirdRankIcon,
                    zone = LeaderboardZone.PROMOTED,
                    isCurrentUser = currentUserRank == user.rank
                )
            }
            // This divider is emitted even when the promoted or stayed list is empty, so an empty
            // leaderboard still shows both banners.
            item {
                LeaderboardZoneDivider(LeaderboardZone.PROMOTED)
            }
            items(stayedList.size) { index ->
                val user = stayedList[index]
                LeaderboardRankItem(
                    rank = user.rank,
                    avatar = user.avatar,
                    xp = user.xp,
                    fullName = user.fullName,
                    firstRankIcon = firstRankIcon,
                    secondRankIcon = secondRankIcon,
                    thirdRankIcon = thirdRankIcon,
                    zone = LeaderboardZone.STAYED,
                    isCurrentUser = currentUserRank == user.rank
                )
            }
            // Passing RELEGATED selects the down arrow, the error colour and the demotion text,
            // because LeaderboardZoneDivider treats every zone other than PROMOTED the same way.
            item {
                LeaderboardZoneDivider(LeaderboardZone.RELEGATED)
            }
            items(relegatedList.size) { index ->
                val user = relegatedList[index]
                LeaderboardRankItem(
                    rank = user.rank,
                    avatar = user.avatar,
                    xp = user.xp,
                    fullName = user.fullName,
                    firstRankIcon = firstRankIcon,
                    secondRankIcon = secondRankIcon,
                    thirdRankIcon = thirdRankIcon,
                    zone = LeaderboardZone.RELEGATED,
                    isCurrentUser = currentUserRank == user.rank
                )
            }
        }
    }
    // The refresh state and callback are handed to the column unchanged, so pull-to-refresh
    // behaviour depends entirely on the caller updating isRefreshing.
    AyatLazyColumn(
        onRefresh = onRefresh,
        isRefreshing = isRefreshing,
        modifier = modifier,
        content = lazyListContent
    )
}

/**
 * Uses a two-way choice: PROMOTED gets the up arrow, the success colour and the promotion label.
 * STAYED, RELEGATED and any other zone all fall to the demotion icon, error colour and demotion
 * label.
 */
@Composable
private fun LeaderboardZoneDivider(zone: LeaderboardZone, modifier: Modifier = Modifier) {
    val icon = when (zone) {
        LeaderboardZone.PROMOTED -> painterResource(R.drawable.ic_leaderboard_promotion_arrow_up)
        else -> painterResource(R.drawable.ic_leaderboard_demotion_arrow_down)
    }
    val color = when (zone) {
        LeaderboardZone.PROMOTED -> MelrorexTheme.extendedColors.success
        else -> MelrorexTheme.colorScheme.error
    }
    val text = when (zone) {
        LeaderboardZone.PROMOTED -> stringResource(R.string.promotion_zone)
        else -> stringResource(R.string.demotion_zone)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = MelrorexTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The same tinted icon is drawn on both sides of the label. requiredSize keeps it at the
        // large spacing size even if the row's constraints are tighter, with 15 dp of padding on
        // each side.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .requiredSize(MelrorexTheme.spacing.large),
            colorFilter = ColorFilter.tint(color)
        )
        // The label reuses bodyLarge but forces an 18 sp size and the zone colour, so it matches
        // the icon tint.
        AyatTextView(
            text = text,
            style = MelrorexTheme.typography.bodyLarge.copy(fontSize = 18.sp, color = color)
        )
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .requiredSize(MelrorexTheme.spacing.large),
            colorFilter = ColorFilter.tint(color)
        )
    }
}

@Composable
fun StartedLeaderboardScreen(
    currentUserRank: Int,
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    isRefreshing: Boolean,
    leagues: ImmutableList<LeaderboardLeagueListItemModel>,
    promotedList: ImmutableList<LeaderboardUserGroupItemModel>,
    relegatedList: ImmutableList<LeaderboardUserGroupItemModel>,
    stayedList: ImmutableList<LeaderboardUserGroupItemModel>,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The league strip sits above the divider and outside the refreshable list, so it does not
        // scroll with the ranked users.
        LeaderboardLeagueList(leagues)

        // The divider is 2 dp tall with medium top spacing, separating the league strip from the
        // ranked users.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = MelrorexTheme.spacing.medium)
                .height(2.dp),
            color = MelrorexTheme.extendedColors.divider,
        )
        // No modifier is passed here, so the rank list always uses its default Modifier.
        LeaderboardRankList(
            promotedList = promotedList,
            relegatedList = relegatedList,
            stayedList = stayedList,
            firstRankIcon = firstRankIcon,
            secondRankIcon = secondRankIcon,
            thirdRankIcon = thirdRankIcon,
            currentUserRank = currentUserRank,
            isRefreshing = isRefreshing,
            onRefresh = onRefresh
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun StartedLeaderboardScreenPreview() {
    // Ten leagues are built, numbered 0 to 9. Only the first one, with i equal to 0, is marked as
    // current.
    val previewList = mutableListOf<LeaderboardLeagueListItemModel>()
    for (i in 0 until 10) {
        previewList.add(
            LeaderboardLeagueListItemModel(
                name = "",
                imageUrl = "",
                isCurrent = i == 0,
                description = "",
                number = i
            )
        )
    }
    // The rank lists are empty, so the preview shows only the league strip and the two zone
    // banners. A currentUserRank of 10 therefore matches no row.
    AyatTheme {
        // onRefresh is wrapped in remember so the no-op lambda keeps the same instance across
        // preview recompositions.
        StartedLeaderboardScreen(
            currentUserRank = 10,
            firstRankIcon = "",
            isRefreshing = false,
            secondRankIcon = "",
            thirdRankIcon = "",
            leagues = previewList.toImmutableList(),
            promotedList = persistentListOf(),
            stayedList = persistentListOf(),
            relegatedList = persistentListOf(),
            onRefresh = remember { {} }
        )
    }
}
