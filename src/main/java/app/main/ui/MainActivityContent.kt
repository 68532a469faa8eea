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
    // Reassigned on every recomposition, so the manager always holds the current controller before
    // the effect below navigates.
    activity.navigationManager.navController = navController
    PrepareSystemUiController()
    val viewState = activity.viewModel.state.collectAsState()
    val mainViewState = viewState.value.value

    // Opens the freeze shop as soon as the streak asks the user to buy a freeze
    LaunchedEffect(mainViewState?.streakInfoState) {
        val streakState = viewState.value.value
        // Rereads the latest state because the effect restarts only when streakInfoState changes,
        // not when title or body change.
        if (streakState?.streakInfoState == StreakInfoState.BUY_FREEZE) {
            // A missing title or body still navigates, passing empty text.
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
            navigationManager = activity.navigationManager,
        ) {
            viewState.value.onSuccess { state ->
                MainNavigation(
                    navigationManager = activity.navigationManager,
                    authenticationStatusCallback = { isAuthenticate ->
                        activity.isAuthenticated = isAuthenticate
                    },
                    onCloseApp = activity::finishAffinity,
                    onShowEndStreakBottomSheetCallback = activity.viewModel::completeBuyFreeze,
                    showOptionalUpdateDialog = { inAppUpdate ->
                        activity.showOptionalUpdateDialog(inAppUpdate)
                    },
                )
                // Only one streak sheet can show because it depends on a single streakInfoState
                // value. BUY_FREEZE shows neither sheet and is handled by the navigation effect
                // above.
                FreezeSavedDayBottomSheet(
                    inAppUpdateTitle = state.streakInfoTitle,
                    inAppUpdateDescription = state.streakInfoBody,
                    imagePath = state.streakInfoIcon,
                    show = state.streakInfoState == StreakInfoState.FREEZE,
                    hideDialog = activity.viewModel::dismissFreezeSavedDayBottomSheet,
                    dailyStreakSevenDays = state.dailyStreakSevenDays,
                )
                EndStreakBottomSheet(
                    inAppUpdateTitle = state.streakInfoTitle,
                    inAppUpdateDescription = state.streakInfoBody,
                    imagePath = state.streakInfoIcon,
                    show = state.streakInfoState == StreakInfoState.ENDED,
                    hideDialog = activity.viewModel::dismissEndStreakBottomSheet,
                )
                // Independent of the streak state, so it can show alongside a streak sheet.
                OptionalUpdateBottomSheet(
                    inAppUpdateTitle = state.inAppUpdateTitle,
                    inAppUpdateDescription = state.inAppUpdateDescription,
                    inAppUpdateLink = state.inAppUpdateLink,
                    inAppUpdateImage = state.inAppUpdateImage,
                    show = state.isShowingOptionalUpdateBottomSheet,
                    hideDialog = activity.viewModel::dismissOptionalUpdateBottomSheet,
                )
            }
        }
    }
}
