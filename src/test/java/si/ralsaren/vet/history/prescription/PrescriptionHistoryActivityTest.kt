/*
 * Posts one prescription to the local backend before the test, then builds
 * PrescriptionHistoryActivity and reads the texts of its list. The list is measured and laid out
 * by hand at 1080 by 4000 px so that its rows exist as children to read and click. Clicking the
 * first row must start PrescriptionHistoryDetailsActivity. The details screen is then built from
 * that same intent and must show the medicine with its progress holder hidden.
 */
package si.ralsaren.vet.history.prescription

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.vet.SignedInVet

/** Prescription history: the backend's prescriptions are listed, and a row opens its details. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionHistoryActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        // The animal ID, the medicine name and the date posted here are what the list must later
        // show.
        SignedInVet.post(backend, "api/prescription",
            """{"acAnimalID":"SI123456789","acMedicineName":"Amoxicillin 10 ml","adDate":"2026-12-01T10:00:00","acUserResp":"Ana Novak","acLabel":"VET"}""")
    }

    @After
    fun stop() {
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun listsTheBackendsPrescriptionsAndOpensOne() {
        val screen = Robolectric.buildActivity(PrescriptionHistoryActivity::class.java).setup().get()
        AppStart.idle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview_prescriptions)
        // The test lays the list out by hand before it reads the rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val shown = AppStart.texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("SI123456789", "Amoxicillin 10 ml")))
        // Only part of the formatted date is matched, which leaves the rest of its format free.
        assertTrue(shown.toString(), shown.any { it.contains("1/2026") })

        list.getChildAt(0).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(PrescriptionHistoryDetailsActivity::class.java.name, opened.component?.className)
        // Building the details screen from the intent that was actually started carries over
        // whatever extras the list put in it.
        val details = Robolectric.buildActivity(PrescriptionHistoryDetailsActivity::class.java, opened).setup().get()
        AppStart.idle()
        assertEquals("Amoxicillin 10 ml", details.findViewById<TextView>(R.id.tv_prescription_medicine_name).text.toString())
        assertFalse(details.findViewById<android.view.View>(R.id.progressbar_holder).isShown) // loaded: no spinner
    }
}
