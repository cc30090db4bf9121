/*
 * Wraps the new state as the only entry of a fresh LiveData list, hands that list to the treatment
 * view model, and logs the state at debug level.
 */
package si.ralsaren.vet.invoice

import android.util.Log
import androidx.lifecycle.MutableLiveData
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom

fun identsOnItemSelectedStateList(fragment: IdentsFragment, newAnimalState: TreatmentAnimalStateRoom) {
    val newStateList = MutableLiveData<List<TreatmentAnimalStateRoom>>()
    newStateList.value = listOf(newAnimalState)
    fragment.treatmentViewModel.setStateList(newStateList)
    Log.d("Debug", "Dodano novo stanje za acKey: $newAnimalState")
}
