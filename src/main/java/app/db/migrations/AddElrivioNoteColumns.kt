package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration version 49 → 50
 * 
 * Adds elrivio note columns to treatment tables.
 * Adds note fields to elrivio records (actual and reported).
 * Adds required-field flags for calving date and calving destiny to vTv_Veterinarian.
 */
internal object AddElrivioNoteColumns {
    /** Migration object for 49→50 (inseminator notes and calving flags). */
    val migration: Migration = object : Migration(49, 50) {
        // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given. DEFAULT 0
        // fills every existing veterinarian row with 0. The two note columns stay nullable and
        // start as NULL.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add acInsemNote column to actual elrivio table
            database.execSQL("ALTER TABLE tVT_TreatmentAnimalElrivio ADD COLUMN acInsemNote TEXT ")
            
            // Add acRptInsemNote column to reported elrivio table
            database.execSQL("ALTER TABLE tVT_TreatmentAnimalRptElrivio ADD COLUMN acRptInsemNote TEXT ")
            
            // Add abInsemCalvingDateRequired - whether calving date is required
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abInsemCalvingDateRequired INTEGER NOT NULL DEFAULT 0 ")
            
            // Add abInsemCalvDestinyRequired - whether calving destiny is required
            database.execSQL("ALTER TABLE vTv_Veterinarian ADD COLUMN abInsemCalvDestinyRequired INTEGER NOT NULL DEFAULT 0 ")
        }
    }
}
