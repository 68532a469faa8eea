/*
 * Gson-mapped surah payload holding its names, header, type, verse list, neighbouring surah
 * numbers and one preceding verse.
 */
package ai.melrorex.android.data.lanrarex.model.quran

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reads type and verses by their property names, because only the other fields carry
 * SerializedName keys.
 */
@Keep
data class SurahDTO(
    @SerializedName("name_ar")
    val nameAr: String?,
    @SerializedName("name_trans")
    val nameTranslated: String?,
    @SerializedName("header")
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
    val type: String?,
    val verses: List<VerseDTO>?,
)
