/*
 * Holds a function value that passes anNo and anSubNo to one vaccination DAO update and returns
 * Unit.
 */
package si.ralsaren.vet.misc.utils

import si.ralsaren.vet.db_room.TempDatabase

internal val DeleteTreatmentBillingVaccinationSecond: (
    anNo: Int,
    anSubNo: Int
) -> Unit = { anNo: Int, anSubNo: Int ->
    TempDatabase.getDefaultDatabase()!!.treatmentAnimalVaccinationModel()
        .updateDeleteTreatmentVaccination(
            anNo,
            anSubNo
        )
}
