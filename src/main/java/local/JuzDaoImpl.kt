/*
 * A Room data access object for the juz table, with three operations: bulk insert-or-replace,
 * delete all rows, and read every row. Writes run on a writable connection inside a transaction.
 * Reads use a read-only connection. The surah list is stored as JSON text. It is written with the
 * converters' Gson instance and read back through converters.toSurahList. Prepared statements are
 * closed in finally blocks.
 */
package local

import androidx.room.EntityInsertAdapter as f_2
import androidx.room.RoomDatabase as y_2
import app.quran.listening.core.local.room.quran.model.QuranJuzLocalDTO
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement as c_2

class JuzDaoImpl(__db: y_2) : JuzDao {
    /**
     * Shared by the insert adapter and getAll so that JSON is written and read with the same
     * converters.
     */
    private val converters: JsonConverters = JsonConverters()

    private val database: y_2

    /**
     * Built once in init and reused for every insertAll call.
     */
    private val insertAdapter: f_2<QuranJuzLocalDTO>

    init {
        this.database = __db
        // Binds a juz row to the insert statement; the surah list is stored as JSON.
        this.insertAdapter = object : f_2<QuranJuzLocalDTO>() {
            // nullif(?, 0) stores a localId of 0 as NULL. OR REPLACE makes a row that clashes on a
            // unique key replace the old row instead of failing.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `quran_juz_table` (`local_id`,`title`,`count`,`surah_list`,`surah_id`,`verse_id`) VALUES (nullif(?, 0),?,?,?,?,?)"

            override fun bind(statement: c_2, entity: QuranJuzLocalDTO) {
                // Bound as-is. The SQL's nullif handles the 0 case, so the value is not checked
                // here.
                statement.bindLong(1, entity.localId.toLong())
                val title: String? = entity.title
                if (title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, title)
                }
                val count: String? = entity.count
                if (count == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, count)
                }
                val suralList = entity.suralList
                // The list, including nested surah objects, becomes one JSON string in the
                // surah_list column.
                val json: String? = converters.gson.toJson(suralList)
                if (json == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, json)
                }
                val surahId: Int? = entity.surahId
                if (surahId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, surahId.toLong())
                }
                val verseId: Int? = entity.verseId
                if (verseId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, verseId.toLong())
                }
            }
        }
    }

    override suspend fun insertAll(items: List<QuranJuzLocalDTO>) {
        // The arguments are read-only false and in-transaction true. The adapter runs its
        // statement once per item, so the list is written as one unit.
        performSuspending(database, false, true) { connection ->
            insertAdapter.insert(connection, items)
        }
    }

    override suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("delete from quran_juz_table")
            // The try/finally closes the statement even if step throws.
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Read-only connection without a transaction. An empty table gives an empty list.
     */
    override suspend fun getAll(): List<QuranJuzLocalDTO> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("select * from quran_juz_table")
            try {
                // Indexes are looked up by name once, before the loop. A missing column throws
                // instead of reading the wrong field.
                val localIdIndex = getColumnIndexOrThrow(statement, "local_id")
                val titleIndex = getColumnIndexOrThrow(statement, "title")
                val countIndex = getColumnIndexOrThrow(statement, "count")
                val surahListIndex = getColumnIndexOrThrow(statement, "surah_list")
                val surahIdIndex = getColumnIndexOrThrow(statement, "surah_id")
                val verseIdIndex = getColumnIndexOrThrow(statement, "verse_id")
                val list = ArrayList<QuranJuzLocalDTO>()
                // Each step() that returns true moves to the next row.
                while (statement.step()) {
                    list.add(
                        QuranJuzLocalDTO(
                            statement.getLong(localIdIndex).toInt(),
                            if (statement.isNull(titleIndex)) null else statement.getText(titleIndex),
                            if (statement.isNull(countIndex)) null else statement.getText(countIndex),
                            converters.toSurahList(if (statement.isNull(surahListIndex)) null else statement.getText(surahListIndex)),
                            if (statement.isNull(surahIdIndex)) null else statement.getLong(surahIdIndex).toInt(),
                            if (statement.isNull(verseIdIndex)) null else statement.getLong(verseIdIndex).toInt()
                        )
                    )
                }
                list
            } finally {
                statement.close()
            }
        }

    companion object
}
