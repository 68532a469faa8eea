/*
 * Starts the app's process-wide background work once the application is created. Firebase
 * messaging and the startup settings each run in the scope their own object exposes. Clarity and
 * the analytics session start next. A collector then watches the refreshed access token and sends
 * the user back to the launcher activity whenever it becomes null or empty.
 */
package ai.melrorex.android

import app.analytics.AnalyticsSessionTracker
import android.content.Intent
import app.auth4.RefreshTokenUseCase
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import fcm.FcmTokenManager as AyatFirebaseMessaging
import app.startup.StartupUseCases

@HiltAndroidApp
class AyatApplication : BaseAyatApplication() {

  @Inject
  lateinit var ayatFirebaseMessaging: AyatFirebaseMessaging

  @Inject
  lateinit var sentryManager: AnalyticsSessionTracker

  @Inject
  lateinit var melrorexLanraRex : StartupUseCases

  @Inject
  lateinit var getAccessTokenUseCase: RefreshTokenUseCase

  override fun onCreate() {
    // Hilt injects the lateinit fields during super.onCreate, so it must run before any of them is
    // read.
    super.onCreate()

    ayatFirebaseMessaging.scope.launch {
      ayatFirebaseMessaging.collect()
    }

    melrorexLanraRex.scope.launch {
      melrorexLanraRex.combineSettings(this@AyatApplication)
    }

    val config = ClarityConfig("CLARITY_PROJECT_ID")
    Clarity.initialize(applicationContext, config)

    CoroutineScope(Dispatchers.IO).launch {
      sentryManager.startSession("https://SENTRY_PUBLIC_KEY@sentry.hamravesh.com/SENTRY_PROJECT_ID","production")
    }

    CoroutineScope(Dispatchers.IO).launch {
      // Because of distinctUntilChanged, the emissions "a", null, null, "b", null cause two
      // restarts: one at the first null and one at the last. The repeated null is dropped.
      getAccessTokenUseCase().distinctUntilChanged().onEach { token ->
        // Without an access token the app is restarted from its launcher entry.
        if (token.isNullOrEmpty()) {
          val intent = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
          intent?.apply {
            // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
            // removes the activities already open, so the launcher starts fresh.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
          }
          applicationContext.startActivity(intent)
        }
      }.launchIn(this)
    }
  }
}
