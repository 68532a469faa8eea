/*
 * Holds the two non-null styles for surah names and ayah text.
 */
package app.favorites.theme

import U7.TextStyleSpec

class QuranTextStyles(
    val arabicSurahNameTextStyle: TextStyleSpec,
    val ayahTextStyle: TextStyleSpec,
)
