/*
 * Loads the set item for a report move item's ident into the caller's reference.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem

/**
 * Executes SQL statement for getting ident item
 * */
suspend fun loadInvoiceIdent(setItem : Ref.ObjectRef<SetItem?>, report : BaseInvoiceMultipleTreatmentsReport, index : Int) {
    val db = AppDatabase.getDefaultDatabase().identModel()
    // The move list and its move item at index must be non-null.
    setItem.element = db.getIdent(report.arrayListMoveItems!![index].moveItem!!.acIdent)
}
