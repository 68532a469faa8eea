/*
 * Builds the color set and text styles for the favorites screens from optional per-call overrides.
 * Each override is paired with a palette value given lazily through a lambda. Both import aliases,
 * ProfileGraphTheme and AppDefaults, name the same AyatColorsPalette, so every fallback comes from
 * one palette.
 */
package app.favorites.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.favorites.theme.AyatColorsPalette as ProfileGraphTheme
import app.favorites.theme.AyatColorsPalette as AppDefaults
import L8.nonNullOr
import L8.orDefault as unspecifiedColorOr
import U7.TextStyleSpec

/**
 * Stateless entry point; each composable call builds a new AyatColors or QuranTextStyles.
 */
object FavoritesTheme {

    /**
     * The slot order does not match the palette one to one. Slots one to eleven read the
     * same-named palette color. Slots twelve to fourteen reuse palette slots four to six. Slots
     * fifteen to twenty read palette slots fourteen to nineteen, so a default twentiethColor
     * resolves through the palette's nineteenthColor.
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
        tenthColor: Color = Color.Unspecified,
        eleventhColor: Color = Color.Unspecified,
        twelfthColor: Color = Color.Unspecified,
        thirteenthColor: Color = Color.Unspecified,
        fourteenthColor: Color = Color.Unspecified,
        fifteenthColor: Color = Color.Unspecified,
        sixteenthColor: Color = Color.Unspecified,
        seventeenthColor: Color = Color.Unspecified,
        eighteenthColor: Color = Color.Unspecified,
        nineteenthColor: Color = Color.Unspecified,
        twentiethColor: Color = Color.Unspecified
    ): AyatColors {
        val profileColors = ProfileGraphTheme.colors()
        // Arguments are positional, so their order here must match the AyatColors constructor
        // order; swapping two lines swaps the two colors without a compile error.
        return AyatColors(
            firstColor.unspecifiedColorOr { ProfileGraphTheme.colors().firstColor },
            secondColor.unspecifiedColorOr { ProfileGraphTheme.colors().secondColor },
            thirdColor.unspecifiedColorOr { ProfileGraphTheme.colors().thirdColor },
            fourthColor.unspecifiedColorOr { ProfileGraphTheme.colors().fourthColor },
            fifthColor.unspecifiedColorOr { ProfileGraphTheme.colors().fifthColor },
            sixthColor.unspecifiedColorOr { ProfileGraphTheme.colors().sixthColor },
            seventhColor.unspecifiedColorOr { ProfileGraphTheme.colors().seventhColor },
            eighthColor.unspecifiedColorOr { ProfileGraphTheme.colors().eighthColor },
            ninthColor.unspecifiedColorOr { ProfileGraphTheme.colors().ninthColor },
            tenthColor.unspecifiedColorOr { ProfileGraphTheme.colors().tenthColor },
            eleventhColor.unspecifiedColorOr { ProfileGraphTheme.colors().eleventhColor },
            twelfthColor.unspecifiedColorOr { AppDefaults.colors().fourthColor },
            thirteenthColor.unspecifiedColorOr { AppDefaults.colors().fifthColor },
            fourteenthColor.unspecifiedColorOr { AppDefaults.colors().sixthColor },
            fifteenthColor.unspecifiedColorOr { ProfileGraphTheme.colors().fourteenthColor },
            sixteenthColor.unspecifiedColorOr { ProfileGraphTheme.colors().fifteenthColor },
            seventeenthColor.unspecifiedColorOr { ProfileGraphTheme.colors().sixteenthColor },
            eighteenthColor.unspecifiedColorOr { ProfileGraphTheme.colors().seventeenthColor },
            nineteenthColor.unspecifiedColorOr { ProfileGraphTheme.colors().eighteenthColor },
            twentiethColor.unspecifiedColorOr { ProfileGraphTheme.colors().nineteenthColor }
        )
    }

    /**
     * A null argument selects the palette's default style for that slot.
     */
    @Composable
    fun textStyles(
        arabicSurahNameTextStyle: TextStyleSpec? = null,
        ayahTextStyle: TextStyleSpec? = null
    ): QuranTextStyles {
        val defaults = ProfileGraphTheme.defaultTextStyles()
        return QuranTextStyles(
            arabicSurahNameTextStyle = arabicSurahNameTextStyle.nonNullOr {
                defaults.arabicSurahNameTextStyle
            },
            ayahTextStyle = ayahTextStyle.nonNullOr {
                // Only the ayah fallback differs from the palette default: the ayah style is
                // copied with a 24 sp font size and justified alignment. The Arabic surah name
                // fallback is used unchanged.
                defaults.ayahTextStyle.copy(
                    fontSize = 24.sp,
                    textAlign = TextAlign.Justify
                )
            }
        )
    }
}
