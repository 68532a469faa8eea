/*
 * Draws the splash activity's Compose UI. It prepares the system UI controller, applies AyatTheme
 * and a composition-local provider starting at the splash route, then renders SplashScreen. Its
 * three callbacks are kept with remember, keyed on the activity, so recomposition reuses them.
 */
package app.splash

import ai.melrorex.android.activities.splash.SplashActivity
import ai.melrorex.android.feature.splash.route.SplashRoute
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.SplashCloseAction
import app.designsystem.AyatTheme
import app.session.SplashScreen
import app.startup.AyatCompositionLocalProvider
import app.startup.PrepareSystemUiController

public class SplashContent(private val activity: SplashActivity) : @Composable () -> Unit {
  @Composable
  override fun invoke(): Unit {
    PrepareSystemUiController()
    AyatTheme {
      AyatCompositionLocalProvider(initialRoute = SplashRoute.screenRoute) {
        // finishAffinity closes this activity and the ones just below it in the task that share
        // its affinity.
        val finishActivity: () -> Unit = remember(activity) { activity::finishAffinity }
        val launchInAppUpdate = remember(activity) { InAppUpdateHandler(activity) }
        val handleSplashClose = remember(activity) { SplashCloseAction(activity, 4) }

        SplashScreen(
          finishActivity = finishActivity,
          launchInAppUpdate = launchInAppUpdate,
          handleSplashClose = handleSplashClose
        )
      }
    }
  }
}
