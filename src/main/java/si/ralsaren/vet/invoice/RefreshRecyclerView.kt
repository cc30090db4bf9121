/*
 * Passes straight to the fragment's updateRecyclerView and does nothing else.
 */
package si.ralsaren.vet.invoice

internal fun IdentsFragment.refreshRecyclerView() {
    updateRecyclerView()
}
