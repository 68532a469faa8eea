/*
 * Renders the settings screen as a navigation destination and acts as its router. Each navigation
 * callback the screen exposes becomes a NavigationManager call: navigateUp for back, or navigateTo
 * for one of five profile routes. The restart action is not handled here but is taken from
 * AppDependencies, so both collaborators must be supplied at construction before the class is
 * invoked.
 */
package feature.profile.graph

import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import ai.melrorex.android.feature.profile.navigation.route.EditProfileRoute
import ai.melrorex.android.feature.profile.navigation.route.HelpAndSupportRoute
import ai.melrorex.android.feature.profile.navigation.route.PreferencesRoute
import ai.melrorex.android.feature.profile.navigation.route.PrivacyPolicyRoute
import ai.melrorex.android.feature.profile.navigation.route.TermsOfServiceRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.profile.settings.SettingsScreen
import app.navigation.main.AppDependencies

internal class SettingsComposable(
    private val navigationManager: NavigationManager,
    private val appDependencies: AppDependencies
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        SettingsScreen(
            onBack = navigationManager::navigateUp,
            onRestart = appDependencies.onRestart,
            onNavigateToHelpAndSupport = { navigationManager.navigateTo(HelpAndSupportRoute, null) },
            onNavigateToPreferences = { navigationManager.navigateTo(PreferencesRoute, null) },
            onNavigateToTermsOfService = { navigationManager.navigateTo(TermsOfServiceRoute, null) },
            onNavigateToEditProfile = { navigationManager.navigateTo(EditProfileRoute, null) },
            onNavigateToPrivacyPolicy = { navigationManager.navigateTo(PrivacyPolicyRoute, null) },
        )
    }
}
