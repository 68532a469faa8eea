/*
 * Renders the name step of registration, wiring back to navigateUp and forward to the email route.
 * Its RegisterViewModel comes from the AuthGraph entry, the same owner AccountEmailDestination
 * uses, so what the name step stores in it can still be read on the email step.
 */
package app.auth.screens

import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.authentication.navigation.route.AccountEmailRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import accountname.AccountNameScreen
import app.auth.viewmodel.RegisterViewModel
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator

public class AccountNameDestination(private val navigator: AppNavigator) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val authEntry = remember(entry) {
            navigator.navController.getBackStackEntry(AuthGraph)
        }
        // Passing authEntry as the owner makes hiltViewModel return the graph-wide instance
        // instead of a new one for each screen.
        val viewModel: RegisterViewModel = hiltViewModel(viewModelStoreOwner = authEntry)
        AccountNameScreen(
            onNavigateBack = { navigator.navigateUp() },
            onNavigateAccountEmail = { navigator.navigateTo(route = AccountEmailRoute) },
            viewModel = viewModel,
        )
    }
}
