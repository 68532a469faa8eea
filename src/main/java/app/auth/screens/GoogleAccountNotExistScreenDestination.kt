/*
 * Shows the screen for a Google account that does not exist, backed by the LoginViewModel held by
 * the auth graph's back stack entry, with its back action navigating up.
 */
package app.auth.screens

import ai.melrorex.android.feature.authentication.navigation.AuthGraph
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.login.GoogleAccountNotExistScreen
import app.login.LoginViewModel

class GoogleAccountNotExistScreenDestination(private val navigator: NavigationManager) {
   @Composable
   operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navEntry: NavBackStackEntry) {
      // The view model is scoped to the auth graph so its screens share it.
      val graphEntry = remember(navEntry) { navigator.navController.getBackStackEntry(AuthGraph) }
      // getBackStackEntry throws IllegalArgumentException if AuthGraph is not on the back stack,
      // so this destination must sit inside that graph.
      val viewModel = hiltViewModel<LoginViewModel>(graphEntry)
      GoogleAccountNotExistScreen({ navigator.navigateUp() }, viewModel = viewModel)
   }
}
