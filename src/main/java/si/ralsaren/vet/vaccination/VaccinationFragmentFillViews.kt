/*
 * Loads a stored vaccination into the form for editing. It keeps the row and its base date on the
 * fragment, selects the matching spinner entries and fills the text fields. When editing is
 * limited, it also disables the views.
 */
package si.ralsaren.vet.vaccination

import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.treatment.TreatmentAction

internal fun VaccinationFragment.fillViews(vaccination: TreatmentAnimalVaccinationRoom) {
    editTreatmentAnimalVaccination = vaccination
    editBaseDate = setBaseDate(vaccination)

    // Spinner positions are found by matching keys, and indexOfFirst gives -1 when nothing
    // matches.
    binding.spinnerVaccinationType.setSelected(vaccinationTypes?.indexOfFirst { it.acVacID == vaccination.acVacID }!!)

    binding.etIdentQuantity.setText(vaccination.anQty?.toString())
    binding.autoCompleteIdents.setText(vaccination.acVacIdent)
    binding.autoCompleteIdents.dismissDropDown()

    binding.etNextVaccinationYears.setText(vaccination.anPeriod.toString())
    binding.spinnerPeriodType.setSelected(
        arrayListPeriod.indexOfFirst { it.key == vaccination.acPeriodType }
    )

    binding.vaccinationDateLayout.setEtDateLayout(vaccination.adDate)

    if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
        disableViews()
    }
}
