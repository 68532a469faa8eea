/*
 * Copies a verse to the system clipboard as plain text. The text uses the same layout that
 * ShareUtils builds for sharing.
 */
package share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardImpl(private val context: Context) : Clipboard {
    override fun copyText(
        arabicName: String,
        translatedName: String,
        arabicText: String,
        englishText: String,
        surahNumber: Int,
        verseStart: Int,
        verseEnd: Int
    ) {
        // The text matches what the share sheet sends. The clip has a null label, and
        // setPrimaryClip replaces the clipboard's current clip.
        val text = ShareUtils.buildShareText(
            context, arabicName,
            translatedName,
            arabicText,
            englishText,
            surahNumber,
            verseStart,
            verseEnd
        )
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                null,
                text
            )
        )
    }
}
