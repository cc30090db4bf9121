package si.ralsaren.vet.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

internal suspend fun saveSetItemBilling(refreshOnly: Boolean, fragment: IdentsFragment, billing: TreatmentWelneTroRoom, wrapper: IdentWithStockWrapper) {
    // With refreshOnly, wrapper.setItem is not applied and the billing is only refreshed.
    if (refreshOnly) {
        fragment.refreshBilling(billing)
    } else {
        // The serial dialog looks up the new line in the treatment, so it is read again with it.
        fragment.loadTreatmentWrapper()
    }
    // The serial dialog and the input reset touch views, so they run on main.
    withContext(DispatcherProvider.main()) {
        if (!refreshOnly) {
            fragment.applyItemBilling(wrapper.setItem, billing)
        }
        // Both branches get the same input reset, then a data reload.
        fragment.binding.autoCompleteIdents.setText("")
        fragment.binding.autoCompleteIdents.dismissDropDown()
        fragment.binding.linearLayoutIdentSearch.requestFocus()
        fragment.binding.linearLayoutIdentSearch.clearFocus()
        fragment.reloadInvoice()
    }
}
