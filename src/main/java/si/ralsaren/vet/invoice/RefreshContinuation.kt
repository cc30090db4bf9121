/*
 * Recomputes the fragment's total from its current treatment.
 */
package si.ralsaren.vet.invoice

internal fun refreshContinuation(fragment: IdentsFragment) {
    fragment.updateTotal(fragment.treatment)
}
