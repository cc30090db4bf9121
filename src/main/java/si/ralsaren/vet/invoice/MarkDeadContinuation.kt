/*
 * Marks the treated animal dead in the local animal table and on the loaded entity, then sends the
 * update online or queues it offline with a snackbar.
 */
package si.ralsaren.vet.invoice

import app.pdf.layout.ConnectivityHelper

import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.misc.utils.SnackBarUtil

internal fun markDeadContinuation(room: TreatmentAnimalRoom, fragment: IdentsFragment) {
    // Throws if the treatment row has no animal id; an id with no stored animal makes the whole
    // call a no-op.
    val animal = AppDatabase.getDefaultDatabase().animalDao().findByAcId(room.acAnimalID!!)
    if (animal != null) {
        animal.setStatusDead()
        val acAnimalID = room.acAnimalID
        AppDatabase.getDefaultDatabase().animalDao().setStatusDeadByAcId(acAnimalID!!)
        val isOnline = ConnectivityHelper.isConnectionGood(fragment.requireContext())
        if (isOnline) {
            val v = fragment.binding.ivSearchIdent
            animal.updateAnimal(v)
        } else {
            // The queued entity already has setStatusDead applied above.
            OfflineQueue.enqueue(animal, true)
            val v = fragment.binding.ivSearchIdent
            val message = fragment.getString(R.string.added_to_offline)
            SnackBarUtil.showSnackBar(v, message)
        }
    }
}
