/*
 * Holds the single text style used for Arabic surah names.
 */
package q8

import U7.TextStyleSpec

class TextStylesHolder(
    val arabicSurahNameTextStyle: TextStyleSpec,
)
