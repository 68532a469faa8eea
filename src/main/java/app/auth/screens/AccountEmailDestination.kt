/*
 * Renders the email step of registration and maps its callbacks onto the app navigator: back goes
 * up, the password and email-exists steps are pushed as routes, and finishing calls the
 * onCompleted callback the owner supplies. The RegisterViewModel comes from the AuthGraph back
 * stack entry, not this screen's own entry, so its state lasts as long as the graph stays on the
 * stack.
 */
package app.auth.screens

import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.authentication.navigation.route.AccountPasswordRoute
import ai.melrorex.android.feature.authentication.navigation.route.EmailExistRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import accountemail.AccountEmailScreen
import app.auth.viewmodel.RegisterViewModel
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator

public class AccountEmailDestination(
    private val navigator: AppNavigator,
    private val onCompleted: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Keyed on entry, so the graph lookup runs again only when this destination gets a new
        // back stack entry. getBackStackEntry throws if AuthGraph is not on the stack.
        val authEntry = remember(entry) {
            navigator.navController.getBackStackEntry(AuthGraph)
        }
        val viewModel: RegisterViewModel = hiltViewModel(viewModelStoreOwner = authEntry)
        AccountEmailScreen(
            onNavigateBack = { navigator.navigateUp() },
            onNavigateAccountPassword = { navigator.navigateTo(route = AccountPasswordRoute) },
            onNavigateEmailExist = { navigator.navigateTo(route = EmailExistRoute) },
            onNavigateMain = { onCompleted() },
            viewModel = viewModel,
        )
    }
}
