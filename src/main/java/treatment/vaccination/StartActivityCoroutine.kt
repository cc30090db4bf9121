package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment
import android.content.Intent

/**
 * Coroutine for starting an Intent from the Vaccination fragment.
 */
internal class StartActivityCoroutine(
    private val fragment: VaccinationFragment,
    private val intent: Intent
) {
    suspend fun invoke() {
        // requireContext throws if the fragment is no longer attached to a context.
        fragment.requireContext().startActivity(intent)
    }
}
