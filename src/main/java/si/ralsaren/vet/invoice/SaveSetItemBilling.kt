package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

internal suspend fun saveSetItemBilling(refreshOnly: Boolean, fragment: IdentsFragment, billing: TreatmentWelneTroRoom, wrapper: IdentWithStockWrapper) {
    // With refreshOnly, wrapper.setItem is not applied and the billing is only refreshed.
    if (refreshOnly) {
        fragment.refreshBilling(billing)
    } else {
        fragment.applyItemBilling(wrapper.setItem, billing)
    }
    // Both branches get the same input reset, then a data reload.
    fragment.binding.autoCompleteIdents.setText("")
    fragment.binding.autoCompleteIdents.dismissDropDown()
    fragment.binding.linearLayoutIdentSearch.requestFocus()
    fragment.binding.linearLayoutIdentSearch.clearFocus()
    fragment.reloadInvoice()
}
