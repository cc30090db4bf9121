/*
 * Room upgrade from 6 to 7 that adds four columns across four tables. The statements are grouped
 * in a private extension on the database, which the migration calls once.
 */
package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration6To7 {
    private fun SupportSQLiteDatabase.addSignatureAndIdentityColumns() {
        execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acSignature TEXT")
        execSQL("ALTER TABLE tVt_TreatmentHead ADD COLUMN acSignature TEXT")
        // VARCHAR(30) only gives the column TEXT affinity. SQLite does not enforce the
        // 30-character length.
        execSQL("ALTER TABLE tHE_SetSubj ADD COLUMN acIdentityNo VARCHAR(30)")
        // Because of DEFAULT 1, existing tVT_AnimalType rows read abIsActive as 1 rather than
        // NULL.
        execSQL("ALTER TABLE tVT_AnimalType ADD COLUMN abIsActive INTEGER DEFAULT 1")
    }


    private val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.addSignatureAndIdentityColumns()
        }
    }

    val migration: Migration
        get() {
            return MIGRATION_6_7
        }
}
