/*
 * Opens the edit-animal screen for the given animal, putting it and the stored selected-customer
 * preference into the caller's bundle, and awaits a result under the edit-animal request code.
 */
package si.ralsaren.vet.animals.details

import android.content.Intent
import android.os.Bundle
import si.ralsaren.vet.animals.register.AddEditAnimalActivity
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.misc.constants.Constants

internal fun AnimalDetailFragment.openEditAnimal(bundle: Bundle, animal: AnimalRoom) {
    bundle.putSerializable("editAnimal", animal)
    bundle.putString("ownerFragment", preferenceManager.getStringPrefs("selectedCustomer"))
    val intent = Intent(activity, AddEditAnimalActivity::class.java)
    intent.putExtras(bundle)
    startActivityForResult(intent, Constants.REQUEST_CODE_EDIT_ANIMAL)
}
