/*
 * Fills the vaccination form from headRoom's wrapper, then writes treatmentNum into both the
 * number field and the wrapper's treatment head.
 */
package si.ralsaren.vet.vaccination

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

internal class FillViewsDataDeepLaunch(
    private val fragment: VaccinationFragment,
    private val headRoom: Ref.ObjectRef<TreatmentWrapper?>,
    private val treatmentNum: String,
) {
    /**
     * headRoom.element, its treatmentHead and its animal must all be non-null, or a !! throws
     * NullPointerException.
     */
    operator fun invoke() {
        fragment.binding.editTextNumberVaccination.setText(
            headRoom.element!!.treatmentHead!!.treatmentVaccinationNumber
        )
        fragment.binding.autoTextHerdNumberVaccination.setText(
            headRoom.element!!.animal!!.herd.toString()
        )
        fragment.binding.autoTextLocationVaccination.setText(
            headRoom.element!!.animal!!.location
        )
        // Overwrites the text set above with treatmentNum.
        fragment.binding.editTextNumberVaccination.setText(treatmentNum)
        headRoom.element!!.treatmentHead!!.treatmentVaccinationNumber =
            treatmentNum
    }
}
