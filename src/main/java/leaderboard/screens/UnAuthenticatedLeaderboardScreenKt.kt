/*
 * Shows the leaderboard screen for a user who is not logged in. A centered column holds a
 * placeholder leaderboard skeleton, an HTML-formatted message and a login button that calls the
 * caller's `onLogin`. The icons, avatar and message come in as parameters. Only the button label
 * is read from string resources. The preview renders the screen with blank icons and a sample HTML
 * message.
 */
package leaderboard.screens

import ai.melrorex.android.feature.leaderboard.R
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import app.designsystem.icons.AyatFrameButton
import app.leaderboard.components.LeaderboardPreviewListSkeleton
import app.ui.AyatHtmlTextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

/**
 * `unAuthenticatedMessage` is treated as HTML markup, not plain text. `modifier` applies only to
 * the outer column.
 */
@Composable
fun UnAuthenticatedLeaderboardScreen(
    firstRankIcon: String,
    secondRankIcon: String,
    thirdRankIcon: String,
    defaultAvatar: String,
    unAuthenticatedMessage: String,
    onLogin: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Vertical centering keeps the skeleton, message and button together as one block in the
    // middle of the available height.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LeaderboardPreviewListSkeleton(
            firstRankIcon = firstRankIcon,
            secondRankIcon = secondRankIcon,
            thirdRankIcon = thirdRankIcon,
            defaultAvatar = defaultAvatar,
        )

        // The theme's body-large style is overridden to 20sp, centered, in the inverse-surface
        // color. The small top padding separates the message from the skeleton.
        AyatHtmlTextView(
            html = unAuthenticatedMessage,
            modifier = Modifier.padding(
                top = MelrorexTheme.spacing.small,
            ),
            style = MelrorexTheme.typography.bodyLarge.copy(
                color = MelrorexTheme.colorScheme.inverseSurface,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
            ),
        )

        // Kotlin's `uppercase()` ignores the device locale, so the label is uppercased the same
        // way everywhere.
        val loginText = stringResource(R.string.login).uppercase()

        // Padding comes before `fillMaxWidth`, so the button spans the full width minus the large
        // horizontal spacing on each side.
        AyatFrameButton(
            text = loginText,
            onClick = onLogin,
            modifier = Modifier
                .padding(
                    horizontal = MelrorexTheme.spacing.large,
                    vertical = MelrorexTheme.spacing.extraLarge,
                )
                .fillMaxWidth(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun StartedLeaderboardScreenPreview() {
    AyatTheme {
        UnAuthenticatedLeaderboardScreen(
            firstRankIcon = "",
            secondRankIcon = "",
            thirdRankIcon = "",
            defaultAvatar = "",
            unAuthenticatedMessage = """
<div style="text-align: center; ">
  Finish <span style="color:#F0A53F;"><b>1 lessons</b></span> to start <p>competing on Leaderboards!</p>
</div>
      """.trimIndent(),
            onLogin = {},
        )
    }
}
