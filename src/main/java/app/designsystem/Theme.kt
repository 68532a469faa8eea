/*
 * Picks a Material color scheme from three flags and wraps content in MaterialTheme and
 * composition locals for extended colors, border, spacing, sizes, system bar colors and shapes.
 * Palette entries are first given private aliases, which are then wired into fixed light and dark
 * schemes. AyatTheme chooses a wallpaper scheme or one of these fixed schemes, derives the border
 * from the same flags, and provides every local outside MaterialTheme, so content reads both
 * layers.
 */
package app.designsystem

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Private aliases only shorten the scheme builders below; each one reads the Palette value once,
 * when the file is initialized.
 */
private val primary = Palette.primary
private val onPrimary = Palette.onPrimary
private val primaryContainer = Palette.primaryContainer
private val onPrimaryContainer = Palette.onPrimaryContainer
private val inversePrimary = Palette.inversePrimary

private val secondary = Palette.secondary
private val onSecondary = Palette.onSecondary
private val secondaryContainer = Palette.secondaryContainer
private val onSecondaryContainer = Palette.onSecondaryContainer

private val tertiary = Palette.tertiary
private val onTertiary = Palette.onTertiary
private val tertiaryContainer = Palette.tertiaryContainer
private val onTertiaryContainer = Palette.onTertiaryContainer

private val error = Palette.error
private val onError = Palette.onError

private val darkPrimary = Palette.darkPrimary
private val darkOnPrimary = Palette.darkOnPrimary
private val darkPrimaryContainer = Palette.darkPrimaryContainer

private val darkSecondary = Palette.darkSecondary

private val darkError = Palette.darkError
private val darkOnError = Palette.darkOnError

/**
 * Roles often take an alias with a different name, so one Palette entry can feed several roles;
 * for example, onPrimary fills onPrimary, onTertiary, surface and onError, so changing it recolors
 * all four.
 */
val lightScheme: ColorScheme = lightColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    primaryContainer = primaryContainer,
    onPrimaryContainer = primary,
    secondary = onPrimaryContainer,
    onSecondary = inversePrimary,
    secondaryContainer = secondary,
    onSecondaryContainer = onPrimaryContainer,
    tertiary = onSecondary,
    onTertiary = onPrimary,
    tertiaryContainer = secondaryContainer,
    onTertiaryContainer = onSecondary,
    background = onTertiary,
    onBackground = tertiaryContainer,
    surface = onPrimary,
    onSurface = tertiaryContainer,
    surfaceVariant = onTertiaryContainer,
    onSurfaceVariant = error,
    inverseSurface = error,
    inverseOnSurface = onTertiaryContainer,
    error = onSecondaryContainer,
    onError = onPrimary,
    errorContainer = tertiary,
    onErrorContainer = onSecondaryContainer,
    outline = onError,
)

/**
 * Mixes dark Palette entries with the light aliases; darkError becomes background, and darkOnError
 * fills both onBackground and onSurface.
 */
val darkScheme: ColorScheme = darkColorScheme(
    primary = darkPrimary,
    onPrimary = inversePrimary,
    primaryContainer = darkOnPrimary,
    onPrimaryContainer = onPrimary,
    secondary = darkPrimaryContainer,
    onSecondary = inversePrimary,
    secondaryContainer = darkSecondary,
    onSecondaryContainer = onPrimary,
    tertiary = secondaryContainer,
    onTertiary = inversePrimary,
    tertiaryContainer = onSecondary,
    onTertiaryContainer = onPrimary,
    background = darkError,
    onBackground = darkOnError,
    surface = Palette.darkSurface,
    onSurface = darkOnError,
    surfaceVariant = Palette.darkSurfaceVariant,
    onSurfaceVariant = Palette.darkOnSurfaceVariant,
    inverseSurface = onTertiaryContainer,
    inverseOnSurface = tertiaryContainer,
    error = onSecondaryContainer,
    onError = onPrimary,
    errorContainer = tertiary,
    onErrorContainer = onSecondaryContainer,
    outline = onError
)

/**
 * These point to the same objects as lightScheme and darkScheme, so for a given isDarkTheme every
 * non-dynamic branch of AyatTheme yields the same scheme.
 */
val lightColors: ColorScheme = lightScheme
val darkColors: ColorScheme = darkScheme

/**
 * Only the color is set here, so the width comes from BorderSpec's default; these borders are used
 * only when isDynamicColors is true.
 */
val lightBorder = BorderSpec(
    borderColor = onPrimary
)
val darkBorder = BorderSpec(
    borderColor = darkError
)

@Composable
fun AyatTheme(
    isDarkTheme: Boolean = false,
    isDynamicColors: Boolean = false,
    isAmoledTheme: Boolean = true,
    content: @Composable () -> Unit
) {
    // Assigned exactly once in each when branch, so it can stay a val.
    val mColorScheme: ColorScheme
    // Branch order matters. isDynamicColors is checked first, so isAmoledTheme only has an effect
    // when no wallpaper scheme is taken.
    when {
        // With isDynamicColors true on an API level below S, this branch is skipped and a static
        // scheme is chosen below.
        isDynamicColors && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // LocalContext is read only here because the dynamic schemes are built from the device
            // wallpaper.
            val context = LocalContext.current
            mColorScheme = if (isDarkTheme) {
                dynamicDarkColorScheme(context)
            } else {
                dynamicLightColorScheme(context)
            }
        }

        // Example: isAmoledTheme false and isDarkTheme true gives darkColors, which is darkScheme.
        !isAmoledTheme -> {
            mColorScheme = if (isDarkTheme) {
                darkColors
            } else {
                lightColors
            }
        }

        isDarkTheme -> {
            mColorScheme = darkScheme
        }

        else -> {
            mColorScheme = lightScheme
        }
    }

    // Extended colors follow isDarkTheme alone, so they stay static even when a wallpaper scheme
    // is active.
    val colorPlates = if (isDarkTheme) {
        ExtendedColorPalettes.DarkExtendedColors
    } else {
        ExtendedColorPalettes.LightExtendedColors
    }

    // Fresh default instances are made on each recomposition, so the values can only be changed
    // here or in the classes' defaults.
    val mSpacing = AyatSpacing()

    val mSizes = AyatSizes()

    val mSystemUiController = AyatSystemUiController()

    val mShapes = AyatRoundedCornerShape()

    // Takes the surface color of whichever scheme was chosen; for a dark non-dynamic theme this is
    // Palette.darkSurface at 2 dp.
    val defaultBorder =
        BorderSpec(
            borderColor = mColorScheme.surface,
            borderWidth = 2.dp
        )

    // Checks isDynamicColors but not the API level, so below S a static scheme can still be paired
    // with lightBorder or darkBorder.
    val mBorder = if (isDynamicColors) {
        if (isDarkTheme) {
            darkBorder
        } else {
            lightBorder
        }
    } else {
        defaultBorder
    }

    // Forces left-to-right layout for all content; the border is provided through
    // LocalContentAlpha.LocalContentAlpha.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr,
        LocalExtendedColors provides colorPlates,
        LocalContentAlpha.LocalContentAlpha provides mBorder,
        LocalSpacing.LocalSpacing provides mSpacing,
        LocalSizes.LocalSizes provides mSizes,
        LocalSystemUiController.LocalSystemUiController provides mSystemUiController,
        LocalRoundedCornerShape provides mShapes
    ) {
        // Placed inside the providers so that content can read the custom locals alongside
        // MaterialTheme's own values.
        MaterialTheme(
            colorScheme = mColorScheme,
            typography = AyatTextStyles.typography,
            content = content
        )
    }
}
