/*
 * While the fragment is attached and has a view, writes the selected ident's acIdent and the
 * vaccination type's quantity into the form, then closes the ident suggestion list.
 */
package treatment.vaccination

import si.ralsaren.vet.vaccination.VaccinationFragment
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom

internal class ShowVaccinationTypeCoroutine(
    private val fragment: VaccinationFragment,
    private val vaccinationType: VaccinationTypeRoom
) {
    suspend fun invoke() {
        if (fragment.isAdded && fragment.getView() != null) {
            fragment.binding.autoCompleteIdents.setText(
                fragment.selectedIdent?.setItem?.acIdent
            )

            fragment.binding.etIdentQuantity.setText(
                vaccinationType.anQty?.toString()
            )

            fragment.binding.autoCompleteIdents.dismissDropDown()
        }

    }
}
