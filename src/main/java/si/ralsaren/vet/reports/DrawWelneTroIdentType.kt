/*
 * Writes into the caller's reference the item type found for the billing's ident; a null billing
 * passes a null ident.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

suspend fun drawWelneTroIdentType(type : Ref.ObjectRef<String?>, wrapper: TreatmentBillingWrapper){
    var dao = AppDatabase.getDefaultDatabase().identModel()
    type.element = dao.getItemTypeByIdent(wrapper.billing?.acIdent)
}
