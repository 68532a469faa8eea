/*
 * Shows the account password step of registration as a composable navigation destination. On each
 * composition it finds the AuthGraph back stack entry, gets a RegisterViewModel from Hilt for that
 * entry, and passes the screen two remembered callbacks. One callback goes back and the other
 * opens CreateAccountSuccessRoute, and both are small private function classes that wrap the
 * NavigationManager.
 */
package app.auth.screens

import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.authentication.navigation.route.CreateAccountSuccessRoute
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import createaccount2.AccountPasswordScreen
import app.auth.viewmodel.RegisterViewModel

internal class AccountPasswordDestination(private val navigator: NavigationManager) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The view model is scoped to the auth graph so it is shared between its screens.
        val parentEntry = remember(entry) {
            // NavController.getBackStackEntry throws if AuthGraph is not on the back stack, so
            // this destination must only be reached inside that graph; keying on entry repeats the
            // lookup only when the entry changes.
            navigator.navController.getBackStackEntry(AuthGraph)
        }

        val viewModel = hiltViewModel<RegisterViewModel>(viewModelStoreOwner = parentEntry)

        // Keying on navigator keeps the same callback instance across recompositions, so
        // AccountPasswordScreen gets a stable lambda.
        val onNavigateUp: () -> Unit = remember(navigator) {
            NavigateUpAction(navigator)
        }

        val onNavigateToAccountSuccess: () -> Unit = remember(navigator) {
            NavigateToAccountSuccessAction(navigator)
        }

        AccountPasswordScreen(
            onNavigateBack = onNavigateUp,
            onNavigateCreateAccountSuccess = onNavigateToAccountSuccess,
            viewModel = viewModel,
        )
    }

    private class NavigateUpAction(private val navigator: NavigationManager) : () -> Unit {
        override fun invoke() {
            navigator.navigateUp()
        }
    }

    /**
     * This is a named class rather than a lambda, but it still satisfies the () -> Unit parameter
     * of the screen.
     */
    private class NavigateToAccountSuccessAction(private val navigator: NavigationManager) :
        () -> Unit {
        override fun invoke() = navigator.navigateTo(CreateAccountSuccessRoute, null)
    }
}
