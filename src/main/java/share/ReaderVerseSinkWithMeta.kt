package share

/**
 * Shares an ayah, with its surah and address, as text through the system share sheet.
 */
interface ReaderVerseSinkWithMeta {
    fun shareText(
        arabicName: String,
        translatedName: String,
        arabicText: String,
        englishText: String,
        surahNumber: Int,
        verseStart: Int,
        verseEnd: Int,
    )
}
