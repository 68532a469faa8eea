/*
 * Hosts the DradaLia shop screen and routes its three outcomes: back pops the back stack, exit
 * hands control to the caller's dismiss lambda, and completion both pops the stack and forwards
 * the purchase details to the caller.
 */
package app.home.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.dradalia.DradaLiaShopScreen
import ai.melrorex.android.domain.common.model.UserActivityDailyStreakSevenDayItemModel
import kotlinx.collections.immutable.ImmutableList

/**
 * onPurchase receives the title, body and icon strings plus the seven-day streak list, in the
 * order the screen reports them.
 */
class DradaLiaShopDestination(
    private val navigator: NavigationManager,
    private val onDismiss: () -> Unit,
    private val onPurchase: (String, String, String, ImmutableList<UserActivityDailyStreakSevenDayItemModel>) -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        DradaLiaShopScreen(
            onBack = navigator::navigateUp,
            onExit = onDismiss,
            onComplete = { title, body, icon, sevenDays ->
                navigator.navigateUp()
                onPurchase(title, body, icon, sevenDays)
            },
        )
    }
}
