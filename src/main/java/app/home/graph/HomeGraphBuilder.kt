package app.home.graph

import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import ai.melrorex.android.domain.learningpath.model.LearningPathLevelStatus
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.home.navigation.graph.HomeGraph
import ai.melrorex.android.feature.home.navigation.route.DailyStreakRoute
import ai.melrorex.android.feature.home.navigation.route.DradaLiaShopRoute
import ai.melrorex.android.feature.home.navigation.route.LearningPathRoute
import ai.melrorex.android.feature.home.navigation.route.ShopRoute
import ai.melrorex.android.feature.home.navigation.route.UnitListRoute
import ai.melrorex.android.feature.task.navigation.route.TaskRoute.TaskStarterType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import kotlinx.collections.immutable.ImmutableList
import sections.SectionType
import ui.taskgraph.navigateToTask
import ui.taskgraph.taskGraph

/**
 * The home tab: the learning path (its start), the unit list, the daily streak, the shop, the
 * missed-streak shop and the lessons opened from the path. A finished lesson returns to the path
 * with "processKey", so the path steps on at once.
 *
 * @param onExit the missed-streak shop was left without a choice
 * @param onCompleteAndUseFreeze a freeze was bought on the missed-streak shop; its message follows
 */
fun NavGraphBuilder.homeGraph(
    navigationManager: NavigationManager,
    onExit: () -> Unit,
    onCompleteAndUseFreeze: (String, String, String, ImmutableList<UserActivityDailyStreakSevenDayItemModel>) -> Unit,
) {
    navigation<HomeGraph>(startDestination = LearningPathRoute) {
        composable(LearningPathRoute::class, emptyMap(), LearningPathRoute.deepLinks) {
            LearningPathDestination(navigationManager) { id, status ->
                val section = if (status == LearningPathLevelStatus.LEVEL_REVIEW) SectionType.LEVEL_REVIEW else SectionType.LESSON
                navigationManager.navigateToTask(id, TaskStarterType.LEARNING_PATH, section.key)
            }(this, it)
        }
        composable(UnitListRoute::class, emptyMap(), UnitListRoute.deepLinks) {
            UnitListDestination(navigationManager)(this, it)
        }
        composable(DailyStreakRoute::class, emptyMap(), DailyStreakRoute.deepLinks) {
            DailyStreakDestination(navigationManager)(this, it)
        }
        composable(ShopRoute::class, emptyMap(), ShopRoute.deepLinks) {
            ShopDestination(navigationManager)(this, it)
        }
        composable(DradaLiaShopRoute::class, emptyMap(), emptyList()) {
            DradaLiaShopDestination(navigationManager, onExit, onCompleteAndUseFreeze)(this, it)
        }
        taskGraph(
            navigationManager = navigationManager,
            lessonResultRoute = { navigationManager.navigateUp() },
            onMiniAppsClicked = { result -> returnToLearningPath(navigationManager, result == true) },
            expanded = false,
        )
    }
}

/** Closes the lesson and its results; a finished lesson lets the path step on. */
private fun returnToLearningPath(navigationManager: NavigationManager, finished: Boolean) {
    val controller = navigationManager.navController
    controller.popBackStack(LearningPathRoute, inclusive = false)
    controller.currentBackStackEntry?.savedStateHandle?.set("processKey", finished)
}
