/*
 * Writes the treatment key on the fragment. It uses the treatment head's stored acKey when
 * TreatmentAcKeySafety accepts it, and otherwise the acKey supplied by the caller. It does nothing
 * if the fragment is detached or has no view.
 */
package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

internal class ValidateVetDetailsCoroutine(
    private val fragment: VaccinationFragment,
    private val treatment: TreatmentWrapper?,
    private val acKey: String?,
) {
    suspend fun invoke() {
        if (!fragment.isAdded || fragment.getView() == null) {
            return
        }
        if (TreatmentAcKeySafety.isValidAcKey(treatment?.treatmentHeadRoom?.acKey)) {
            // A null stored key becomes an empty string, so setText never receives null from this
            // branch.
            fragment.binding.tvTreatmentAckey?.setText(treatment?.treatmentHeadRoom?.acKey ?: "")
        } else {
            fragment.binding.tvTreatmentAckey?.setText(acKey ?: "")
        }
    }
}
