/*
 * Registers profile and settings destinations into a NavGraphBuilder, with `graph` choosing which
 * of the two sets one instance adds. Each profile screen gets callbacks that turn its navigation
 * requests into `navigateTo` or `navigateUp` calls on the shared NavigationManager. Settings
 * destinations are built by wrapper objects that are constructed and then invoked with the
 * destination's content scope and back-stack entry.
 */
package feature.profile.graph

import ai.melrorex.android.feature.profile.navigation.route.ChangePasswordRoute
import ai.melrorex.android.feature.profile.navigation.route.DeleteAccountRoute
import ai.melrorex.android.feature.profile.navigation.route.EditAvatarRoute
import ai.melrorex.android.feature.profile.navigation.route.EditProfileRoute
import ai.melrorex.android.feature.profile.navigation.route.FaqRoute
import ai.melrorex.android.feature.profile.navigation.route.FollowUsRoute
import ai.melrorex.android.feature.profile.navigation.route.HelpAndSupportRoute
import ai.melrorex.android.feature.profile.navigation.route.PreferencesRoute
import ai.melrorex.android.feature.profile.navigation.route.PrivacyPolicyRoute
import ai.melrorex.android.feature.profile.navigation.route.SettingsRoute
import ai.melrorex.android.feature.profile.navigation.route.TermsOfServiceRoute
import ai.melrorex.android.feature.profile.navigation.route.VerifyEmailRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.main.AppDependencies
import changepassword.ChangePasswordScreen
import app.profile.deleteaccount.DeleteAccountScreen
import app.compose.lambdas.EditAvatarScreen
import editprofile.EditProfileScreen
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import app.verify.ui.VerifyEmailScreen

/**
 * Implementing the `(NavGraphBuilder) -> Unit` function type lets an instance be passed wherever a
 * graph-building lambda is expected.
 */
class ProfileGraphBuilder(
    private val navigationManager: NavigationManager,
    private val dependencies: AppDependencies,
    // 0 registers the edit-profile screens, any other value the settings screens
    private val graph: Int
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.apply {
            when (graph) {
                // Each instance adds only one set, so a host that needs both must apply two
                // builders: one with 0 and one with any other value.
                0 -> profileRoute()
                else -> settingsRoute()
            }
        }
    }

    private fun NavGraphBuilder.profileRoute() {
        // Typed `composable<T>` matches destinations by the route's serializable type. Only this
        // destination is given deep links, so the others are reached only through `navigateTo`
        // calls.
        composable<EditProfileRoute>(deepLinks = EditProfileRoute.deepLinks) {
            EditProfileScreen(
                navigateBack = { navigationManager.navigateUp() },
                navigateToVerifyEmail = {
                    navigationManager.navigateTo(route = VerifyEmailRoute(it))
                },
                navigateToEditAvatar = {
                    navigationManager.navigateTo(route = EditAvatarRoute)
                },
                navigateToDeleteAccount = {
                    // Navigate to delete account
                    navigationManager.navigateTo(
                        route = DeleteAccountRoute,
                    )
                },
                navigateToChangePassword = {
                    navigationManager.navigateTo(route = ChangePasswordRoute(it))
                }
            )
        }
        // This destination and those below return with `navigateUp`, which pops back to whatever
        // screen opened them.
        composable<EditAvatarRoute> {
            EditAvatarScreen(
                onBack = {
                    navigationManager.navigateUp()
                },
            )
        }
        composable<DeleteAccountRoute> {
            DeleteAccountScreen(
                onBack = {
                    navigationManager.navigateUp()
                },
                onRestart = dependencies.onRestart
            )
        }
        composable<VerifyEmailRoute> {
            VerifyEmailScreen(
                onBack = {
                    navigationManager.navigateUp()
                },
            )
        }
        composable<ChangePasswordRoute> {
            ChangePasswordScreen(
                onBack = {
                    navigationManager.navigateUp()
                },
            )
        }
    }

    private fun NavGraphBuilder.settingsRoute() {
        composable<SettingsRoute> {
            // Only the settings wrapper receives AppDependencies. The other wrappers receive just
            // the NavigationManager.
            SettingsComposable(
                navigationManager = navigationManager,
                appDependencies = dependencies
            )(this, it)
        }
        composable<HelpAndSupportRoute> {
            HelpAndSupportComposable(navigationManager)(this, it)
        }
        composable<PrivacyPolicyRoute> {
            PrivacyPolicyComposable(navigationManager)(this, it)
        }
        composable<TermsOfServiceRoute> {
            TermsOfServiceComposable(navigationManager)(this, it)
        }
        composable<FaqRoute> {
            FaqComposable(navigationManager)(this, it)
        }
        composable<FollowUsRoute> {
            FollowUsComposable(navigationManager)(this, it)
        }
        composable<PreferencesRoute> {
            PreferencesComposable(navigationManager)(this, it)
        }
    }
}
