/*
 * Renders the follow-us screen as a navigation destination. The class implements a composable
 * function type that takes an animation scope and a back-stack entry, and it routes the screen's
 * back action to navigateUp.
 */
package feature.profile.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import followus.FollowUsScreen

internal class FollowUsComposable(
    private val navigationManager: NavigationManager,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        FollowUsScreen(onBack = navigationManager::navigateUp)
    }
}
