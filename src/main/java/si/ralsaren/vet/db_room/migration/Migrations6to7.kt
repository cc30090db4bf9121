/*
 * Upgrades version 6 to 7 by adding acSignature TEXT columns to vTv_Veterinarian and
 * tVt_TreatmentHead, acIdentityNo to tHE_SetSubj and abIsActive to tVT_AnimalType; migrate only
 * hands the database to the private helper.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        vetDataMigration(database)
    }

    private fun vetDataMigration(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE vTv_Veterinarian ADD COLUMN acSignature TEXT"
        )
        database.execSQL(
            "ALTER TABLE tVt_TreatmentHead ADD COLUMN acSignature TEXT"
        )

        database.execSQL(
            "ALTER TABLE tHE_SetSubj ADD COLUMN acIdentityNo VARCHAR(30)"
        )

        // DEFAULT 1 makes every animal type that already exists read as active after the upgrade.
        database.execSQL(
            "ALTER TABLE tVT_AnimalType ADD COLUMN abIsActive INTEGER DEFAULT 1"
        )
    }
}
