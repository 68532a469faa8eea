/*
 * Builds the style and color bundles for the search UI from caller overrides. textStyles turns two
 * optional text styles into a SearchTextStyles, passing each one to orDefault with a lambda that
 * reads the same field from ConfigProvider.defaultTextStyles(). colors takes twenty-one colors
 * that default to Color.Unspecified and hands each to orError with a lambda reading the same-named
 * field of SearchColorDefaults.defaultSearchColors(), imported here as PrimaryButtonUi. Both
 * functions are composable, so they can only be called from composition, and their result types
 * match the constructor parameters of SearchDefaultsState.
 */
package d9

import L8.orDefault
import L8.orError
import U7.TextStyleSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import d9.SearchColorDefaults as PrimaryButtonUi

/**
 * Holds no state of its own; every call constructs a fresh SearchTextStyles or ComposableDefaults
 * from its arguments.
 */
object SearchDefaults {

    /**
     * Null is the parameter default, so a call such as textStyles(ayahTextStyle = custom) passes
     * null for arabicSurahNameTextStyle, and what orDefault returns for that null decides the
     * field.
     */
    @Composable
    fun textStyles(
        arabicSurahNameTextStyle: TextStyleSpec? = null,
        ayahTextStyle: TextStyleSpec? = null
    ): SearchTextStyles {
        ConfigProvider.defaultTextStyles()
        // Each lambda calls defaultTextStyles() again and reads one field from it, so the two
        // fields are looked up separately rather than from one shared instance.
        return SearchTextStyles(
            arabicSurahNameTextStyle = arabicSurahNameTextStyle.orDefault { ConfigProvider.defaultTextStyles().arabicSurahNameTextStyle },
            ayahTextStyle = ayahTextStyle.orDefault { ConfigProvider.defaultTextStyles().ayahTextStyle }
        )
    }

    /**
     * Color.Unspecified is the default for every parameter, so callers name only the colors they
     * override. The names match ComposableDefaults' constructor one to one, so adding a color
     * means adding a parameter here, a field there and a matching field in defaultSearchColors().
     */
    @Composable
    fun colors(
        card: Color = Color.Unspecified,
        explainIcon: Color = Color.Unspecified,
        explainIconAlt: Color = Color.Unspecified,
        explainIconBg: Color = Color.Unspecified,
        explainIconSize: Color = Color.Unspecified,
        explainIconSizeBg: Color = Color.Unspecified,
        explainIconPadding: Color = Color.Unspecified,
        iconTint: Color = Color.Unspecified,
        surahName: Color = Color.Unspecified,
        surahNameArabic: Color = Color.Unspecified,
        surahNameEnglish: Color = Color.Unspecified,
        verseNumber: Color = Color.Unspecified,
        verseArabic: Color = Color.Unspecified,
        verseTranslation: Color = Color.Unspecified,
        highlightBg: Color = Color.Unspecified,
        highlightText: Color = Color.Unspecified,
        overlay: Color = Color.Unspecified,
        divider: Color = Color.Unspecified,
        searchFieldBackground: Color = Color.Unspecified,
        searchFieldText: Color = Color.Unspecified,
        searchFieldPlaceholder: Color = Color.Unspecified
    ): ComposableDefaults {
        PrimaryButtonUi.defaultSearchColors()
        // Unspecified colors fall back to the default search colors
        return ComposableDefaults(
            card = card.orError { PrimaryButtonUi.defaultSearchColors().card },
            explainIcon = explainIcon.orError { PrimaryButtonUi.defaultSearchColors().explainIcon },
            explainIconAlt = explainIconAlt.orError { PrimaryButtonUi.defaultSearchColors().explainIconAlt },
            explainIconBg = explainIconBg.orError { PrimaryButtonUi.defaultSearchColors().explainIconBg },
            explainIconSize = explainIconSize.orError { PrimaryButtonUi.defaultSearchColors().explainIconSize },
            explainIconSizeBg = explainIconSizeBg.orError { PrimaryButtonUi.defaultSearchColors().explainIconSizeBg },
            explainIconPadding = explainIconPadding.orError { PrimaryButtonUi.defaultSearchColors().explainIconPadding },
            iconTint = iconTint.orError { PrimaryButtonUi.defaultSearchColors().iconTint },
            surahName = surahName.orError { PrimaryButtonUi.defaultSearchColors().surahName },
            surahNameArabic = surahNameArabic.orError { PrimaryButtonUi.defaultSearchColors().surahNameArabic },
            surahNameEnglish = surahNameEnglish.orError { PrimaryButtonUi.defaultSearchColors().surahNameEnglish },
            verseNumber = verseNumber.orError { PrimaryButtonUi.defaultSearchColors().verseNumber },
            verseArabic = verseArabic.orError { PrimaryButtonUi.defaultSearchColors().verseArabic },
            verseTranslation = verseTranslation.orError { PrimaryButtonUi.defaultSearchColors().verseTranslation },
            highlightBg = highlightBg.orError { PrimaryButtonUi.defaultSearchColors().highlightBg },
            highlightText = highlightText.orError { PrimaryButtonUi.defaultSearchColors().highlightText },
            overlay = overlay.orError { PrimaryButtonUi.defaultSearchColors().overlay },
            divider = divider.orError { PrimaryButtonUi.defaultSearchColors().divider },
            searchFieldBackground = searchFieldBackground.orError { PrimaryButtonUi.defaultSearchColors().searchFieldBackground },
            searchFieldText = searchFieldText.orError { PrimaryButtonUi.defaultSearchColors().searchFieldText },
            searchFieldPlaceholder = searchFieldPlaceholder.orError { PrimaryButtonUi.defaultSearchColors().searchFieldPlaceholder }
        )
    }
}
