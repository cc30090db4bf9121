/*
 * Room entity for table tHE_MoveItemSubIdent, keyed by anQId; anQty and anValue default to zero,
 * and the class is Serializable so an instance can be passed whole.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable
import java.math.BigDecimal

@Entity(tableName = "tHE_MoveItemSubIdent")
data class MoveItemSubIdent(
    @PrimaryKey var anQId: Int?,              //Glava
    var acKey: String?,                 //Postvka
    var anNo: Int?,
    var acIdent: String?,
    var anPack: Int?,
    var anQty: BigDecimal = BigDecimal.ZERO,
    var anValue: BigDecimal? = BigDecimal.ZERO,
    var acName: String? = null
): Serializable
