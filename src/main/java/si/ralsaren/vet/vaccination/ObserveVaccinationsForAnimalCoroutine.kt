/*
 * Requests vaccinations for the anNo of each listed animal through the fragment's view model, then
 * calls fragment.observe(); an empty list is passed on unchanged.
 */
package si.ralsaren.vet.vaccination

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom

internal class ObserveVaccinationsForAnimalCoroutine(
    private val fragment: VaccinationFragment,
    private val treatmentAnimalVaccinationList: List<TreatmentAnimalVaccinationRoom>,
) {
    operator fun invoke() {
        fragment.treatmentAnimalVaccinationViewModel.getVaccinationForAnimal(
            treatmentAnimalVaccinationList.map { treatmentAnimalVaccinationRoom -> treatmentAnimalVaccinationRoom.anNo }
        )
        fragment.observe()
    }
}
