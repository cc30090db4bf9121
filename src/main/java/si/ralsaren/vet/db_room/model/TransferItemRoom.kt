/*
 * Room entity for the lVT_TransferItem table, one row per ident, pairing the quantity held with
 * the quantity required.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable
import java.math.BigDecimal

@Entity(tableName = "lVT_TransferItem")
data class TransferItemRoom(
    @PrimaryKey
    var acIdent: String = "",
    var acName: String = "",
    var anQty: BigDecimal? = null,
    var anValue: BigDecimal? = null,
    var acUM: String = "",
    var qtyRequired: BigDecimal = BigDecimal.ZERO
): Serializable {
    /**
     * Required minus current quantity, e.g. 5 minus 3 gives 2; throws NullPointerException while
     * anQty is null.
     */
    fun getSerialNumbersDifference(): BigDecimal {
        return qtyRequired.subtract(anQty!!)
    }
}
