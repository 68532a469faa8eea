/*
 * Defines the listening screens' fixed light and dark colour schemes, font family and typography,
 * and the ListeningTheme composable that applies them. ListeningTheme picks the extended colours
 * and default scheme by isDarkTheme. It provides extended colours, spacing, sizes, corner shapes
 * and a system UI controller through composition locals, then wraps content in MaterialTheme with
 * the scheme and listeningTypography. The schemes, font family and typography are top-level vals,
 * so they are built once when this file's class loads, not on each composition.
 */
@file:JvmName("ListeningThemeKt")

package theme

import app.quran.listening.R
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * Builds a Color from the bits of a Palette value: toULong keeps the same 64 bits, and
 * Color(ULong) takes them as its packed value with no conversion.
 */
private fun c(value: Long) = Color(value.toULong())

/** The listening screens' fixed light scheme, from the greens of [Palette]. */
val listeningLightScheme: ColorScheme = lightColorScheme(
    primary = c(Palette.forestGreen),
    onPrimary = c(Palette.white),
    primaryContainer = c(Palette.sageGreen),
    onPrimaryContainer = c(Palette.nightGreen),
    secondary = c(Palette.tealGreen),
    onSecondary = c(Palette.white),
    secondaryContainer = c(Palette.mistBlue),
    onSecondaryContainer = c(Palette.darkGreen),
    tertiary = c(Palette.khaki),
    onTertiary = c(Palette.white),
    background = c(Palette.white),
    onBackground = c(Palette.slateGreen),
    surface = c(Palette.ivory),
    onSurface = c(Palette.slateGreen),
    surfaceVariant = c(Palette.lightGray),
    onSurfaceVariant = c(Palette.greyBlue),
    surfaceTint = c(Palette.emeraldGreen),
    outline = c(Palette.dustyBlue),
    surfaceContainer = c(Palette.cream),
    surfaceContainerLow = c(Palette.blushWhite),
    surfaceContainerHigh = c(Palette.lightGray),
)

/** The listening screens' fixed dark scheme. */
val listeningDarkScheme: ColorScheme = darkColorScheme(
    primary = c(Palette.mintGreen),
    onPrimary = c(Palette.nightGreen),
    primaryContainer = c(Palette.deepGreen),
    onPrimaryContainer = c(Palette.sageGreen),
    secondary = c(Palette.oliveGreen),
    onSecondary = c(Palette.nightGreen),
    secondaryContainer = c(Palette.teal),
    onSecondaryContainer = c(Palette.mistBlue),
    tertiary = c(Palette.sandWhite),
    background = c(Palette.nightGreen),
    onBackground = c(Palette.blushWhite),
    surface = c(Palette.darkGreen),
    onSurface = c(Palette.blushWhite),
    surfaceVariant = c(Palette.deepGreen),
    onSurfaceVariant = c(Palette.khaki),
    surfaceTint = c(Palette.seaGreen),
    outline = c(Palette.taupe),
)

/** The listening screens' font family (R.font of app.quran.listening) and type scale. */
val listeningFontFamily: FontFamily = FontFamily(
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.medium, FontWeight.Medium),
    Font(R.font.semi_bold, FontWeight.SemiBold),
    Font(R.font.bold, FontWeight.Bold)
)

/**
 * Starts from Material3's default Typography and copies its styles with only the font family
 * swapped. Sizes, weights and line heights stay Material's defaults.
 */
val listeningTypography: Typography = Typography().let {
    // A local extension that keeps each style line short; copy leaves every field except
    // fontFamily as it is in the default style.
    fun TextStyle.f() = copy(fontFamily = listeningFontFamily)
    // A new Typography is built rather than copied, so any style left out here would fall back to
    // Typography's defaults without the listening font. All fifteen styles (three each of display,
    // headline, title, body and label) are listed.
    Typography(
        displayLarge = it.displayLarge.f(), displayMedium = it.displayMedium.f(), displaySmall = it.displaySmall.f(),
        headlineLarge = it.headlineLarge.f(), headlineMedium = it.headlineMedium.f(), headlineSmall = it.headlineSmall.f(),
        titleLarge = it.titleLarge.f(), titleMedium = it.titleMedium.f(), titleSmall = it.titleSmall.f(),
        bodyLarge = it.bodyLarge.f(), bodyMedium = it.bodyMedium.f(), bodySmall = it.bodySmall.f(),
        labelLarge = it.labelLarge.f(), labelMedium = it.labelMedium.f(), labelSmall = it.labelSmall.f()
    )
}

/**
 * The listening screens' theme: provides the listening extended colours (light or dark), spacing,
 * sizes, corner shapes and system bar settings, then MaterialTheme with [colorScheme].
 */
@Composable
fun ListeningTheme(
    isDarkTheme: Boolean = false,
    colorScheme: ColorScheme = if (isDarkTheme) listeningDarkScheme else listeningLightScheme,
    content: @Composable () -> Unit
) {
    // Chosen by isDarkTheme alone; a colorScheme passed in does not change which extended colours
    // are used.
    val extendedColors = if (isDarkTheme) {
        ExtendedColorsDefaults.darkExtendedColors
    } else {
        ExtendedColorsDefaults.lightExtendedColors
    }
    // These locals are provided outside MaterialTheme, so content can read them together with the
    // Material ones. New spacing, sizes and corner shape objects are created each time this
    // function recomposes. The system UI controller receives isDarkTheme as its dark mode.
    CompositionLocalProvider(
        ExtendedColorsDefaults.LocalExtendedColors provides extendedColors,
        SpacingLocal.LocalSpacing provides ListeningSpacing(),
        SizesLocal.LocalSizes provides ListeningSizes(),
        RoundedCornerShapeLocal.LocalRoundedCornerShape provides ListeningRoundedCornerShape(),
        SystemUiControllerLocal.LocalSystemUiController provides ListeningSystemUiController(isDarkMode = isDarkTheme)
    ) {
        // ListeningThemeValues reads colorScheme and typography back from MaterialTheme, so they
        // are whatever is passed here.
        MaterialTheme(colorScheme = colorScheme, typography = listeningTypography, content = content)
    }
}
