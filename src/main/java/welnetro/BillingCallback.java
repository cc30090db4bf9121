/*
 * Callback that receives a SetItem together with a TreatmentWelneTroRoom for billing.
 */
package welnetro;

import si.ralsaren.vet.db_room.model.invoice.SetItem;
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom;

public interface BillingCallback {
    void onBilling(SetItem setItem, TreatmentWelneTroRoom setAB);
}
