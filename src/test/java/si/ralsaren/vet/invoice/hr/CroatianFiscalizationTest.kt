package si.ralsaren.vet.invoice.hr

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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.history.invoice.BillHistoryActivity
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.InvoiceDocuments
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
 * Issue 14 in Croatia. Job 37: an invoice made on the bill screen by a vet with Croatian localization
 * gets its ZKI and the tax authority's JIR in its fiscal record (MoveObvimex), which reaches the backend and
 * the receipt.
 */
@RunWith(RobolectricTestRunner::class)
class CroatianFiscalizationTest {
    private val oib = "12345678903" // the OIB in the stand-in's test certificate
    private lateinit var backend: BackendServer
    private lateinit var croatia: CroatiaFiscalStandIn
    private lateinit var proxy: TunnelProxy
    private var screen: ActivityController<BillSwipeActivity>? = null
    private var settings: ActivityController<FiscalSettingsActivity>? = null
    private val printer = NetworkPrinterStandIn()
    private val trustProps = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    private val oldTrust = trustProps.map { System.getProperty(it) }

    @Before
    fun start() {
        backend = BackendServer.start(0)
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
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7", anCurrentYear = 26,
                acDocTypeMobileInv = "3000", acDocTypeIssue = "2000", anLastInvoNo = 0, anLastDeliveryNo = 0,
                acLocalization = "HR", acCompanyOIB = oib, acVetenerianPin = oib, acCompamyCode = oib,
                acVetenerianCode = oib, acWorkPlace = "PP1", acFiscalDevice = "1", acFiscalServer = "test", anTaxPayer = 1))
            db.paymentMethodsDao().insert(listOf(PaymentMethodsRoom(1, "1", "Gotovina", "G")))
            db.businessPremiseDao().insert(BusinessPremiseRoom(1, "PP1", null, null, "Ambulanta", "Ilica", "1", "", "10000",
                "Zagreb", "8-16", "1", "2", "3"))
        }
        BehindLicence.owner(1, "100001", "Ivan", "Horvat")
        InvoiceDocuments.posPrinter(printer)
        val trust = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }
        trust.outputStream().use { StandInKeys.caTrustStore().store(it, StandInKeys.PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", StandInKeys.PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        croatia = CroatiaFiscalStandIn()
        proxy = TunnelProxy()
        proxy.route(CroatiaFiscalStandIn.TEST_HOST, CroatiaFiscalStandIn.TEST_PORT, croatia.port())
    }

    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        settings?.pause()?.stop()?.destroy()
        AppStart.idle()
        proxy.close()
        croatia.close()
        trustProps.forEachIndexed { i, key -> oldTrust[i]?.let { System.setProperty(key, it) } ?: System.clearProperty(key) }
        printer.close()
        SignedInVet.finish()
        backend.stop()
    }

    /** The bill screen's send, as a vet makes it: a cash payment, send, and the POS printer chosen. */
    private fun sendInvoiceFromTheBillScreen(): BillSwipeActivity {
        val invoice = InvoiceDocuments.document("2630000001", "3000")
        invoice.moveItems[0].moveItem!!.anVAT = BigDecimal("25")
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
        return bill
    }

    @Test
    fun invoiceGetsItsZkiAndTheAuthoritysJir() {
        val bill = sendInvoiceFromTheBillScreen()
        InvoiceDocuments.waitFor { sentFiscalRecord()?.acJIR != null }
        // Once printed, the screen clears the temporary bill and opens the history.
        InvoiceDocuments.waitFor { shadowOf(bill).peekNextStartedActivity() != null }
        assertEquals(BillHistoryActivity::class.java.name, shadowOf(bill).nextStartedActivity?.component?.className)

        // The fiscal record the app posted: the authority's JIR and the ZKI the stand-in checked.
        val fiscal = sentFiscalRecord()!!
        assertEquals(listOf(fiscal.acJIR), croatia.jirs)
        assertTrue(fiscal.acZIK!!.matches(Regex("[0-9a-f]{32}")))
        assertEquals("${fiscal.anFiscalNumber}-PP1-1", fiscal.acFiscalNumber)
        val receipt = String(printer.awaitJob(10_000)!!, Charsets.ISO_8859_1)
        assertTrue(receipt, receipt.contains(fiscal.acZIK!!) && receipt.contains(fiscal.acJIR!!))
    }

    /** The authority's Greske (here its OIB check: the vet's company OIB is not the certificate's) reach the user. */
    @Test
    fun authorityErrorReachesTheUserAsTheCodeShowsIt() {
        SignedInVet.io {
            val vets = AppDatabase.getDefaultDatabase().vetDetailsDao()
            vets.insert(vets.getData()!!.copy(acCompanyOIB = "98765432106"))
        }
        val bill = sendInvoiceFromTheBillScreen()
        InvoiceDocuments.waitFor { snackbar(bill) != null && sentFiscalRecord()?.acError != null }

        val shown = "OIB iz poruke zahtjeva nije jednak OIB-u iz certifikata. (\u0160ifra: s005)"
        assertEquals(shown, snackbar(bill))
        // The invoice stays unfiscalized: its record holds the error and no JIR.
        assertEquals(shown, sentFiscalRecord()!!.acError)
        assertNull(sentFiscalRecord()!!.acJIR)
        assertEquals(listOf<String>(), croatia.jirs)
    }

    private fun sentFiscalRecord(): MoveObvimex? = SignedInVet.io {
        RestClient.getApiService().getMoveDetail("2630000001").execute().body()?.moveObvimex?.firstOrNull()
    }

    /** Job 46: the fiscal settings' premise page registers the vet's business premise with the authority. */
    @Test
    fun businessPremiseIsRegisteredFromTheFiscalSettings() {
        settings = Robolectric.buildActivity(FiscalSettingsActivity::class.java).setup()
        val page = settings!!.get()
        AppStart.idle()
        page.findViewById<Button>(R.id.bt_register_business_premises).performClick()
        InvoiceDocuments.waitFor { snackbar(page) != null }

        assertEquals(page.getString(R.string.success_message_title), snackbar(page))
        assertEquals(listOf("PP1"), croatia.premises)
    }

    private fun snackbar(screen: android.app.Activity): String? =
        screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
