/*
 * Renders the forgot-password step, which moves forward to the new-password step or back with
 * navigateUp. The UpdatePasswordViewModel given to the screen belongs to the AuthGraph entry
 * rather than this screen's entry, so it stays alive after NewPasswordRoute is pushed.
 */
package app.auth.screens

import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.authentication.navigation.route.NewPasswordRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import app.password.update.ForgetPasswordScreen
import app.password.update.UpdatePasswordViewModel

public class ForgetPasswordDestination(private val navigator: AppNavigator) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Scope to the parent AuthGraph so the same UpdatePasswordViewModel instance
        // is shared with the NewPassword step.
        val authEntry = remember(entry) {
            navigator.navController.getBackStackEntry(AuthGraph)
        }
        val viewModel: UpdatePasswordViewModel = hiltViewModel(viewModelStoreOwner = authEntry)
        // NewPasswordRoute is built with no arguments here. NewPasswordDestination reads code and
        // email from the route and falls back to empty strings when they are null.
        ForgetPasswordScreen(
            onNavigateBack = { navigator.navigateUp() },
            onNavigateNewPassword = { navigator.navigateTo(route = NewPasswordRoute()) },
            viewModel = viewModel,
        )
    }
}
