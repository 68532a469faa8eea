/*
 * Draws placeholder loading layouts for a leaderboard screen out of skeleton boxes. The
 * full-screen skeleton stacks a league-row placeholder, a 2dp divider box and a ranking
 * placeholder from the top-left. The top bar skeleton draws a title row and a subtitle row of
 * rounded bars whose widths come from weights. The league and ranking parts wrap their content in
 * BoxWithConstraints and pass that scope to lambdas held on SkeletonLambdas.
 */
package app.leaderboard.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import app.designsystem.AyatTheme
import skeleton.AyatSkeletonBox

@Composable
fun LeaderboardSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // League list skeleton
        LeagueListSkeleton()

        // Divider Skeleton
        AyatSkeletonBox(
            modifier = Modifier.height(2.dp)
        )

        // Ranking List Skeleton
        AyatRankingSkeleton()
    }
}

/**
 * Row widths are measured inside the theme padding, and the two rows sit 12dp apart.
 */
@Composable
fun LeaderboardTopBarSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(vertical = MelrorexTheme.spacing.medium, horizontal = MelrorexTheme.spacing.large)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Title row: wide bar, gap, short bar
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 0.35, 0.45 and 0.2 add to 1, so the row splits by ratio; on a 400dp-wide
            // row that gives a 140dp bar, a 180dp gap and an 80dp short bar.
            AyatSkeletonBox(
                modifier = Modifier.weight(0.35f).height(MelrorexTheme.spacing.large),
                shape = CircleShape
            )
            Spacer(modifier = Modifier.weight(0.45f))
            AyatSkeletonBox(
                modifier = Modifier.weight(0.2f).height(MelrorexTheme.spacing.medium),
                shape = CircleShape
            )
        }
        // Subtitle row
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The weights 0.6 and 0.4 add to 1, so the bar spans 60% of the width and the spacer
            // keeps the right 40% empty.
            AyatSkeletonBox(
                modifier = Modifier.weight(0.6f).height(MelrorexTheme.spacing.medium),
                shape = CircleShape
            )
            Spacer(modifier = Modifier.weight(0.4f))
        }
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun LeagueListSkeleton(modifier: Modifier = Modifier) {
    // The scope is passed as this so the lambda can read the measured constraints. The lint
    // warning is suppressed because this block does not read them itself.
    androidx.compose.foundation.layout.BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
    ) {
        SkeletonLambdas.rowSkeletonLambda(this)
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun AyatRankingSkeleton(modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.BoxWithConstraints(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // This follows the league pattern but fills the full size and uses the column lambda.
        SkeletonLambdas.columnSkeletonLambda(this)
    }
}

@Composable
@Preview
private fun LeaderboardSkeletonPreview() {
    // The preview renders previewLambda as the theme content rather than calling
    // LeaderboardSkeleton directly.
    AyatTheme(
        content = SkeletonLambdas.previewLambda
    )
}
