/*
 * Room join row pairing a calendar id with a treatment id; the two-column key allows each pair
 * only once.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import java.io.Serializable

@Entity(primaryKeys = ["anCalendarQId", "anTreatmentQId"])
data class LinkCalendarTreatmentRoom(var anCalendarQId: Long,
                                     var anTreatmentQId: Long,
                                     ): Serializable
