/*
 * Room entity for rows of the tHE_MoveFiscalisationRequest table, keyed by id, each holding a
 * request text, its response or error, an integer status and a timestamp.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

@Entity(tableName = "tHE_MoveFiscalisationRequest")
data class MoveFiscalisationRequestRoom(
    @PrimaryKey
    var id: Int?,
    var acKey: String?,
    var adDateTime: LocalDateTime?,
    var acRequest: String?,
    var acResponse: String?,
    var acError: String?,
    var acStatus: Int?
)
