/*
 * Holds one verse parsed by Gson, with its text, translation, audio and page, juz and hizb
 * positions.
 */
package app.quran.listening.data.listening.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON leave their properties null.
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
    @SerializedName("is_favorite")
    val isFavorite: Boolean?
)
