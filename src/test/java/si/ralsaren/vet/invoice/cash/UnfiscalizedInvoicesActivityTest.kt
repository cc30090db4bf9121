/*
 * Runs the unfiscalized-invoices screen with Slovenian settings: an invoice posted with a fiscal
 * error and fiscal status THREE must be listed, and the fiscalisation menu item must then
 * fiscalize it through SloveniaFiscalStandIn and empty the list. Setup copies the client
 * certificate into filesDir, stores its path, password and the SI localization, and copies the vet
 * and premise records from the backend into the local database. It also points the JVM's
 * trust-store properties at a temporary PKCS12 store built from StandInKeys.caTrustStore(). The
 * fiscal server and the TunnelProxy routing its host to it are started inside the test, after the
 * list is checked; stop closes them and puts each trust property back as it was.
 */
package si.ralsaren.vet.invoice.cash

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import fiscalstub.SloveniaFiscalStandIn
import fiscalstub.StandInKeys
import fiscalstub.TunnelProxy
import org.junit.After
import org.junit.Assert.assertEquals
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
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.invoice.UnfiscalizedInvoicesActivity
import si.ralsaren.vet.invoice.model.FiscalStatusType
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

/**
 * An invoice whose fiscalization failed while the (Slovenian) authority was down is listed
 * as unfiscalized, and the retry fiscalizes it: the authority's id reaches the backend and the list empties.
 */
@RunWith(RobolectricTestRunner::class)
class UnfiscalizedInvoicesActivityTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<UnfiscalizedInvoicesActivity>? = null
    private var slovenia: SloveniaFiscalStandIn? = null
    /**
     * Both nullable: they exist only once the test reaches the retry, so stop closes them only
     * then.
     */
    private var proxy: TunnelProxy? = null
    private val trustProperties = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    /**
     * Read when the instance is built, before start overwrites the properties; JUnit builds a
     * fresh instance per test, so each test restores what was set before it.
     */
    private val keptTrust = trustProperties.map { System.getProperty(it) }

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        CashDocuments.storeVetAndPaymentMethods()
        // The fiscal settings the vet made (certificate and password, and the premise fetched), the country sign-in stored
        // and the vet's company tax number, premise and device as the backend sends them (sync).
        val app = RuntimeEnvironment.getApplication()
        // The relative name "si.p12" under filesDir is the value stored as "certificate path" just
        // below.
        Files.copy(Paths.get(StandInKeys.SI_CLIENT), File(app.filesDir, "si.p12").toPath(), StandardCopyOption.REPLACE_EXISTING)
        PreferenceManager(app).setStringPrefs("certificate path", "si.p12")
        PreferenceManager(app).setStringPrefs("certificatePassword", StandInKeys.PASSWORD)
        PreferenceManager(app).setStringPrefs("localization", "SI")
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().insert(RestClient.getApiService().getVetInfoRoomWithUUID(SignedInVet.UUID).execute().body()!!)
            // The first premise the backend returns for doc type 3000; [0] fails the setup if
            // there is none.
            db.businessPremiseDao().insert(RestClient.getApiService().getBusinessPremise("3000").execute().body()!![0])
        }
        // The device trusts the authority's (stand-in) certificate authority.
        val trust = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }
        FileOutputStream(trust).use { StandInKeys.caTrustStore().store(it, StandInKeys.PASSWORD.toCharArray()) }
        // Values are paired with trustProperties by position: path to trustStore, password to
        // trustStorePassword and "PKCS12" to trustStoreType, so both lists must keep this order.
        listOf(trust.path, StandInKeys.PASSWORD, "PKCS12").forEachIndexed { i, v -> System.setProperty(trustProperties[i], v) }
    }

    @After
    fun stop() {
        screen?.destroy()
        proxy?.close()
        slovenia?.close()
        // A property that had a value gets it back; one that had none is cleared rather than left
        // pointing at the temporary store.
        trustProperties.forEachIndexed { i, p -> keptTrust[i]?.let { System.setProperty(p, it) } ?: System.clearProperty(p) }
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun invoiceLeftUnfiscalizedIsFiscalizedByTheRetry() {
        // The record carries fiscal number 1, number "1-PP1-BLAG1", a four-digit year and an
        // error, as an attempt that never reached the authority would leave it.
        val invoice = CashDocuments.postInvoice("2630000001", "25", fiscalRecord = MoveObvimex(acKey = "2630000001", acWorkPlace = "PP1",
            acFiscalDevice = "BLAG1", anFiscalNumber = 1, acFiscalNumber = "1-PP1-BLAG1", acDocType = "3000", acYearInv = "${java.time.LocalDate.now().year}",
            acError = "The authority could not be reached"), fiscalStatus = FiscalStatusType.THREE.fiscalStatus.toString())

        screen = Robolectric.buildActivity(UnfiscalizedInvoicesActivity::class.java).setup()
        val activity = screen!!.get()
        AppStart.idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_bills)
        // Listed while no fiscal server is routed yet.
        assertEquals(1, list.adapter!!.itemCount)

        slovenia = SloveniaFiscalStandIn()
        // Fiscal requests to TEST_HOST and TEST_PORT are routed to the server's local port.
        proxy = TunnelProxy().apply { route(SloveniaFiscalStandIn.TEST_HOST, SloveniaFiscalStandIn.TEST_PORT, slovenia!!.port()) }
        shadowOf(activity).clickMenuItem(R.id.option_item_fiscalisation)
        AppStart.idle()
        // Two idle passes, so work posted during the first one also runs before the assertions.
        AppStart.idle()

        val stored = SignedInVet.io { RestClient.getApiService().getMoveDetail(invoice.move!!.acKey).execute().body()!! }
        // One fiscal record, whose JIR is the first id the server handed out.
        assertEquals(listOf(slovenia!!.uniqueInvoiceIds[0]), stored.moveObvimex.map { it.acJIR })
        assertEquals(listOf(null), stored.moveObvimex.map { it.acError }) // the earlier attempt's error is not kept beside it
        // The same adapter now has no items, so the list was refreshed after the retry.
        assertEquals(0, list.adapter!!.itemCount)
    }
}
