/*
 * Shows a league list pinned to the top, with a placeholder leaderboard skeleton and an HTML
 * message centered in the space below it. The layout nests two columns. The outer one stacks the
 * list first. The inner one fills the rest of the height and centers its content there. This
 * screen has no button, and every icon, avatar and message comes from the caller. The preview
 * builds ten sample leagues, numbered 0 to 9, with only the first marked as current.
 */
package leaderboard.screens

import ai.melrorex.android.domain.leaderboard.model.LeaderboardLeagueListItemModel
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.leaderboard.components.LeaderboardLeagueList
import app.leaderboard.components.LeaderboardPreviewListSkeleton
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import app.ui.AyatHtmlTextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * `leagues` must be an `ImmutableList`. `currentLeagueMessage` is rendered as HTML markup.
 */
@Composable
fun UnParticipatedLeaderboardScreen(
    leagues: ImmutableList<LeaderboardLeagueListItemModel>,
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    defaultAvatar: String,
    currentLeagueMessage: String,
    modifier: Modifier = Modifier,
) {
    // Top arrangement keeps the league list at the top edge instead of centering it with the rest
    // of the content.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 34dp top offset is a fixed value, not one of the theme spacing tokens used elsewhere
        // on this screen.
        LeaderboardLeagueList(
            leagues = leagues,
            modifier = Modifier.padding(
                top = 34.dp,
            ),
        )

        // A column gives each non-weighted child only the height left after the earlier children.
        // So `fillMaxSize` here takes the space under the league list, and centering applies
        // within that space only.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LeaderboardPreviewListSkeleton(
                firstRankIcon = firstRankIcon,
                secondRankIcon = secondRankIcon,
                thirdRankIcon = thirdRankIcon,
                defaultAvatar = defaultAvatar,
            )

            // Uses the same 20sp centered inverse-surface style as the message on the logged-out
            // screen.
            AyatHtmlTextView(
                html = currentLeagueMessage,
                modifier = Modifier.padding(
                    top = MelrorexTheme.spacing.small,
                ),
                style = MelrorexTheme.typography.bodyLarge.copy(
                    color = MelrorexTheme.colorScheme.inverseSurface,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun StartedLeaderboardScreenPreview() {
    // `isCurrent` is `(it == 0)`, so only league number 0 of the ten is marked current.
    val list = buildList<LeaderboardLeagueListItemModel> {
        repeat(10) {
            add(
                element = LeaderboardLeagueListItemModel(
                    description = "",
                    name = "",
                    isCurrent = (it == 0),
                    imageUrl = "",
                    number = it,
                ),
            )
        }
    }
    AyatTheme {
        UnParticipatedLeaderboardScreen(
            leagues = list.toPersistentList(),
            firstRankIcon = "",
            secondRankIcon = "",
            thirdRankIcon = "",
            defaultAvatar = "",
            currentLeagueMessage = """
      <div style="text-align: center;">
          Finish <span style="color: #F0A53F"><b>1 lesson</b></span> to start <p>competing on Leaderboards!</p>
      </div>
      """.trimIndent(),
        )
    }
}
