/*
 * Looks up the ident for the move item at index i of the report's move item list and stores it in
 * the shared SetItem ref.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem

internal class InvoiceIdentLookup(
    private val setItem: Ref.ObjectRef<SetItem?>,
    private val report: BaseInvoiceTreatmentReport,
    private val i: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Throws if the list or that entry's moveItem is null, or if i is out of range.
        setItem.element =
            AppDatabase.getDefaultDatabase().identModel()
                .getIdent(report.arrayListMoveItems!![i].moveItem!!.acIdent)
    }
}
