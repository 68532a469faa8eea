package database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Lets Room upgrade a version 1 database to version 2 in place.
 */
class Migration1To2 : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        // No schema changes between versions 1 and 2
    }
}
