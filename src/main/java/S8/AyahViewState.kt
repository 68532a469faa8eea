/*
 * Bundles the reader's colours and text styles for its composables. ColorScheme2 stores the real
 * colour values as constructor fields, and its other properties are read-only aliases that return
 * one of those fields. AyahUiState does the same for its three text styles. AyahViewState fixes
 * the palette at construction but keeps the styles in Compose state, so only the styles can be
 * swapped while the screen is shown. Because many aliases share one source, a copy with a new
 * controlIcon changes icon, iconColor and unselectedIconColor together.
 */
package S8

import U7.TextStyleSpec
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The colours of the Quran reader (pager, ayahs, player controls, banners), in the order
 * app.lanrarex.theme.LanraRexDefaults.colors takes them, with the names the reader's parts read.
 */
@Immutable
data class ColorScheme2(
    val buttonText: Color = Color(0xFF1E6F5C),
    val progressBg: Color = Color(0xFFE8F1EE),
    val progressFg: Color = Color(0xFF1E6F5C),
    val bufferedFg: Color = Color(0xFF1E6F5C),
    val dataStoke: Color = Color(0xFFD9E2DE),
    val dataBg: Color = Color(0xFFE5E5E5),
    val activeBg: Color = Color(0xFFE3F2EC),
    val activeIcon: Color = Color(0xFF1E6F5C),
    val activeStroke: Color = Color(0xFF1E6F5C),
    val activeText: Color = Color(0xFF1B1B1B),
    val searchSurahAyahBg: Color = Color(0xFF1E6F5C),
    val searchSurahAyahText: Color = Color(0xFFFFFFFF),
    val textContentText: Color = Color(0xFF1B1B1B),
    val textContentPrimary: Color = Color(0xFF1E6F5C),
    val textLoaderBg: Color = Color(0xFFE6E6E6),
    val textLoaderText: Color = Color(0xFF5F6368),
    val controlBg: Color = Color(0xFFFFFFFF),
    val controlIcon: Color = Color(0xFF5F6368),
    val controlFontText: Color = Color(0xFF1E6F5C),
    val controlFontBg: Color = Color(0xFFE8F1EE),
    val bannerTitle: Color = Color(0xFF1B1B1B),
    val bannerSubtitle: Color = Color(0xFF5F6368),
    val bannerPrimary: Color = Color(0xFFFFF4E5),
    val bannerIllustration: Color = Color(0xFFF5A623),
    val fabBg: Color = Color(0xFFF2F2F2),
    val fabIcon: Color = Color(0xFF5F6368),
    val fabActiveBg: Color = Color(0xFF1E6F5C),
    val fabActiveIcon: Color = Color(0xFFFFFFFF),
    val errorPrimary: Color = Color(0xFFD32F2F),
    val errorRetryText: Color = Color(0xFFFFFFFF),
    val errorRetryBg: Color = Color(0xFF1E6F5C),
    val mushafStatusAccentBg: Color = Color(0xFFE8F1EE),
    val mushafStatusAccentText: Color = Color(0xFF1E6F5C),
    val mushafStatusSubtext: Color = Color(0xFF5F6368),
    val mushafStatusBadgeText: Color = Color(0xFF8A8A8A),
) {
    // Each alias below is recomputed from a constructor field on every read. None of them is a
    // constructor parameter, so they take no part in equals, hashCode or copy.
    val ayahNumberColor: Color get() = textContentPrimary
    val ayahTextColor: Color get() = textContentText
    val textColor: Color get() = textContentText
    val backgroundColor: Color get() = controlBg
    val borderColor: Color get() = dataStoke
    val clickColor: Color get() = activeBg
    val containerColor: Color get() = controlBg
    val detailText: Color get() = textLoaderText
    // divider and dividerColor both read dataBg, so the two can never differ.
    val divider: Color get() = dataBg
    val dividerColor: Color get() = dataBg
    val highlightBorderColor: Color get() = activeStroke
    val highlightColor: Color get() = activeBg
    // icon, iconColor and unselectedIconColor all read controlIcon.
    val icon: Color get() = controlIcon
    val iconColor: Color get() = controlIcon
    val loadingColor: Color get() = bufferedFg
    // The offline banner reuses the general banner fields: bannerPrimary for its background,
    // bannerIllustration for its icon and bannerTitle for its text.
    val offlineBannerBackground: Color get() = bannerPrimary
    val offlineBannerIcon: Color get() = bannerIllustration
    val offlineBannerText: Color get() = bannerTitle
    // The option colours come from the fab fields, so restyling the fab also restyles the options.
    val optionBackground: Color get() = fabBg
    val selectedOptionBackground: Color get() = fabActiveBg
    val selectedOptionIcon: Color get() = fabActiveIcon
    val outline: Color get() = dataStoke
    val preVerseText: Color get() = textContentPrimary
    // primaryColor reads buttonText, not textContentPrimary. Both default to 0xFF1E6F5C, so they
    // look the same until one of them is overridden.
    val primaryColor: Color get() = buttonText
    val secondaryColor: Color get() = controlFontBg
    val selectedBorderColor: Color get() = activeStroke
    val selectedContainerColor: Color get() = activeBg
    val selectedIconColor: Color get() = activeIcon
    val unselectedIconColor: Color get() = controlIcon
    val skeleton: Color get() = textLoaderBg
    // surahDecorationTint follows searchSurahAyahBg, so changing the search chip background also
    // retints the surah decoration.
    val surahDecorationTint: Color get() = searchSurahAyahBg
    val surahHeaderBackground: Color get() = mushafStatusAccentBg
    val surahHeaderBorder: Color get() = dataStoke
    val surahNameText: Color get() = mushafStatusAccentText
    val translationColor: Color get() = textLoaderText
    // transliterationColor reads activeText, not textContentText, although both default to
    // 0xFF1B1B1B.
    val transliterationColor: Color get() = activeText
}

/**
 * The text styles of the Quran reader: the ayah text, the pre-verse (basmala) and the surah name.
 */
@Immutable
data class AyahUiState(
    val ayahTextStyle: TextStyleSpec = TextStyleSpec(fontSize = 25.sp, fontWeight = FontWeight.Medium, lineHeight = 45.sp),
    val preVerseTextStyle: TextStyleSpec = TextStyleSpec(fontSize = 22.sp, fontWeight = FontWeight.Medium, lineHeight = 40.sp, textAlign = TextAlign.Center),
    val arabicSurahNameTextStyle: TextStyleSpec = TextStyleSpec(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 40.sp, textAlign = TextAlign.Center),
) {
    /**
     * These are plain aliases, so a copy with a new preVerseTextStyle or arabicSurahNameTextStyle
     * changes them too.
     */
    val preVerseStyle: TextStyleSpec get() = preVerseTextStyle
    val surahNameStyle: TextStyleSpec get() = arabicSurahNameTextStyle
}

/**
 * What the reader's composables draw with: its colours ([colors], [palette], [colorScheme]) and its
 * text styles ([state]).
 */
@Stable
class AyahViewState(
    val playback: ColorScheme2 = ColorScheme2(),
    uiState: AyahUiState = AyahUiState(),
) {
    /**
     * The uiState argument only seeds this state and is not kept. Assigning a new AyahUiState to
     * state.value makes composables that read it recompose.
     */
    val state: MutableState<AyahUiState> = mutableStateOf(uiState)

    /**
     * colors, colorScheme, colors() and palette() all return the same playback instance. It is a
     * val, so it stays fixed for this object's lifetime.
     */
    val colors: ColorScheme2 get() = playback

    val colorScheme: ColorScheme2 get() = playback

    fun colors(): ColorScheme2 = playback

    fun palette(): ColorScheme2 = playback
}
