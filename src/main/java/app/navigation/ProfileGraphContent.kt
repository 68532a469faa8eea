package app.navigation

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.profile.navigation.route.ProfileRoute
import ai.melrorex.android.feature.profile.navigation.route.SettingsRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.main.AppDependencies
import app.profile.ui.ProfileScreen
import feature.profile.graph.ProfileGraphBuilder

/**
 * The profile tab's graph: the profile page, then the edit-profile screens and the settings
 * screens. [onRestart] restarts the app on the entry side (after signing out or deleting the
 * account); [onNavigateToLogin] opens sign-in for a signed-out user.
 */
class ProfileGraphContent(
    private val navigationManager: NavigationManager,
    private val onRestart: () -> Unit,
    private val onNavigateToLogin: () -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<ProfileRoute>(deepLinks = ProfileRoute.deepLinks) {
            ProfileScreen(
                onNavigateToLogin = onNavigateToLogin,
                onNavigateToSettings = { navigationManager.navigateTo(SettingsRoute, null) },
            )
        }
        val dependencies = AppDependencies(onRestart)
        ProfileGraphBuilder(navigationManager, dependencies, 0)(builder)
        ProfileGraphBuilder(navigationManager, dependencies, 1)(builder)
    }
}
