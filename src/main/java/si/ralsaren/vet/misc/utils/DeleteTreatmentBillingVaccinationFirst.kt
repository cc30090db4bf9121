/*
 * Holds a function value that runs one vaccination DAO update for the given anNo and anSubNo.
 */
package si.ralsaren.vet.misc.utils

import si.ralsaren.vet.db_room.TempDatabase

internal val DeleteTreatmentBillingVaccinationFirst: (
    anNo: Int,
    anSubNo: Int
) -> Unit = { anNo: Int, anSubNo: Int ->
    TempDatabase.getDefaultDatabase()!!.treatmentAnimalVaccinationModel()
        .updateDeleteTreatmentVaccination(
            anNo,
            anSubNo
        )
}
