package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Entity

import java.io.Serializable
import java.math.BigDecimal

import org.joda.time.LocalDateTime

/**
 * If no expiry is passed, adDateDue takes the current local time at construction. anNo starts at
 * 0, and acSerialNo and acIdent start empty.
 */
@Entity(tableName = "tHE_MoveItemSerialNo", primaryKeys = ["acSerialNo", "anNo", "adDateDue"])
data class MoveItemSerialNoRoom(
    var anQId: Int?,
    var acKey: String?, //Enter No.
    var anNo: Int = 0, //Order No.
    var acType: String?, //Movement type
    var acSerialNo: String = "", //Serial No.
    var acIdent: String = "", //Item Ident
    var acPackage: String?, //Package
    var anQty: BigDecimal?, //Quantity (in units)
    var anPackQty: BigDecimal?, //Quantity (In packages)
    var adDateDue: LocalDateTime = LocalDateTime(), //each item expiry date
    var anStockPrice: BigDecimal?, //Unit stock price
    var anPack: Int?
) : Serializable
