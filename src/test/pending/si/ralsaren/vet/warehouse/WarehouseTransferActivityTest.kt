package si.ralsaren.vet.warehouse

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.vet.SignedInVet
import java.math.BigDecimal

/** Warehouse transfer: the items on the transfer list are sent to the backend as one transfer to the vet's transfer warehouse. */
@RunWith(RobolectricTestRunner::class)
class WarehouseTransferActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
    }

    @After
    fun stop() {
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun sendsTheListedItemsAsATransfer() {
        val screen = Robolectric.buildActivity(WarehouseTransferActivity::class.java).setup().get()
        AppStart.idle()
        // The item as the list holds it once picked and given a quantity in the edit dialog.
        val item = TransferItemRoom(acIdent = "AMOX10", acName = "Amoxicillin 10 ml", anQty = BigDecimal("5"),
            anValue = BigDecimal("6"), acUM = "ml")
        SignedInVet.io { TempWarehouseTransferDatabase.getDefaultDatabase().transferItemDao().insert(item) }
        AppStart.idle()

        screen.findViewById<android.view.View>(R.id.send_transfer_request).performClick()
        AppStart.idle()
        AppStart.idle()
        val moves = SignedInVet.post(backend, "api/invoice/5000", null)
        assertTrue(moves, moves.contains("AMOX10") && moves.contains("MP-CENTRAL"))
        assertTrue(AppStart.texts(screen.window.decorView).toString(),
            AppStart.texts(screen.window.decorView).contains(screen.getString(R.string.transfer_success)))
    }
}
