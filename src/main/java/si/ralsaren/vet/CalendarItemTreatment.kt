/*
 * Callbacks a calendar item uses to open a dialog or animal list, and to find animals.
 */
package si.ralsaren.vet

import java.util.ArrayList

import si.ralsaren.vet.db_room.model.AnimalRoom

interface CalendarItemTreatment {
    fun openDialog(animalList: ArrayList<AnimalRoom>, isAddFromIdents: Boolean)
    fun openAnimalListActivity(animalList: ArrayList<AnimalRoom>, isAddFromIdents: Boolean)
    fun getAnimalByAnQId(anQId: Long?): AnimalRoom?
}
