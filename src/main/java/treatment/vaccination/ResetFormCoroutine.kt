package treatment.vaccination

internal class ResetFormCoroutine(
    private val fragment: VaccinationFragment
) {
    suspend fun invoke() {
        fragment.callClearForm()
        // The cleared flag is set only after the form has been cleared.
        fragment.setFormCleared(true)
    }
}
