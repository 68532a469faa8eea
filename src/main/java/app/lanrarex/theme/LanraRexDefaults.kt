/*
 * Builds the Quran reader's colour scheme and text styles from optional overrides, so a caller
 * names only what it changes. Each argument left at its sentinel falls back to the matching field
 * of a freshly constructed ColorScheme2 or AyahUiState. For a colour the sentinel is
 * Color.Unspecified, and for a text style it is null. The two functions share no state and need no
 * call order, but both are composable and so must be called from composition. The private
 * takeOrElse helper holds the colour fallback test.
 */
package app.lanrarex.theme

import S8.AyahUiState
import S8.ColorScheme2
import U7.TextStyleSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The Quran screen's reader colours and text styles; what is not given keeps the reader's default.
 */
object LanraRexDefaults {
    /**
     * Every parameter fills the ColorScheme2 field of the same name. For example, colors(fabBg =
     * Color.Red) gives a scheme equal to ColorScheme2() except for fabBg. An explicit
     * Color.Unspecified argument cannot be told apart from an omitted one, so it also yields the
     * default.
     */
    @Composable
    fun colors(
        buttonText: Color = Color.Unspecified,
        progressBg: Color = Color.Unspecified,
        progressFg: Color = Color.Unspecified,
        bufferedFg: Color = Color.Unspecified,
        dataStoke: Color = Color.Unspecified,
        dataBg: Color = Color.Unspecified,
        activeBg: Color = Color.Unspecified,
        activeIcon: Color = Color.Unspecified,
        activeStroke: Color = Color.Unspecified,
        activeText: Color = Color.Unspecified,
        searchSurahAyahBg: Color = Color.Unspecified,
        searchSurahAyahText: Color = Color.Unspecified,
        textContentText: Color = Color.Unspecified,
        textContentPrimary: Color = Color.Unspecified,
        textLoaderBg: Color = Color.Unspecified,
        textLoaderText: Color = Color.Unspecified,
        controlBg: Color = Color.Unspecified,
        controlIcon: Color = Color.Unspecified,
        controlFontText: Color = Color.Unspecified,
        controlFontBg: Color = Color.Unspecified,
        bannerTitle: Color = Color.Unspecified,
        bannerSubtitle: Color = Color.Unspecified,
        bannerPrimary: Color = Color.Unspecified,
        bannerIllustration: Color = Color.Unspecified,
        fabBg: Color = Color.Unspecified,
        fabIcon: Color = Color.Unspecified,
        fabActiveBg: Color = Color.Unspecified,
        fabActiveIcon: Color = Color.Unspecified,
        errorPrimary: Color = Color.Unspecified,
        errorRetryText: Color = Color.Unspecified,
        errorRetryBg: Color = Color.Unspecified,
        mushafStatusAccentBg: Color = Color.Unspecified,
        mushafStatusAccentText: Color = Color.Unspecified,
        mushafStatusSubtext: Color = Color.Unspecified,
        mushafStatusBadgeText: Color = Color.Unspecified,
    ): ColorScheme2 {
        // A default instance is built on each call and read only for the fields whose argument was
        // left unspecified.
        val defaults = ColorScheme2()
        // Each takeOrElse lambda runs only when its argument is Color.Unspecified; a given colour
        // passes through unchanged.
        return ColorScheme2(
            buttonText = buttonText.takeOrElse { defaults.buttonText },
            progressBg = progressBg.takeOrElse { defaults.progressBg },
            progressFg = progressFg.takeOrElse { defaults.progressFg },
            bufferedFg = bufferedFg.takeOrElse { defaults.bufferedFg },
            dataStoke = dataStoke.takeOrElse { defaults.dataStoke },
            dataBg = dataBg.takeOrElse { defaults.dataBg },
            activeBg = activeBg.takeOrElse { defaults.activeBg },
            activeIcon = activeIcon.takeOrElse { defaults.activeIcon },
            activeStroke = activeStroke.takeOrElse { defaults.activeStroke },
            activeText = activeText.takeOrElse { defaults.activeText },
            searchSurahAyahBg = searchSurahAyahBg.takeOrElse { defaults.searchSurahAyahBg },
            searchSurahAyahText = searchSurahAyahText.takeOrElse { defaults.searchSurahAyahText },
            textContentText = textContentText.takeOrElse { defaults.textContentText },
            textContentPrimary = textContentPrimary.takeOrElse { defaults.textContentPrimary },
            textLoaderBg = textLoaderBg.takeOrElse { defaults.textLoaderBg },
            textLoaderText = textLoaderText.takeOrElse { defaults.textLoaderText },
            controlBg = controlBg.takeOrElse { defaults.controlBg },
            controlIcon = controlIcon.takeOrElse { defaults.controlIcon },
            controlFontText = controlFontText.takeOrElse { defaults.controlFontText },
            controlFontBg = controlFontBg.takeOrElse { defaults.controlFontBg },
            bannerTitle = bannerTitle.takeOrElse { defaults.bannerTitle },
            bannerSubtitle = bannerSubtitle.takeOrElse { defaults.bannerSubtitle },
            bannerPrimary = bannerPrimary.takeOrElse { defaults.bannerPrimary },
            bannerIllustration = bannerIllustration.takeOrElse { defaults.bannerIllustration },
            fabBg = fabBg.takeOrElse { defaults.fabBg },
            fabIcon = fabIcon.takeOrElse { defaults.fabIcon },
            fabActiveBg = fabActiveBg.takeOrElse { defaults.fabActiveBg },
            fabActiveIcon = fabActiveIcon.takeOrElse { defaults.fabActiveIcon },
            errorPrimary = errorPrimary.takeOrElse { defaults.errorPrimary },
            errorRetryText = errorRetryText.takeOrElse { defaults.errorRetryText },
            errorRetryBg = errorRetryBg.takeOrElse { defaults.errorRetryBg },
            mushafStatusAccentBg = mushafStatusAccentBg.takeOrElse { defaults.mushafStatusAccentBg },
            mushafStatusAccentText = mushafStatusAccentText.takeOrElse { defaults.mushafStatusAccentText },
            mushafStatusSubtext = mushafStatusSubtext.takeOrElse { defaults.mushafStatusSubtext },
            mushafStatusBadgeText = mushafStatusBadgeText.takeOrElse { defaults.mushafStatusBadgeText },
        )
    }

    /**
     * The parameter names do not match the fields they fill. searchSurahAyahTextStyle sets
     * ayahTextStyle, ayahNumbersTextStyle sets preVerseTextStyle, and surahTitleTextStyle sets
     * arabicSurahNameTextStyle.
     */
    @Composable
    fun textStyles(
        searchSurahAyahTextStyle: TextStyleSpec? = null,
        surahTitleTextStyle: TextStyleSpec? = null,
        ayahNumbersTextStyle: TextStyleSpec? = null,
    ): AyahUiState {
        // A null argument means that style is read from this default instance.
        val defaults = AyahUiState()
        // For example, textStyles(surahTitleTextStyle = s) returns arabicSurahNameTextStyle = s,
        // with ayahTextStyle and preVerseTextStyle taken from the defaults. Any other AyahUiState
        // fields keep their constructor defaults.
        return AyahUiState(
            ayahTextStyle = searchSurahAyahTextStyle ?: defaults.ayahTextStyle,
            preVerseTextStyle = ayahNumbersTextStyle ?: defaults.preVerseTextStyle,
            arabicSurahNameTextStyle = surahTitleTextStyle ?: defaults.arabicSurahNameTextStyle,
        )
    }
}

/**
 * The test is equality with the Unspecified sentinel alone, so Color.Transparent or any other
 * specified colour is kept and only an unspecified one is replaced. Because the function is
 * inline, the default lambda is not allocated at each call.
 */
private inline fun Color.takeOrElse(default: () -> Color): Color = if (this == Color.Unspecified) default() else this
