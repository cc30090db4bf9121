/*
 * Cleanup step that does nothing but call the fragment's callInitAdapter.
 */
package treatment.vaccination

fun VaccinationFragment.cleanupCoroutine() {
    callInitAdapter()
}
