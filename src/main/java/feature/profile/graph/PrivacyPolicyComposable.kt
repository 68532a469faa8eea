/*
 * Renders the privacy policy screen as a navigation destination whose only callback, back, goes to
 * NavigationManager.navigateUp. The class form lets it be built with its NavigationManager and
 * invoked wherever a composable of an animation scope and back-stack entry is expected.
 */
package feature.profile.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.privacy.viewmodel.PrivacyPolicyScreen

internal class PrivacyPolicyComposable(
    private val navigationManager: NavigationManager,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        PrivacyPolicyScreen(onBack = navigationManager::navigateUp)
    }
}
