package ui.taskgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.nodes.LazyItemContent
import melberia.MelbeRiaScreen

/**
 * The milestone result after a lesson; leaving it ends the lesson with its result.
 */
class MelbeRiaContent(val onResultDismissed: (Any?) -> Unit) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        MelbeRiaScreen(onNavigateAfterResult = onResultDismissed)
    }
}
