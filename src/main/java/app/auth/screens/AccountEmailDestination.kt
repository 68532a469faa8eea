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
import app.links.types.AppNavigator

/**
 * Email step of registration. It has three exits: continue to password, a separate route for an
 * email already in use, or the caller's onCompleted.
 */
public class AccountEmailDestination(
    private val navigator: AppNavigator,
    private val onCompleted: () -> Unit,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val authEntry = remember(entry) {
            navigator.getNavController().getBackStackEntry(AuthGraph)
        }
        // Same AuthGraph-scoped instance that AccountNameDestination uses, so the name entered
        // earlier is still held here.
        val viewModel: RegisterViewModel = hiltViewModel(viewModelStoreOwner = authEntry)
        AccountEmailScreen(
            onBack = { navigator.navigateUp() },
            onContinue = { navigator.navigateTo(route = AccountPasswordRoute) },
            onEmailExist = { navigator.navigateTo(route = EmailExistRoute) },
            onCompleted = { onCompleted() },
            viewModel = viewModel,
        )
    }
}
