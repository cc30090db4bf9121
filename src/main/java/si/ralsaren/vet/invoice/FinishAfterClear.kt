/*
 * Closes the activity by calling finish; it clears nothing itself.
 */
package si.ralsaren.vet.invoice

internal fun TreatmentSwipeActivity.finishAfterClear() {
    finish()
}
