package treatment.vaccination

/**
 * Clearing the form only delegates to callClearForm.
 */
fun VaccinationFragment.resetStateCoroutine() {
    callClearForm()
}
