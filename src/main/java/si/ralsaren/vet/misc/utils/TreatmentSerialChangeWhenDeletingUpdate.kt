/*
 * Given an ident and a serial, it adjusts the serial's allocation by a quantity supplied by the
 * caller, for the row's due date. It then recalculates the ident's item allocation and returns
 * that update's result.
 */
package si.ralsaren.vet.misc.utils

import java.math.BigDecimal

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

/**
 * qty comes from the caller, not from the row, so the adjustment can use an amount other than the
 * row's stored quantity.
 */
class TreatmentSerialChangeWhenDeletingUpdate(
    private val it: TreatmentWelneTroSerialNoRoom,
    private val qty: BigDecimal
) : (String, String) -> Int? {

    override fun invoke(acIdent: String, acSerialno: String): Int? {

        // This serial-level change comes first so the item recalculation below sees it.
        TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
            .updateanQtyAllocatedInStockSerialNoWhenChangeTreatmentSerialNoNew(
                acSerialno,
                acIdent,
                it.adDateDue,
                qty
            )

        // updatna STOCK tabelo po vsoti vseh Serialov
        val updateRow =
            TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                .updateanQtyAllocatedInSetItemWhenUpdateSerialNo(acIdent)
        return updateRow
    }
}
