package si.ralsaren.vet.warehouse

import app.serials.StockUtil
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.vet.SignedInVet
import java.math.BigDecimal

/**
 * Warehouse transfer (job 50): the screen downloads the transfer warehouse's idents; an item picked with a
 * serial number is sent to the backend as one transfer from the vet's transfer warehouse into the vet's own.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseTransferActivityTest {
    private lateinit var backend: BackendServer
    private var controller: ActivityController<WarehouseTransferActivity>? = null

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        AppStart.idle()
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun sendsAnItemWithItsSerialAsATransfer() {
        controller = Robolectric.buildActivity(WarehouseTransferActivity::class.java).setup()
        val screen = controller!!.get()
        // The screen's four downloads run one after another; the first of a run's JVM can take a few seconds.
        var setItem: SetItem? = null
        for (i in 0 until 10) {
            AppStart.idle()
            setItem = SignedInVet.io { TempDatabase.getDatabase(screen).setItemDao().findByCode("VAC-RAB") }
            if (setItem != null) break
        }
        assertNotNull("the transfer warehouse's idents are downloaded: " + AppStart.texts(screen.window.decorView), setItem)

        // The item as the edit dialog hands it back (two wanted), then the serial ticked in the serial dialog.
        screen.editTransferItem(TransferItemRoom(acIdent = "VAC-RAB", acName = "Rabies vaccine", anQty = BigDecimal.ZERO,
            anValue = BigDecimal("8"), acUM = "kos", qtyRequired = BigDecimal("2")))
        AppStart.idle()
        val serial = SerialNoRoom().apply {
            acIdent = "VAC-RAB"; acWarehouse = "MP-CENTRAL"; acSerialNo = "RB-2611"; anStock = BigDecimal("40"); selected = "T"
        }
        SignedInVet.io {
            val item = TempWarehouseTransferDatabase.getDefaultDatabase().transferItemDao().getAll().single().transferItem!!
            StockUtil.assignTransferSerial(SerialWithStockWrapper(serial, null), item, setItem!!, screen)
        }
        AppStart.idle()

        screen.findViewById<android.view.View>(R.id.send_transfer_request).performClick()
        AppStart.idle()
        AppStart.idle()
        val moves = SignedInVet.post(backend, "api/invoice/5000", null)
        assertTrue(moves, moves.contains("\"acIssuer\":\"MP-CENTRAL\"") && moves.contains("\"acReceiver\":\"MP-VET1\""))
        assertTrue(moves, moves.contains("VAC-RAB") && moves.contains("RB-2611"))
        assertTrue(AppStart.texts(screen.window.decorView).toString(),
            AppStart.texts(screen.window.decorView).contains(screen.getString(R.string.transfer_success)))
        assertEquals(0, SignedInVet.io { TempWarehouseTransferDatabase.getDefaultDatabase().transferItemDao().getAll().size })
    }
}
