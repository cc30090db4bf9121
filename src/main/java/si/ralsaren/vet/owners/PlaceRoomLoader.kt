/*
 * Fills the owner form's place field from a Room place that matches both the place code and the
 * postal number. A match is stored in place, and its trimmed name is then shown in a disabled
 * field. No match clears the field and enables it.
 */
package si.ralsaren.vet.owners

import android.os.Handler
import android.os.Looper
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetPlaceRoom

private fun AddOwnerActivity.loadPlaceRoom(acPlace: String, acPostNumber: String) {
    val placeDao = AppDatabase.getDefaultDatabase().setPlaceDao()
    val setPlaceRoom = placeDao.findByCodes(acPlace, acPostNumber)
    when (setPlaceRoom) {
        null -> binding.ownerPlaceId.run {
            setText("")
            isEnabled = true
        }
        else -> {
            place = setPlaceRoom
            // The text update is posted to the main looper. The no-match branch, by contrast,
            // updates the view on whichever thread called this.
            Handler(Looper.getMainLooper()).post { setTrimmedPlaceName(setPlaceRoom) }
        }
    }
}

private fun AddOwnerActivity.setTrimmedPlaceName(setPlaceRoom: SetPlaceRoom) {
    binding.ownerPlaceId.setText(setPlaceRoom.acName.trim())
    binding.ownerPlaceId.isEnabled = false
}
