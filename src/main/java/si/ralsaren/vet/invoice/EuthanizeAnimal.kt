/*
 * Marks the animal linked to a treatment as dead, then sends the update at once when a network
 * connection exists, or queues the animal offline and shows a green snackbar. If no animal matches
 * the treatment's animal ID, nothing happens.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.OfflineQueue
import app.pdf.layout.ConnectivityHelper

internal suspend fun IdentsFragment.euthanizeAnimal(
    animalTreatment: TreatmentAnimalRoom
) {

    val animal: AnimalRoom? =
        AppDatabase.getDefaultDatabase().animalDao().findByAcId(animalTreatment.acAnimalID!!)

    // Inside apply the found animal is the receiver, so setStatusDead changes it.
    animal?.apply {
        setStatusDead()
        val isOnline = ConnectivityHelper(requireContext()).isConnectedToNetwork()
        //poslje sproti
        if (isOnline) {
            updateAnimal(binding.ivSearchIdent)
        }
        //ni signala shrani v  offline bazo
        else if (!isOnline) {
            OfflineQueue.enqueue(animal, isNew = false)
            SnackBarUtil.showSnackBarGreen(
                binding.ivSearchIdent,
                getString(R.string.added_to_offline)
            )
        }
    }
}
