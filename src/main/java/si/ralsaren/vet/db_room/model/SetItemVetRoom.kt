/*
 * Room entity linking an anItemQId to per-item waiting-day counts for milk, meat and organs, keyed
 * by anQId.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tHE_SetItemVET")
data class SetItemVetRoom(
    @PrimaryKey
    var anQId: Int? = null,

    var anItemQId: Int? = null,

    var abTransferWaitTime: Int? = null,

    var anWaitingMilkDays: Int? = null,

    var anWaitingMeatDays: Int? = null,

    var anWaitingOrgansDays: Int? = null
)
