package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration93To94 {

    private val MIGRATION_93_94 = object : Migration(93, 94) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Guarded since ADD COLUMN throws on a name already present.
            if (!hasColumn(database, "tVT_AnimalsPrescription", "acStatement")) {
                database.execSQL("ALTER TABLE `tVT_AnimalsPrescription` ADD COLUMN `acStatement` TEXT")
            }
        }
    }

    fun hasColumn(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean =
        queryColumnExists(database, tableName, columnName)
    val migration: Migration
        get() {
            return MIGRATION_93_94
        }

    private fun queryColumnExists(
        database: SupportSQLiteDatabase,
        tableName: String,
        columnName: String
    ): Boolean {
        // Backticks quote the table name; a missing table gives no rows and so false. use closes
        // the cursor on every return path.
        database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
            val nameColumnIndex = cursor.getColumnIndex("name")
            if (nameColumnIndex < 0) return false
            while (cursor.moveToNext()) {
                // Case-sensitive comparison.
                if (columnName == cursor.getString(nameColumnIndex)) {
                    return true
                }
            }
        }
        return false
    }
}
