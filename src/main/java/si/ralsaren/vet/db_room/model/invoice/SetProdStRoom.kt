/*
 * Serializable Room entity for tVT_SetProdSt rows pairing acIdent with acIdentChild, plus anNo, a
 * BigDecimal quantity, unit, note, name and type.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.math.BigDecimal

@Entity(tableName = "tVT_SetProdSt")
data class SetProdStRoom(
    @PrimaryKey var anQId: Int? = null,
    var acIdent: String?,
    var anNo: Int?,
    var acIdentChild: String?,
    var anQty: BigDecimal?,
    var acUM: String?,
    var acNote: String?,

    var acName: String?,
    var acType: String?


) : Serializable {

    /**
     * Sets all nine properties, the key included, to null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null)
}
