package treatment.vaccination

import si.ralsaren.vet.db_room.model.VaccinationTypeRoom

internal class ShowVaccinationTypeCoroutine(
    private val fragment: VaccinationFragment,
    private val vaccinationType: VaccinationTypeRoom
) {
    suspend fun invoke() {
        // UI writes happen only while the fragment is attached and its view still exists.
        if (fragment.isAdded && fragment.getView() != null) {
            fragment.getBindingFor(fragment).autoCompleteIdents.setText(
                fragment.getSelectedIdent()?.setItem?.acIdent
            )

            fragment.getBindingFor(fragment).identQuantity.setText(
                vaccinationType.anQty?.toString()
            )

            // setText can open suggestions, so the dropdown is closed afterwards.
            fragment.getBindingFor(fragment).autoCompleteIdents.dismissDropDown()
        }

    }
}
