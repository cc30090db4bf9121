/*
 * Fetches the description for the billing's acIdent through setItemDao().findDescription and
 * stores it in the shared state reference, which the caller reads after invoke completes.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

internal class BillingSerialLookup(
    private val state: Ref.ObjectRef<String?>,
    private val wrapper: TreatmentBillingWrapper,
) {

    suspend operator fun invoke() {
        state.element = AppDatabase.getDefaultDatabase()
                .setItemDao()
                .findDescription(wrapper.billing?.acIdent)
    }
}
