/*
 * Stores in setItemRef the set item whose code is the acIdent of the page's move item at index.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem

suspend fun LoadMoveItemSetItem(setItemRef: Ref.ObjectRef<SetItem?>, page: ElrivioCertificatePage, index: Int) {
    // Throws a NullPointerException when pages or that move item is null.
    setItemRef.element = AppDatabase.getDefaultDatabase().setItemDao().findByCode(page.pages!![index].moveItem!!.acIdent)
}
