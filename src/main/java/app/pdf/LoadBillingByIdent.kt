/*
 * Writes the set item whose code matches the billing's ident into billingResult. A null billing
 * leaves the reference untouched.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

suspend fun LoadBillingByIdent(
    billing: TreatmentWelneTroRoom?,
    billingResult: Ref.ObjectRef<SetItem?>
) {
    billing?.let { billingResult.element = AppDatabase.getDefaultDatabase().setItemDao().findByCode(it.acIdent) }
}
