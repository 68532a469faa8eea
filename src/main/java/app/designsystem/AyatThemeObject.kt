package app.designsystem

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The values of the current AyatTheme: the Material colour scheme and typography, and the
 * app's extended colours, spacing, sizes, corner shapes, system bar colours and border (the
 * Kotlin form of AppTheme). `AyatTheme { }` calls the theme composable of Theme.kt.
 */
object AyatTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    val extendedColors: ExtendedColors
        @Composable @ReadOnlyComposable get() = LocalExtendedColors.current

    val spacing: AyatSpacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.LocalSpacing.current as AyatSpacing

    val sizes: AyatSizes
        @Composable @ReadOnlyComposable get() = LocalSizes.LocalSizes.current as AyatSizes

    val roundedCornerShape: AyatRoundedCornerShape
        @Composable @ReadOnlyComposable get() = LocalRoundedCornerShape.current

    val systemUiController: AyatSystemUiController
        @Composable @ReadOnlyComposable get() = LocalSystemUiController.LocalSystemUiController.current as AyatSystemUiController

    val border: BorderSpec
        @Composable @ReadOnlyComposable get() = LocalContentAlpha.LocalContentAlpha.current as BorderSpec

    /** Runs the theme ([AyatTheme] composable) for callers that reach it through this object. */
    @Composable
    operator fun invoke(
        isDarkTheme: Boolean = false,
        content: @Composable () -> Unit
    ) = AyatTheme(isDarkTheme = isDarkTheme, content = content)
}

/** The name most screens import the theme values under. */
typealias MelrorexTheme = AyatTheme
