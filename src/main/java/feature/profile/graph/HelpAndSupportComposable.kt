/*
 * Renders the help-and-support hub as a navigation destination and turns each of its three actions
 * into a NavigationManager call. Back goes to navigateUp, while the follow-us and FAQ entries push
 * their routes through navigateTo.
 */
package feature.profile.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.profile.navigation.route.FaqRoute
import ai.melrorex.android.feature.profile.navigation.route.FollowUsRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import helpandsupport.HelpAndSupportScreen

internal class HelpAndSupportComposable(
    private val navigationManager: NavigationManager,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        HelpAndSupportScreen(
            onBack = navigationManager::navigateUp,
            onFollowUsClick = { navigationManager.navigateTo(FollowUsRoute, null) },
            onFaqClick = { navigationManager.navigateTo(FaqRoute, null) },
        )
    }
}
