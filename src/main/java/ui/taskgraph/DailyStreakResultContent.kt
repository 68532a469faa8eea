package ui.taskgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.nodes.LazyItemContent
import app.streak.DailyStreakResultScreen

/**
 * The daily-streak result after a lesson; leaving it ends the lesson with its result.
 */
class DailyStreakResultContent(val onResultDismissed: (Any?) -> Unit) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        DailyStreakResultScreen(onNavigateAfterResult = onResultDismissed)
    }
}
