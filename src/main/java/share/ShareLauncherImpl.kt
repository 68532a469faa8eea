/*
 * Shares a verse by formatting it with ShareUtils.buildShareText and opening the system chooser
 * with an ACTION_SEND plain-text intent. The text has the same layout as the clipboard copy.
 */
package share

import android.content.Context
import android.content.Intent
import app.quran.listening.R

class ShareLauncherImpl(
    private val context: Context
) : ReaderVerseSinkWithMeta {
    override fun shareText(
        arabicName: String,
        translatedName: String,
        arabicText: String,
        englishText: String,
        surahNumber: Int,
        verseStart: Int,
        verseEnd: Int
    ) {
        val shareText = ShareUtils.buildShareText(
            context,
            arabicName,
            translatedName,
            arabicText,
            englishText,
            surahNumber,
            verseStart,
            verseEnd
        )

        // EXTRA_TEXT carries the formatted verse. The subject is sent as an empty string.
        val intent = Intent(android.content.Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(android.content.Intent.EXTRA_TEXT, shareText)
            putExtra(android.content.Intent.EXTRA_SUBJECT, "")
        }

        // The chooser lets the user pick a target app each time. Its title is "".ifEmpty { ... },
        // which always falls back to the R.string.share text.
        context.startActivity(
            android.content.Intent.createChooser(
                intent,
                "".ifEmpty { context.getString(R.string.share) }
            )
        )
    }
}
