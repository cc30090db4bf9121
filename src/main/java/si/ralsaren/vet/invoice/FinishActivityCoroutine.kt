/*
 * Finishes the given swipe activity; OpenHistoryCoroutine launches it on the main dispatcher.
 */
package si.ralsaren.vet.invoice

internal fun finishActivityCoroutine(activity: TreatmentSwipeActivity) {
    activity.finish()
}
