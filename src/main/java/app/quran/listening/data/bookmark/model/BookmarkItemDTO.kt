/*
 * Gson model for one bookmark entry, with every field nullable because any JSON key may be absent.
 */
package app.quran.listening.data.bookmark.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming fields whose names Gson reads by reflection; unannotated ones
 * match identical JSON keys.
 */
@Keep
data class BookmarkItemDTO(
    @SerializedName("created_at") val createdAt: String?,
    val desc: String?,
    val hizb: Int?,
    val juz: Int?,
    @SerializedName("name_ar") val nameAr: String?,
    @SerializedName("name_trans") val nameTranslated: String?,
    val page: Int?,
    @SerializedName("surah_id") val surahId: Int?,
    @SerializedName("verse_id") val verseId: Int?
)
