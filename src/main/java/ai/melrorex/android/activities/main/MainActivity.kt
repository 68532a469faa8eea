/*
 * Routes deep-link intents once the update check finishes. On every resume, the activity's current
 * intent goes through checkForUpdate. Its callback records whether the user is authenticated and
 * then hands the intent to the DeepLinkHandler. New intents replace the stored intent and are
 * routed at once.
 */
package ai.melrorex.android.activities.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import main.MainActivityBase
import app.main.ui.MainActivityContent
import app.main.ui.OptionalUpdateViewModel
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import app.links.types.DeepLinkHandler
import app.links.types.handle
import app.main.ui.checkForUpdate
import screens.applyNavigation

@AndroidEntryPoint
class MainActivity : MainActivityBase() {

  @Inject
  lateinit var navigationManager: AppNavigator

  @Inject
  lateinit var routeManager: DeepLinkHandler

  val viewModel by viewModels<OptionalUpdateViewModel>()

  private fun handleIntent(intent: Intent?) {
    // A null intent skips both the update check and routing.
    intent ?: return
    viewModel.checkForUpdate {
      // isAuthenticated is assigned before handle runs, so the routing that follows sees the
      // result of this check.
      isAuthenticated = it; routeManager.handle(this@MainActivity, intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MainActivityContent(this@MainActivity)
    }
  }

  override fun onResume() {
    super.onResume()
    // The same intent is routed again on every resume, including when returning from another
    // activity.
    handleIntent(intent)
    applyNavigation(this)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // This intent is stored with setIntent, so the next onResume routes it rather than the original
    // launching intent.
    setIntent(intent)
    // onResume follows onNewIntent, so this intent reaches handleIntent here and again from
    // onResume.
    handleIntent(intent)
  }
}
