/*
 * Holds the search screen's colour set along with its default colours and text styles.
 * ComposableDefaults stores twenty-one colours given to its constructor. It exposes nineteen
 * further names as getters, each of which reads one of those colours, so several names share one
 * stored value. SearchColorDefaults and ConfigProvider build a new default colour set or new
 * default text styles on every call.
 */
package d9

import U7.TextStyleSpec
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The colours of the search screen, in the order [SearchDefaults.colors] takes them, with the names
 * the search rows read. The screen's call gives the list rows' title and subtitle colours in the
 * 15th and 16th places and the section bar's in the 9th.
 */
@Immutable
class ComposableDefaults(
    val card: Color,
    val explainIcon: Color,
    val explainIconAlt: Color,
    val explainIconBg: Color,
    val explainIconSize: Color,
    val explainIconSizeBg: Color,
    val explainIconPadding: Color,
    val iconTint: Color,
    val surahName: Color,
    val surahNameArabic: Color,
    val surahNameEnglish: Color,
    val verseNumber: Color,
    val verseArabic: Color,
    val verseTranslation: Color,
    val highlightBg: Color,
    val highlightText: Color,
    val overlay: Color,
    val divider: Color,
    val searchFieldBackground: Color,
    val searchFieldText: Color,
    val searchFieldPlaceholder: Color,
) {
    /**
     * None of these getters stores anything; each returns one constructor colour, so changing that
     * argument changes every name that reads it, e.g. clearIcon, focusedIndicator and searchIcon
     * all follow iconTint.
     */
    val clearIcon: Color get() = iconTint
    val color: Color get() = highlightText
    val dividerColor: Color get() = divider
    /**
     * Both container colours read searchFieldBackground, so the field's fill is the same focused
     * or not; only the indicator changes, iconTint when focused and divider otherwise.
     */
    val focusedContainer: Color get() = searchFieldBackground
    val unfocusedContainer: Color get() = searchFieldBackground
    val focusedIndicator: Color get() = iconTint
    val unfocusedIndicator: Color get() = divider
    val pageInfoColor: Color get() = verseNumber
    val ripple: Color get() = highlightBg
    val searchIcon: Color get() = iconTint
    /**
     * The section bar's background is surahName, the 9th argument, which is 0xFFE8F1EE with the
     * defaults.
     */
    val separatorBackground: Color get() = surahName
    val separatorCount: Color get() = searchFieldText
    val separatorTitle: Color get() = highlightText
    val skeletonColor: Color get() = overlay
    /**
     * subTitleColor and color both read highlightText, the 16th argument.
     */
    val subTitleColor: Color get() = highlightText
    val text: Color get() = searchFieldText
    val textPrimary: Color get() = verseArabic
    val textSecondary: Color get() = searchFieldPlaceholder
    /**
     * With the defaults, titleColor reads highlightBg (0xFF1B1B1B), so list row titles come out
     * near-black and their subtitles come out 0xFF1E6F5C.
     */
    val titleColor: Color get() = highlightBg
}

/**
 * The search screen's colours when its caller gives none.
 */
object SearchColorDefaults {
    /**
     * One value fills several slots, e.g. 0xFF5F6368 goes to explainIconAlt, explainIconSize,
     * iconTint, surahNameEnglish and verseTranslation.
     */
    fun defaultSearchColors(): ComposableDefaults = ComposableDefaults(
        card = Color(0xFFFFFFFF),
        explainIcon = Color(0xFF1E6F5C),
        explainIconAlt = Color(0xFF5F6368),
        explainIconBg = Color(0xFFE8F1EE),
        explainIconSize = Color(0xFF5F6368),
        explainIconSizeBg = Color(0xFFE5E5E5),
        explainIconPadding = Color(0xFF8A8A8A),
        iconTint = Color(0xFF5F6368),
        surahName = Color(0xFFE8F1EE),
        surahNameArabic = Color(0xFF1E6F5C),
        surahNameEnglish = Color(0xFF5F6368),
        verseNumber = Color(0xFF1E6F5C),
        verseArabic = Color(0xFF1B1B1B),
        verseTranslation = Color(0xFF5F6368),
        highlightBg = Color(0xFF1B1B1B),
        highlightText = Color(0xFF1E6F5C),
        overlay = Color(0xFFE6E6E6),
        divider = Color(0xFFE5E5E5),
        searchFieldBackground = Color(0xFFF2F2F2),
        searchFieldText = Color(0xFF1B1B1B),
        searchFieldPlaceholder = Color(0xFF8A8A8A),
    )
}

/**
 * The search screen's text styles when its caller gives none.
 */
object ConfigProvider {
    /**
     * Only the ayah style sets an alignment; TextAlign.Start follows the layout direction, so it
     * lands on the right in right-to-left text.
     */
    fun defaultTextStyles(): SearchTextStyles = SearchTextStyles(
        arabicSurahNameTextStyle = TextStyleSpec(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 36.sp),
        ayahTextStyle = TextStyleSpec(fontSize = 22.sp, fontWeight = FontWeight.Medium, lineHeight = 40.sp, textAlign = TextAlign.Start),
    )
}
