/*
 * Clears all tables of the default temporary database through clearAllTables.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.TempDatabase

internal fun TreatmentSwipeActivity.clearTempCache() = TempDatabase.getDefaultDatabase().clearAllTables()
