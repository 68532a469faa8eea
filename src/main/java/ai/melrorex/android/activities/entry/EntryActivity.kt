/*
 * Shows the entry screen through EntryContent, passing it the optional start destination and
 * previous page from the launching intent. Each intent is passed to handleIntent in
 * lifecycleScope. The launching intent is handled once, on the first resume. Later intents are
 * handled as soon as they arrive.
 */
package ai.melrorex.android.activities.entry

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.entry.EntryContent
import app.hilt.entry.InjectableActivity
import entry.handleIntent
import javax.inject.Inject
import kotlinx.coroutines.launch
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager as AppNavigator
import app.links.types.DeepLinkHandler
import screens.applyNavigation

@AndroidEntryPoint
class EntryActivity : InjectableActivity() {
  @Inject
  lateinit var navigationManager: AppNavigator

  @Inject
  lateinit var routeManager: DeepLinkHandler

  private var launchIntentHandled = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A saved state means the activity is being recreated, so its launching intent was already
    // handled and is not routed again.
    launchIntentHandled = savedInstanceState != null

    // Either extra may be null, and it is passed on to EntryContent unchanged.
    val startDestination = intent.getStringExtra("entryStartDestination")
    val prevPage = intent.getStringExtra("entryPrevPage")

    // Lets the content draw behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    setContent {
      EntryContent(this@EntryActivity, startDestination, prevPage)
    }
  }

  override fun onResume() {
    super.onResume()
    // onNewIntent does not replace getIntent(), so the launching intent is handled only on the
    // first resume.
    if (!launchIntentHandled) {
      launchIntentHandled = true
      intent?.also { lifecycleScope.launch { handleIntent(it) } }
    }
    // Runs on every resume, not only the first.
    applyNavigation(this)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // The new intent is not stored with setIntent, so getIntent still returns the launching
    // intent.
    lifecycleScope.launch { handleIntent(intent) }
  }
}
