/*
 * Gson-mapped reading position with nullable surah and verse numbers read from surah_id and
 * verse_id.
 */
package ai.melrorex.android.data.lanrarex.model.progress

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuranProgressStateDTO(
    @SerializedName("surah_id")
    val surahId: Int?,
    @SerializedName("verse_id")
    val verseId: Int?,
)
