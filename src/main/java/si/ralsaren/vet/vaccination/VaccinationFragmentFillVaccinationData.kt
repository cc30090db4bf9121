/*
 * Fills the ident field from the selected ident and the quantity from the vaccination type, then
 * closes the suggestion list.
 */
package si.ralsaren.vet.vaccination

import si.ralsaren.vet.db_room.model.VaccinationTypeRoom

internal fun VaccinationFragment.fillVaccinationData(vaccinationType: VaccinationTypeRoom) {
    binding.autoCompleteIdents.setText(selectedIdent?.setItem?.acIdent)
    binding.etIdentQuantity.setText(vaccinationType.anQty?.toString())
    binding.autoCompleteIdents.dismissDropDown()
}
