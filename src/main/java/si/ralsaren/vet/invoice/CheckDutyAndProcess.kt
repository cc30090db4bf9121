/*
 * Decides whether duty billing may run for the selected treatment animal. It scans every animal in
 * the group's temporary billing rows for an ident equal to either duty ident from the vet details,
 * then compares a stored preference with the selected animal's ID. When duty already exists and
 * they differ, a red snackbar is shown; otherwise processDutyBilling runs.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.misc.utils.SnackBarUtil

internal suspend fun IdentsFragment.checkDutyAndProcess(
    selectedAnimalTreatment: TreatmentAnimalRoom
) {
    val dutyDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data
    val dutyExistsForAny = arrayTreatmentAnimalGroup!!.any { animal ->
        val billing = TempDatabase.getDefaultDatabase().treatmentWelneTroModel().getAll(animal.anNo)
        billing.any { acIdent ->
            acIdent.billing?.acIdent == dutyDetails.acDutyIdent ||
                    acIdent.billing?.acIdent == dutyDetails.acDutyIdentSmallPractice
        }
    }
    val indexFirstDutyItem = preferenceManager.getStringPrefs("FirstDutyIndex")
    val selectedIndex = binding.spinnerTreatmentAnimals.selectedItemPosition.toString()
    // The spinner position indexes arrayTreatmentAnimalGroup directly, so both must keep the same
    // order.
    val selectedItem = arrayTreatmentAnimalGroup!![selectedIndex.toInt()].acAnimalID

    if (dutyExistsForAny) {
        if (indexFirstDutyItem != selectedItem) {
            SnackBarUtil.showSnackBarRed(
                binding.btDuty,
                binding.root.context.getString(R.string.dutyExist)
            )
        } else processDutyBilling(selectedAnimalTreatment)
    } else {
        // Without existing duty, the current selection is stored before billing, and that value is
        // what the check compares against on later calls.
        preferenceManager.setStringPrefs(
            "FirstDutyIndex",
            binding.spinnerTreatmentAnimals.itemSelected.toString()
        )
        processDutyBilling(selectedAnimalTreatment)
    }
}
