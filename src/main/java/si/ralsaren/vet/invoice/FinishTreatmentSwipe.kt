/*
 * Ends the activity through finish, written as an expression body.
 */
package si.ralsaren.vet.invoice

internal fun TreatmentSwipeActivity.finishTreatmentSwipe() = finish()
