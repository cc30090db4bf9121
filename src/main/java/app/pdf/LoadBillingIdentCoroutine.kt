/*
 * Looks up a billing item's description and whether it exists, both by the wrapper's acIdent, and
 * stores the answers in the caller's Ref holders; a null billing passes a null ident to both
 * queries.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

class LoadBillingIdentCoroutine(
    private val descriptionRef: Ref.ObjectRef<String?>,
    private val wrapper: TreatmentBillingWrapper,
    private val existsRef: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        descriptionRef.element = AppDatabase.getDefaultDatabase().setItemDao().findDescription(wrapper.billing?.acIdent)
        existsRef.element = AppDatabase.getDefaultDatabase().setItemDao().exists(wrapper.billing?.acIdent)
    }
}
