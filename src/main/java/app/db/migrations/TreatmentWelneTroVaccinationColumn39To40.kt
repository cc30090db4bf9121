/*
 * Appends the nullable integer vaccinationAnNo to tVt_TreatmentWelneTro, and rows already present
 * read NULL there.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration39To40 = object : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVt_TreatmentWelneTro ADD COLUMN vaccinationAnNo INTEGER")
    }
}
