package app.startup

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.designsystem.AyatSystemUiController

/**
 * Sets the system bars' icons for the app's light bars (AyatSystemUiController's defaults) on the
 * window of the activity that composes it.
 */
@Composable
fun PrepareSystemUiController() {
    val view = LocalView.current
    val controller = AyatSystemUiController()
    SideEffect {
        val window = (view.context as? Activity)?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).apply {
            isAppearanceLightStatusBars = controller.isDarkIcon
            isAppearanceLightNavigationBars = controller.isDarkIcon
        }
    }
}
