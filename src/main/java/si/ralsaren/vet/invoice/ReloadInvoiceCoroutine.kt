/*
 * Makes the same call as refreshInvoice, IdentsFragment.refresh(this).
 */
package si.ralsaren.vet.invoice

internal fun IdentsFragment.reloadInvoice() {
    IdentsFragment.refresh(this)
}
