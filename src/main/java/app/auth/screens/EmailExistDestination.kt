/*
 * Shows the screen for an email that already exists as a composable navigation destination, wired
 * like the password step. It gets the RegisterViewModel shared through the AuthGraph entry and
 * builds remembered callbacks for going back and for opening SignInRoute. The caller's onCompleted
 * is passed straight through as the route to the main part of the app.
 */
package app.auth.screens

import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.authentication.navigation.route.SignInRoute
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.auth.ui.EmailExistScreen
import app.auth.viewmodel.RegisterViewModel

/**
 * onCompleted comes from whoever builds this destination and is forwarded unchanged, while the
 * other two callbacks are created inside invoke.
 */
internal class EmailExistDestination(private val navigator: NavigationManager, private val onCompleted: () -> Unit) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The view model is scoped to the auth graph so it is shared between its screens.
        val parentEntry = remember(entry) {
            // NavController.getBackStackEntry throws when AuthGraph is not on the back stack, so
            // this screen must sit inside that graph.
            navigator.navController.getBackStackEntry(AuthGraph)
        }

        val viewModel = hiltViewModel<RegisterViewModel>(viewModelStoreOwner = parentEntry)

        // Keyed on navigator, so recomposition reuses the same instance unless the navigator
        // changes.
        val onNavigateUp: () -> Unit = remember(navigator) {
            NavigateUpAction(navigator)
        }

        val onNavigateToSignIn: () -> Unit = remember(navigator) {
            NavigateToSignInAction(navigator)
        }

        EmailExistScreen(
            onNavigateBack = onNavigateUp,
            onNavigateSignIn = onNavigateToSignIn,
            onNavigateMain = onCompleted,
            viewModel = viewModel,
        )
    }

    private class NavigateUpAction(private val navigator: NavigationManager) : () -> Unit {
        override fun invoke() {
            navigator.navigateUp()
        }
    }

    private class NavigateToSignInAction(private val navigator: NavigationManager) : () -> Unit {
        override fun invoke() = navigator.navigateTo(SignInRoute, null)
    }
}
