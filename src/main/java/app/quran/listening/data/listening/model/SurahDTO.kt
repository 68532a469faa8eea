/*
 * Holds one surah parsed by Gson from JSON, including its VerseDTO verses, neighbouring surah
 * numbers and a preceding verse.
 */
package app.quran.listening.data.listening.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Any missing JSON key leaves its property null; header, type and verses map to keys of the same
 * name.
 */
@Keep
data class SurahDTO(
    @SerializedName("name_ar")
    val nameAr: String?,
    @SerializedName("name_trans")
    val nameTranslated: String?,
    val header: String?,
    @SerializedName("name_en_translation")
    val nameEnTranslation: String?,
    @SerializedName("next_surah")
    val nextSurah: Int?,
    @SerializedName("pre_surah")
    val preSurah: Int?,
    @SerializedName("pre_verse")
    val preVerse: VerseDTO?,
    @SerializedName("surah_id")
    val surahId: Int?,
    @SerializedName("is_bookmarked")
    val isBookmarked: Boolean?,
    val type: String?,
    val verses: List<VerseDTO>?
)
