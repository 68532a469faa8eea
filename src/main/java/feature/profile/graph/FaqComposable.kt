/*
 * Renders the FAQ screen as a navigation destination. The class is itself a composable function of
 * an animation scope and a back-stack entry, and it sends the screen's back action to
 * NavigationManager.navigateUp.
 */
package feature.profile.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.profile.faq.FaqScreen

internal class FaqComposable(
    val navigationManager: NavigationManager,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        FaqScreen(onBack = navigationManager::navigateUp)
    }
}
