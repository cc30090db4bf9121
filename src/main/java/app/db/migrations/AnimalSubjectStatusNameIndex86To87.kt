package app.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration86To87 = object : Migration(86, 87) {
    // Column order matters: SQLite uses this index only when acSubject is constrained first.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Composite index on Animal table columns: subject, status, name, and ID
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_tVT_Animal_acSubject_acStatus_acName_acId` ON `tVT_Animal` (`acSubject`, `acStatus`, `acName`, `acId`)")
    }
}
