/*
 * Reads the item type and the IPH setting for the billing's acIdent from the ident model and
 * writes both into the given Ref holders.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

fun loadBillingTypeAndIph(
    type: Ref.ObjectRef<String?>,
    treatmentBillingWrapper: TreatmentBillingWrapper,
    isIPH: Ref.BooleanRef
) {
    type.element = AppDatabase.getDefaultDatabase().identModel()
        .getItemTypeByIdent(treatmentBillingWrapper.billing?.acIdent)
    // Both lookups use the same acIdent, which is null when billing is null.
    isIPH.element = AppDatabase.getDefaultDatabase().identModel()
        .getItemIPHSetting(treatmentBillingWrapper.billing?.acIdent)
}
