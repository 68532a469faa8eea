/*
 * Builds theme values for Compose callers. colors() and textStyles() take optional overrides and
 * fill each slot through orDefault, using a lambda that reads the matching field from the app-wide
 * defaults. The colors go into BookmarkActions in fixed first-to-tenth order, and the text style
 * goes into TextStylesHolder. ThemeState draws its initial values from the same default sources.
 */
package q8

import L8.orDefault
import U7.TextStyleSpec
import rennotia.AppDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ThemeDefaults {

    /**
     * Every parameter defaults to Color.Unspecified, so overriding only secondColor, for example,
     * passes Unspecified for the other nine slots into orDefault together with their AppDefaults
     * fallbacks.
     */
    @Composable
    fun colors(
        firstColor: Color = Color.Unspecified,
        secondColor: Color = Color.Unspecified,
        thirdColor: Color = Color.Unspecified,
        fourthColor: Color = Color.Unspecified,
        fifthColor: Color = Color.Unspecified,
        sixthColor: Color = Color.Unspecified,
        seventhColor: Color = Color.Unspecified,
        eighthColor: Color = Color.Unspecified,
        ninthColor: Color = Color.Unspecified,
        tenthColor: Color = Color.Unspecified
    ): BookmarkActions {
        AppDefaults.defaultColors()
        // The arguments are positional, so their order must match the constructor of
        // BookmarkActions.
        return BookmarkActions(
            firstColor.orDefault { AppDefaults.defaultColors().firstColor },
            secondColor.orDefault { AppDefaults.defaultColors().secondColor },
            thirdColor.orDefault { AppDefaults.defaultColors().thirdColor },
            fourthColor.orDefault { AppDefaults.defaultColors().fourthColor },
            fifthColor.orDefault { AppDefaults.defaultColors().fifthColor },
            sixthColor.orDefault { AppDefaults.defaultColors().sixthColor },
            seventhColor.orDefault { AppDefaults.defaultColors().seventhColor },
            eighthColor.orDefault { AppDefaults.defaultColors().eighthColor },
            ninthColor.orDefault { AppDefaults.defaultColors().ninthColor },
            tenthColor.orDefault { AppDefaults.defaultColors().tenthColor }
        )
    }

    @Composable
    fun textStyles(
        arabicSurahNameTextStyle: TextStyleSpec? = null
    ): TextStylesHolder {
        DefaultBookmarkActions.defaultTextStyles()
        return TextStylesHolder(
            arabicSurahNameTextStyle = arabicSurahNameTextStyle.orDefault {
                DefaultBookmarkActions.defaultTextStyles().arabicSurahNameTextStyle
            }
        )
    }
}
