/*
 * Gson model for one search result entry; the surah and verse ids stay null when the JSON omits
 * them.
 */
package ai.melrorex.android.data.lanrarex.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchItemDTO(
    val desc: String?,
    val page: String?,
    val subtitle: String?,
    @SerializedName("surah_id")
    val surahId: Int?,
    val title: String?,
    @SerializedName("verse_id")
    val verseId: Int?
)
