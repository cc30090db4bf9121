/*
 * Defines a Room table row pairing two server-reported timestamps with the local moment the row
 * was inserted.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity(tableName = "serverDateTime")
data class ServerSyncDateTimeRoom(
    @PrimaryKey
    var id: Int = 0,
    var currentServerTime: LocalDateTime?,
    var currentSQLServerTime: LocalDateTime?,
    var insertedDateTime: LocalDateTime?
)
