/*
 * Looks up the set item whose code matches the sub-ident's ident and writes it into the caller's
 * reference, which is read after this returns.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent
import si.ralsaren.vet.db_room.model.invoice.SetItem

/**
 * Executes SQL statement for getting sub ident item
 * */
suspend fun loadInvoiceSubIdent(setSubItem : Ref.ObjectRef<SetItem?>, subIdent: MoveItemSubIdent){
    setSubItem.element = AppDatabase.getDefaultDatabase().setItemDao().findByCode(subIdent.acIdent)
}
