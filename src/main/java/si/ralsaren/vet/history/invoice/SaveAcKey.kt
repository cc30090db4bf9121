/*
 * Passes the given key and the loaded move's acKey, which may be null, to the DAO's
 * updateReceiver.
 */
package si.ralsaren.vet.history.invoice

import si.ralsaren.vet.db_room.AppDatabase

fun saveAcKey(key: String, activity: BillHistoryDetailsActivity) = AppDatabase.getDefaultDatabase()
    .moveDao()
    .updateReceiver(key, activity.moveWrapper?.move?.acKey)
