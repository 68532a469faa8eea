package screens

import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import app.designsystem.AyatSystemUiController

/**
 * Applies the system navigation bar's look when an activity comes back to the front: the bar's
 * icons follow the app's light bars (AyatSystemUiController's defaults).
 */
fun applyNavigation(activity: ComponentActivity) {
    val window = activity.window
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars =
        AyatSystemUiController().isDarkIcon
}
