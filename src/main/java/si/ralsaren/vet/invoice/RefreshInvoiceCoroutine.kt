/*
 * Passes this fragment to the companion refresh.
 */
package si.ralsaren.vet.invoice

internal fun IdentsFragment.refreshInvoice() {
    IdentsFragment.refresh(this)
}
