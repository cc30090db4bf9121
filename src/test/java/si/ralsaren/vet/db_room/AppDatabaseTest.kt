/*
 * Tests the app's Room database through AppDatabase.getDatabase under Robolectric, writing rows
 * through each DAO and reading them back through that DAO's finders. open and close clear the
 * cached instance on both sides of every test, so each test works on the instance it obtained
 * itself. Every test body runs inside offMainThread on a worker thread. The purge tests reach the
 * tables with raw SQL through insertIds and ids, and they call the generated *_Impl DAOs, which
 * they build directly on db. One test checks VetDetailsResolver's treatment key against the stored
 * counter.
 */
package si.ralsaren.vet.db_room

import app.vet.ui.StatusMessage
import app.vet.ui.VetDetailsResolver
import arrow.core.Either
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.db_room.dao.AnamnesisDao_Impl
import si.ralsaren.vet.db_room.dao.AnimalBreedDao_Impl
import si.ralsaren.vet.db_room.dao.AnimalCategoryDao_Impl
import si.ralsaren.vet.db_room.dao.AnimalTypeDao_Impl
import si.ralsaren.vet.db_room.dao.CounterDao_Impl
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.OfflineIdentStock
import si.ralsaren.vet.db_room.model.treatment.ParasitologicalExaminationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import java.math.BigDecimal
import java.time.LocalDate
import java.util.concurrent.Executors

/**
 * AppDatabase opened through its own accessor (AppDatabase.getDatabase), with a write and a read
 * through the DAOs the jobs use, and the treatment key rule of VetDetailsResolver.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Assigned in open before each test and closed in close after it.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Clearing first means the instance comes from this getDatabase call and not from one that
        // another test already closed.
        AppDatabase.clearInstance()
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        // The order is close, then clear, so the next open cannot pick up a closed instance.
        db.close()
        AppDatabase.clearInstance()
    }

    @Test
    fun ownerAndAnimalsAreStoredAndFoundBySubject() = offMainThread {
        // The subject has anQId 7 and code G-7. The next two lines find it by an upper-cased name
        // and by that code.
        db.setSubjectDao().insert(mutableListOf(SetSubjRoom("Kmetija Novak").apply { anQId = 7; acGMID = "G-7" }))
        assertEquals(7, db.setSubjectDao().findByAcSubjectIgnoreCase("KMETIJA NOVAK")?.anQId)
        assertEquals("Kmetija Novak", db.setSubjectDao().findByCode("G-7")?.acSubject)

        db.animalDao().insert(listOf(
            AnimalRoom(anQId = 1, acId = "SI 0000 1234", acName = "Liska", acSubject = "Kmetija Novak"),
            AnimalRoom(anQId = 2, acId = "SI 0000 0042", acName = "Pika", acSubject = "Kmetija Novak"),
            AnimalRoom(anQId = 3, acId = "SI 0000 0001", acName = "Other", acSubject = "Drugi")))
        // The three animals share no anQId, and the third belongs to another subject, so the herd
        // query returns two.
        assertEquals("Liska", db.animalDao().findByAnQId(1)?.acName)
        // The owner's herd, any case, sorted by the ear tag's last four digits: 0042 before 1234.
        assertEquals(listOf("Pika", "Liska"), db.animalDao().findAllByAcSubject("kmetija novak")?.map { it?.acName })
        // The registry import's look-up by ear tag, spaces and case ignored.
        assertEquals(listOf("Liska"), db.animalDao().findByZalrerixId("00001234")?.map { it?.acName })
    }

    @Test
    fun treatmentHeadIsStoredAndMarkedSent() = offMainThread {
        db.treatmentDao().insert(TreatmentHeadRoom(acKey = "25T0000042", acSubject = "Kmetija Novak", anValue = BigDecimal("12.50")))
        val stored = db.treatmentDao().getByKey("25T0000042").treatmentHeadRoom!!
        assertEquals("Kmetija Novak", stored.acSubject)
        // compareTo ignores scale, unlike BigDecimal.equals, so the value passes even if it is
        // read back as 12.5.
        assertEquals(0, BigDecimal("12.50").compareTo(stored.anValue))

        db.treatmentDao().setFinished("25T0000042", true)
        assertTrue(db.treatmentDao().getByKey("25T0000042").treatmentHeadRoom!!.sentToPantheon)
        // The only stored head is now marked sent, so the expected null means getFirst passes over
        // heads that were already sent.
        assertNull(db.treatmentDao().getFirst())
    }

    @Test
    fun lastTreatmentIsTheOneStoredLast() = offMainThread {
        db.treatmentDao().insert(TreatmentHeadRoom(acKey = "25T0000041"))
        db.treatmentDao().insert(TreatmentHeadRoom(acKey = "25T0000042"))
        // The two keys differ only in their last digit. The later insert, 42, is the one expected.
        assertEquals("25T0000042", db.treatmentDao().getLast().treatmentHeadRoom!!.acKey)
    }

    @Test
    fun invoiceIsStoredAndItsHighestNumberFound() = offMainThread {
        db.moveDao().insertMove(MoveRoom(acKey = "25MI0000007", acDocType = "MI", acReceiver = "Kmetija Novak", anForPay = BigDecimal("30.00")))
        db.moveDao().insertMove(MoveRoom(acKey = "25MI0000012", acDocType = "MI"))
        db.moveDao().insertMove(MoveRoom(acKey = "25DN0000099", acDocType = "DN"))

        val move = db.moveDao().findByKey("25MI0000007").move!!
        assertEquals("Kmetija Novak", move.acReceiver)
        assertEquals(0, BigDecimal("30.00").compareTo(move.anForPay))
        // InvoiceAcKeySafetyUtil's query: the numeric tail after "25MI" among MI keys only.
        assertEquals(12, db.moveDao().getMaxNumber("25MI", 5, "MI"))
        // No row has type XX, so the result is null rather than zero.
        assertNull(db.moveDao().getMaxNumber("25MI", 5, "XX"))
    }

    @Test
    fun vetDetailsAreStoredAndTheirYearRead() = offMainThread {
        db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anCurrentYear = 25, acDocTypeTreatment = "T", anLastTreatNo = 4))
        // The year comes back as stored, 25, with no century added.
        assertEquals(25, db.vetDetailsDao().getCurrentYear())
        assertEquals("T", db.vetDetailsDao().getData().acDocTypeTreatment)
        assertEquals(1, db.vetDetailsDao().count())
    }

    @Test
    fun offlineStockIsJoinedToItsItem() = offMainThread {
        db.setItemDao().insertAll(listOf(SetItem("VAC-1").apply { acName = "Vakcina"; anStock = BigDecimal("10") }))
        db.stockSerialDao().insertAll(listOf(OfflineIdentStock("VAC-1", BigDecimal("3"))))

        // single() fails the test unless exactly one row joins to VAC-1.
        val row = db.stockSerialDao().getSerialsByIdent("VAC-1").single() as IdentWithStockWrapper
        assertEquals("Vakcina", row.setItem.acName)
        assertEquals(0, BigDecimal("3").compareTo(row.offlineIdentStock!!.anQty))

        db.stockSerialDao().deleteAll()
        // After deleteAll the item still comes back with a null stock side, so the join keeps
        // items that have no stock row.
        assertNull((db.stockSerialDao().getSerialsByIdent("VAC-1").single() as IdentWithStockWrapper).offlineIdentStock)
    }

    @Test
    fun treatmentKeyFollowsTheCounterZeroPaddedAndFailsWithoutLastNumber() = offMainThread {
        // This is the two-digit year that opens the key, for example 26 in 2026.
        val year = LocalDate.now().year - 2000
        val vet = VetDetailsRoom(anVetID = 1, anCurrentYear = year, acDocTypeTreatment = "T", anLastTreatNo = 4)
        db.vetDetailsDao().insert(vet)
        val resolver = VetDetailsResolver()

        // No counter yet: the vet's last number plus one.
        assertEquals(Either.Right("${year}T0000005"), resolver.generateTreatmentAckNumber(vet))

        // A counter ahead of the vet's last number wins.
        db.counterDao().insertAll(listOf(Counter(CounterType.TREATEMENT_ACKEY, 41, "$year", "", null)))
        // The counter's 41 is ahead of the vet's 4, so the next number is 42, padded to seven
        // digits.
        assertEquals(Either.Right("${year}T0000042"), resolver.generateTreatmentAckNumber(vet))

        val failed = resolver.generateTreatmentAckNumber(vet.copy(anLastTreatNo = null)) as Either.Left
        assertTrue(failed.a is StatusMessage.ErrorMessage)
        // A null anLastTreatNo gives Left with this message instead of a key.
        assertEquals("Last no in vet zero or null", failed.a.message)
    }

    @Test
    fun aNewCounterIsStoredByInsert() = offMainThread {
        // year % 100 matches the year - 2000 above for any year from 2000 to 2099.
        val year = LocalDate.now().year % 100
        db.counterDao().insert(Counter(CounterType.FISCAL_INVOICE_NUMBER, 7, "$year", "", null))
        // The counter is stored with the year as the string "$year" but found by the Int year.
        assertEquals(7L, db.counterDao().findCounter(CounterType.FISCAL_INVOICE_NUMBER, year)?.counterValue)
    }

    @Test
    fun downloadedParasitologicalExaminationsAreStored() = offMainThread {
        db.parasitologicalExaminationDao().insertAll(arrayListOf(ParasitologicalExaminationRoom(acKey = "25T0000042", anNo = 1, anNoOfBulls = 2)))
        assertEquals(listOf(2L), db.parasitologicalExaminationDao().getAll().map { it.anNoOfBulls })
    }

    /** Each sync purge keeps the ids it is given and deletes the rest of its table. */
    @Test
    fun syncPurgesKeepOnlyTheListedIds() = offMainThread {
        // Each table name maps to its DAO's deleteDeleted, so one loop runs the same check on all
        // four tables.
        mapOf<String, (List<Int>) -> Unit>(
            "tVT_Anamnesis" to AnamnesisDao_Impl(db)::deleteDeleted,
            "tVT_AnimalType" to AnimalTypeDao_Impl(db)::deleteDeleted,
            "tVT_AnimalBreed" to AnimalBreedDao_Impl(db)::deleteDeleted,
            "tVT_AnimalCategory" to AnimalCategoryDao_Impl(db)::deleteDeleted,
        ).forEach { (table, deleteDeleted) ->
            insertIds(table, 1, 2, 3)
            deleteDeleted(listOf(1, 3))
            // The table name is the assertion's message, so a failure names the table that kept
            // the wrong ids.
            assertEquals(table, listOf(1, 3), ids(table))
        }
    }

    @Test
    fun counterPurgeDropsAnOtherYearsCounterAndKeepsTheCurrentOne() = offMainThread {
        val dao = CounterDao_Impl(db)
        dao.insertAll(listOf(Counter(CounterType.TREATEMENT_ACKEY, 5, "24", "", null),
            Counter(CounterType.FISCAL_INVOICE_NUMBER, 9, "25", "", null)))
        // Each call passes the current year 25 and a counter type's ordinal as a string. The
        // year-24 treatment counter goes and the year-25 fiscal counter stays.
        dao.deleteDeleted(25, CounterType.TREATEMENT_ACKEY.ordinal.toString())
        dao.deleteDeleted(25, CounterType.FISCAL_INVOICE_NUMBER.ordinal.toString())
        assertEquals(listOf(CounterType.FISCAL_INVOICE_NUMBER), dao.getAll().map { it.counterName })
    }

    private fun insertIds(table: String, vararg anQIds: Int) =
        anQIds.forEach { db.openHelper.writableDatabase.execSQL("INSERT INTO $table (anQId) VALUES (?)", arrayOf<Any>(it)) }

    /**
     * Rows are read until moveToNext returns false, and use closes the cursor even if reading
     * throws.
     */
    private fun ids(table: String): List<Int> = db.query("SELECT anQId FROM $table ORDER BY anQId", null).use { c ->
        generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
    }

    // Room refuses queries on the main thread, as in the app; the DAO calls run on a worker.
    private fun offMainThread(block: () -> Unit) {
        val executor = Executors.newSingleThreadExecutor()
        try {
            // get blocks until the block finishes and rethrows its failure wrapped in an
            // ExecutionException, so a failed assertion on the worker still fails the test.
            executor.submit(block).get()
        } finally {
            // shutdown is in finally so the worker thread ends even when the block fails.
            executor.shutdown()
        }
    }
}
