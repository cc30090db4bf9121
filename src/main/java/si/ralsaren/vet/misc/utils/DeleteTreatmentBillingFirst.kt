/*
 * Wraps two DAO updates as an (acIdent, acSerialno) function. Only adDateDue is read from the
 * constructor's record, and the Int? result of the second update is returned.
 */
package si.ralsaren.vet.misc.utils

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

internal class DeleteTreatmentBillingFirst(
    private val treatmentSerial: TreatmentWelneTroSerialNoRoom
) : (String, String) -> Int? {
    override fun invoke(acIdent: String, acSerialno: String): Int? {
        // If the default database or its model is null, this throws NullPointerException before
        // either update runs.
        TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
            .updateanQtyAllocatedInStockSerialNoWhenChangeTreatmentSerialNo(
                acSerialno,
                acIdent,
                treatmentSerial.adDateDue
            )

        return TempDatabase.getDefaultDatabase()?.treatmentWelneTroModel()!!
            .updateanQtyAllocatedInSetItemWhenUpdateSerialNo(acIdent)
    }
}
