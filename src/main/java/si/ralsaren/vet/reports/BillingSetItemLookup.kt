/*
 * Suspend function object run inside a coroutine scope: it looks up a SetItem by the billing
 * item's acIdent and writes it into a shared ref that the caller reads afterwards.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

internal class BillingSetItemLookup(
    private val billingItem: TreatmentWelneTroRoom?,
    private val setItem: Ref.ObjectRef<SetItem?>,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // With a null billing item nothing is written, so the ref keeps its earlier value.
        if (null != billingItem)
            setItem.element =
                AppDatabase.getDefaultDatabase().setItemDao()
                    .findByCode(billingItem.acIdent)

    }
}
