/*
 * Builds the main screen: a Scaffold whose content is a navigation host starting at HomeGraph and
 * filled by mainGraph, with a four-tab bottom bar beneath it. The same navigationManager is passed
 * to the host and the bar, so a tab click drives the controller the host displays, and the bar
 * reads that controller's back stack to decide what to show. On each destination or orientation
 * change, the bar matches the current route by prefix against each tab's route string, logs a
 * screen-load event for the match and shows itself only if a tab matched.
 */
package app.navigation.main

import ai.melrorex.android.R
import ai.melrorex.android.feature.home.navigation.graph.HomeGraph
import ai.melrorex.android.feature.home.navigation.route.LearningPathRoute
import ai.melrorex.android.feature.leaderboard.navigation.graph.LeaderboardGraph
import ai.melrorex.android.feature.leaderboard.navigation.route.LeaderboardRoute
import ai.melrorex.android.feature.profile.navigation.graph.ProfileGraph
import ai.melrorex.android.feature.profile.navigation.route.ProfileRoute
import ai.melrorex.android.feature.lanrarex.graph.LanraRexGraph
import ai.melrorex.android.feature.lanrarex.screens.quran.route.LanraRexRoute
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import app.analytics.AyatLocalAnalytics as LocalAnalytics
import app.bottombar.BottomNavigationBar
import app.bottombar.BottomNavigationBarItem
import app.bottombar.BottomNavigationItem
import app.designsystem.AyatTheme
import app.designsystem.components.AyatHorizontalDivider
import app.home.graph.orFalse
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import kotlinx.collections.immutable.ImmutableList
import app.navigation.graph.mainGraph
import app.navigation.host.AyatNavHost
import app.startup.AppRoute

@Composable
fun MainNavigation(
    navigationManager: AppNavigator,
    onRestart: (String) -> Unit,
    onExit: () -> Unit,
    onCompleteAndUseFreeze: (String, String, String, ImmutableList<UserActivityDailyStreakSevenDayItemModel>) -> Unit,
    navigateToEntry: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // navigationBarsPadding on the whole Scaffold keeps the bottom bar above the system navigation
    // bar, and innerPadding keeps host content out from under the bottom bar.
    Scaffold(
        modifier = modifier.fillMaxSize().navigationBarsPadding(),
        bottomBar = {
            BottomNavigationBarContainer(navigationManager = navigationManager)
        },
        content = { innerPadding ->
            AyatNavHost(
                navigationManager = navigationManager,
                startDestination = HomeGraph,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                builder = {
                    mainGraph(
                        navigationManager = navigationManager,
                        onExit = onExit,
                        navigateToHome = onCompleteAndUseFreeze,
                        navigateToEntry = navigateToEntry,
                        onRestart = onRestart,
                    )
                },
            )
        },
    )
}

@Composable
private fun BottomNavigationBarContainer(
    navigationManager: AppNavigator,
    modifier: Modifier = Modifier,
) {
    // Read here, in composable scope, because the LaunchedEffect and click lambdas below cannot
    // read composition locals themselves.
    val analytics = LocalAnalytics.current
    // Rebuilt on each composition because the items read theme colors; the list order sets both
    // the tab order and the match priority below.
    val items = getBottomBarItems()
    // Collected as State so this composable recomposes, and the effect restarts, whenever
    // navigation changes the top entry.
    val currentEntry =
        navigationManager
            .navController
            .currentBackStackEntryAsState()
            .value
    val currentDestination = currentEntry?.destination
    // Used only as an effect key, so a rotation re-runs the match and logs the screen-load event
    // again even without navigation.
    val configuration = LocalConfiguration.current

    // Starts false, so the bar stays hidden until the effect has run once for the first
    // destination.
    val isVisible = remember { mutableStateOf(false) }

    // The bar is only shown on destinations that belong to one of its tabs.
    LaunchedEffect(configuration.orientation, currentDestination) {
        // A null destination or null route falls back to an empty string instead of skipping the
        // match.
        val currentRoute = currentDestination?.route ?: ""
        // Prefix match, so nested screens under a tab keep the bar: if routeOf gives "profile" for
        // a tab, a route "profile/edit" matches it. firstOrNull means the earliest tab in the list
        // wins when more than one prefix fits.
        val matchedItem =
            items.firstOrNull { item ->
                currentRoute
                    .startsWith(navigationManager.routeOf(item.route), ignoreCase = false)
            }

        matchedItem?.let {
            // Fires on every restart that finds a match, including moves between screens of the
            // same tab.
            analytics.track(it.analyticsLoadScreenEvent)
        }
        // When no tab matches, the bar hides and the Scaffold gives it no height, so innerPadding
        // for the host shrinks.
        isVisible.value = matchedItem != null
    }

    // With no enter or exit transition the bar appears and disappears at once, and its content
    // leaves composition while hidden.
    AnimatedVisibility(
        visible = isVisible.value,
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        Column(
            modifier =
                modifier
                    .height(AyatTheme.sizes.barHeight)
                    .background(color = AyatTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Drawn first in the Top-arranged column, so it sits as a line along the top edge of
            // the bar.
            AyatHorizontalDivider(thickness = 1.5.dp)
            BottomNavigationBar(
                modifier = Modifier.fillMaxSize(),
                content = {
                    for (item in items) {
                        // Same prefix test as the visibility match, but evaluated per tab, so
                        // overlapping prefixes could mark more than one tab selected. The result
                        // is null when there is no destination or route, and orFalse turns that
                        // nullable result into the value passed as selected.
                        val selected =
                            currentDestination
                                ?.route
                                ?.startsWith(navigationManager.routeOf(item.route), ignoreCase = false)

                        // A click logs the click event, then navigates to the tab's graph rather
                        // than to the route used for matching.
                        BottomNavigationBarItem(
                            selectedIcon = item.selectedIcon,
                            unSelectedIcon = item.unSelectedIcon,
                            title = item.title,
                            selected = selected.orFalse(),
                            unSelectedTextColor = item.unSelectedTextColor,
                            selectedTextColor = item.selectedTextColor,
                            onClick = {
                                analytics.track(item.analyticsClickEvent)
                                navigationManager.navigate(item.graph)
                            },
                        )
                    }
                },
            )
        }
    }
}

/**
 * Composable only because it reads AyatTheme.colorScheme. Each item pairs a route used for prefix
 * matching with a graph used as the navigation target, plus separate click and screen-load
 * analytics events.
 */
@Composable
private fun getBottomBarItems(): List<BottomNavigationItem> =
    listOf(
        BottomNavigationItem(
            title = R.string.home,
            route = LearningPathRoute,
            analyticsClickEvent = AppRoute.LearningPathBottomBar,
            analyticsLoadScreenEvent = AppRoute.LearningPathRoute,
            graph = HomeGraph,
            unSelectedIcon = R.drawable.ic_home_outline,
            selectedIcon = R.drawable.ic_home_fill,
            unSelectedTextColor = AyatTheme.colorScheme.outline,
            selectedTextColor = AyatTheme.colorScheme.primary,
        ),
        BottomNavigationItem(
            title = R.string.quran,
            route = LanraRexRoute,
            analyticsClickEvent = AppRoute.LanraRexBottomBar,
            analyticsLoadScreenEvent = AppRoute.LanraRexRoute,
            graph = LanraRexGraph,
            unSelectedIcon = R.drawable.ic_book_outline,
            selectedIcon = R.drawable.ic_book_fill,
            unSelectedTextColor = AyatTheme.colorScheme.outline,
            selectedTextColor = AyatTheme.colorScheme.primary,
        ),
        BottomNavigationItem(
            title = R.string.leaderboard,
            route = LeaderboardRoute,
            analyticsClickEvent = AppRoute.LeaderboardBottomBar,
            analyticsLoadScreenEvent = AppRoute.LeaderboardRoute,
            graph = LeaderboardGraph,
            unSelectedIcon = R.drawable.ic_ranking_outline,
            selectedIcon = R.drawable.ic_ranking_fill,
            unSelectedTextColor = AyatTheme.colorScheme.outline,
            selectedTextColor = AyatTheme.colorScheme.primary,
        ),
        BottomNavigationItem(
            title = R.string.profile,
            route = ProfileRoute,
            analyticsClickEvent = AppRoute.ProfileBottomBar,
            analyticsLoadScreenEvent = AppRoute.ProfileRoute,
            graph = ProfileGraph,
            unSelectedIcon = R.drawable.ic_user_outline,
            selectedIcon = R.drawable.ic_user_fill,
            unSelectedTextColor = AyatTheme.colorScheme.outline,
            selectedTextColor = AyatTheme.colorScheme.primary,
        ),
    )
