/*
 * Draws one leaderboard row: a full-width horizontal bar whose background is tinted only when the
 * row belongs to the current user. The left group (rank element, round avatar, name) is weighted
 * to fill the width the XP label leaves free, and the XP label sits at the far end. All values
 * arrive as plain parameters and flow straight down to the private child composables, with no
 * state kept here.
 */
package app.leaderboard.components

import ai.melrorex.android.feature.leaderboard.R
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatAsyncImage
import app.ui.AyatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ai.melrorex.android.domain.leaderboard.model.LeaderboardZone

@Composable
fun LeaderboardRankItem(
    xp: Int,
    rank: Int,
    avatar: String,
    fullName: String,
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    zone: LeaderboardZone,
    isCurrentUser: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                when (isCurrentUser) {
                    true -> MelrorexTheme.colorScheme.primaryContainer
                    false -> Color.Transparent
                }
            )
            .padding(horizontal = MelrorexTheme.spacing.itemPadding, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LeaderboardRankUserDetails(
            zone,
            rank,
            firstRankIcon,
            secondRankIcon,
            thirdRankIcon,
            avatar,
            fullName
        )
        LeaderboardXp(xp)
    }
}

/**
 * Declared on RowScope only so it can call weight, which exists only inside a Row.
 */
@Composable
private fun RowScope.LeaderboardRankUserDetails(
    zone: LeaderboardZone,
    rank: Int,
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    avatar: String,
    fullName: String,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.weight(1f)
    ) {
        LeaderboardListRank(
            rank = rank,
            firstRankIcon = firstRankIcon,
            secondRankIcon = secondRankIcon,
            thirdRankIcon = thirdRankIcon,
            zone = zone,
        )
        AyatAsyncImage(
            imageUrl = avatar,
            imageShape = CircleShape,
            modifier = Modifier
                .requiredSize(MelrorexTheme.spacing.avatarSize)
                .clip(CircleShape)
        )
        AyatTextView(
            text = fullName,
            maxLines = 2,
            style = MelrorexTheme.typography.bodyLarge.copy(color = MelrorexTheme.extendedColors.textPrimary),
            overflow = TextOverflow.Ellipsis,
        )

    }
}

@Composable
private fun LeaderboardXp(
    xp: Int,
    modifier: Modifier = Modifier,
) {
    // The count_xp string resource is formatted with xp as its argument and kept to one line.
    AyatTextView(
        text = stringResource(R.string.count_xp, xp),
        maxLines = 1,
        style = MelrorexTheme.typography.bodyLarge.copy(
            color = MelrorexTheme.extendedColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
        ),
        modifier = modifier
    )
}
