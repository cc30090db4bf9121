package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.TempDatabase

/**
 * Equalizes small price differences on the first treatment head of the temporary database.
 */
fun equalizeConsolidatedData() {
    val tempDB = TempDatabase.getDefaultDatabase()
    // first() throws NoSuchElementException if the temporary database holds no treatment head; any
    // heads after the first are not touched.
    tempDB.treatmentDao().getAll().first().equalizeSmallPriceDiferrence()
}
