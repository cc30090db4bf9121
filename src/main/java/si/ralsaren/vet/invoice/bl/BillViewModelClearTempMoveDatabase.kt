/*
 * Empties every temp move table, then syncs stock through a StockHandler created with true.
 */
package si.ralsaren.vet.invoice.bl

import si.ralsaren.vet.db_room.TempMoveDatabase
import app.serials.StockHandler

internal suspend fun clearTempMoveDatabase() {
    TempMoveDatabase.getDefaultDatabase().clearAllTables()
    StockHandler(true).sync()
}
