/*
 * Delegates to the fragment's showIdentityOrPhoneMissingError when invoked.
 */
package si.ralsaren.vet.vaccination

internal class OnClickShowIdentityErrorCoroutine(
    private val fragment: VaccinationFragment,
) {
    operator fun invoke() {
        fragment.showIdentityOrPhoneMissingError()
    }
}
