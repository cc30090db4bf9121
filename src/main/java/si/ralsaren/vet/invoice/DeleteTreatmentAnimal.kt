/*
 * Removes an animal from the temporary treatment unless billings are recorded under its number, in
 * which case a snackbar warning is shown and nothing is deleted.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

internal fun TreatmentSwipeActivity.deleteTreatmentAnimal(animalToDelete: TreatmentAnimalRoom?) {
    // A null animalToDelete throws here, before any lookup or deletion.
    val billings = TempDatabase.getDefaultDatabase().billingDao().findByAnQId(animalToDelete!!.anNo)
    if (billings != null && billings.isNotEmpty()) {
        SnackBarUtil.showSnackBar(viewBinding.coordinator, this.getString(R.string.delete_animal_billing_warning))
    } else {
        TempDatabase.getDefaultDatabase().treatmentAnimalDao().deleteById(animalToDelete?.anNo)
        setNeedsMenuRefresh(true)
    }
}
