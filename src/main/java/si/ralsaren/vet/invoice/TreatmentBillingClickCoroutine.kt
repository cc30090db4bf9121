/*
 * Handles a billing click by saving a fresh animal-state row that carries only anNo and acKey from
 * animState. It then turns off ident deletion on the host activity and clears the withdrawal
 * fragment's edit values on the main thread.
 */
package si.ralsaren.vet.invoice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom

internal suspend fun treatmentBillingClickCoroutine(
    fragment: IdentsFragment,
    animState: TreatmentAnimalStateRoom?,
    treatmentBillingFragment: WithdrawalPeriodFragment?
) {
    val updateTreatmentAnimalState = TreatmentAnimalStateRoom()
    // animState must be non-null; the activity must be a TreatmentSwipeActivity.
    updateTreatmentAnimalState.anNo = animState!!.anNo
    updateTreatmentAnimalState.acKey = animState.acKey
    TempDatabase.getDefaultDatabase().treatmentAnimalStateDao()
        .insertAll(arrayListOf(updateTreatmentAnimalState))
    (fragment.activity as TreatmentSwipeActivity).setDeleteIdent(false)
    withContext(Dispatchers.Main) {
        treatmentBillingFragment?.setEditValues(TreatmentAnimalStateRoom())
    }
}
