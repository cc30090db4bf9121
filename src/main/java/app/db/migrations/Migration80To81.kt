/*
 * Upgrades schema 80 to 81 by renaming two tVT_SubjectCoFinancing columns whose old names end in
 * Qld, with a lowercase l, to names ending in QId. Stored values carry over.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object   Migration80To81 {

    val migration = object : Migration(80,81) {
        override fun migrate(database:SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tVT_SubjectCoFinancing RENAME COLUMN anSubjectQld TO anSubjectQId")
            database.execSQL("ALTER TABLE tVT_SubjectCoFinancing RENAME COLUMN anIdentQld TO anIdentQId")
        }
    }

}
