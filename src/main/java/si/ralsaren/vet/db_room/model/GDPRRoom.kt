/*
 * Room entity for one tVT_GDPR row, keyed by id, with a Joda LocalDateTime time and nullable text
 * columns.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity(tableName = "tVT_GDPR")
public data class GDPRRoom(
    @PrimaryKey var id: Int?,
    var acQIds: String?,
    var adTime: LocalDateTime?,
    var acType: String?,
    var acObjectName: String?,
    var acHostName: String?,
    var acParameters: String?
)
