package local

import app.quran.listening.core.local.room.quran.model.QuranSurahLocalDTO
import com.google.gson.Gson

/**
 * Converts the surah list column of quran_juz_table to and from JSON text.
 */
class JsonConverters {
    val gson: Gson = Gson()

    fun fromSurahList(list: List<QuranSurahLocalDTO>?): String? = gson.toJson(list)

    fun toSurahList(json: String?): List<QuranSurahLocalDTO>? =
        gson.fromJson(json, SurahListTypeToken().type)
}
