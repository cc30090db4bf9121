/*
 * Clears the temporary data through TempDatabase each time run is called.
 */
package si.ralsaren.vet.history.treatment

import si.ralsaren.vet.db_room.TempDatabase

internal class ClearTempDatabase {

    fun run() {
        TempDatabase.clearTempData()
    }
}
