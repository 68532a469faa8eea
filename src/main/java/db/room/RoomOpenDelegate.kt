package db.room

import db.sqlite.DatabaseConnection

/**
 * Delegate that performs schema creation and validation operations on a database connection.
 *
 * @property version The database version.
 */
internal abstract class RoomOpenDelegate(
    @JvmField
    val version: Int,
    @JvmField
    val identityHash: String,
    @JvmField
    val legacyIdentityHash: String,
) : SchemaCallback {
    /** Represents the result of schema validation. */
    internal class ValidationResult(
        @JvmField
        val isValid: Boolean,
        @JvmField
        val expectedFoundMsg: String?,
    )

    /**
     * Creates all tables for the database.
     *
     * @param db The configured database.
     */
    abstract fun createAllTables(db: DatabaseConnection)

    /**
     * Executes necessary code to pre-migrate the database schema.
     */
    abstract fun onPreMigrate(db: DatabaseConnection)

    /**
     * Executes necessary code to post-migrate the database schema.
     */
    abstract fun onPostMigrate(db: DatabaseConnection)

    /**
     * Validates the database schema represented by the given [db]. Returns whether the database
     * schema is valid.
     */
    abstract fun onValidateSchema(db: DatabaseConnection): ValidationResult

    /**
     * Drops all known tables from the database.
     */
    abstract fun dropAllTables(db: DatabaseConnection)

    /** Invoked when the database is created. */
    abstract fun onCreate(db: DatabaseConnection)

    /**
     * Invoked when the database is opened.
     */
    abstract fun onOpen(db: DatabaseConnection)
}
