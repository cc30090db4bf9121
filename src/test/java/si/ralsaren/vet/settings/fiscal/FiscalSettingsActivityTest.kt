package si.ralsaren.vet.settings.fiscal

import android.widget.EditText
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.settings.FiscalSettingsActivity
import si.ralsaren.vet.vet.SignedInVet

/** Fiscal settings: the business-premise page fetches the vet's premise from the backend and shows it. */
@RunWith(RobolectricTestRunner::class)
class FiscalSettingsActivityTest {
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
    fun businessPremisePageShowsTheBackendsPremise() {
        val screen = Robolectric.buildActivity(FiscalSettingsActivity::class.java).setup().get()
        AppStart.idle()
        AppStart.idle()
        assertEquals("PP1", screen.findViewById<EditText>(R.id.etBusinessPremiseName).text.toString())
        assertEquals("Main street 1 ", screen.findViewById<EditText>(R.id.etBusinessPremiseStreetHouseNo).text.toString())
        assertEquals("1000 Town", screen.findViewById<EditText>(R.id.etBusinessPremisePostCity).text.toString())
    }
}
