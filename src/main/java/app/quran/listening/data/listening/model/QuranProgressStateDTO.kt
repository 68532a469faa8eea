/*
 * Records a position as a surah id and verse id pair.
 */
package app.quran.listening.data.listening.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both ids are nullable, so either one may be absent.
 */
@Keep
data class QuranProgressStateDTO(
    @SerializedName("surah_id")
    val surahId: Int?,
    @SerializedName("verse_id")
    val verseId: Int?,
)
