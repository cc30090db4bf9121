/*
 * Reloads invoice items by passing the fragment to IdentsFragment's static refresh.
 */
package si.ralsaren.vet.invoice

internal suspend fun reloadInvoiceItems(fragment: IdentsFragment) {
    IdentsFragment.refresh(fragment)
}
