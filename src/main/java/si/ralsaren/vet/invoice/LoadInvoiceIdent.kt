/*
 * Looks up the set item whose code matches one report move item's ident and writes it into a
 * holder the caller reads afterwards.
 */
package si.ralsaren.vet.invoice

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.reports.BaseReport

internal suspend fun loadInvoiceIdent(setItem: Ref.ObjectRef<SetItem?>, report: BaseReport, i: Int) {
    // Throws if the move list or that entry's moveItem is null.
    setItem.element = AppDatabase.getDefaultDatabase().setItemDao()
        .findByCode(report.arrayListMoveItems!![i].moveItem!!.acIdent)
}
