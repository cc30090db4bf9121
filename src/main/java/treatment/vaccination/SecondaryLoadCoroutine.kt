/*
 * Hands temp database initialisation to the fragment's initInTempDatabase from a suspending
 * context.
 */
package treatment.vaccination

internal class SecondaryLoadCoroutine(
    private val fragment: VaccinationFragment
) {
    suspend fun invoke() {
        fragment.initTempDatabase()
    }
}
