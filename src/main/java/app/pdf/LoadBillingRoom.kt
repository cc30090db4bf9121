package app.pdf

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

/**
 * Loads the billing description for the ident of the treatment's billing.
 */
suspend fun LoadBillingRoom(billingDescription: Ref.ObjectRef<String?>, currentTreatmentBilling: TreatmentBillingWrapper) {
    // The ref is always overwritten, so a missing billing or ident can leave null where an earlier
    // value stood.
    billingDescription.element = AppDatabase.getDefaultDatabase().setItemDao().findDescription(currentTreatmentBilling.billing?.acIdent)
}
