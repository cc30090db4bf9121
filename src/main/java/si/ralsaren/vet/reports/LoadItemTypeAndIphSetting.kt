/*
 * Fills the caller's two reference holders with the item type and IPH setting stored for the
 * billing entry's ident.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

suspend fun loadItemTypeAndIphSetting(
    type: Ref.ObjectRef<String>,
    treatmentBillingWrapper: TreatmentBillingWrapper,
    isIPH: Ref.BooleanRef
) {
    // When billing is null, both queries receive a null ident.
    type.element = AppDatabase.getDefaultDatabase().identModel().getItemTypeByIdent(treatmentBillingWrapper.billing?.acIdent)
    isIPH.element = AppDatabase.getDefaultDatabase().identModel().getItemIPHSetting(treatmentBillingWrapper.billing?.acIdent)
}
