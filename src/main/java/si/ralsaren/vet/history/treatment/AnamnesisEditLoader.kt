/*
 * Sets up anamnesis editing for the activity's current treatment and opens the matching animal
 * editor. Inside one transaction it saves the treatment with EditAction.EDIT_TREATMENT_ANAMNESIS,
 * stores its subject as the selected customer, and reads back the first stored treatment. After
 * the commit, each animal of that treatment is looked up in AppDatabase by animal ID. More than
 * one animal opens the multi-animal editor, and otherwise the single-animal editor opens, each
 * launched on the IO dispatcher.
 */
package si.ralsaren.vet.history.treatment

import dispatchers.DispatcherProvider
import si.ralsaren.vet.misc.utils.SnackBarUtil
import edit.EditUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.history.model.EditAction

internal class AnamnesisEditLoader(
    private val database: TempDatabase,
    private val activity: TreatmentHistoryDetailsSwipeActivity,
) {

    /**
     * It is an extension on CoroutineScope, so the editors launch as children of the caller's
     * scope.
     */
    suspend fun CoroutineScope.execute() {
        database.beginTransaction()
        EditUtil().saveTreatment(database, activity.currentTreatment(), EditAction.EDIT_TREATMENT_ANAMNESIS)
        activity.preferenceManager.setStringPrefs("selectedCustomer", activity.currentTreatment()?.treatmentHeadRoom?.acSubject)
        // A null result here leads to the snackbar branch below.
        val treatmentWrapper = TempDatabase.getDefaultDatabase().treatmentDao().all.firstOrNull()
        database.setTransactionSuccessful()
        database.endTransaction()
        val allList = mutableListOf<AnimalRoom>()
        // Animals with no match in AppDatabase are dropped, so allList can be shorter than the
        // treatment's animal list.
        if (treatmentWrapper != null && treatmentWrapper.animals.size > 1) {
            treatmentWrapper.animals.forEach { obj ->
                val room = AppDatabase.getDefaultDatabase()
                    .animalDao().findByAcId(chip = obj.treatmentAnimalRoom?.acAnimalID)
                if (room != null) {
                    allList.add(room)
                }
            }
            launch(DispatcherProvider.io()) {
                activity.openEditAnimals(
                    treatmentWrapper,
                    null,
                    true,
                    allList
                )
            }
        } else if (treatmentWrapper != null) {
            var animalRoom = AppDatabase.getDefaultDatabase().animalDao()
                .findByAcId(chip = treatmentWrapper.animals.first().treatmentAnimalRoom?.acAnimalID)
            launch(DispatcherProvider.io()) {
                activity.openSingleAnimalEdit(
                    treatmentWrapper,
                    animalRoom
                )
            }
        } else {
            SnackBarUtil.showSnackBar(
                activity.binding.coordinatorLayout,
                activity.getString(R.string.animals_not_available_error)
            )
        }
    }

}
