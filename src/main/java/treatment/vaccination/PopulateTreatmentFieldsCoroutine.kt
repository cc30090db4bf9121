/*
 * Fills the vaccination form from one stored animal vaccination record, but only while the
 * fragment is attached and has a view. It first marks the record as the one being edited and sets
 * the next due date from it. It then selects both spinners by matching the vaccine ID and the
 * period key, and writes the quantity, ident, period and date into the bound views. Inputs are
 * locked last, after every value is written, when the action is TREATMENT_EDIT_WITH_LIMITATIONS.
 */
package treatment.vaccination

import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom

internal class PopulateTreatmentFieldsCoroutine(
    private val fragment: VaccinationFragment,
    private val treatmentAnimalVaccination: TreatmentAnimalVaccinationRoom
) {
    suspend fun invoke() {
        // Stops the views from being touched after the fragment is detached or its view is
        // destroyed.
        if (fragment.isAdded && fragment.getView() != null) {
            fragment.callSetEditedVaccination(treatmentAnimalVaccination)

            fragment.setDateTime(fragment.callCalcNextDueDate(fragment, treatmentAnimalVaccination))

            fragment.getBindingFor(fragment).vaccinationTypeSpinner.setSelected(
                fragment.getVaccinationTypes()?.indexOfFirst {
                    it.acVacID == treatmentAnimalVaccination.acVacID
                }!!
            )

            fragment.getBindingFor(fragment).identQuantity.setText(
                treatmentAnimalVaccination.anQty?.toString()
            )

            fragment.getBindingFor(fragment).autoCompleteIdents.setText(
                treatmentAnimalVaccination.acVacIdent
            )

            // Closes the suggestion list that the setText call above may have opened.
            fragment.getBindingFor(fragment).autoCompleteIdents.dismissDropDown()

            fragment.getBindingFor(fragment).nextVaccinationYears.setText(
                treatmentAnimalVaccination.anPeriod.toString()
            )

            fragment.getBindingFor(fragment).periodTypeSpinner.setSelected(
                fragment.getPeriodTypes().indexOfFirst {
                    it.key == treatmentAnimalVaccination.acPeriodType
                }
            )

            fragment.getBindingFor(fragment).vaccinationDateLayout.setEtDateLayout(
                treatmentAnimalVaccination.adDate
            )

            if (fragment.getAction() == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
                fragment.callLockInputs()
            }

        }

    }
}
