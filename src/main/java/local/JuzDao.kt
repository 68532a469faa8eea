package local

import app.quran.listening.core.local.room.quran.model.QuranJuzLocalDTO

/**
 * Room access to quran_juz_table, the cached juz index that search reads; implemented by
 * [JuzDaoImpl].
 */
interface JuzDao {
    suspend fun insertAll(items: List<QuranJuzLocalDTO>)

    suspend fun deleteAll()

    suspend fun getAll(): List<QuranJuzLocalDTO>
}
