package si.ralsaren.vet.vaccination

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom

// Removes the vaccination from every treatment animal that belongs to the selected animals.
internal suspend fun VaccinationFragment.deleteVaccinationFromDb(
    vaccination: TreatmentAnimalVaccinationRoom,
) {

    // With no selected-animal list no treatment animal matches.
    val selectedTreatmentAnimals = TempDatabase.getDefaultDatabase().treatmentAnimalDao().all.filter {
        arrayListSelectedAnimals?.any { animal ->
            animal.acId == it.acAnimalID
        } == true
    }.map { it.anNo }

    // The row is reread by anNo and acVacID so the stored pack and bill number are used; with no
    // stored row there is nothing to delete.
    val updatedVaccination =
        TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationDao().getByIdAndKey(
            vaccination.anNo, vaccination.acVacID
        ) ?: return

    treatmentAnimalVaccinationViewModel.deleteFromTreatmentAnimalVaccination(
        selectedTreatmentAnimals,
        updatedVaccination.acVacID,
        updatedVaccination.anPack,
        updatedVaccination.anBillNo,
        updatedVaccination.anNo,
    )
}
