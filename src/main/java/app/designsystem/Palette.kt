package app.designsystem

import androidx.compose.ui.graphics.Color

/**
 * The base colours of the fixed light and dark schemes that Theme.kt builds. Theme.kt hands them
 * to the Material roles in its own order; the values are chosen for the role each one ends up in
 * (light: green primary, teal secondary, amber tertiary, red error, near-white background, dark
 * text; dark: the same hues over a dark background).
 */
object Palette {
    val primary = Color(0xFF1B8A5A)
    val onPrimary = Color(0xFFFFFFFF)
    val primaryContainer = Color(0xFFD5F0E2)
    val onPrimaryContainer = Color(0xFF2D6A8E)
    val inversePrimary = Color(0xFFFFFFFF)

    val secondary = Color(0xFFDCEBF5)
    val onSecondary = Color(0xFFE39A12)
    // Theme.kt makes it the light tertiaryContainer, which the screens read as a text colour
    // (freeze counts and pack titles, the streak card's button label).
    val secondaryContainer = Color(0xFF1F6FB2)
    val onSecondaryContainer = Color(0xFFD93B3B)

    val tertiary = Color(0xFFFDE2E2)
    val onTertiary = Color(0xFFF7F9F8)
    val tertiaryContainer = Color(0xFF1C2421)
    val onTertiaryContainer = Color(0xFFE6ECE9)

    val error = Color(0xFF5C6B64)
    val onError = Color(0xFFB5C2BC)

    val darkPrimary = Color(0xFF4FC28A)
    val darkOnPrimary = Color(0xFF0F4D33)
    val darkPrimaryContainer = Color(0xFF7FB6DA)

    val darkSecondary = Color(0xFF24475E)

    val darkError = Color(0xFF101513)
    val darkOnError = Color(0xFFE4EBE7)

    val darkSurface = Color(0xFF1A211E)
    val darkSurfaceVariant = Color(0xFF2A332F)
    val darkOnSurfaceVariant = Color(0xFFB3C0BA)
}
