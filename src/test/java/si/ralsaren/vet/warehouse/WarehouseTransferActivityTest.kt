package si.ralsaren.vet.warehouse

import android.graphics.Rect
import android.os.Looper
import android.text.InputType
import android.text.Selection
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.stock.SerialWithStockWrapper
import si.ralsaren.vet.invoice.AutocompleteIdentAdapter
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet
import java.math.BigDecimal
import java.time.Duration

/**
 * Warehouse transfer: the screen downloads the transfer warehouse's idents; an item picked, its serials wanted
 * typed in its dialog and a serial number ticked, and a plain item with the quantity typed in its dialog, are sent to the
 * backend as one transfer from the vet's transfer warehouse into the vet's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // The user taps the ident's row in the search field's list (Robolectric runs the field's filter on the main
        // thread, where Room refuses, so the list is filled and shown here as the filter does).
        val found = SignedInVet.io { TempDatabase.getDatabase(screen).stockSerialDao().getSerialsBySelected("VAC") }
        val search = screen.findViewById<AutoCompleteTextView>(R.id.autoCompleteIdentsWarehouseTransfer)
        (search.adapter as AutocompleteIdentAdapter).addAll(found.map { it as IdentWithStockWrapper })
        search.showDropDown()
        AppStart.idle()
        val rows = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(search) as ListPopupWindow).listView!!
        tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { "Rabies vaccine" in AppStart.texts(it) }, "Rabies vaccine")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the list's click follows its pressed state
        AppStart.idle()
        // Its row's dialog: a serial-numbered item has no quantity field, the user types the serials wanted (two).
        val list = screen.findViewById<RecyclerView>(R.id.rv_transfer_items)
        // Tasks run one at a time, a bounded number: a dialog that lays itself out without end fails the checks below instead of hanging idle().
        val looper = shadowOf(Looper.getMainLooper())
        fun dialogOf(row: View): android.app.Dialog {
            row.performClick()
            screen.supportFragmentManager.executePendingTransactions()
            val dialog = (screen.supportFragmentManager.findFragmentByTag("dialogIdentsEdit") as DialogFragment).dialog!!
            for (i in 0 until 500) {
                if (dialog.findViewById<EditText>(R.id.et_ident_stock).text.isNotEmpty() && dialog.findViewById<View>(R.id.tv_save).height > 0) break // its ident's stock read, laid out
                if (!looper.isIdle) looper.runOneTask()
                Thread.sleep(5)
            }
            return dialog
        }
        // The row shows whole, its total and delete without scrolling.
        for (id in listOf(R.id.tv_row_total_value, R.id.iv_delete_ident)) {
            val view = list.getChildAt(0).findViewById<View>(id)
            val seen = Rect()
            assertTrue("${view.height}px, seen $seen", view.isShown && view.height > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.height)
        }
        // Its delete and serials controls each show their word, apart.
        val row = list.getChildAt(0)
        assertTappable(row.findViewById(R.id.iv_delete_ident), row.findViewById(R.id.iv_delete_ident_label), screen.getString(R.string.control_delete), row.findViewById(R.id.iv_serials_assign))
        val dialog = dialogOf(list.getChildAt(0))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ti_indent_quantity).visibility) // the field's box with it
        dialog.findViewById<EditText>(R.id.et_ident_serial_required).setText("2")
        val save = dialog.findViewById<TextView>(R.id.tv_save)
        // Save is a line of words the user can see and tap.
        assertTrue("Save is laid out: ${save.height}px", save.isShown && save.height > 0)
        assertEquals(screen.getString(R.string.save), save.text.toString())
        save.performClick()
        val transfers = TempWarehouseTransferDatabase.getDefaultDatabase().transferItemDao()
        for (i in 0 until 50) if (SignedInVet.io { transfers.getAll().single().transferItem!!.qtyRequired }.signum() == 0) Thread.sleep(100)
        AppStart.idle()
        assertTrue("the save closes its dialog", !dialog.isShowing)
        val serial = SerialNoRoom().apply {
            acIdent = "VAC-RAB"; acWarehouse = "MP-CENTRAL"; acSerialNo = "RB-2611"; anStock = BigDecimal("40"); selected = "T"
        }
        SignedInVet.io {
            val item = transfers.getAll().single().transferItem!!
            StockUtil.assignTransferSerial(SerialWithStockWrapper(serial, null), item, setItem!!, screen)
        }
        AppStart.idle()
        assertTrue(AppStart.texts(list).toString(), AppStart.texts(list).contains("2"))
        // Opened again, its dialog still holds the 2 serials wanted; with a new price saved, its serials dialog reads
        // 2 wanted, 2 picked, none missing; a keyboard's letters don't reach the quantity wanted (one ended the app).
        val again = dialogOf(list.getChildAt(0))
        assertEquals("2", again.findViewById<EditText>(R.id.et_ident_serial_required).text.toString())
        again.findViewById<EditText>(R.id.et_ident_price).setText("3.50")
        tap(again.findViewById(R.id.tv_save), screen.getString(R.string.save))
        for (i in 0 until 50) if (SignedInVet.io { transfers.getAll().single().transferItem!!.anValue }?.compareTo(BigDecimal("3.50")) != 0) Thread.sleep(100)
        AppStart.idle()
        tap(list.getChildAt(0).findViewById(R.id.iv_serials_assign), null)
        val serials = (screen.supportFragmentManager.findFragmentByTag("dialogSelectSerials") as DialogFragment).dialog as android.app.AlertDialog
        assertEquals(listOf("2,000000", "2,000", "0,000"), listOf(R.id.et_qty_req, R.id.et_qty_selected, R.id.et_qty_difference).map { serials.findViewById<EditText>(it).text.toString() })
        val required = serials.findViewById<EditText>(R.id.et_qty_req)
        // A dot typed after the shown "2,000000" leaves the dialog up (reading it ended the app).
        Selection.setSelection(required.text, required.length())
        required.onCreateInputConnection(EditorInfo())!!.commitText(".", 1)
        assertEquals("2,000000.", required.text.toString())
        Selection.selectAll(required.text)
        required.onCreateInputConnection(EditorInfo())!!.commitText("2 kos", 1)
        assertEquals("2", required.text.toString())
        tap(serials.getButton(android.content.DialogInterface.BUTTON_POSITIVE), screen.getString(R.string.close))
        assertTrue(!serials.isShowing)
        // An item without serials (AMOX10): its dialog has the quantity field, the user types seven.
        val amox = SignedInVet.io { TempDatabase.getDatabase(screen).stockSerialDao().getSerialsBySelected("AMOX") }
        search.onItemClickListener.onItemClick(ListView(screen).apply { adapter = ArrayAdapter(screen, android.R.layout.simple_list_item_1, amox) }, null, 0, 0)
        for (i in 0 until 20) if ("AMOX10" !in AppStart.texts(list)) { list.scrollToPosition(list.adapter!!.itemCount - 1); AppStart.idle() }
        val plain = dialogOf((0 until list.childCount).map { list.getChildAt(it) }.first { "AMOX10" in AppStart.texts(it) })
        assertEquals(View.VISIBLE, plain.findViewById<View>(R.id.et_ident_quantity).visibility)
        assertTrue(!plain.findViewById<View>(R.id.et_ident_serial_required).isShown)
        // The transfer warehouse's stock, with its word above it, read only.
        val stock = plain.findViewById<EditText>(R.id.et_ident_stock)
        assertEquals("Stock 2000.00", "${(stock.parent.parent as? com.google.android.material.textfield.TextInputLayout)?.hint} ${stock.text}")
        assertTrue(stock.isShown && !stock.isFocusable)
        // Its boxes take numbers only: price and quantity with decimals, the serials wanted whole; "7 kos" typed stays 7 (a letter ended the app).
        assertEquals(listOf(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, InputType.TYPE_CLASS_NUMBER), listOf(R.id.et_ident_price, R.id.et_ident_quantity, R.id.et_ident_serial_required).map { plain.findViewById<EditText>(it).inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_NUMBER_FLAG_DECIMAL) })
        plain.findViewById<EditText>(R.id.et_ident_quantity).apply { Selection.selectAll(text); onCreateInputConnection(EditorInfo())!!.commitText("7 kos", 1); assertEquals("7", text.toString()) }
        plain.findViewById<View>(R.id.tv_save).performClick()
        for (i in 0 until 50) if (SignedInVet.io { transfers.getAll() }.none { it.transferItem!!.anQty?.compareTo(BigDecimal("7")) == 0 }) Thread.sleep(100)
        AppStart.idle()
        assertTrue(!plain.isShowing)
        // Its row, scrolled to, is valued as the backend values the transfer: 7 x 1,20 = 8,40.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppStart.idle()
        val total = (0 until list.childCount).map { list.getChildAt(it) }.first { "AMOX10" in AppStart.texts(it) }.findViewById<TextView>(R.id.tv_row_total_value)
        val seen = Rect()
        assertEquals("8,40", total.text.toString())
        assertTrue(total.isShown && total.getGlobalVisibleRect(seen) && seen.height() == total.height)

        screen.findViewById<android.view.View>(R.id.send_transfer_request).performClick()
        AppStart.idle()
        AppStart.idle()
        val moves = SignedInVet.post(backend, "api/invoice/5000", null)
        assertTrue(moves, moves.contains("\"acIssuer\":\"MP-CENTRAL\"") && moves.contains("\"acReceiver\":\"MP-VET1\""))
        assertTrue(moves, moves.contains("VAC-RAB") && moves.contains("RB-2611"))
        assertTrue(moves, moves.contains("\"acIdent\":\"AMOX10\",\"acName\":\"Amoxicillin 10 ml\",\"anQty\":7") && moves.contains("\"anValue\":8.40"))
        assertTrue(AppStart.texts(screen.window.decorView).toString(),
            AppStart.texts(screen.window.decorView).contains(screen.getString(R.string.transfer_success)))
        assertEquals(0, SignedInVet.io { TempWarehouseTransferDatabase.getDefaultDatabase().transferItemDao().getAll().size })
        // The sent lines leave the page.
        for (i in 0 until 20) if (list.childCount > 0) AppStart.idle()
        assertEquals(listOf<String>(), AppStart.texts(list))
    }
}
