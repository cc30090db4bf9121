package si.ralsaren.vet.vaccination

internal class SaveVaccinationClearFieldsCoroutine(
    private val fragment: VaccinationFragment,
) {
    /**
     * Clears the inputs; clearInputFields also marks the form as a new vaccination.
     */
    operator fun invoke() {
        fragment.clearInputFields()
    }
}
