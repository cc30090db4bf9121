/*
 * Checks that the warehouse transfer database, opened through getDatabase, stores an item together
 * with its serial numbers. The test reads the item back with its serials, then clears all
 * transfers through the database's static clearWarehouseTransfers and finds no items left. Like
 * the other database tests, it runs its DAO calls on a worker thread.
 */
package si.ralsaren.vet.db_room

import org.robolectric.RuntimeEnvironment
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemSerialNoRoom
import java.math.BigDecimal
import java.util.concurrent.Executors

/**
 * The warehouse transfer's temporary database opens through its own TempWarehouseTransferDatabase_Impl
 * and keeps an item with its serial numbers.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseTransferDatabaseTest {

    @Test
    fun transferItemWithSerialsRoundTrips() = offMainThread {
        val db = TempWarehouseTransferDatabase.getDatabase(RuntimeEnvironment.getApplication())
        db.transferItemDao().insertAll(arrayListOf(TransferItemRoom("VAC-1", "Vaccine", BigDecimal("2"), BigDecimal("10.5"), "kos", BigDecimal("2"))))
        // Both serials carry the item's ident VAC-1, which is how they come back under that item.
        db.transferItemSerialNoDao().insert(TransferItemSerialNoRoom("VAC-1", BigDecimal.ONE, "S-1", LocalDateTime(2026, 5, 1, 0, 0)))
        db.transferItemSerialNoDao().insert(TransferItemSerialNoRoom("VAC-1", BigDecimal.ONE, "S-2", LocalDateTime(2026, 6, 1, 0, 0)))

        val items = db.transferItemDao().getAll()
        assertEquals(1, items.size)
        assertEquals("Vaccine", items[0].transferItem?.acName)
        // compareTo ignores scale, unlike equals.
        assertEquals(0, BigDecimal("10.5").compareTo(items[0].transferItem?.anValue))
        // The serials are sorted before comparing, so the test does not depend on the order they
        // are read in.
        assertEquals(listOf("S-1", "S-2"), items[0].transferItemSerialNo.map { it.acSerialNo }.sorted())

        // This is a static call, not a call on db. The next line checks its effect through the
        // same db instance.
        TempWarehouseTransferDatabase.clearWarehouseTransfers()
        assertTrue(db.transferItemDao().getAll().isEmpty())
    }

    // Room refuses queries on the main thread, as in the app; the DAO calls run on a worker.
    private fun offMainThread(block: () -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        try {
            executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }
}
