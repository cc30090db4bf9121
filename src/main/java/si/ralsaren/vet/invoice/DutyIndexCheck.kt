/*
 * Decides whether switching to the animal selected in the spinner may go ahead while a duty ident
 * is already billed. It checks each ident model's temporary billing for the vet's duty ident or
 * its small-practice variant. If neither is billed, the selection is stored as FirstDutyIndex and
 * the change proceeds. If the stored value equals the selected model's acAnimalID, the change also
 * proceeds. Otherwise a snackbar is shown on the main dispatcher.
 */
package si.ralsaren.vet.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

internal suspend fun IdentsFragment.dutyIndexCheck() {
    val animal = binding.spinner.getItemSelected() as TreatmentAnimalRoom

    // check if there is package ident in billing
    val allSetOfItem = AppDatabase.getDefaultDatabase().setItemTypeDao().getAll()
    var price = 0
    treatment?.animals?.any { animal ->
        animal.billing.any { billing ->
            val setItem = AppDatabase.getDefaultDatabase().setItemDao().findByCode(billing.billing?.acIdent)
            price = billing.billing?.anPrice?.toInt() ?: 0
            billing.billing?.isPackage == true && allSetOfItem.any { setOfItem ->
                setOfItem.acSetOfItem == setItem?.acSetOfItem
            }
        }
    }

    //check if there is duty ident in billing
    val vet = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
    // Returns without acting when the ident models are not loaded.
    val models = identModels ?: return
    val dutyIdentInBilling = models.any { animal ->
        val diagnosticsBilling = TempDatabase.getDefaultDatabase().billingDao().findByAnQId(animal.anNo)
        diagnosticsBilling.any { billing ->
            billing.billing?.acIdent == vet.acDutyIdent ||
                billing.billing?.acIdent == vet.acDutyIdentSmallPractice
        }
    }

    val firstDutyIndex = prefs.getString("FirstDutyIndex")
    // The spinner position must index the models list in the same order.
    val secondDutyIndex = models[binding.spinner.selectedItemPosition].acAnimalID

    if (!dutyIdentInBilling) {
        // The item's toString is stored and later compared with acAnimalID, so the two must match.
        prefs.save("FirstDutyIndex", binding.spinner.getItemSelected().toString())
        onAnimalChanged(animal)
    } else if (firstDutyIndex == secondDutyIndex) {
        onAnimalChanged(animal)
    } else {
        withContext(DispatcherProvider.main()) {
            dutyExistSnackbarContinuation(this@dutyIndexCheck)
        }
    }
}
