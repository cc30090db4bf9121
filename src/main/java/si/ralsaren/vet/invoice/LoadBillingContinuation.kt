/*
 * Syncs stock, stores the first serial found for the treatment's ident, then opens the serial
 * selection dialog on the main dispatcher.
 */
package si.ralsaren.vet.invoice

import android.os.Bundle
import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import app.serials.StockHandler
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

internal suspend fun loadBillingContinuation(
    room: TreatmentWelneTroRoom?,
    selectedIdent: Ref.ObjectRef<Any?>,
    bundle: Bundle,
    fragment: IdentsFragment,
    dialog: SerialSelectDialog
) {
    StockHandler(true).sync()
    val acAnimalId = room?.acIdent
    if (acAnimalId != null) {
        // With a null room or ident the ref keeps its prior value; with no matching serial it
        // becomes null.
        selectedIdent.element = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(acAnimalId).firstOrNull()
    }
    // The dialog and fragment manager calls need the main thread.
    withContext(DispatcherProvider.main()) {
        showAutoSerialsDialogContinuation(bundle, selectedIdent, fragment, dialog)
    }
}
