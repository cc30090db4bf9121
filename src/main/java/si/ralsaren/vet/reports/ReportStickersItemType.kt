/*
 * Looks up the item type for a billing entry's ident in the default database and writes the result
 * into the caller's reference, replacing its earlier value.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

fun loadItemType(type: Ref.ObjectRef<String>, treatmentBillingWrapper: TreatmentBillingWrapper) {
    type.element = AppDatabase.getDefaultDatabase().identModel().getItemTypeByIdent(treatmentBillingWrapper.billing?.acIdent)
}
