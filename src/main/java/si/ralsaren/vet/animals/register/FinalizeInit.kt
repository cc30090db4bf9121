/*
 * Suspending extension that only delegates to the fragment's finalizeSetup.
 */
package si.ralsaren.vet.animals.register

internal suspend fun AddAnimalBasicsFragment.finalizeInit() {
    finalizeSetup()
}
