/*
 * Gson model for one favorite, holding a bookmark's location fields plus ayahId, text and
 * translation.
 */
package app.quran.listening.data.bookmark.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case keys; other fields match identical names and stay null when
 * missing.
 */
@Keep
data class FavoriteItemDTO(
    @SerializedName("ayah_id") val ayahId: Int?,
    @SerializedName("created_at") val createdAt: String?,
    val desc: String?,
    val hizb: Int?,
    val juz: Int?,
    @SerializedName("name_ar") val nameAr: String?,
    @SerializedName("name_trans") val nameTranslated: String?,
    val page: Int?,
    @SerializedName("surah_id") val surahId: Int?,
    val text: String?,
    val translation: String?,
    @SerializedName("verse_id") val verseId: Int?
)
