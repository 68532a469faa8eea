/*
 * Builds the sign-in destination. It takes the LoginViewModel shared through the auth graph's back
 * stack entry and gives SignInScreen callbacks that go back, open the forgot-password route,
 * report a sign-in to the onSignIn callback passed to the constructor, and open the no-account
 * route.
 */
package app.auth.screens

import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.authentication.navigation.route.ForgetPasswordRoute
import ai.melrorex.android.feature.authentication.navigation.route.SignInNoAccountRoute
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.login.LoginViewModel
import app.login.SignInScreen

class SignInScreenDestination(private val navigator: NavigationManager, private val onSignIn: () -> Unit) {
   @Composable
   operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navEntry: NavBackStackEntry) {
      // The view model is scoped to the auth graph so its screens share it.
      val graphEntry = remember(navEntry) { navigator.navController.getBackStackEntry(AuthGraph) }
      // As with the Google-account destination, AuthGraph must be on the back stack, or
      // getBackStackEntry throws IllegalArgumentException.
      val viewModel = hiltViewModel<LoginViewModel>(graphEntry)
      // The four callbacks are positional, so their order must follow SignInScreen's parameters.
      SignInScreen(
         { navigator.navigateUp() },
         { navigator.navigateTo(ForgetPasswordRoute, null) },
         { onSignIn() },
         { navigator.navigateTo(SignInNoAccountRoute, null) },
         viewModel = viewModel
      )
   }
}
