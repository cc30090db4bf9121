/*
 * Clears the fragment's input fields, then sets newVaccination to true.
 */
package si.ralsaren.vet.vaccination

internal class SaveVaccinationClearAndFlagCoroutine(
    private val fragment: VaccinationFragment,
) {
    operator fun invoke() {
        fragment.clearInputFields()
        fragment.newVaccination = true
    }
}
