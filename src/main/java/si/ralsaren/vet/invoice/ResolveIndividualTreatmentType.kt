/*
 * Finds the set-item description for the billing's ident and leaves it in the holder for the
 * caller.
 */
package si.ralsaren.vet.invoice

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

internal suspend fun resolveIndividualTreatmentType(
    type: Ref.ObjectRef<String?>,
    wrapper: TreatmentBillingWrapper
) {
    // If billing is null, findDescription gets a null ident.
    type.element = AppDatabase.getDefaultDatabase().setItemDao()
        .findDescription(wrapper.billing?.acIdent)
}
