/*
 * Starts the given intent from the fragment's context; requireContext throws if the fragment is
 * not attached.
 */
package si.ralsaren.vet.vaccination

import android.content.Intent

internal class OnEditClickStartActivityCoroutine(
    private val fragment: VaccinationFragment,
    private val intent: Intent,
) {
    operator fun invoke() {
        fragment.requireContext().startActivity(intent)
    }
}
