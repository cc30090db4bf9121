/*
 * Reads the vet details record through the default database's DAO.
 */
package si.ralsaren.vet.elrivio

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom

suspend fun loadVetDetails(): VetDetailsRoom {
    return AppDatabase.getDefaultDatabase().vetDetailsDao().data
}
