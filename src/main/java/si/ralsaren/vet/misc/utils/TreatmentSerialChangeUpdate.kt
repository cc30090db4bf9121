/*
 * Given an ident and a serial, it recalculates the serial's allocated quantity for the treatment
 * serial row's due date. It then recalculates the ident's allocation in the item stock table and
 * returns that update's result.
 */
package si.ralsaren.vet.misc.utils

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

class TreatmentSerialChangeUpdate(private val it: TreatmentWelneTroSerialNoRoom) :
    (String, String) -> Int? {

    override fun invoke(acIdent: String, acSerialno: String): Int? {
        // The serial update runs first, so the later item total over all serials includes it.
        TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
            .updateanQtyAllocatedInStockSerialNoWhenChangeTreatmentSerialNo(
                acSerialno,
                acIdent,
                it.adDateDue
            )

        // updatna STOCK tabelo po vsoti vseh Serialov
        val updateRow =
            TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
                .updateanQtyAllocatedInSetItemWhenUpdateSerialNo(acIdent)
        return updateRow
    }
}
