/*
 * Holds the favourites screen's twenty colour slots and named views of them. A palette object
 * fills the slots with fixed values and builds the screen's two Quran text styles through
 * TextStyleSpec.
 */
package app.favorites.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import U7.TextStyleSpec
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The twenty colours of the favourite ayahs screen, in the order [FavoritesTheme.colors] takes them,
 * with the names the screen reads them by.
 */
@Immutable
data class AyatColors(
    val firstColor: Color,
    val secondColor: Color,
    val thirdColor: Color,
    val fourthColor: Color,
    val fifthColor: Color,
    val sixthColor: Color,
    val seventhColor: Color,
    val eighthColor: Color,
    val ninthColor: Color,
    val tenthColor: Color,
    val eleventhColor: Color,
    val twelfthColor: Color,
    val thirteenthColor: Color,
    val fourteenthColor: Color,
    val fifteenthColor: Color,
    val sixteenthColor: Color,
    val seventeenthColor: Color,
    val eighteenthColor: Color,
    val nineteenthColor: Color,
    val twentiethColor: Color,
) {
    /**
     * The named colours are computed getters, so a copy() that changes one slot changes every name
     * reading it. For example, sixthColor feeds ayahText, menuText and emptyTitle; thirteenthColor
     * feeds popupBorder and skeleton; and eighthColor feeds translationText and emptyMessage.
     */
    val ripple: Color get() = secondColor
    val cardBackground: Color get() = fifteenthColor
    val cardBorder: Color get() = fourteenthColor
    val surahNameText: Color get() = seventhColor
    val quranSurahNameText: Color get() = firstColor
    val ayahText: Color get() = sixthColor
    val translationText: Color get() = eighthColor
    val surahDetailText: Color get() = ninthColor
    val moreIcon: Color get() = eleventhColor
    val menuText: Color get() = sixthColor
    val popupBackground: Color get() = seventeenthColor
    val popupBorder: Color get() = thirteenthColor
    val skeleton: Color get() = thirteenthColor
    val emptyTitle: Color get() = sixthColor
    val emptyMessage: Color get() = eighthColor
}

/**
 * The favourite ayahs screen's default colours and text styles.
 */
object AyatColorsPalette {
    /**
     * Each call builds a new instance, and as a data class any two calls compare equal. Worked
     * example: cardBackground reads fifteenthColor, 0xFFE0E0E0, while cardBorder reads
     * fourteenthColor, 0xFFFFFFFF.
     */
    fun colors(): AyatColors = AyatColors(
        firstColor = Color(0xFF1E6F5C),
        secondColor = Color(0xFFE8F1EE),
        thirdColor = Color(0xFFE8F1EE),
        fourthColor = Color(0xFFE8F1EE),
        fifthColor = Color(0xFFFFFFFF),
        sixthColor = Color(0xFF5F6368),
        seventhColor = Color(0xFF8A8A8A),
        eighthColor = Color(0xFF8A8A8A),
        ninthColor = Color(0xFF8A8A8A),
        tenthColor = Color(0xFF1E6F5C),
        eleventhColor = Color(0xFF8A8A8A),
        twelfthColor = Color(0xFF1B1B1B),
        thirteenthColor = Color(0xFFE0E0E0),
        fourteenthColor = Color(0xFFFFFFFF),
        fifteenthColor = Color(0xFFE0E0E0),
        sixteenthColor = Color(0xFF1E6F5C),
        seventeenthColor = Color(0xFFFFFFFF),
        eighteenthColor = Color(0xFFFFFFFF),
        nineteenthColor = Color(0xFF1E6F5C),
        twentiethColor = Color(0xFF1E6F5C),
    )

    /**
     * The surah name is 22 sp bold on a 36 sp line, about 1.64 times its size. The ayah text is 24
     * sp and justified on a 44 sp line, about 1.83 times its size, so ayah lines are spaced more
     * loosely.
     */
    fun defaultTextStyles(): QuranTextStyles = QuranTextStyles(
        arabicSurahNameTextStyle = TextStyleSpec(fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp),
        ayahTextStyle = TextStyleSpec(fontSize = 24.sp, lineHeight = 44.sp, textAlign = TextAlign.Justify),
    )
}
