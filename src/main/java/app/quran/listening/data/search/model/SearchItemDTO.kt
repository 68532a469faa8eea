/*
 * A single hit from SearchDTO.items; its page arrives as a string, not a number.
 */
package app.quran.listening.data.search.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming fields that Gson reads by name.
 */
@Keep
data class SearchItemDTO(
    val desc: String?,
    val page: String?,
    val subtitle: String?,
    val title: String?,
    @SerializedName("surah_id") val surahId: Int?,
    @SerializedName("verse_id") val verseId: Int?
)
