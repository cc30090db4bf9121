/*
 * Saves an animal's withdrawal state to the temp database, then refreshes the withdrawal period
 * page if it is loaded. It runs on the caller's thread.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom

fun updateAnimalStateCoroutine(animalState: TreatmentAnimalStateRoom?,
                              identsFragment: IdentsFragment
) {
    TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().updateState(animalState)

    // Finds the pager page at position 2 by its switcher tag. A missing or different fragment is
    // skipped.
    val fragRef = identsFragment.fragmentManager?.findFragmentByTag("android:switcher:${R.id.viewpager}:" + 2)
    (fragRef as? WithdrawalPeriodFragment)?.forceUpdateDate() // Force update of views
}
