/*
 * Handles a click on a treatment billing line. Package billings have their billing serials removed
 * and stock is synced. Other billings are checked against the stock left in their package, then
 * processed. After that, a block posted to the main thread deactivates the selected animal's first
 * state. That block writes and syncs the state, clears its alerts and removes it from the
 * withdrawal page's list. Finally the fragment's deletee flag is set.
 */
package si.ralsaren.vet.invoice

import android.os.Handler
import android.os.Looper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import app.serials.StockHandler
import app.serials.StockUtil

suspend fun identsTreatmentBillingClick1(
    treatmentWelneTro: TreatmentWelneTroRoom,
    identsFragment: IdentsFragment,
    setItem: SetItem
) {
    if (treatmentWelneTro.isPackage) {
        StockUtil.removeBillingSerials(
            treatmentWelneTro.anPack, treatmentWelneTro.anNo,
            identsFragment.groupTreatment, identsFragment.treatmentWrapper
        )
        StockHandler(true).sync()
    } else {
        // count stays 0 when the billing has no package, and the stock checks below are skipped.
        var count: Int? = 0
        if (treatmentWelneTro.anPack != null) {
            count =
                TempDatabase.getDefaultDatabase().treatmentWelneTroModel()
                    .countRemainingInPackage(treatmentWelneTro.anPack)
        }
        if (treatmentWelneTro.anPack != null) {
            // A null result from the remaining-count query is treated as an empty package.
            if (count == null) {
                identsFragment.openEmptyPackageDialog()

                return
            }
            // the package must hold more than one item per treated animal
            if (count <= identsFragment.treatmentWrapper?.animals?.size!!) {
                // For example, with 3 treated animals and 3 items remaining, 3 <= 3 holds, so the
                // empty-package dialog opens and nothing is processed; 4 remaining would pass.
                identsFragment.openEmptyPackageDialog()

                return
            }
        }

        // deletes the billing, then the animal state and its alerts
        StockUtil.processBillingItem(
            treatmentWelneTro,
            setItem,
            identsFragment.groupTreatment,
            identsFragment.treatmentWrapper
        )
        // withdrawal period page of the treatment view pager
        val primaryFragment =
            identsFragment.requireActivity().supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.pacient_swipe_viewpager.toString() + ":" + 2)
        val secondaryFragment = primaryFragment as? WithdrawalPeriodFragment
        // The spinner selection and the activity are read on the main thread, while the database
        // work inside is moved to IO.
        Handler(Looper.getMainLooper()).post {
            (identsFragment.activity as TreatmentSwipeActivity).setDeleteIdent(true);
            var selectedAnimalState =
                identsFragment.binding!!.spinnerTreatmentAnimals.itemSelected as TreatmentAnimalRoom

            // first throws if no animal wrapper matches the spinner's selection; only that
            // wrapper's first state is handled.
            var animalState: TreatmentAnimalStateRoom? =
                identsFragment.treatmentWrapper?.animals?.first { it.treatmentAnimalRoom == selectedAnimalState }?.animalState?.firstOrNull()

            GlobalScope.launch(Dispatchers.IO) {
                val handler1 =
                    TempDatabase.getDefaultDatabase()

                CoroutineScope(Dispatchers.IO).launch {
                    handler1.getAlertModel().deleteItemByAnimalState(animalState)

                }
                // The state is marked inactive rather than deleted. It goes to
                // StockHandler.insertFile only when it has a sync_uuid, and is then written with
                // update before the sync.
                animalState?.active = false
                val aFet =
                    AnimalStateFileEntity(true, animalState)
                if (animalState?.sync_uuid == null) {
                } else
                    StockHandler.insertFile(aFet)
                handler1.animalStateModel().update(animalState)
                StockHandler(true).sync()

                val handle =
                    TempDatabase.getDefaultDatabase()

                // Read after the update; when exactly one state comes back for this animal number,
                // every alert of that animal is deleted too.
                var listOfAnimalState =
                    handle.animalStateModel().getStateByAnimalNo(animalState?.animalNo)
                if ((listOfAnimalState.size == 1)) {
                    CoroutineScope(Dispatchers.IO).launch {
                        handler1.getAlertModel().deleteAllAlertsByAnimal(animalState?.animalNo)

                    }
                }
                // The withdrawal page may not exist yet, and its list is edited from the IO
                // coroutine.
                if (secondaryFragment != null) {
                    secondaryFragment.listOfAnimalStateWrappers?.removeIf { x -> x!!.animalState!! == animalState }
                }
            }
        }
        // Set without waiting for the posted block or its IO work to finish.
        identsFragment.deletee = true
    }
}
