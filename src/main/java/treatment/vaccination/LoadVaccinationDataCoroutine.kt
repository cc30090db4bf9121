/*
 * Reads the vet details from AppDatabase and the first treatment from TempDatabase, and keeps both
 * in public fields for the caller to read after invoke returns.
 */
package treatment.vaccination

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

internal class LoadVaccinationDataCoroutine {
    /**
     * Both fields stay null until invoke has run.
     */
    var vetDetails: VetDetailsRoom? = null
    var treatment: TreatmentWrapper? = null

    suspend fun invoke() {
        vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()

        // If the temp treatment table is empty, firstOrNull leaves treatment null instead of
        // throwing.
        treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()

    }
}
