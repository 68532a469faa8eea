package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The values of the current listening theme (the Kotlin form of the ListeningTheme class):
 * colour scheme, typography, extended colours, spacing, sizes, corner shapes and system bar
 * settings. Callers import it as ListeningTheme; `ListeningTheme { }` then runs the theme.
 */
object ListeningThemeValues {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    val extendedColors: ListeningExtendedColors
        @Composable @ReadOnlyComposable get() = ExtendedColorsDefaults.LocalExtendedColors.current as ListeningExtendedColors

    val spacing: ListeningSpacing
        @Composable @ReadOnlyComposable get() = SpacingLocal.LocalSpacing.current as ListeningSpacing

    val sizes: ListeningSizes
        @Composable @ReadOnlyComposable get() = SizesLocal.LocalSizes.current as ListeningSizes

    val roundedCornerShape: ListeningRoundedCornerShape
        @Composable @ReadOnlyComposable get() = RoundedCornerShapeLocal.LocalRoundedCornerShape.current as ListeningRoundedCornerShape

    val systemUiController: ListeningSystemUiController
        @Composable @ReadOnlyComposable get() = SystemUiControllerLocal.LocalSystemUiController.current as ListeningSystemUiController

    /** This object, under the name the listening buttons read it by. */
    val instance: ListeningThemeValues get() = this

    @Composable
    operator fun invoke(
        isDarkTheme: Boolean = false,
        content: @Composable () -> Unit
    ) = ListeningTheme(isDarkTheme = isDarkTheme, content = content)
}
