/*
 * Marks the treatment as a storno when the code is a set label and at most one of the current
 * animal's billed idents is itself a set item. The state flags and the summary refresh run on the
 * main dispatcher.
 */
package si.ralsaren.vet.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem

internal suspend fun IdentsFragment.billingSetLoader(code: String) {
    val setItemDao = AppDatabase.getDefaultDatabase().setItemDao()
    val setOfItem = setItemDao.findByLabel(code)
    var setOfItems = emptyList<SetItem>()
    // animalRoom must be set here, and every billing needs an acIdent, or the non-null assertions
    // throw.
    val billingList = TempDatabase.getDefaultDatabase().billingDao().findByAnQId(animalRoom!!.anNo)
    billingList.forEach { billing ->
        val item =
            setItemDao.findByLabel(billing.billing?.acIdent!!)
        if (item != null) {
            setOfItems = setOfItems.plus(item)
        }
    }
    if (setOfItems.count() <= 1 && setOfItem != null) {
        withContext(DispatcherProvider.main()) {
            isStorno = true
            isTreatmentFinished = false;
            refreshSummary()
        }
    }
}
