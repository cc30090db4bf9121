package si.ralsaren.vet.invoice

import android.content.Intent
import android.text.InputType
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import fiscalstub.SloveniaFiscalStandIn
import fiscalstub.StandInKeys
import fiscalstub.TunnelProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.tap
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.history.invoice.BillHistoryActivity
import offline.model.SyncModel
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.printer.PrinterContainerService
import si.ralsaren.vet.vet.SignedInVet
import standin.printer.NetworkPrinterStandIn
import java.io.File
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.sync.OfflineSyncManager
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.annotation.GraphicsMode
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.vet.ui.TreatmentAdapter
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.vaccination.ConsolidatedDataActivity
import java.io.Serializable
import java.math.BigDecimal
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/**
 * An invoice made on the bill screen in Slovenia, paid in cash, reaches the backend with its
 * protected id, and the tax authority's UniqueInvoiceID reaches the backend in its fiscal record.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class BillSwipeInvoiceTest {
    private val year = java.time.LocalDate.now().year % 100 // the two-digit year the app keys documents by
    private lateinit var backend: BackendServer
    private lateinit var slovenia: SloveniaFiscalStandIn
    private lateinit var proxy: TunnelProxy
    private var screen: ActivityController<BillSwipeActivity>? = null
    private val printer = NetworkPrinterStandIn()
    private val trustProps = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    private val oldTrust = trustProps.map { System.getProperty(it) }

    @Before
    fun start() {
        backend = BackendServer.start(0)
        TempMoveDatabase.clearInstance() // a fresh process's in-memory bill database
        SignedInVet.prepare(backend)
        val app = RuntimeEnvironment.getApplication()
        // What sign-in and the fiscal settings leave: the localization, and the certificate with its password.
        Files.copy(File(StandInKeys.SI_CLIENT).toPath(), File(app.filesDir, "si.p12").toPath(), StandardCopyOption.REPLACE_EXISTING)
        PreferenceManager(app).apply {
            setStringPrefs("localization", "SI")
            setStringPrefs("certificate path", "si.p12")
            setStringPrefs("certificatePassword", StandInKeys.PASSWORD)
        }
        // What a plain start stores from the backend as shipped: the vet (sync), the payment methods (download) and
        // the premise (fiscal settings).
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            val api = RestClient.getApiService()
            db.vetDetailsDao().insert(api.getVetInfoRoomWithUUID(SignedInVet.UUID).execute().body()!!)
            db.paymentMethodsDao().insert(api.getOfflinePaymentMethodsRoom(SyncModel()).execute().body()!!)
            db.businessPremiseDao().insert(api.getBusinessPremise("3000").execute().body()!![0])
        }
        BehindLicence.owner(1, "100001", "Janez", "Kmet")
        InvoiceDocuments.posPrinter(printer)
        val trust = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }
        trust.outputStream().use { StandInKeys.caTrustStore().store(it, StandInKeys.PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", StandInKeys.PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        slovenia = SloveniaFiscalStandIn()
        proxy = TunnelProxy()
        proxy.route(SloveniaFiscalStandIn.TEST_HOST, SloveniaFiscalStandIn.TEST_PORT, slovenia.port())
    }

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        AppStart.idle()
        proxy.close()
        slovenia.close()
        trustProps.forEachIndexed { i, key -> oldTrust[i]?.let { System.setProperty(key, it) } ?: System.clearProperty(key) }
        printer.close()
        // The print session the app keeps for the process: a later test starts without it.
        PrintController().closeSession()
        PrinterContainerService.session = null
        SignedInVet.finish()
        backend.stop()
    }

    /** The fiscal record's column as the backend holds it (the app posts it there once fiscalized). */
    private fun jir(key: String, column: String = "acJIR"): String? = SignedInVet.io {
        RestClient.getApiService().getMoveDetail(key).execute().body()?.moveObvimex?.firstOrNull()
            ?.let { if (column == "acJIR") it.acJIR else it.acBarcode }
    }

    /**
     * The bill the drawer's "invoice" leaves in the temporary database (MainActivity.startBill), sent from the bill
     * screen; [line] in place of its examination, and [onItems] done on its items page before it is paid.
     */
    private fun send(key: String, line: MoveItemRoom? = null, onItems: (BillSwipeActivity) -> Unit = {}): BillSwipeActivity {
        val invoice = InvoiceDocuments.document(key, "3000")
        invoice.moveItems[0].moveItem!!.anVAT = BigDecimal("22")
        val temp = TempMoveDatabase.getDefaultDatabase()
        val stored = SignedInVet.io {
            temp.moveDao().insertMove(invoice.move!!)
            temp.moveItemDao2().insert(line ?: invoice.moveItems[0].moveItem!!)
            temp.moveDao().getLast()
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), BillSwipeActivity::class.java)
            .putExtra("ViewPageFragmentNumber", 0).putExtra("BillFromMain", true)
            .putExtra("moveWrapperFromMain", stored as Serializable?).putExtra("BillAction", DocumentType.INVOICE)
        screen = Robolectric.buildActivity(BillSwipeActivity::class.java, intent).setup()
        val bill = screen!!.get()
        AppStart.idle()
        // The customer page lists the owners, the items page the items; the bill's item takes no package.
        val buyer = bill.findViewById<AutoCompleteTextView>(R.id.autoCompleteBuyer)
        tap(bill.findViewById(R.id.ll_search_buyer), "Show owners", bill.findViewById(R.id.iv_search_buyer))
        assertTrue(buyer.isPopupShowing)
        buyer.dismissDropDown()
        bill.findViewById<ViewPager>(R.id.invoice_viewpager).setCurrentItem(1, false)
        assertFalse(bill.findViewById<RecyclerView>(R.id.rv_animal_billings).getChildAt(0).findViewById<View>(R.id.iv_add_to_package).isShown)
        val items = bill.findViewById<AutoCompleteTextView>(R.id.autoCompleteIdents)
        tap(bill.findViewById(R.id.linear_layout_ident_search), "Show items", bill.findViewById(R.id.iv_search_ident))
        assertTrue(items.isPopupShowing)
        items.dismissDropDown()
        onItems(bill)
        // The payment page offers the open amount in cash, in a box that takes a decimal number: added, taken off with its row's Delete, and added again.
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, bill.findViewById<EditText>(R.id.et_payment_amount).inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_NUMBER_FLAG_DECIMAL))
        bill.findViewById<Button>(R.id.btn_payment_add).performClick()
        AppStart.idle()
        bill.findViewById<ViewPager>(R.id.invoice_viewpager).setCurrentItem(2, false)
        val delete = bill.findViewById<RecyclerView>(R.id.rv_move_cash).getChildAt(0).findViewById<View>(R.id.iv_delete_payment)
        delete.requestRectangleOnScreen(android.graphics.Rect(0, 0, delete.width, delete.height), true) // the page scrolls down to it
        tap(delete.parent as View, "Delete", delete)
        assertEquals(0, bill.findViewById<RecyclerView>(R.id.rv_move_cash).childCount)
        bill.findViewById<Button>(R.id.btn_payment_add).performClick()
        AppStart.idle()
        tap(bill.findViewById(R.id.option_send_invoice), "Send invoice") // the toolbar's action, not in the overflow
        InvoiceDocuments.choose(1) // POS printer
        return bill
    }

    @Test
    fun invoiceIsFiscalizedAndSent() {
        val bill = send("${year}30000001")
        InvoiceDocuments.waitFor { jir("${year}30000001") != null }
        val receipt = printer.awaitJob(10_000)?.let { String(it, Charsets.ISO_8859_1) }
        // Once printed, the screen clears the temporary bill and opens the history.
        InvoiceDocuments.waitFor { shadowOf(bill).peekNextStartedActivity() != null }
        assertEquals(BillHistoryActivity::class.java.name, shadowOf(bill).nextStartedActivity?.component?.className)
        assertTrue(bill.isFinishing)

        assertEquals(slovenia.uniqueInvoiceIds[0], jir("${year}30000001"))
        val sent = SignedInVet.io { RestClient.getApiService().getMoveDetail("${year}30000001").execute().body()!! }
        assertEquals("3000", sent.move!!.acDocType)
        assertEquals(0, BigDecimal("25").compareTo(sent.move!!.anForPay))
        val fiscal = sent.moveObvimex[0]
        assertEquals("${fiscal.anFiscalNumber}-PP1-BLAG1", fiscal.acFiscalNumber)
        assertFalse(fiscal.acZIK.isNullOrEmpty())
        // The POS receipt: the fiscal number as Slovenia orders it (premise-device-number, with the vet's
        // marks), the item, the amount to pay, ZOI and EOR, and the barcode in 12-digit Code 128 parts "4n...".
        assertTrue(receipt, receipt!!.contains("INVOICE: ${fiscal.acWorkPlace}-${fiscal.acFiscalDevice}-${fiscal.anFiscalNumber}"))
        assertTrue(receipt.contains("EXAM"))
        assertTrue(receipt.contains("25,00"))
        assertTrue(receipt.contains(fiscal.acZIK!!))
        assertTrue(receipt.contains(slovenia.uniqueInvoiceIds[0]))
        jir("${year}30000001", "acBarcode")!!.chunked(12).forEachIndexed { i, part -> assertTrue(receipt.contains("4${i + 1}$part")) }
    }

    /**
     * A Rabies vaccine line takes its serial RB-2611 in the row's Serials, whose three quantities each show
     * their word; a tap on the line's body opens its item dialog, which settles with no quantity field (the line's
     * quantity is its serials'), and the discount typed there is saved and sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun serialLineTakesItsDiscountAndIsSent() {
        SignedInVet.io { AppDatabase.getDefaultDatabase().taxTypesDao().insertAll(RestClient.getApiService().getOfflineTaxTypesRoom(SyncModel()).execute().body()!!) }
        OfflineSyncManager(RuntimeEnvironment.getApplication()).apply { syncIdents(); syncSerialNos() }
        InvoiceDocuments.waitFor { SignedInVet.io { AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent("VAC-RAB").isNotEmpty() } }
        val key = "${year}30000001"
        send(key, MoveItemRoom(acKey = key, acIdent = "VAC-RAB", acName = "Rabies vaccine", anPrice = BigDecimal("8"), anVAT = BigDecimal("9.5"), acVATCode = "2N")) { bill ->
            fun row() = bill.findViewById<RecyclerView>(R.id.rv_animal_billings).getChildAt(0)
            tap(row().findViewById(R.id.iv_serials_assign_label), "Serials", row().findViewById(R.id.iv_serials_assign))
            val serials = (bill.supportFragmentManager.findFragmentByTag("dialogSelectSerials") as DialogFragment).dialog as android.app.AlertDialog
            val required = serials.findViewById<EditText>(R.id.et_qty_req)
            tap(required, null)
            tap(required, null) // focused, its tap clears it
            // A user's typing: its keyboard's letters don't reach a quantity the dialog reads as a number.
            required.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.commitText("1 kos", 1)
            assertEquals("1", required.text.toString())
            AppStart.idle()
            tap(serials.findViewById<RecyclerView>(R.id.recyclerview_serials_dialog).getChildAt(0).findViewById(R.id.cb_stock_selected), "Select")
            for ((id, word) in listOf(R.id.et_qty_req to "Quantity required", R.id.et_qty_selected to "Quantity selected", R.id.et_qty_difference to "Difference")) {
                val field = serials.findViewById<EditText>(id)
                val box = field.parent.parent as? TextInputLayout // its word floats above its value
                assertEquals(word, box?.hint?.toString())
                assertTrue("${box!!.height} px, '${field.text}'", box.isShown && box.height > 0 && box.isHintEnabled && field.text.isNotEmpty())
            }
            tap(serials.getButton(android.content.DialogInterface.BUTTON_POSITIVE), "Close")
            tap(row(), "Rabies vaccine", row().findViewById(R.id.tv_row_ident))
            val item = (bill.supportFragmentManager.findFragmentByTag("dialogIdentsEdit") as DialogFragment).dialog!!
            assertFalse(item.findViewById<View>(R.id.ti_indent_quantity).isShown) // under LEGACY graphics its shown box laid itself out without end
            assertFalse(item.window!!.decorView.isLayoutRequested)
            // Its stock shows with its word above it, read only; no "Number of serials", which it never read.
            val stock = item.findViewById<EditText>(R.id.et_ident_stock)
            assertEquals("Stock 10.00", "${(stock.parent.parent as? TextInputLayout)?.hint} ${stock.text}")
            assertTrue(stock.isShown && !stock.isFocusable)
            assertFalse(item.findViewById<View>(R.id.et_ident_serial_required).isShown)
            item.findViewById<EditText>(R.id.et_ident_rebate).setText("5")
            tap(item.findViewById(R.id.tv_save), "Save")
            assertEquals("5%", row().findViewById<TextView>(R.id.tv_rebate).text.toString())
        }
        InvoiceDocuments.waitFor { jir(key) != null }
        val sent = SignedInVet.io { RestClient.getApiService().getMoveDetail(key).execute().body()!! }.moveItems.single()
        assertEquals("VAC-RAB 1 5", "${sent.moveItem!!.acIdent} ${sent.moveItem!!.anQty.stripTrailingZeros().toPlainString()} ${sent.moveItem!!.anRebate.stripTrailingZeros().toPlainString()}")
        assertEquals(listOf("RB-2611"), sent.moveItemSerialNoList.map { it.acSerialNo })
    }

    /**
     * A line as the items page makes it (6.56 without VAT, 8.0032 with 22 %) shows its price rounded in its item
     * dialog; saved as shown, it keeps its price, so 100 pieces stay 800.32 in the row and on the sent invoice.
     */
    @Test
    fun lineSavedAsShownKeepsItsPrice() {
        SignedInVet.io { AppDatabase.getDefaultDatabase().taxTypesDao().insertAll(RestClient.getApiService().getOfflineTaxTypesRoom(SyncModel()).execute().body()!!) }
        val key = "${year}30000001"
        send(key, MoveItemRoom(acKey = key, acIdent = "EXAM", acName = "Clinical examination", anQty = BigDecimal("100"), anPrice = BigDecimal("8.0032"), anPriceExlVAT = BigDecimal("6.56"), anVAT = BigDecimal("22"), acVATCode = "2S")) { bill ->
            fun row() = bill.findViewById<RecyclerView>(R.id.rv_animal_billings).getChildAt(0)
            tap(row(), "Clinical examination", row().findViewById(R.id.tv_row_ident))
            val item = (bill.supportFragmentManager.findFragmentByTag("dialogIdentsEdit") as DialogFragment).dialog!!
            assertEquals("8.00", item.findViewById<EditText>(R.id.et_ident_price).text.toString())
            tap(item.findViewById(R.id.tv_save), "Save")
            assertEquals("800,32", row().findViewById<TextView>(R.id.tv_row_totval_value).text.toString())
        }
        InvoiceDocuments.waitFor { jir(key) != null }
        val sent = SignedInVet.io { RestClient.getApiService().getMoveDetail(key).execute().body()!! }
        assertEquals("800.32", sent.move!!.anForPay.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString())
    }

    /** The bill's last item, taken off with its row's Delete, leaves the list empty under "The list is empty". */
    @Test
    fun lastItemDeletedLeavesNoRow() {
        val invoice = InvoiceDocuments.document("${year}30000004", "3000")
        val temp = TempMoveDatabase.getDefaultDatabase()
        val stored = SignedInVet.io {
            temp.moveDao().insertMove(invoice.move!!)
            temp.moveItemDao2().insert(invoice.moveItems[0].moveItem!!)
            temp.moveDao().getLast()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), BillSwipeActivity::class.java)
            .putExtra("ViewPageFragmentNumber", 0).putExtra("BillFromMain", true)
            .putExtra("moveWrapperFromMain", stored as Serializable?).putExtra("BillAction", DocumentType.INVOICE)
        screen = Robolectric.buildActivity(BillSwipeActivity::class.java, intent).setup()
        val bill = screen!!.get()
        AppStart.idle()
        bill.findViewById<ViewPager>(R.id.invoice_viewpager).setCurrentItem(1, false)
        val list = bill.findViewById<RecyclerView>(R.id.rv_animal_billings)
        val delete = list.getChildAt(0).findViewById<View>(R.id.iv_delete_ident)
        delete.requestRectangleOnScreen(android.graphics.Rect(0, 0, delete.width, delete.height), true) // the list scrolls down to it
        tap(list.getChildAt(0).findViewById(R.id.iv_delete_ident_label), "Delete", delete)
        InvoiceDocuments.waitFor { bill.findViewById<View>(R.id.relative_layout_empty_idents).isShown }
        assertTrue(bill.findViewById<View>(R.id.relative_layout_empty_idents).isShown)
        assertEquals(0, list.childCount)
    }

    /** Invoices made one after another take the next fiscal number, also after one made while the authority was down. */
    @Test
    fun invoicesInARowAreNumberedOneTwoThree() {
        SignedInVet.io { AppDatabase.clearTable("Counter") } // the year's first invoice
        val keys = listOf("${year}30000001", "${year}30000002", "${year}30000003")
        keys.forEachIndexed { i, key ->
            // The second is made while the authority is down (a port no one listens on).
            proxy.route(SloveniaFiscalStandIn.TEST_HOST, SloveniaFiscalStandIn.TEST_PORT, if (i == 1) java.net.ServerSocket(0).use { it.localPort } else slovenia.port())
            send(key)
            InvoiceDocuments.waitFor { SignedInVet.io { RestClient.getApiService().getMoveDetail(key).execute().body()?.moveObvimex?.firstOrNull() } != null }
            // The vet details the screen syncs once the invoice is sent.
            InvoiceDocuments.waitFor { SignedInVet.io { AppDatabase.getDefaultDatabase().vetDetailsDao().getData()?.anFiscalNumber } == i + 1 }
            screen!!.pause().stop().destroy()
            screen = null
        }
        val numbers = keys.map { SignedInVet.io { RestClient.getApiService().getMoveDetail(it).execute().body()!!.moveObvimex[0].anFiscalNumber } }
        assertEquals(listOf(1, 2, 3), numbers)
    }

    /**
     * Through to the backend: on a new treatment's invoice page, "consolidated invoices" with two saved
     * treatments ticked makes one invoice with their items, and the backend holds both as billed by it.
     */
    @Test
    fun consolidatedTreatmentsBecomeOneInvoice() {
        val keys = listOf("${year}30000001", "${year}30000002")
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().insert(db.vetDetailsDao().getData().apply { acMobileInvWarehouse = "MP-VET1"; acOurCompany = "Demo"; acCurrency = "EUR" })
            db.setItemDao().insertAll(listOf(SetItem("EXAM").apply { acName = "EXAM"; acSerialNo = "N" }))
            TempDatabase.clearTempData(); TempMoveDatabase.clearMoves()
            keys.forEachIndexed { i, key ->
                val billing = TreatmentWelneTroRoom(acKey = key, anNo = 1, anSubNo = 1, acIdent = "EXAM", acName = "EXAM",
                    anQty = BigDecimal(i + 1), anPrice = BigDecimal("25"), anVat = BigDecimal("22"))
                assertEquals(200, RestClient.getApiService().postTreatment(TreatmentWrapper(treatmentHeadRoom = TreatmentHeadRoom(acKey = key,
                    acSubject = "100001", adDate = LocalDateTime.now(), acDocType = "3000"), animals = listOf(TreatmentAnimalWrapper(
                    treatmentAnimalRoom = TreatmentAnimalRoom(acKey = key, anNo = 1, acAnimalID = "SI100"), billing = listOf(TreatmentBillingWrapper(billing)))))).execute().code())
            }
            // The treatment being made, whose invoice page opens the consolidated treatments: its head as the
            // treatment screen writes it, with no document type or date yet.
            TempDatabase.getDefaultDatabase().treatmentDao().insert(TreatmentHeadRoom(acKey = "${year}30000009", acSubject = "100001"))
            TempDatabase.getDefaultDatabase().treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = "${year}30000009", anNo = 1, acAnimalID = "SI100"))
        }
        PreferenceManager(RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        val intent = Intent(RuntimeEnvironment.getApplication(), ConsolidatedDataActivity::class.java)
            .putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT).putExtra("DocumentType", DocumentType.INVOICE)
            .putExtra("IcomingPathAcKey", "${year}30000009")
        val consolidated = Robolectric.buildActivity(ConsolidatedDataActivity::class.java, intent).setup().get()
        AppStart.idle(); AppStart.idle()
        val list = consolidated.findViewById<RecyclerView>(R.id.listViewAnimalData)
        for (i in 0 until list.adapter!!.itemCount) {
            val row = list.adapter!!.createViewHolder(list, 0) as TreatmentAdapter.TreatmentViewHolder
            (list.adapter as TreatmentAdapter).bindViewHolder(row, i)
            if (row.binding.rowCycleDocumentNumber.text.toString() in keys) row.binding.cbIncludeInConsolidated.performClick()
        }
        consolidated.findViewById<View>(R.id.event_continue).performClick()
        var opened: Intent? = null
        InvoiceDocuments.waitFor { shadowOf(consolidated).nextStartedActivity?.also { opened = it } != null }
        val moveKey = SignedInVet.io { TempMoveDatabase.getDefaultDatabase().moveDao().getLast()!!.move!!.acKey!! }
        screen = Robolectric.buildActivity(BillSwipeActivity::class.java, opened).setup()
        val bill = screen!!.get()
        AppStart.idle(); AppStart.idle()
        bill.findViewById<Button>(R.id.btn_payment_add).performClick()
        AppStart.idle()
        shadowOf(bill).clickMenuItem(R.id.option_send_invoice)
        InvoiceDocuments.choose(1) // POS printer
        InvoiceDocuments.waitFor { jir(moveKey) != null }

        val sent = SignedInVet.io { RestClient.getApiService().getMoveDetail(moveKey).execute().body()!! }
        assertEquals(listOf("EXAM 3"), sent.moveItems.map { "${it.moveItem!!.acIdent} ${it.moveItem!!.anQty.stripTrailingZeros().toPlainString()}" })
        for (key in keys) assertEquals(moveKey, SignedInVet.io { RestClient.getApiService().getTreatmentDetails(key).execute().body()!!.treatmentHeadRoom!!.acMoveKey })
        assertTrue(moveKey, moveKey.startsWith("${year}3000")) // keyed by this year, as the device's clock tells it
        // Once sent, the temporary databases are cleared under the bill's rows: their redraw throws nothing.
        InvoiceDocuments.waitFor { shadowOf(bill).peekNextStartedActivity() != null }
        bill.findViewById<RecyclerView>(R.id.rv_animal_billings).adapter!!.notifyDataSetChanged()
        AppStart.idle()
        SignedInVet.assertNoCrash()
    }

    /** A bill whose fiscal code can't be made (no business premise chosen yet) tells the user so. */
    @Test
    fun aBillWithoutItsFiscalCodeTellsTheUser() {
        SignedInVet.io { AppDatabase.clearTable("vTV_BusinessPremises") }
        val bill = send("${year}30000001")
        InvoiceDocuments.waitFor { bill.supportFragmentManager.findFragmentByTag("dialogError") != null }
        assertTrue(bill.supportFragmentManager.findFragmentByTag("dialogError") != null)
    }

    /** A bill the screen can't fiscalize (the vet's fiscal settings name no device yet) still reaches the backend. */
    @Test
    fun aBillThatCannotBeNumberedIsKeptOffline() {
        SignedInVet.io {
            AppDatabase.clearTable("Counter") // the year's first invoice
            val vets = AppDatabase.getDefaultDatabase().vetDetailsDao()
            vets.insert(vets.getData()!!.copy(acFiscalDevice = null))
        }
        val invoice = InvoiceDocuments.document("${year}30000002", "3000")
        val temp = TempMoveDatabase.getDefaultDatabase()
        val stored = SignedInVet.io {
            temp.moveDao().insertMove(invoice.move!!)
            temp.moveItemDao2().insert(invoice.moveItems[0].moveItem!!)
            temp.moveDao().getLast()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), BillSwipeActivity::class.java)
            .putExtra("ViewPageFragmentNumber", 0).putExtra("BillFromMain", true)
            .putExtra("moveWrapperFromMain", stored as Serializable?).putExtra("BillAction", DocumentType.INVOICE)
        screen = Robolectric.buildActivity(BillSwipeActivity::class.java, intent).setup()
        val bill = screen!!.get()
        AppStart.idle()
        bill.findViewById<Button>(R.id.btn_payment_add).performClick()
        AppStart.idle()
        shadowOf(bill).clickMenuItem(R.id.option_send_invoice)
        InvoiceDocuments.choose(1) // POS printer
        // The screen tells the user and posts the bill without its fiscal number.
        val sent = { SignedInVet.io { RestClient.getApiService().getMoveDetail("${year}30000002").execute().body()?.move } }
        InvoiceDocuments.waitFor { sent() != null }
        assertEquals("3000", sent()?.acDocType)
    }
}
