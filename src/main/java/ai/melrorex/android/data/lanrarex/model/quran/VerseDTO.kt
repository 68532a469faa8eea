/*
 * Gson-mapped verse with audio, text, translation, transliteration, page, juz, hizb, a sajda flag
 * and ayah and verse numbers.
 */
package ai.melrorex.android.data.lanrarex.model.quran

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only ayahId and verseId map from snake_case keys, so other JSON keys must match the property
 * names.
 */
@Keep
data class VerseDTO(
    val audio: String?,
    @SerializedName("ayah_id")
    val ayahId: Int?,
    val hizb: Int?,
    val juz: Int?,
    val page: Int?,
    val sajda: Boolean?,
    val text: String?,
    val translation: String?,
    val transliteration: String?,
    @SerializedName("verse_id")
    val verseId: Int?,
)
