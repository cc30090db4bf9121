/*
 * Clears the temporary data held by TempDatabase through its static helper.
 */
package si.ralsaren.vet.animals.details

import si.ralsaren.vet.db_room.TempDatabase

internal fun clearTempDatabase() {
    TempDatabase.clearTempData()
}
