/*
 * Draws a fixed placeholder version of a leaderboard card: a padded, bordered, rounded column
 * holding three rows ranked 1 to 3. Each row puts the rank display, a round avatar and a
 * shimmer-coloured bar side by side, using the icon and avatar strings the caller passes in. Rank
 * 2 is set apart by the highlight background and its bar width, so the placeholder reads like a
 * list with one featured entry.
 */
package app.leaderboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import ai.melrorex.android.domain.leaderboard.model.LeaderboardZone as RankMovement

@Composable
fun LeaderboardPreviewListSkeleton(
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    defaultAvatar: String,
    modifier: Modifier = Modifier,
) {
    // The same shape drives both border and clip, so the outline and the clipped content share
    // corners; padding comes first, so it sits outside the border.
    val shape = AppTheme.roundedCornerShape.large
    // The clip comes last, which keeps the highlighted middle row's background inside the rounded
    // corners.
    Column(
        modifier =
            modifier
                .padding(AppTheme.spacing.md)
                .border(width = 2.dp, color = AppTheme.extendedColors.highlight, shape = shape)
                .clip(shape),
        horizontalAlignment = Alignment.Start,
    ) {
        // The index runs 0, 1, 2, so the ranks passed are 1, 2 and 3.
        repeat(3) {
            PreviewLeaderboardListItem(
                currentUserRank = it + 1,
                firstRankIcon = firstRankIcon,
                secondRankIcon = secondRankIcon,
                thirdRankIcon = thirdRankIcon,
                defaultAvatar = defaultAvatar,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LeaderboardPreviewListSkeletonPreview() {
    AyatTheme {
        LeaderboardPreviewListSkeleton(
            firstRankIcon = "",
            secondRankIcon = "",
            thirdRankIcon = "",
            defaultAvatar = "",
        )
    }
}

@Composable
private fun PreviewLeaderboardListAvatar(
    avatar: String,
    modifier: Modifier = Modifier,
) {
    // requiredSize keeps the avatar at the spacing.xxl size even if the row's constraints would
    // shrink it, and the circle clip makes it round.
    AyatAsyncImage(
        imageUrl = avatar,
        modifier =
            modifier
                .requiredSize(AppTheme.spacing.xxl)
                .clip(CircleShape),
    )
}

@Composable
private fun PreviewLeaderboardListItem(
    currentUserRank: Int,
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    defaultAvatar: String,
    modifier: Modifier = Modifier,
) {
    // Only rank 2 gets a fill, the same highlight colour as the card border; ranks 1 and 3 stay
    // transparent.
    val backgroundColor = if (currentUserRank == 2) AppTheme.extendedColors.highlight else Color.Transparent
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(horizontal = AppTheme.spacing.md, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every row passes RankMovement.STAYED, so movement never varies between placeholder rows.
        LeaderboardListRank(
            currentUserRank,
            firstRankIcon,
            secondRankIcon,
            thirdRankIcon,
            RankMovement.STAYED,
        )
        PreviewLeaderboardListAvatar(avatar = defaultAvatar)
        PreviewLeaderboardListShimmer(currentUserRank)
    }
}

@Composable
private fun PreviewLeaderboardListShimmer(
    currentUserRank: Int,
    modifier: Modifier = Modifier,
) {
    // The second row shows a longer placeholder bar than the others.
    val pillWeight = if (currentUserRank == 2) 0.75f else 0.5f
    // Filling the width lets the two weighted boxes split whatever space the rank and avatar
    // leave.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is the visible bar. Rank 2 takes 0.75 of the shared width, and other ranks take
        // 0.5.
        Box(
            modifier =
                Modifier
                    .requiredHeight(AppTheme.spacing.sm)
                    .weight(pillWeight)
                    .clip(CircleShape)
                    .background(AppTheme.extendedColors.shimmer),
        )
        // Without a background this box stays invisible and takes the remaining 1 - pillWeight
        // share (0.25 or 0.5). That keeps the bar's length a fixed fraction of the row rather than
        // the full width.
        Box(
            modifier =
                Modifier
                    .requiredHeight(AppTheme.spacing.sm)
                    .weight(1f - pillWeight)
                    .clip(CircleShape),
        )
    }
}
