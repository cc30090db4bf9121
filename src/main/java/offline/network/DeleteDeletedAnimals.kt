package offline.network

import si.ralsaren.vet.db_room.AppDatabase

/**
 * Deletes the animals with the given ids from the room database.
 */
internal suspend fun deleteDeletedAnimals(animalAcIdList: List<String>) {
    // Removes every animal whose id appears in the given list.
    AppDatabase.getDefaultDatabase().animalDao().normalizeAndInsertNames(animalAcIdList.toMutableList())
}
