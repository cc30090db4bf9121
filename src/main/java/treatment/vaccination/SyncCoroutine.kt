/*
 * Sync step that, like cleanup, only calls the fragment's callInitAdapter.
 */
package treatment.vaccination

fun VaccinationFragment.syncCoroutine() {
    callInitAdapter()
}
