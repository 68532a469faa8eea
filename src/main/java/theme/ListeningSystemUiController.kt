package theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Defaults give dark icons over Palette.white, with dark mode off.
 */
@Immutable
data class ListeningSystemUiController (
     val statusBarColor: Color = Palette.white,

     val isDarkIcon: Boolean = true,

     val isDarkMode: Boolean = false
)
