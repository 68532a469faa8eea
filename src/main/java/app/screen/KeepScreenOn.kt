package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView

/**
 * Sets the hosting view's keep-screen-on flag to [keepScreenOn] after each composition.
 */
@Composable
fun KeepScreenOn(keepScreenOn: Boolean) {
    val view = LocalView.current
    SideEffect { view.keepScreenOn = keepScreenOn }
}
