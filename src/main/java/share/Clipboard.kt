package share

/**
 * Copies an ayah, with its surah and address, to the clipboard as text.
 */
interface Clipboard {
    fun copyText(
        arabicName: String,
        translatedName: String,
        arabicText: String,
        englishText: String,
        surahNumber: Int,
        verseStart: Int,
        verseEnd: Int,
    )
}
