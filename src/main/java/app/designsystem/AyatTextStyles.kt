/*
 * Builds one font family from four weights of bundled fonts. It then derives a typography from
 * Material's defaults by swapping only the font family. Sizes, weights, line heights and letter
 * spacing stay as Material sets them.
 */
package app.designsystem

import ai.melrorex.android.core.designsystem.R
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * The app's font family (Nunito, from R.font) and the Material typography that AyatTheme gives
 * MaterialTheme: the default type scale with every style set in that family.
 */
object AyatTextStyles {
    /**
     * A style that asks for a weight other than these four is served by the nearest of them during
     * font matching.
     */
    val fontFamily: FontFamily = FontFamily(
        Font(R.font.nunito_regular, FontWeight.Normal),
        Font(R.font.nunito_medium, FontWeight.Medium),
        Font(R.font.nunito_semi_bold, FontWeight.SemiBold),
        Font(R.font.nunito_bold, FontWeight.Bold)
    )

    /**
     * Reads one default Typography. f() copies a style with only the family replaced.
     */
    val typography: Typography = Typography().let {
        fun TextStyle.f() = copy(fontFamily = fontFamily)
        // All fifteen Material 3 slots are passed explicitly. Any slot left out here would keep
        // the default family.
        Typography(
            displayLarge = it.displayLarge.f(), displayMedium = it.displayMedium.f(), displaySmall = it.displaySmall.f(),
            headlineLarge = it.headlineLarge.f(), headlineMedium = it.headlineMedium.f(), headlineSmall = it.headlineSmall.f(),
            titleLarge = it.titleLarge.f(), titleMedium = it.titleMedium.f(), titleSmall = it.titleSmall.f(),
            bodyLarge = it.bodyLarge.f(), bodyMedium = it.bodyMedium.f(), bodySmall = it.bodySmall.f(),
            labelLarge = it.labelLarge.f(), labelMedium = it.labelMedium.f(), labelSmall = it.labelSmall.f()
        )
    }
}
