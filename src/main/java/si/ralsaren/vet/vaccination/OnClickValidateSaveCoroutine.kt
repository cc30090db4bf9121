/*
 * Runs the fragment's validateSaveVaccinationAddNew when invoked, with no other work.
 */
package si.ralsaren.vet.vaccination

internal class OnClickValidateSaveCoroutine(
    private val fragment: VaccinationFragment,
) {
    operator fun invoke() {
        fragment.validateSaveVaccinationAddNew()
    }
}
