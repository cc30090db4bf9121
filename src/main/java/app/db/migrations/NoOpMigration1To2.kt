/*
 * Gives Room a registered path from schema 1 to 2 that changes nothing in the database.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * No-op migration for version 1→2
 */
internal object NoOpMigration1To2 {
    val migration: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // No-op
        }
    }
}
