/*
 * Room entity for one row of table tVT_ErrorTable, storing error text, JSON and a timestamp.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * No property has a default, so callers must pass all five values.
 */
@Entity(tableName = "tVT_ErrorTable")
data class ErrorTableRoom(
    @PrimaryKey
    var anQId: Int?,
    var error: String?,
    var errorJson: String?,
    var offlineRequestAnQId: Int?,
    var date: LocalDateTime?
)
