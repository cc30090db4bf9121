/*
 * Upgrades from 61 to 62 by adding two nullable small practice duty columns, a text ident and an
 * integer percent, to vTv_Veterinarian.
 */
package si.ralsaren.vet.db_room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_61_62: Migration = object : Migration(61, 62) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN acDutyIdentSmallPractice TEXT")
        database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN anDutyPercentSmallPractice INTEGER")
    }
}
