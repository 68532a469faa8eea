/*
 * Holds the navigation manager, and when the nav graph invokes it with a scope and a back-stack
 * entry it shows the preferences screen; it reads neither argument.
 */
package feature.profile.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.profile.preferences.PreferencesScreen

/**
 * Leaf destination reached from settings: the vibration and sound switches, with back only.
 */
internal class PreferencesComposable(
    private val navigationManager: NavigationManager,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * The annotation must match the composable function type that the class implements.
     */
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        PreferencesScreen(onBack = navigationManager::navigateUp)
    }
}
