/*
 * Asks the fragment's view model for the vaccinations of the selected animals, passing only each
 * animal's anNo. It then calls the fragment's observe, after the request has been made.
 */
package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom

internal class SetSelectedAnimalsCoroutine(
    private val fragment: VaccinationFragment,
    private val selectedAnimals: List<TreatmentAnimalVaccinationRoom>
) {
    suspend fun invoke() {
        fragment.treatmentAnimalVaccinationViewModel.getVaccinationForAnimal(selectedAnimals.map { it.anNo })
        fragment.observe()
    }
}
