/*
 * Renders the daily streak screen as a navigation destination; its back action pops the back stack
 * through the shared navigator, and neither invoke argument is used.
 */
package app.home.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import feature.dailystreak.DailyStreakScreen

/**
 * Destination showing the [DailyStreakScreen].
 */
class DailyStreakDestination(private val navigator: NavigationManager) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Back is the only callback passed, as a method reference to navigateUp on this
        // destination's navigator.
        DailyStreakScreen(
            onNavigateBack = navigator::navigateUp,
        )
    }
}
