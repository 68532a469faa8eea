package local

import db.room.f_2
import db.room.y_2
import app.quran.listening.core.local.room.quran.model.QuranJuzLocalDTO
import l7.c_2

class JuzDaoImpl(__db: y_2) : JuzDao {
    private val converters: JsonConverters = JsonConverters()

    private val database: y_2

    private val insertAdapter: f_2<QuranJuzLocalDTO>

    init {
        this.database = __db
        // Binds a juz row to the insert statement; the surah list is stored as JSON.
        this.insertAdapter = object : f_2<QuranJuzLocalDTO>() {
            // Bind positions 1 to 6 must follow the insert statement's column order: id, title,
            // count, surah list JSON, surahId, verseId.
            override fun a(statement: c_2, entity: QuranJuzLocalDTO) {
                // localId is widened to Long for the integer bind.
                statement.h(1, entity.localId.toLong())
                val title: String? = entity.title
                // Each nullable field takes its own branch when null instead of binding a
                // placeholder value.
                if (title == null) {
                    statement.k(2)
                } else {
                    statement.P(2, title)
                }
                val count: String? = entity.count
                if (count == null) {
                    statement.k(3)
                } else {
                    statement.P(3, count)
                }
                val suralList = entity.suralList
                // Gson returns the text "null" for a null list, so that text is what gets stored.
                val json: String? = converters.gson.toJson(suralList)
                if (json == null) {
                    statement.k(4)
                } else {
                    statement.P(4, json)
                }
                val surahId: Int? = entity.surahId
                if (surahId == null) {
                    statement.k(5)
                } else {
                    statement.h(5, surahId.toLong())
                }
                val verseId: Int? = entity.verseId
                if (verseId == null) {
                    statement.k(6)
                } else {
                    statement.h(6, verseId.toLong())
                }
            }
        }
    }

    companion object
}
