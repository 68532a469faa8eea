/*
 * Holds the status bar colour, which defaults to Palette.white, and two flags: dark icons on, dark
 * mode off.
 */
package theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.designsystem.SystemBarColors

@Immutable
data class ListeningSystemUiController (
     val statusBarColor: Color = Color(Palette.white.toULong()),

     val isDarkIcon: Boolean = true,

     val isDarkMode: Boolean = false
) : SystemBarColors()
