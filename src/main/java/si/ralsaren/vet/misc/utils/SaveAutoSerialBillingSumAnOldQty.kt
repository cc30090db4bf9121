/*
 * Queries a stored BigDecimal quantity for the wrapped serial record's acIdent and acSerialNo,
 * returning BigDecimal.ZERO when the query yields null.
 */
package si.ralsaren.vet.misc.utils

import java.math.BigDecimal

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper

internal fun saveAutoSerialBillingSumAnOldQty(
    serialNo: SerialWithStockWrapper
): BigDecimal {
    // The !! throws NullPointerException if no default database exists.
    val billingSerialSum = TempDatabase.getDefaultDatabase()!!.treatmentOldQtySerialNoDao()
        .getQtyByNoAndVacc(
            serialNo.serialNoRoom.acIdent,
            serialNo.serialNoRoom.acSerialNo
        )

    return billingSerialSum ?: BigDecimal.ZERO

}
