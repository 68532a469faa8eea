/*
 * Holds helpers for sharing verses and a few fallback choices. buildShareText lays out one verse
 * block as plain text, and both the clipboard and the share sheet use it. The other members pick a
 * default for an unset color or style, or parse JSON with Gson and turn any failure into null.
 */
package share

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import app.quran.listening.R
import app.quran.listening.core.local.room.quran.model.QuranSurahLocalDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import U7.TextStyleSpec

object ShareUtils {
    /**
     * The layout is the translated name, then the Arabic name, a blank line, the Arabic text and
     * the English text, another blank line, and finally the address line.
     */
    fun buildShareText(
        context: Context,
        arabicName: String,
        translatedName: String,
        arabicText: String,
        englishText: String,
        surahNumber: Int,
        verseStart: Int,
        verseEnd: Int,
    ): String {
        // Built as an annotated string, but only .text is returned, so no styling is kept.
        return buildAnnotatedString {
            append(translatedName)
            append("\n")
            append(arabicName)
            append("\n\n")
            append(arabicText)
            append("\n")
            append(englishText)
            append("\n\n")
            // surah_address_format receives surahNumber, verseStart and verseEnd in that order.
            // For example, 2, 255, 257 fill its first, second and third placeholders.
            append(
                context.getString(
                    R.string.surah_address_format,
                    surahNumber,
                    verseStart,
                    verseEnd
                )
            )
        }.text
    }

    /**
     * Color.Unspecified means "not set". Only then is default called, so the lambda is never
     * evaluated for a real color.
     */
    inline fun unspecifiedColorOr(
        color: Color,
        default: () -> Color
    ): Color {
        return if (color == Color.Unspecified) default() else color
    }

    /**
     * The default lambda runs only when value is null.
     */
    inline fun nonNullOr(
        value: TextStyleSpec?,
        default: () -> TextStyleSpec
    ): TextStyleSpec = value ?: default()

    /**
     * Any exception from Gson, such as malformed JSON, gives null. A null json also gives null.
     */
    fun <T> parseJson(clazz: Class<T>?, json: String?): T? =
        try {
            Gson().fromJson<T>(json, clazz as Type)
        } catch (e: Exception) {
            null
        }

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds QuranSurahLocalDTO objects
     * rather than maps. The result is an immutable copy. Null, empty or malformed JSON all end in
     * null.
     */
    fun parseSurahList(json: String?): ImmutableList<QuranSurahLocalDTO>? =
        try {
            Gson()
                .fromJson<List<QuranSurahLocalDTO>>(
                    json,
                    object : TypeToken<List<QuranSurahLocalDTO>>() {}.type
                )
                .toImmutableList()
        } catch (e: Exception) {
            null
        }
}
