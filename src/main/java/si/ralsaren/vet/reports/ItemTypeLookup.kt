/*
 * Fetches the item type for the billing entry's acIdent and stores it in the shared string ref for
 * the caller.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

internal class ItemTypeLookup(
    private val type: Ref.ObjectRef<String?>,
    private val wrapper: TreatmentBillingWrapper,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null billing still runs the query, with a null ident.
        type.element =
            AppDatabase.getDefaultDatabase().identModel()
                .getItemTypeByIdent(wrapper.billing?.acIdent)
    }
}
