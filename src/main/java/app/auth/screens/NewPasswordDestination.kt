package app.auth.screens

import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.authentication.navigation.route.NewPasswordRoute
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import app.password.update.NewPasswordScreen
import app.password.update.UpdatePasswordViewModel
import app.state.UiState
import kotlinx.coroutines.flow.update

/**
 * Content lambda for the new-password step. onContinue comes from the caller and runs once the
 * screen reports completion.
 */
public class NewPasswordDestination(
    private val navigator: AppNavigator,
    private val onContinue: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Scope to the parent AuthGraph so we get the same UpdatePasswordViewModel
        // instance that ForgetPasswordDestination used.
        val authEntry = remember(entry) {
            navigator.navController.getBackStackEntry(AuthGraph)
        }
        val viewModel: UpdatePasswordViewModel = hiltViewModel(viewModelStoreOwner = authEntry)

        // Seed the code and the email from the navigation arguments.
        val route = entry.savedStateHandle.toRoute<NewPasswordRoute>()
        // This runs once per back stack entry in an effect, so recompositions keep the current
        // state. The state is replaced with Success when seeding.
        LaunchedEffect(entry) {
            viewModel.mutableState.update {
                // If there is no current value, copy is skipped and the state becomes Success(null). A
                // missing code becomes an empty string.
                UiState.Success(it.value?.copy(code = route.code ?: ""))
            }
            viewModel.updateEmail(route.email ?: "")
        }

        NewPasswordScreen(
            onNavigateBack = { navigator.navigateUp() },
            onNavigatePasswordUpdateSuccess = onContinue,
            viewModel = viewModel,
        )
    }
}
