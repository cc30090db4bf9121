/*
 * Room entity for serial numbers under a transfer item ident, each with quantity and due date.
 */
package si.ralsaren.vet.db_room.model

import androidx.room.Entity

import java.math.BigDecimal

import org.joda.time.LocalDateTime

/**
 * adDateDue defaults to the local date-time at construction.
 */
@Entity(tableName = "lVT_TransferItemSerialNo")
data class TransferItemSerialNoRoom(
    var acIdent: String = "",
    var anQty: BigDecimal? = null,
    var acSerialNo: String = "",
    var adDateDue: LocalDateTime = LocalDateTime()
)
