/*
 * Describes the on-disk schema of a single table, quran_juz_table, to Room at schema version 2.
 * createAllTables builds a fresh database and records the identity hash in room_master_table. The
 * migrate hooks run around a migration, and onValidateSchema then checks the table against the
 * expected columns. onOpen hands each opened connection to the database's invalidation tracker.
 */
package database

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.quran.listening.core.local.room.di.RoomAppDatabase_Impl

/**
 * The three arguments to RoomOpenDelegate are the schema version, the identity hash and the legacy
 * identity hash.
 */
class QuranJuzOpenDelegate(
    val database: RoomAppDatabase_Impl,
) : RoomOpenDelegate(
        2,
        "ad3024f36fd5bb600fe6fb2591d94325",
        "3f7af0f18bad5bf9506b921dfab1ad65"
    ) {
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quran_juz_table` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `count` TEXT, `surah_list` TEXT, `surah_id` INTEGER, `verse_id` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the identity hash, which must equal the second constructor argument for
        // Room's identity check to pass.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad3024f36fd5bb600fe6fb2591d94325')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped, and room_master_table stays in place.
        connection.execSQL("DROP TABLE IF EXISTS `quran_juz_table`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Connects the invalidation tracker to this connection so that table changes can reach
        // observers.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text sync triggers before migration steps run.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsQuranJuzTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, type, not-null flag, primary-key position, default value
        // and origin, so only local_id is non-null and is primary key number 1.
        _columnsQuranJuzTable["local_id"] = Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQuranJuzTable["title"] = Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQuranJuzTable["count"] = Column("count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQuranJuzTable["surah_list"] = Column("surah_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQuranJuzTable["surah_id"] = Column("surah_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        _columnsQuranJuzTable["verse_id"] = Column("verse_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // Both sets are empty, so an existing table that has any foreign key or index fails
        // validation.
        val _foreignKeysQuranJuzTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuranJuzTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuranJuzTable: TableInfo = TableInfo("quran_juz_table", _columnsQuranJuzTable, _foreignKeysQuranJuzTable, _indicesQuranJuzTable)
        val _existingQuranJuzTable: TableInfo = read(connection, "quran_juz_table")
        // TableInfo equality compares the name, columns, foreign keys and indices, so even one
        // extra or retyped column fails.
        if (!_infoQuranJuzTable.equals(_existingQuranJuzTable)) {
            // The failure message names the entity class and prints the expected and found table
            // descriptions for comparison.
            return ValidationResult(false, "quran_juz_table(app.quran.listening.core.local.room.quran.model.QuranJuzLocalDTO).\n"
                    + " Expected:\n" + _infoQuranJuzTable + "\n"
                    + " Found:\n" + _existingQuranJuzTable)
        }
        return ValidationResult(true, null)
    }
}
