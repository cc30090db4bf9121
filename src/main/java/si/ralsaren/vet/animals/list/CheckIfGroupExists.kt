package si.ralsaren.vet.animals.list

import si.ralsaren.vet.db_room.TempDatabase
import kotlin.jvm.internal.Ref

/**
 * Sprejme Boolean referenco in preveri, če obstajajo shranjene skupine.
 * Če obstajajo, referenco nastavi na true.
 */
internal suspend fun AnimalsListFragment.checkIfGroupExists(isGroupSelected: Ref.BooleanRef) {
    val selectedAnimals = TempDatabase.getDefaultDatabase().treatmentAnimalDao().getAll()
    if (!selectedAnimals.isNullOrEmpty()) {
        // Only ever sets true; a null or empty table leaves the caller's value unchanged.
        isGroupSelected.element = true
    }
}
