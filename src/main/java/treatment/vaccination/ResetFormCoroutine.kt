/*
 * Clears the fragment's input fields, then sets its newVaccination flag to true.
 */
package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment

internal class ResetFormCoroutine(
    private val fragment: VaccinationFragment
) {
    suspend fun invoke() {
        fragment.clearInputFields()
        fragment.newVaccination = true
    }
}
