/*
 * Suspending pass-through that has the fragment load its treatment wrapper.
 */
package si.ralsaren.vet.invoice

suspend fun identsSetViewModelTreatmentWrapper(identsFragment: IdentsFragment) {
    identsFragment.loadTreatmentWrapper()
}
