/*
 * Fetches vet details through the default database's DAO; may return null.
 */
package si.ralsaren.vet.vaccination

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom

fun loadVetDetails(): VetDetailsRoom?{
    return AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
}
