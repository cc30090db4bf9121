/*
 * Room table row linking an ident to a bull semen serial number, keyed by anQId.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tVT_BullSemenSerialno")
data class BullSemenSerialNoRoom(
        @PrimaryKey var anQId: Int? = null,
        var acIdent: String? = null,
        var acBullSemSerNo: String? = null
) {

    /**
     * Shows the serial number, or an empty string when it is null.
     */
    override fun toString(): String {
        return acBullSemSerNo ?: ""
    }
}
