/*
 * Syncs one saved vaccination to every selected animal. It collects the anNo of each temp
 * treatment animal whose acAnimalID matches a selected animal's acId. It then reloads the stored
 * vaccination by anNo and acVacID and passes its vaccine ID, pack, bill number and anNo to the
 * view model's syncVaccinations.
 */
package treatment.vaccination

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom

internal class VaccinationSaveCoroutine(
    private val fragment: VaccinationFragment,
    private val treatmentAnimalVaccination: TreatmentAnimalVaccinationRoom
) {
    suspend fun invoke() {
        val animals = TempDatabase.getDefaultDatabase().treatmentAnimalDao().getAll().filter { animal ->
            fragment.getSelectedAnimals()?.any { it.acId == animal.acAnimalID } == true
        }.map { it.anNo }

        // Reads the row back from the database, so anPack and anBillNo come from storage rather
        // than from the object that was passed in.
        val vaccination = TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationDao().findByAnNoAndVacId(
            treatmentAnimalVaccination.anNo,
            treatmentAnimalVaccination.acVacID
        )

        fragment.getViewModel().syncVaccinations(
            animals,
            vaccination.acVacID,
            vaccination.anPack,
            vaccination.anBillNo,
            vaccination.anNo
        )
    }
}
