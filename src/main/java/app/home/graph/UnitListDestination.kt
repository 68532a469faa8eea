/*
 * Lists units and hands the picked unit's id to the navigator under idKey, the key
 * LearningPathDestination reads from its saved state to set the current level.
 */
package app.home.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.leaderboard.ui.UnitListScreen

class UnitListDestination(private val navigator: NavigationManager) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        UnitListScreen(
            onClose = navigator::navigateUp,
            onUnit = { unit ->
                navigator.restoreResults(mapOf("idKey" to unit.id))
            },
        )
    }

}
