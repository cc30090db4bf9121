/*
 * Replaces the caller's set-item reference with the set item whose code equals the sub-ident's
 * ident code, as the DAO finds it.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent
import si.ralsaren.vet.db_room.model.invoice.SetItem

suspend fun setInvoiceSubItemIdent(setSubItem: Ref.ObjectRef<SetItem?>, subIdent: MoveItemSubIdent) {
    setSubItem.element =
        AppDatabase.getDefaultDatabase().setItemDao().findByCode(subIdent.acIdent)
}
