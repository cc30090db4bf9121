/*
 * Reloads the invoice first, then refreshes the fragment through its companion helper.
 */
package si.ralsaren.vet.invoice

internal fun reloadContinuation(fragment: IdentsFragment) {
    fragment.reloadInvoice()
    IdentsFragment.refresh(fragment)
}
