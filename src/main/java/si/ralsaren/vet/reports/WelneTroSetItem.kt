/*
 * Fills the caller's reference with the set item whose code is the billing item's ident; a null
 * billing item leaves the reference unchanged.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

suspend fun loadWelneTroSetItem(billingItem: TreatmentWelneTroRoom?, setItem : Ref.ObjectRef<SetItem?>){
    if (billingItem!= null)setItem.element = AppDatabase.getDefaultDatabase().setItemDao().findByCode(billingItem.acIdent)
}
