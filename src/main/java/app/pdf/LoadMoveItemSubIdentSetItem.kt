/*
 * Writes the set item whose code matches the sub-ident's acIdent into setItemRef, replacing any
 * earlier value.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent

suspend fun LoadMoveItemSubIdentSetItem(setItemRef: Ref.ObjectRef<SetItem?>, currentMoveItemSubIdent: MoveItemSubIdent) {
    setItemRef.element = AppDatabase.getDefaultDatabase().setItemDao().findByCode(currentMoveItemSubIdent.acIdent)
}
