package si.ralsaren.vet.vaccination

internal class SaveVaccinationClearFieldsCoroutine(
    private val fragment: VaccinationFragment,
) {
    /**
     * Clears the inputs only; newVaccination keeps its current value.
     */
    operator fun invoke() {
        fragment.clearInputFields()
    }
}
