/*
 * Exercises Croatian fiscalization from the bill, history-details, payment, retry and
 * fiscal-settings screens, each run against CroatiaFiscalStandIn reached through a TunnelProxy
 * route, with NetworkPrinterStandIn taking POS receipts. Setup leaves what sign-in and the fiscal
 * settings would: HR localization, the client certificate under filesDir with its password, one
 * Croatian vet whose OIB fields all equal the certificate's, a cash method, premise PP1, an owner,
 * and JVM trust-store properties naming a temporary PKCS12 CA store. Tests either send a new
 * invoice through sendInvoiceFromTheBillScreen or open one already posted as fiscalized through
 * openFiscalizedInvoice. They then read the fiscal record back from the backend with
 * sentFiscalRecord and compare it with the JIRs, premises or printed bytes the servers recorded.
 * stop winds down every screen a test left open before closing the proxy, the server and the
 * printer, restoring the trust properties and stopping the backend.
 */
package si.ralsaren.vet.invoice.hr

import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import backend.BackendServer
import fiscalstub.CroatiaFiscalStandIn
import fiscalstub.StandInKeys
import fiscalstub.TunnelProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.tap
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.history.invoice.BillHistoryActivity
import si.ralsaren.vet.history.invoice.BillHistoryDetailsActivity
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.InvoiceDocuments
import si.ralsaren.vet.invoice.InvoiceEditPaymentTypeActivity
import si.ralsaren.vet.invoice.UnfiscalizedInvoicesActivity
import si.ralsaren.vet.invoice.cash.CashDocuments
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.owners.BehindLicence
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.settings.FiscalSettingsActivity
import si.ralsaren.vet.vet.SignedInVet
import standin.printer.NetworkPrinterStandIn
import java.io.File
import java.io.Serializable
import java.math.BigDecimal
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/**
 * An invoice made on the bill screen by a vet with Croatian localization
 * gets its ZKI and the tax authority's JIR in its fiscal record (MoveObvimex), which reaches the backend and
 * the receipt.
 */
@RunWith(RobolectricTestRunner::class)
class CroatianFiscalizationTest {
    /**
     * Used for every OIB field of the test vet, so the authority's OIB check passes; one test
     * replaces the company OIB to make it fail.
     */
    private val oib = "12345678903" // the OIB in the stand-in's test certificate
    /**
     * Invoice keys start with these two digits, so with 26 the first key is 2630000001;
     * openFiscalizedInvoice rebuilds the four-digit year as "20$year".
     */
    private val year = java.time.LocalDate.now().year % 100 // the two-digit year the app keys documents by
    private lateinit var backend: BackendServer
    private lateinit var croatia: CroatiaFiscalStandIn
    private lateinit var proxy: TunnelProxy
    /**
     * One controller per screen kind, nullable so stop only winds down what a test built; tests
     * that destroy one themselves set it to null so stop does not destroy it again.
     */
    private var screen: ActivityController<BillSwipeActivity>? = null
    private var settings: ActivityController<FiscalSettingsActivity>? = null
    private var details: ActivityController<BillHistoryDetailsActivity>? = null
    private var retry: ActivityController<UnfiscalizedInvoicesActivity>? = null
    /**
     * Created with the instance and closed in stop.
     */
    private val printer = NetworkPrinterStandIn()
    private val trustProps = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    /**
     * Read before start sets the properties, so stop can put back the values from before this
     * test.
     */
    private val oldTrust = trustProps.map { System.getProperty(it) }

    @Before
    fun start() {
        backend = BackendServer.start(0)
        // Cleared first, before the signed-in vet is prepared and before this test opens the
        // temporary-move database.
        TempMoveDatabase.clearInstance()
        SignedInVet.prepare(backend)
        val app = RuntimeEnvironment.getApplication()
        // What sign-in and the fiscal settings leave: the localization, and the certificate with its password.
        Files.copy(File(StandInKeys.HR_CLIENT).toPath(), File(app.filesDir, "hr.p12").toPath(), StandardCopyOption.REPLACE_EXISTING)
        PreferenceManager(app).apply {
            setStringPrefs("localization", "HR")
            setStringPrefs("certificate path", "hr.p12")
            setStringPrefs("certificatePassword", StandInKeys.PASSWORD)
        }
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().deleteAll() // the screens read the first vet row: earlier tests' rows stay in the shared database
            // Invoice number 0, the current two-digit year, workplace PP1 and fiscal device "1":
            // fiscal numbers are expected below as n-PP1-1, e.g. 1-PP1-1.
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", anCurrentYear = year,
                acDocTypeMobileInv = "3000", acDocTypeIssue = "2000", anLastInvoNo = 0, anLastDeliveryNo = 0,
                acLocalization = "HR", acCompanyOIB = oib, acVetenerianPin = oib, acCompamyCode = oib,
                acVetenerianCode = oib, acWorkPlace = "PP1", acFiscalDevice = "1", acFiscalServer = "test", anTaxPayer = 1))
            // Cash, method code "1"; the payment-change test adds card code "2" and picks methods
            // by these codes.
            db.paymentMethodsDao().insert(listOf(PaymentMethodsRoom(1, "1", "Gotovina", "G")))
            // The premise registration test expects exactly "PP1" to reach the authority.
            db.businessPremiseDao().insert(BusinessPremiseRoom(1, "PP1", null, null, "Ambulanta", "Ilica", "1", "", "10000",
                "Zagreb", "8-16", "1", "2", "3"))
        }
        BehindLicence.owner(1, "100001", "Ivan", "Horvat")
        // POS printing goes to the local printer, so a test can await the printed bytes.
        InvoiceDocuments.posPrinter(printer)
        val trust = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }
        trust.outputStream().use { StandInKeys.caTrustStore().store(it, StandInKeys.PASSWORD.toCharArray()) }
        // Set after oldTrust has read the previous values.
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", StandInKeys.PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        croatia = CroatiaFiscalStandIn()
        proxy = TunnelProxy()
        // Every fiscal request to TEST_HOST and TEST_PORT reaches the server's local port; tests
        // reroute this to make the authority unreachable.
        proxy.route(CroatiaFiscalStandIn.TEST_HOST, CroatiaFiscalStandIn.TEST_PORT, croatia.port())
    }

    @After
    fun stop() {
        // pause, stop, destroy in lifecycle order; the safe calls skip screens a test never built.
        screen?.pause()?.stop()?.destroy()
        settings?.pause()?.stop()?.destroy()
        details?.pause()?.stop()?.destroy()
        retry?.pause()?.stop()?.destroy()
        // Lets work posted while the screens closed run before the servers and printer are closed.
        AppStart.idle()
        proxy.close()
        croatia.close()
        trustProps.forEachIndexed { i, key -> oldTrust[i]?.let { System.setProperty(key, it) } ?: System.clearProperty(key) }
        printer.close()
        SignedInVet.finish()
        backend.stop()
    }

    /** The bill screen's send, as a vet makes it: a cash payment, send, and the POS printer chosen. */
    private fun sendInvoiceFromTheBillScreen(key: String = "${year}30000001"): BillSwipeActivity {
        // A document of doc type 3000 under the given key.
        val invoice = InvoiceDocuments.document(key, "3000")
        // Set before the insert, so the stored item the screen loads already carries the 25 VAT
        // rate.
        invoice.moveItems[0].moveItem!!.anVAT = BigDecimal("25")
        val temp = TempMoveDatabase.getDefaultDatabase()
        val stored = SignedInVet.io {
            temp.moveDao().insertMove(invoice.move!!)
            temp.moveItemDao2().insert(invoice.moveItems[0].moveItem!!)
            // The move just inserted, passed to the screen as the bill to send.
            temp.moveDao().getLast()
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), BillSwipeActivity::class.java)
            .putExtra("ViewPageFragmentNumber", 0).putExtra("BillFromMain", true)
            .putExtra("moveWrapperFromMain", stored as Serializable?).putExtra("BillAction", DocumentType.INVOICE)
        screen = Robolectric.buildActivity(BillSwipeActivity::class.java, intent).setup()
        val bill = screen!!.get()
        AppStart.idle()
        // The default payment is added before sending, the cash payment the KDoc describes.
        bill.findViewById<Button>(R.id.btn_payment_add).performClick()
        AppStart.idle()
        shadowOf(bill).clickMenuItem(R.id.option_send_invoice)
        InvoiceDocuments.choose(1) // POS printer
        // Sending goes on after return, so callers wait on its outcome with
        // InvoiceDocuments.waitFor.
        return bill
    }

    @Test
    fun invoiceGetsItsZkiAndTheAuthoritysJir() {
        val bill = sendInvoiceFromTheBillScreen()
        // Waits until the backend holds the fiscal record with the authority's JIR.
        InvoiceDocuments.waitFor { sentFiscalRecord()?.acJIR != null }
        // Once printed, the screen clears the temporary bill and opens the history.
        InvoiceDocuments.waitFor { shadowOf(bill).peekNextStartedActivity() != null }
        // Taken from the started intents here and reused below to build the history screen.
        val history = shadowOf(bill).nextStartedActivity
        assertEquals(BillHistoryActivity::class.java.name, history?.component?.className)

        // The fiscal record the app posted: the authority's JIR and the ZKI the stand-in checked.
        val fiscal = sentFiscalRecord()!!
        // Exactly one JIR was issued, and it is the one stored.
        assertEquals(listOf(fiscal.acJIR), croatia.jirs)
        // The ZKI must be 32 lowercase hex characters.
        assertTrue(fiscal.acZIK!!.matches(Regex("[0-9a-f]{32}")))
        // Fiscal number, premise PP1 and device "1" from the vet set up in start.
        assertEquals("${fiscal.anFiscalNumber}-PP1-1", fiscal.acFiscalNumber)
        // Waits up to 10,000 ms for a print job; ISO-8859-1 maps every byte to one character, so
        // the ASCII ZKI and JIR can be searched in it.
        val receipt = String(printer.awaitJob(10_000)!!, Charsets.ISO_8859_1)
        assertTrue(receipt, receipt.contains(fiscal.acZIK!!) && receipt.contains(fiscal.acJIR!!))
        // The history lists the invoice with its JIR as fiscalized.
        val list = Robolectric.buildActivity(BillHistoryActivity::class.java, history).setup().get()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_bills)
        // Waits until the first row is bound before reading its status.
        InvoiceDocuments.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(bill.getString(R.string.fiscalized_bill_history),
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_fiscal_status_bill_history).text.toString())
    }

    /**
     * Invoices made one after another take the next fiscal number, also after one made while the
     * authority was down and then retried. Between them the screen's sync stores the backend's vet, kept Croatian here.
     */
    @Test
    fun invoicesInARowAreNumberedOneTwoThree() {
        val vets = AppDatabase.getDefaultDatabase().vetDetailsDao()
        // The "Counter" table is cleared and the Croatian vet row from start is kept for
        // reapplying.
        val croatian = SignedInVet.io { AppDatabase.clearTable("Counter"); vets.getData()!! }
        // Reinserts the Croatian row with whatever fiscal number the vet row holds now, so a sync
        // that stores the backend's vet loses the localization but not the advanced counter.
        val keepCroatian = { SignedInVet.io { vets.insert(croatian.copy(anFiscalNumber = vets.getData()!!.anFiscalNumber)) } }
        val keys = listOf("${year}30000001", "${year}30000002", "${year}30000003")
        keys.forEachIndexed { i, key ->
            keepCroatian()
            SignedInVet.io { TempMoveDatabase.clearMoves() } // as the drawer's "invoice" starts a bill
            // For the second invoice the route points at a port from a ServerSocket already closed
            // by use, so the connection fails and that invoice stays unfiscalized.
            proxy.route(CroatiaFiscalStandIn.TEST_HOST, CroatiaFiscalStandIn.TEST_PORT, if (i == 1) java.net.ServerSocket(0).use { it.localPort } else croatia.port())
            sendInvoiceFromTheBillScreen(key)
            // The vet's fiscal number must reach 1, 2, 3 in turn, so the failed second invoice
            // still takes number 2.
            InvoiceDocuments.waitFor { SignedInVet.io { vets.getData()!!.anFiscalNumber } == i + 1 }
            screen!!.pause().stop().destroy()
            // A new screen is built for the next key, and stop will not destroy this one again.
            screen = null
            if (i == 1) {
                // The authority is reachable again before the retry.
                proxy.route(CroatiaFiscalStandIn.TEST_HOST, CroatiaFiscalStandIn.TEST_PORT, croatia.port())
                retry = Robolectric.buildActivity(UnfiscalizedInvoicesActivity::class.java).setup()
                AppStart.idle()
                // Reapplied after the retry screen has started, so the retry reads the Croatian
                // vet.
                keepCroatian()
                shadowOf(retry!!.get()).clickMenuItem(R.id.option_item_fiscalisation)
                // The retried second invoice has its JIR.
                InvoiceDocuments.waitFor { sentFiscalRecord(key)?.acJIR != null }
                retry!!.pause().stop().destroy()
                retry = null
            }
        }
        // Each key keeps the number it was made with, the retried one included.
        assertEquals(listOf(1, 2, 3), keys.map { sentFiscalRecord(it)!!.anFiscalNumber })
    }

    /** The authority's Greske (here its OIB check: the vet's company OIB is not the certificate's) reach the user. */
    @Test
    fun authorityErrorReachesTheUserAsTheCodeShowsIt() {
        SignedInVet.io {
            val vets = AppDatabase.getDefaultDatabase().vetDetailsDao()
            // The company OIB no longer equals the certificate's, so the authority answers with an
            // error instead of a JIR.
            vets.insert(vets.getData()!!.copy(acCompanyOIB = "98765432106"))
        }
        val bill = sendInvoiceFromTheBillScreen()
        // Waits for both the message on screen and the error on the stored record.
        InvoiceDocuments.waitFor { snackbar(bill) != null && sentFiscalRecord()?.acError != null }

        val shown = "OIB iz poruke zahtjeva nije jednak OIB-u iz certifikata. (\u0160ifra: s005)"
        assertEquals(shown, snackbar(bill))
        // The invoice stays unfiscalized: its record holds the error and no JIR.
        assertEquals(shown, sentFiscalRecord()!!.acError)
        assertNull(sentFiscalRecord()!!.acJIR)
        // The authority issued no JIR at all.
        assertEquals(listOf<String>(), croatia.jirs)
    }

    /**
     * Null when the move or its records are missing, so waitFor keeps polling until the record
     * arrives.
     */
    private fun sentFiscalRecord(key: String = "${year}30000001"): MoveObvimex? = SignedInVet.io {
        RestClient.getApiService().getMoveDetail(key).execute().body()?.moveObvimex?.firstOrNull()
    }

    /** A fiscalized invoice's details, as the history opens them (the backend's full move). */
    private fun openFiscalizedInvoice(key: String = "${year}30000001"): BillHistoryDetailsActivity {
        // Posted with fiscal status "4" and a record that already has JIR "jir-1" and a 32-hex
        // ZKI, so later JIRs in croatia.jirs come only from the screen's refiscalization.
        val full = CashDocuments.postInvoice(key, "25", fiscalStatus = "4", fiscalRecord = MoveObvimex(acKey = key, acWorkPlace = "PP1",
            acFiscalDevice = "1", anFiscalNumber = 1, acFiscalNumber = "1-PP1-1", acDocType = "3000", acYearInv = "20$year", acJIR = "jir-1",
            acZIK = "0123456789abcdef0123456789abcdef"))
        val intent = Intent(RuntimeEnvironment.getApplication(), BillHistoryDetailsActivity::class.java)
            .putExtra("Move Wrapper", full).putExtra("BillHistoryIsOffline", false).putExtra("BillAction", DocumentType.INVOICE)
        // Stored in details so stop winds it down.
        details = Robolectric.buildActivity(BillHistoryDetailsActivity::class.java, intent).setup()
        AppStart.idle()
        return details!!.get()
    }

    /** The payer picked on the change-payer screen is the one the invoice is refiscalized and stored with. */
    @Test
    fun changedPayerReachesTheBackend() {
        // A second owner with customer code 100002, later passed back as the picked payer.
        val payer = BehindLicence.owner(2, "100002", "Ana", "Kos")
        val screen = openFiscalizedInvoice()
        shadowOf(screen).clickMenuItem(R.id.option_item_change_subject)
        val change = shadowOf(screen).nextStartedActivityForResult
        // The change-payer screen is built by hand from the intent the details screen started for
        // a result.
        val swipe = Robolectric.buildActivity(BillSwipeActivity::class.java, change.intent).setup().get()
        AppStart.idle()
        val recipient = swipe.findViewById<android.view.View>(R.id.ll_recipient_customer_fragment)
        // The user finds the recipient by its words, at a size to tap.
        assertTrue(recipient.isShown && recipient.height > 0)
        // The row's only text is the recipient label.
        assertEquals(listOf(swipe.getString(R.string.recipient)), AppStart.texts(recipient))
        recipient.performClick()
        val owners = shadowOf(swipe).nextStartedActivityForResult
        // Delivers the owner picker's answer with the payer under "acSubject".
        shadowOf(swipe).receiveResult(owners.intent, android.app.Activity.RESULT_OK, Intent().putExtra("acSubject", payer))
        AppStart.idle()
        // Sends only if the result alone did not already finish the screen.
        if (!swipe.isFinishing) shadowOf(swipe).clickMenuItem(R.id.option_send_invoice)
        InvoiceDocuments.waitFor { swipe.isFinishing }
        // Hands the change screen's result back to the details screen.
        shadowOf(screen).receiveResult(change.intent, shadowOf(swipe).resultCode, shadowOf(swipe).resultIntent)
        val receiver = { SignedInVet.io { RestClient.getApiService().getMoveDetail("${year}30000001").execute().body()!!.move!!.acReceiver } }
        InvoiceDocuments.waitFor { receiver() == "100002" }

        assertEquals("100002", receiver())
        // The one JIR comes from refiscalizing with the new payer, since the original record was
        // posted directly.
        assertEquals(1, croatia.jirs.size) // refiscalized with the new payer
    }

    /** The invoice's cash payment changed on its details to a card part and a cash part is stored and refiscalized. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun changedPaymentTypeIsStoredAndRefiscalized() {
        // Adds card method "2" beside cash "1".
        SignedInVet.io { AppDatabase.getDefaultDatabase().paymentMethodsDao().insert(listOf(PaymentMethodsRoom(2, "2", "Kartica", "K"))) }
        // Its own key, apart from the key other tests use.
        val screen = openFiscalizedInvoice("${year}30000005")
        shadowOf(screen).clickMenuItem(R.id.option_item_edit_payment_type)
        val edit = shadowOf(screen).nextStartedActivityForResult
        // The amount of the invoice's only stored payment.
        val total = SignedInVet.io { RestClient.getApiService().getMoveDetail("${year}30000005").execute().body()!!.moveCashItems[0].anAmount!! }
        SignedInVet.io { TempMoveDatabase.getDefaultDatabase().moveCashDao().deleteAll() } // an earlier screen's staged payments
        val payment = Robolectric.buildActivity(InvoiceEditPaymentTypeActivity::class.java, edit.intent).setup().get()
        val rows = payment.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_move_cash)
        // The adapter is looked up on each call, so the waits see whatever adapter the list holds
        // then.
        val staged = { rows.adapter as welnetro.MoveCashAdapter }
        InvoiceDocuments.waitFor { staged().itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null }
        // compareTo ignores BigDecimal scale, so 25 and 25.00 match.
        assertEquals(0, staged().getTotalAmount().compareTo(total)) // the invoice's payment, staged
        val delete = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_delete_payment)
        // Scrolls the form so the delete icon is on screen for the tap.
        delete.requestRectangleOnScreen(android.graphics.Rect(0, 0, delete.width, delete.height), true) // the form scrolls down to it
        tap(delete.parent as android.view.View, "Delete", delete) // the cash payment
        InvoiceDocuments.waitFor { staged().itemCount == 0 }
        // Card takes 10 and cash the rest; a total of 25 gives 15 cash.
        val cash = total.subtract(java.math.BigDecimal.TEN)
        val methods = payment.findViewById<android.widget.Spinner>(R.id.spinner_payment_method)
        listOf("2" to "10", "1" to cash.toPlainString()).forEachIndexed { i, (method, amount) ->
            // by its code: an earlier test in this process may have stored other methods
            methods.setSelection((0 until methods.count).first { (methods.getItemAtPosition(it) as PaymentMethodsRoom).acPayMethod == method })
            payment.findViewById<android.widget.EditText>(R.id.et_payment_amount).setText(amount)
            payment.findViewById<Button>(R.id.btn_payment_add).performClick()
            // Each add must stage one more row before the next method is chosen.
            InvoiceDocuments.waitFor { staged().itemCount == i + 1 }
        }
        shadowOf(payment).clickMenuItem(R.id.option_item_save)
        InvoiceDocuments.waitFor { payment.isFinishing }

        val stored = SignedInVet.io { RestClient.getApiService().getMoveDetail("${year}30000005").execute().body()!!.moveCashItems }
        // Compared as sets, as the stored order is not fixed.
        assertEquals(setOf("2" to 10.0, "1" to cash.toDouble()), stored.map { it.acPayMethod to it.anAmount?.toDouble() }.toSet())
        // One JIR: the refiscalization after the payment change.
        assertEquals(1, croatia.jirs.size)
    }

    /**
     * With the authority down, one tap on retry tries each unfiscalized invoice once and stops;
     * back up, the retry fiscalizes each once and the list empties.
     */
    @Test
    fun retryFiscalizesEachUnfiscalizedInvoiceOnce() {
        // Two invoices already left unfiscalized with numbers 1 and 2, fiscal status "3" and an
        // error.
        listOf("${year}30000001", "${year}30000002").forEachIndexed { i, key -> CashDocuments.postInvoice(key, "25", fiscalStatus = "3", fiscalRecord = MoveObvimex(
            acKey = key, acWorkPlace = "PP1", acFiscalDevice = "1", anFiscalNumber = i + 1, acFiscalNumber = "${i + 1}-PP1-1", acDocType = "3000",
            acYearInv = "20$year", acError = "The authority could not be reached")) }
        // A loopback socket that accepts each connection and closes it at once, counting the
        // attempts: the authority is reached but never answers.
        val down = java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())
        val attempts = java.util.concurrent.atomic.AtomicInteger()
        // Once down is closed, accept throws, runCatching swallows it and the loop ends.
        kotlin.concurrent.thread(isDaemon = true) { while (!down.isClosed) runCatching { down.accept().close(); attempts.incrementAndGet() } }
        proxy.route(CroatiaFiscalStandIn.TEST_HOST, CroatiaFiscalStandIn.TEST_PORT, down.localPort)
        retry = Robolectric.buildActivity(UnfiscalizedInvoicesActivity::class.java).setup()
        val screen = retry!!.get()
        AppStart.idle()
        // The vet is stored again as the details sync would, before the retry runs.
        SignedInVet.io { AppDatabase.getDefaultDatabase().vetDetailsDao().run { insert(getData()!!) } } // the vet details sync stores them again
        AppStart.idle()
        shadowOf(screen).clickMenuItem(R.id.option_item_fiscalisation)
        // Eight idle passes so the whole retry runs before counting.
        repeat(8) { AppStart.idle() }
        down.close()
        // One attempt per invoice; more would mean the retry repeated.
        assertEquals(2, attempts.get())

        proxy.route(CroatiaFiscalStandIn.TEST_HOST, CroatiaFiscalStandIn.TEST_PORT, croatia.port())
        shadowOf(screen).clickMenuItem(R.id.option_item_fiscalisation)
        repeat(8) { AppStart.idle() }
        // Each invoice fiscalized once gives 2 JIRs.
        assertEquals(2, croatia.jirs.size)
        assertEquals(0, screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_bills).adapter!!.itemCount)
    }

    /** The storno of a Croatian invoice from its details is fiscalized: its record gets the authority's JIR. */
    @Test
    fun stornoGetsItsJir() {
        val screen = openFiscalizedInvoice()
        // The existing comment covers this; the editor must be empty for the storno to start.
        SignedInVet.io { TempDatabase.getDefaultDatabase().clearAllTables() } // no treatment left open in the editor
        shadowOf(screen).clickMenuItem(R.id.option_item_storno_edit_invoice)
        InvoiceDocuments.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Confirms the storno dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        InvoiceDocuments.waitFor { screen.isFinishing }
        // The storno is found in the doc type 3000 history by its acStorno pointing at the
        // original key.
        val storno = { SignedInVet.io { RestClient.getApiService().getMoveHistory("3000").execute().body()!!
            .firstOrNull { it.move?.acStorno == "${year}30000001" }?.moveObvimex?.firstOrNull() } }
        // Waits for either outcome, so a failure shows as the error assertion below, not as a
        // timeout.
        InvoiceDocuments.waitFor { storno()?.let { it.acJIR != null || it.acError != null } == true }

        val record = storno()!!
        // The error text doubles as the assertion message.
        assertNull(record.acError, record.acError)
        // The only JIR issued is the storno's.
        assertEquals(croatia.jirs, listOf(record.acJIR))
    }

    /** The fiscal settings' premise page registers the vet's business premise with the authority. */
    @Test
    fun businessPremiseIsRegisteredFromTheFiscalSettings() {
        settings = Robolectric.buildActivity(FiscalSettingsActivity::class.java).setup()
        val page = settings!!.get()
        AppStart.idle()
        page.findViewById<Button>(R.id.bt_register_business_premises).performClick()
        // Waits for the registration's message.
        InvoiceDocuments.waitFor { snackbar(page) != null }

        assertEquals(page.getString(R.string.success_message_title), snackbar(page))
        // Exactly premise PP1 reached the authority.
        assertEquals(listOf("PP1"), croatia.premises)
    }

    /**
     * Null while no Snackbar is shown, which the waits above rely on.
     */
    private fun snackbar(screen: android.app.Activity): String? =
        screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
