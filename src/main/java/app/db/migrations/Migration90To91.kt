package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration90To91 {

    private val MIGRATION_90_91 = object : Migration(90, 91) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // If the table itself is missing, table_info returns no rows, so the check yields
            // false and the ALTER then throws.
            if (!hasColumn(database, "tVT_TreatmentAnimalState", "acClinicalExaminationNotes")) {
                database.execSQL("ALTER TABLE tVT_TreatmentAnimalState ADD COLUMN acClinicalExaminationNotes TEXT")
            }
        }
    }

    fun hasColumn(database: SupportSQLiteDatabase, tableName: String, columnName: String): Boolean =
        queryColumnExists(database, tableName, columnName)
    val migration: Migration
        get() {
            return MIGRATION_90_91
        }

    private fun queryColumnExists(
        database: SupportSQLiteDatabase,
        tableName: String,
        columnName: String
    ): Boolean {
        // use closes the cursor on every exit, including the early returns inside the block.
        database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
            val nameColumnIndex = cursor.getColumnIndex("name")
            // This returns false for a result set with no name column, because getColumnIndex
            // gives -1 in that case.
            if (nameColumnIndex < 0) return false
            while (cursor.moveToNext()) {
                // The comparison is exact and case-sensitive on the name as SQLite reports it.
                if (columnName == cursor.getString(nameColumnIndex)) {
                    return true
                }
            }
        }
        return false
    }
}
