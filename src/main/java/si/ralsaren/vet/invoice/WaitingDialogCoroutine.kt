/*
 * Asks the user to confirm longer withdrawal periods. On yes, it raises each stored period that is
 * shorter than the computed maximum, then saves the state. Honey, eggs, milk, meat and organs all
 * follow the same rule. A null current value leaves that type untouched, and the new end date is
 * the type's basic date plus the maximum days. Saving starts only after all five edits, so it sees
 * the updated object.
 */
package si.ralsaren.vet.invoice

import android.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom

/**
 * Each wait argument holds the currently stored days for its type, or null to skip that type.
 */
fun CoroutineScope.showWaitingDialogCoroutineIdents(identsFragment: IdentsFragment,
                                 message: StringBuilder,
                                 honeyWait: Int?,
                                 eggsWait: Int?,
                                 milkWait: Int?,
                                 meatWait: Int?,
                                 organsWait: Int?,
                                 maxWaitPeriods: IdentsFragment.WaitingPeriodsHelper,
                                 animalState: TreatmentAnimalStateRoom?) {
    AlertDialog.Builder(identsFragment.context)
            .setTitle(identsFragment.getString(R.string.warning))
            .setMessage(message)
            .setPositiveButton(android.R.string.yes) { _, _ ->

                identsFragment.hideKeyboard()

                // For example, honeyWait 5 and honeyWaiting 10 set adWaitingHoney to the basic
                // honey date plus 10 days and anWaitingHoneyDays to 10. Equal values change
                // nothing because the test is strict.
                if (honeyWait != null) {
                    //if larger then currently saved one then override it
                    if (maxWaitPeriods.honeyWaiting > honeyWait) {
                        // A null basic date sets the end date to null while the day count is still
                        // written. A null animalState skips both assignments.
                        animalState?.adWaitingHoney = animalState?.basicDateFromHoneyWait?.plusDays(maxWaitPeriods.honeyWaiting)
                        animalState?.anWaitingHoneyDays = maxWaitPeriods.honeyWaiting
                    }
                }

                if (eggsWait != null) {
                    //if larger then currently saved one then override it
                    if (maxWaitPeriods.eggsWaiting > eggsWait) {
                        animalState?.adWaitingEggs = animalState?.basicDateFromEggsWait?.plusDays(maxWaitPeriods.eggsWaiting)
                        animalState?.anWaitingEggsDays = maxWaitPeriods.eggsWaiting
                    }
                }

                if (milkWait != null) {
                    //if larger then currently saved one then override it
                    if (maxWaitPeriods.milkWaiting > milkWait) {
                        animalState?.adWaitingMilk = animalState?.basicDateFromMilkWait?.plusDays(maxWaitPeriods.milkWaiting)
                        animalState?.anWaitingMilkDays = maxWaitPeriods.milkWaiting
                    }
                }

                if (meatWait != null) {
                    //if larger then currently saved one then override it
                    if (maxWaitPeriods.meatWaiting > meatWait) {
                        animalState?.adWaitingMeat = animalState?.basicDateFromMeatWait?.plusDays(maxWaitPeriods.meatWaiting)
                        animalState?.anWaitingMeatDays = maxWaitPeriods.meatWaiting
                    }
                }

                if (organsWait != null) {
                    //if larger then currently saved one then override it
                    if (maxWaitPeriods.organsWaiting > organsWait) {
                        animalState?.adWaitingOrgans = animalState?.basicDateFromOrganWaits?.plusDays(maxWaitPeriods.organsWaiting)
                        animalState?.anWaitingOrgansDays = maxWaitPeriods.organsWaiting
                    }
                }
                // The save runs in GlobalScope, away from the main thread and not tied to the
                // fragment's lifecycle.
                GlobalScope.launch {
                    updateAnimalStateCoroutine(animalState, identsFragment)
                }
            }
            .setNegativeButton(android.R.string.no
            ) { _, _ -> }
            .show()

}
