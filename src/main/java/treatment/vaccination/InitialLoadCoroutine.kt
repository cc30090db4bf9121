/*
 * Hands database initialisation to the fragment's initAppDatabase from a suspending context.
 */
package treatment.vaccination

internal class InitialLoadCoroutine(
    private val fragment: VaccinationFragment
) {
    suspend fun invoke() {
        fragment.initAppDatabase()
    }
}
