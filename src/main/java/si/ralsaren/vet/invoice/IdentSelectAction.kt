/*
 * Persists a chosen billing entry through the view model, then starts a stock sync in the
 * background on the view's lifecycle scope.
 */
package si.ralsaren.vet.invoice

import androidx.lifecycle.lifecycleScope
import dispatchers.DispatcherProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import app.serials.StockHandler

internal suspend fun IdentsFragment.identSelectAction(selectedIdent: Ref.ObjectRef<SetItem>, isDose: Boolean, billing: TreatmentWelneTroRoom) {
    if (groupTreatment) {
        // In group treatment, serial-numbered idents and non-dose entries set the third persist
        // argument.
        val isSerialOrNotDose = selectedIdent.element.isSerialNo() || !isDose
        treatmentAnimalIdentViewModel.persistBilling(billing, true, isSerialOrNotDose)
    } else  {
        treatmentAnimalIdentViewModel.persistBilling(billing)
    }

    // The sync is launched and not awaited, so it may still run after this returns. It is
    // cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
        StockHandler(true).sync()
    }
}
