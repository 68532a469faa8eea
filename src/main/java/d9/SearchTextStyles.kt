/*
 * Pairs the two text styles search uses: surah names and ayah text.
 */
package d9

import U7.TextStyleSpec

class SearchTextStyles(
    val arabicSurahNameTextStyle: TextStyleSpec,
    val ayahTextStyle: TextStyleSpec
)
