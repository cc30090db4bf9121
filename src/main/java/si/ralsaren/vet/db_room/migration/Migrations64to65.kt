/*
 * Upgrades from 64 to 65 by adding nullable integer columns for a supervising user to
 * tVT_TreatmentHead and an inseminator user ID to tVT_TreatmentAnimalElrivio.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_64_65: Migration = object : Migration(64, 65) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE tVT_TreatmentHead ADD COLUMN anUserSupervising INTEGER")
        database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN anUserInsemInseminatorID INTEGER")
    }
}
