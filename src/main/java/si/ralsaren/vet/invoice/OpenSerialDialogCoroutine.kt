/*
 * Loads the stock entry for a treatment's ident in the receiver scope, then opens the serials
 * dialog with it on the UI dispatcher.
 */
package si.ralsaren.vet.invoice

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.koin.Threads

fun CoroutineScope.openSerialDialogCoroutine(
        treatmentWelneTro: TreatmentWelneTroRoom?,
        bundle: Bundle?,
        identsFragment: IdentsFragment,
        serialsDialog: SerialsDialog
) = launch {
    // A null treatment or ident gives null stock, and the dialog still opens. Only the first stock
    // wrapper is kept.
    val identWithStock = treatmentWelneTro?.acIdent?.let {
        AppDatabase.getDefaultDatabase().offlineIdentStockModel().getByAcIdentWrappers(it).firstOrNull()
    }

    // This is a child launch, so cancelling the outer job also cancels opening the dialog.
    launch(Threads.UI) {
        identsFragment.openSerialDialogUi(bundle, identWithStock, identsFragment, serialsDialog)
    }
}
