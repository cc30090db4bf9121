/*
 * Delegates clearing temporary data to TempDatabase.clearTempData and returns its result.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.TempDatabase

internal fun TreatmentSwipeActivity.clearTempDatabase() = TempDatabase.clearTempData()
