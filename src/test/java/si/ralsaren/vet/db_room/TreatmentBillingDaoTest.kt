package si.ralsaren.vet.db_room

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import java.math.BigDecimal
import java.util.concurrent.Executors

/**
 * The treatment's billing lines in TempDatabase, through its own TempDatabase_Impl and BillingDao
 * (TreatmentBillingDaoImpl).
 */
@RunWith(RobolectricTestRunner::class)
class TreatmentBillingDaoTest {

    @Test
    fun billingLineRoundTripsAndDeptIsFilledOnlyWhenEmpty() = offMainThread {
        val dao = TempDatabase.getDatabase(RuntimeEnvironment.getApplication()).billingDao()
        dao.insertOne(TreatmentWelneTroRoom(acKey = "T-1", anNo = 3, anSubNo = 1, acIdent = "VAC-1", anQty = BigDecimal("2.5"), acDept = ""))

        val line = dao.findOneByQIdNo(3, 1)
        assertEquals("VAC-1", line.acIdent)
        assertEquals(0, BigDecimal("2.5").compareTo(line.anQty))
        assertEquals(1, dao.countByKey("T-1"))

        assertEquals(1, dao.updateDept("D1", 3, 1, "T-1", "VAC-1"))
        assertEquals(0, dao.updateDept("D2", 3, 1, "T-1", "VAC-1"))
        assertEquals("D1", dao.findOneByQIdNo(3, 1).acDept)

        dao.deleteOne(line)
        assertNull(dao.findOneByQIdNo(3, 1))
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
