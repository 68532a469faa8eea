/*
 * Keeps the generic List<QuranSurahLocalDTO> type so that Gson can deserialize surah lists.
 */
package local

import app.quran.listening.core.local.room.quran.model.QuranSurahLocalDTO
import com.google.gson.reflect.TypeToken

class SurahListTypeToken : TypeToken<List<QuranSurahLocalDTO>>()
