/*
 * Returns the activity's pages property as a module-internal extension.
 */
package si.ralsaren.vet.invoice

internal fun TreatmentSwipeActivity.fetchPages() = pages
