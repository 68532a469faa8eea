/*
 * Builds the main screen from the activity's view model state: the navigation graph plus three
 * bottom sheets driven by streak and update fields. The activity's navigation manager gets the nav
 * controller before anything navigates, and that same manager backs both the composition-local
 * navigator and the graph. Content renders only once the state holds a success value. A separate
 * effect restarts on each streakInfoState change and opens the shop route on BUY_FREEZE.
 */
package app.main.ui

import ai.melrorex.android.activities.main.MainActivity
import ai.melrorex.android.domain.common.model.StreakInfoState
import ai.melrorex.android.feature.home.navigation.route.DradaLiaShopRoute
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.rememberNavController
import app.designsystem.AyatTheme
import app.navigation.main.MainNavigation
import app.startup.ApiCallExecutor
import app.startup.AyatCompositionLocalProvider
import app.startup.PrepareSystemUiController
import app.state.onSuccess
import app.update.components.EndStreakBottomSheet
import app.update.components.FreezeSavedDayBottomSheet
import app.update.components.OptionalUpdateBottomSheet

@Composable
fun MainActivityContent(
    activity: MainActivity,
) {
    val navController = rememberNavController()
    // Runs on every recomposition, but rememberNavController keeps returning the same controller,
    // so the manager keeps one instance.
    activity.navigationManager.navController = navController
    PrepareSystemUiController()
    val viewState = activity.viewModel.state.collectAsState()
    // Nullable, so the effect key below stays null until a state value is present.
    val mainViewState = viewState.value.value

    // Opens the freeze shop as soon as the streak asks the user to buy a freeze
    LaunchedEffect(mainViewState?.streakInfoState) {
        // Reads the live state when the effect runs instead of the value captured at composition.
        val streakState = viewState.value.value
        if (streakState?.streakInfoState == StreakInfoState.BUY_FREEZE) {
            // A missing title or body becomes an empty string, so the route always gets two
            // non-null arguments.
            val title = viewState.value.value?.streakInfoTitle
                ?: ""
            val body = viewState.value.value?.streakInfoBody
                ?: ""
            activity.navigationManager.navigateTo(
                DradaLiaShopRoute(
                    title,
                    body,
                ),
                null,
            )
        }
    }

    AyatTheme {
        AyatCompositionLocalProvider(
            navigator = activity.navigationManager,
        ) {
            // State here is the success value; nothing inside renders before it exists.
            viewState.value.onSuccess { state ->
                MainNavigation(
                    navigationManager = activity.navigationManager,
                    onRestart = { ApiCallExecutor.restartApp(activity) },
                    onExit = activity::finishAffinity,
                    onCompleteAndUseFreeze = activity.viewModel::completeBuyFreeze,
                    navigateToEntry = { start ->
                        ApiCallExecutor.navigateToEntryActivity(activity, start, activity.navigationManager.currentRoute())
                    },
                )
                // Both streak sheets share title, body and icon; each shows for a different
                // streakInfoState, so at most one is open.
                FreezeSavedDayBottomSheet(
                    title = state.streakInfoTitle,
                    body = state.streakInfoBody,
                    icon = state.streakInfoIcon,
                    show = state.streakInfoState == StreakInfoState.FREEZE,
                    onDismiss = activity.viewModel::dismissFreezeSavedDayBottomSheet,
                    days = state.dailyStreakSevenDays,
                )
                EndStreakBottomSheet(
                    title = state.streakInfoTitle,
                    body = state.streakInfoBody,
                    icon = state.streakInfoIcon,
                    isVisible = state.streakInfoState == StreakInfoState.ENDED,
                    onDismiss = activity.viewModel::dismissEndStreakBottomSheet,
                )
                // Driven by its own flag, so it can show together with a streak sheet.
                OptionalUpdateBottomSheet(
                    title = state.inAppUpdateTitle,
                    description = state.inAppUpdateDescription,
                    link = state.inAppUpdateLink,
                    image = state.inAppUpdateImage,
                    expanded = state.isShowingOptionalUpdateBottomSheet,
                    onDismiss = activity.viewModel::dismissOptionalUpdateBottomSheet,
                )
            }
        }
    }
}
