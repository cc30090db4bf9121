/*
 * Handles the duty action: reads the selected treatment from the spinner, loads duty item sets,
 * searches the wrapper's billing rows for a package whose set is a duty set, then launches the
 * duty check in a new coroutine.
 */
package si.ralsaren.vet.invoice

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

internal suspend fun IdentsFragment.onDutyClicked() {
    val selectedAnimalTreatment = binding.spinnerTreatmentAnimals.itemSelected as TreatmentAnimalRoom
    val dutyItems: List<SetItemTypeRoom> =
        AppDatabase.getDefaultDatabase().setItemTypeModel().getAllForDuty()
    var packetPrice = 0
    treatmentWrapper?.animals?.any { animal ->
        animal.billing.any { bill ->
            val setDutyItem: SetItem? =
                AppDatabase.getDefaultDatabase().identModel().getIdent(bill.billing?.acIdent)
            // Overwritten on each row checked, so it holds the last visited row's price, or 0 when
            // that price is null.
            packetPrice = bill.billing?.anPrice?.toInt() ?: 0
            bill.billing?.isPackage == true &&
                    dutyItems.any { it.acSetOfItem == setDutyItem!!.acSetOfItem }
        }
    }

    GlobalScope.launch {
        checkDutyAndProcess(selectedAnimalTreatment)
    }

}
