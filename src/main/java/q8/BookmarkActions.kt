package q8

import U7.TextStyleSpec
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The ten colours of the bookmarks screen, in the order [ThemeDefaults.colors] takes them, with
 * the names the screen reads them by.
 */
@Immutable
data class BookmarkActions(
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
) {
    val ripple: Color get() = firstColor
    val surahName: Color get() = secondColor
    val surahTranslation: Color get() = thirdColor
    val emptyTitle: Color get() = thirdColor
    val divider: Color get() = fourthColor
    val skeleton: Color get() = fourthColor
    val bookmarkIcon: Color get() = seventhColor
    val surahDetails: Color get() = tenthColor
    val emptyIcon: Color get() = tenthColor
    val emptyMessage: Color get() = tenthColor
}

/**
 * Default text styles of the bookmarks screen.
 */
internal object DefaultBookmarkActions {
    fun defaultTextStyles(): TextStylesHolder = TextStylesHolder(
        arabicSurahNameTextStyle = TextStyleSpec(fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp)
    )

    fun textStyles(): TextStylesHolder = defaultTextStyles()
}
