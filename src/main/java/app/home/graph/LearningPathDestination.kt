/*
 * Shows the learning path screen and applies one-shot results that other destinations left in this
 * back stack entry's saved state: a process flag advances the view model one step, and a stored id
 * selects the current level. Unit list, shop and daily streak are opened through the navigator
 * with no arguments, while lesson clicks go straight to the caller's onAction.
 */
package app.home.graph

import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.home.navigation.route.DailyStreakRoute
import ai.melrorex.android.feature.home.navigation.route.ShopRoute
import ai.melrorex.android.feature.home.navigation.route.UnitListRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.learningpath2.LearningPathScreen
import app.learningpath2.LearningPathViewModel

class LearningPathDestination(
    private val navigator: NavigationManager,
    private val onAction: (Int, LearningPathLevelStatus) -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel: LearningPathViewModel = hiltViewModel()
        val savedState = backStackEntry.savedStateHandle

        // One-shot results left by other destinations are read once and cleared.
        LaunchedEffect(Unit) {
            // Only a stored true triggers processing; a missing or false value leaves
            // shouldProcess false.
            val shouldProcess = savedState.get<Boolean>("processKey") == true
            val targetPos = savedState.get<Int>("idKey")

            // Both keys are removed before acting, so a later run of this effect on the same entry
            // does not repeat the step or the level change.
            savedState.remove<Any?>("processKey")
            savedState.remove<Any?>("idKey")

            if (shouldProcess) {
                viewModel.proceedStep()
            }
            // A missing id skips the call; a stored 3 would call setCurrentLevel(3).
            targetPos?.let { viewModel.setCurrentLevel(it) }
        }
        LearningPathScreen(
            onNavigateToUnitList = { navigator.navigateTo(UnitListRoute, null) },
            onNavigateToShop = { navigator.navigateTo(ShopRoute, null) },
            onNavigateToDailyStreak = { navigator.navigateTo(DailyStreakRoute, null) },
            onLessonClick = onAction,
            viewModel = viewModel,
        )
    }
}
