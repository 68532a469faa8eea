/*
 * Holds status and navigation bar colors, both Palette.onPrimary by default, and a dark-icon flag
 * that defaults to true.
 */
package app.designsystem

import androidx.compose.ui.graphics.Color

data class AyatSystemUiController(
    val statusBarColor: Color = Palette.onPrimary,
    val isDarkIcon: Boolean = true,
    val navigationBarColor: Color = Palette.onPrimary
) : SystemBarColors()
