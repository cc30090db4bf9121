/*
 * Room entity for rows of vHE_CostDrvActive, keyed by anQId.
 */
package si.ralsaren.vet.db_room.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "vHE_CostDrvActive")
data class CostDriverRoom(
    @PrimaryKey @NonNull var anQId: Int = 0,
    var acName: String?,
    var acCostDrv: String?,
    var acClassif: String?,
    var acStatus: String?,
    var acDept: String?,
    var acSuprCostDrv: String?
) : Serializable {
    /**
     * The no-argument constructor sets anQId to 0 and every text field to null.
     */
    constructor() : this(0, null, null, null, null, null, null)

    /**
     * Returns only the name, so a null acName gives the text "null".
     */
    override fun toString(): String {
        return acName.toString()
    }

}
