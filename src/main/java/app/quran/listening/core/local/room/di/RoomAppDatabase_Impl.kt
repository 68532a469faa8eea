/*
 * Concrete Room database that wires up the juz DAO, one auto-migration, the open delegate and an
 * invalidation tracker over quran_juz_table. The DAO is built from this database instance.
 * initInvalidationTracker passes a connection to Room's internal tracker setup, and clearAllTables
 * empties that same table.
 */
package app.quran.listening.core.local.room.di

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import local.JuzDao
import local.JuzDaoImpl
import kotlin.reflect.KClass
import database.Migration1To2
import database.QuranJuzOpenDelegate

class RoomAppDatabase_Impl : RoomAppDatabase() {
    /**
     * The DAO is created once, on the first read of quranJuzDao, and the same instance is returned
     * after that.
     */
    private val _quranJuzDao: Lazy<JuzDao> = lazy { JuzDaoImpl(this) }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val autoMigrations: MutableList<Migration> = ArrayList()
        // Migration1To2 is always added, and the autoMigrationSpecs map passed in is ignored.
        autoMigrations.add(Migration1To2())
        return autoMigrations
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
        val viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
        // Only the juz table is observed for changes
        return InvalidationTracker(this, shadowTablesMap, viewTables, "quran_juz_table")
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return QuranJuzOpenDelegate(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // This set is empty, so no AutoMigrationSpec instances have to be supplied when the
        // database is built.
        return LinkedHashSet()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        // The juz DAO needs no type converters
        typeConvertersMap.put(JuzDao::class, emptyList())
        return typeConvertersMap
    }

    override val quranJuzDao: JuzDao
        get() = _quranJuzDao.value

    /**
     * Lets the open delegate start the invalidation tracker on a newly opened connection.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun clearAllTables() {
        super.performClear(false, "quran_juz_table")
    }
}
