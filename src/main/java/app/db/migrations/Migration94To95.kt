package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration94To95 {
    private val MIGRATION_94_95 = object : Migration(94, 95) {
        override fun migrate(database: SupportSQLiteDatabase) {
            if (!hasColumn(database, "tHE_MoveItemSubIdent", "acName")) {
                database.execSQL("ALTER TABLE `tHE_MoveItemSubIdent` ADD COLUMN `acName` TEXT")
            }
        }
    }

    fun hasColumn(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean =
        queryColumnExists(database, tableName, columnName)
    val migration: Migration
        get() {
            return MIGRATION_94_95
        }

    private fun queryColumnExists(
        database: SupportSQLiteDatabase,
        tableName: String,
        columnName: String
    ): Boolean {
        database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
            val nameColumnIndex = cursor.getColumnIndex("name")
            // A result without a name column makes getColumnIndex return -1, and the method then
            // reports the column as absent.
            if (nameColumnIndex < 0) return false
            while (cursor.moveToNext()) {
                if (columnName == cursor.getString(nameColumnIndex)) {
                    return true
                }
            }
        }
        return false
    }
}
