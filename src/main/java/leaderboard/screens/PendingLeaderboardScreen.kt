/*
 * Shows a placeholder leaderboard screen as one centered column. The column holds a fixed-size
 * image, a message rendered from HTML, and a skeleton preview list that takes the three rank icons
 * and a default avatar. A private preview draws the screen inside AyatTheme with sample values.
 */
package leaderboard.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.components.AyatAsyncImage
import app.leaderboard.components.LeaderboardPreviewListSkeleton
import app.ui.AyatHtmlTextView

@Composable
fun PendingLeaderboardScreen(
    imageUrl: String,
    currentLeagueMessage: String,
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    defaultAvatar: String,
    modifier: Modifier = Modifier,
) {
    // Only the caller's modifier goes to the Column, and it is made to fill the space it gets. The
    // children each start from a fresh Modifier, so the caller's padding or size does not reach
    // them.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxSize()
    ) {

        // requiredSize keeps the image at 118dp even when the parent's constraints are tighter or
        // looser.
        AyatAsyncImage(
            imageUrl = imageUrl,
            modifier = Modifier.requiredSize(118.dp),
        )
        // The message is centered, set at 20sp in the inverseSurface color, and placed an
        // extra-large gap below the image.
        AyatHtmlTextView(
            html = currentLeagueMessage,
            modifier = Modifier.padding(top = MelrorexTheme.spacing.extraLarge),
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.colorScheme.inverseSurface,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        )
        // A small top gap separates the skeleton list from the message.
        LeaderboardPreviewListSkeleton(
            firstRankIcon = firstRankIcon,
            secondRankIcon = secondRankIcon,
            thirdRankIcon = thirdRankIcon,
            defaultAvatar = defaultAvatar,
            modifier = Modifier.padding(top = MelrorexTheme.spacing.small),
        )
    }
}
@Preview(showBackground = true)
@Composable
private fun PendingLeaderboardScreenPreview() {
    AyatTheme {
        PendingLeaderboardScreen(
            imageUrl = "https://example.com/image.png",
            currentLeagueMessage = "You need to have 134 more points to be able to receive your promotion.",
            firstRankIcon = "",
            secondRankIcon = "",
            thirdRankIcon = "",
            defaultAvatar = "",
        )
    }
}
