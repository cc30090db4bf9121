/*
 * Robolectric tests of delivery notes made with the bill screen and the key factories, run against
 * an in-process BackendServer with a POS printer attached. One test sends a delivery note from the
 * temp bill database and checks that the backend holds it unfiscalized. Two tests check the
 * rounding and numbering that DocumentKeyFactory and MoveWrapperCreator give new delivery notes.
 * The last test checks that a bill with no customer or items is refused before anything is sent.
 */
package si.ralsaren.vet.invoice

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.invoicekey.DocumentKeyFactory
import backend.BackendServer
import org.junit.After
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.helper.MoveWrapperCreator
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.vet.SignedInVet
import standin.printer.NetworkPrinterStandIn
import java.io.Serializable

/** A delivery note made on the bill screen (BillAction DELIVERY) reaches the backend unfiscalized. */
@RunWith(RobolectricTestRunner::class)
class BillSwipeDeliveryTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<BillSwipeActivity>? = null
    private val printer = NetworkPrinterStandIn()

    @Before
    fun start() {
        // A fresh process starts with an empty in-memory bill database; an earlier test's screens
        // (e.g. the unfiscalized-invoice retry, which stores its move there) leave theirs behind.
        TempMoveDatabase.clearInstance()
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        // POS printing goes to the printer above, which InvoiceDocuments.choose(1) picks in the
        // tests.
        InvoiceDocuments.posPrinter(printer)
    }

    @After
    fun stop() {
        // Null when a test built no bill screen.
        screen?.pause()?.stop()?.destroy()
        AppStart.idle()
        printer.close()
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun deliveryNoteIsSentWithoutFiscalization() {
        // The bill the drawer's "delivery note" leaves in the temporary database (MainActivity.startBill).
        val delivery = InvoiceDocuments.document("2620000001", "2000")
        val temp = TempMoveDatabase.getDefaultDatabase()
        val stored = SignedInVet.io {
            // The move and its first item are written as the drawer would leave them. getLast()
            // then reads back the stored wrapper that the screen receives.
            temp.moveDao().insertMove(delivery.move!!)
            temp.moveItemDao2().insert(delivery.moveItems[0].moveItem!!)
            temp.moveDao().getLast()
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), BillSwipeActivity::class.java)
            .putExtra("ViewPageFragmentNumber", 0).putExtra("BillFromMain", true)
            .putExtra("moveWrapperFromMain", stored as Serializable?).putExtra("BillAction", DocumentType.DELIVERY)
        screen = Robolectric.buildActivity(BillSwipeActivity::class.java, intent).setup()
        val bill = screen!!.get()
        AppStart.idle()
        shadowOf(bill).clickMenuItem(R.id.option_send_invoice)
        InvoiceDocuments.choose(1) // POS printer
        // Polls the backend until it holds the note, since sending runs in the background.
        InvoiceDocuments.waitFor { SignedInVet.io { RestClient.getApiService().getMoveDetail("2620000001").execute().isSuccessful } }

        val sent = SignedInVet.io { RestClient.getApiService().getMoveDetail("2620000001").execute().body()!!.move!! }
        assertEquals("2000", sent.acDocType)
        // A fiscal status of "0" means the note was posted without fiscalization.
        assertEquals("0", sent.acFiscStatus)
    }

    /** A delivery note the drawer starts (MainActivity.startBill) takes the vet's rounding for delivery notes. */
    @Test
    fun newDeliveryNoteIsRoundedAsADeliveryNote() {
        val vets = AppDatabase.getDefaultDatabase().vetDetailsDao()
        // Invoice roundings are 2 and 2, delivery-note roundings are 4 and 3, so the result shows
        // which pair was used.
        SignedInVet.io { vets.insert(vets.getData()!!.copy(anLastDeliveryNo = 0, roundDecInvoice = 2, roundValueOCDecInvoice = 2, roundDecIusse = 4, roundValueOCDecIusse = 3)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A plain FragmentActivity gives the factory a fragment manager and context without a bill
        // screen.
        val move = SignedInVet.io { DocumentKeyFactory(activity.supportFragmentManager, activity).createMoveWrapper(DocumentType.DELIVERY).move!! }
        // Head rounding 3 comes from roundValueOCDecIusse, and item rounding 4 from roundDecIusse.
        assertEquals(listOf(3, 4), listOf(move.anRoundHead, move.anRoundItem))
    }

    /** Delivery notes numbered one after another by MoveWrapperCreator take consecutive numbers and leave the invoice counter alone. */
    @Test
    fun deliveryNotesInARowTakeTheirOwnNumbers() {
        val vets = AppDatabase.getDefaultDatabase().vetDetailsDao()
        // Delivery numbering starts from 0 for this test.
        SignedInVet.io { vets.insert(vets.getData()!!.copy(anLastDeliveryNo = 0)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val creator = MoveWrapperCreator(activity.supportFragmentManager, activity)
        val year = java.time.LocalDate.now().year % 100
        // Reads the invoice key counter for this year, or null if it has no row. Null before and
        // after also counts as unchanged.
        val invoiceCounter = { SignedInVet.io { AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.MOVE_ACKEY, year)?.counterValue } }
        val invoiceCounterBefore = invoiceCounter()
        val keys = SignedInVet.io { List(2) { creator.createMoveWrapper(DocumentType.DELIVERY).move!!.acKey!!.toLong() } }
        // The second key is the first key plus 1.
        assertEquals(keys[0] + 1, keys[1])
        assertEquals(invoiceCounterBefore, invoiceCounter())
    }

    @Test
    fun billWithoutCustomerOrItemsIsRefused() {
        // The history's "change payer" opens the bill screen on a move without a receiver and with no items.
        val bare = MoveWrapper(move = MoveRoom(acKey = "2620000002", acDocType = "2000", adDate = org.joda.time.LocalDateTime.now()))
        val intent = Intent(RuntimeEnvironment.getApplication(), BillSwipeActivity::class.java)
            .putExtra("MoveWrapperForEdit", bare as Serializable).putExtra("BillAction", DocumentType.DELIVERY)
            .putExtra("BillFromMain", true).putExtra("ViewPageFragmentNumber", 0)
            .putExtra("SubjectChangeOnly", true).putExtra("acSubject", null as String?)
        screen = Robolectric.buildActivity(BillSwipeActivity::class.java, intent).setup()
        val bill = screen!!.get()
        AppStart.idle()
        shadowOf(bill).clickMenuItem(R.id.option_send_invoice)
        AppStart.idle()

        // The refusal appears as a snackbar asking for the invoice recipient.
        assertEquals(bill.getString(R.string.select_invoice_recipient),
            bill.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        assertFalse(bill.isFinishing)
        // The backend has no move under the bare bill's key, so nothing was sent.
        assertFalse(SignedInVet.io { RestClient.getApiService().getMoveDetail("2620000002").execute().isSuccessful })
    }
}
