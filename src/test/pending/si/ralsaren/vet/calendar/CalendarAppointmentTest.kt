package si.ralsaren.vet.calendar

import android.widget.EditText
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AddEventActivity
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.CalendarActivity
import si.ralsaren.vet.R
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.vet.SignedInVet
import java.time.LocalDate

/** Calendar: "add appointment" on the month screen opens the form, and saving it lands the appointment on the backend. */
@RunWith(RobolectricTestRunner::class)
class CalendarAppointmentTest {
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
    fun addAppointmentFromTheMonthScreenReachesTheBackend() {
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        AppStart.idle()
        val fab = calendar.findViewById<TextFabHorizontal>(R.id.action_add_apointment)
        fab.performClick()
        val opened = shadowOf(calendar).nextStartedActivity
        assertEquals(AddEventActivity::class.java.name, opened.component?.className)

        val form = Robolectric.buildActivity(AddEventActivity::class.java, opened).setup().get()
        AppStart.idle()
        form.findViewById<EditText>(R.id.autoCompleteOwner).setText("Janez Kmet")
        form.findViewById<EditText>(R.id.eventDurationTime).setText("60")
        shadowOf(form).clickMenuItem(R.id.option_item_save)
        AppStart.idle()

        val day = LocalDate.now()
        val stored = SignedInVet.post(backend, "api/calendar/events/" + SignedInVet.UUID,
            """{"dateFrom":"${day}T00:00:00","dateTo":"${day}T23:59:59"}""")
        assertTrue(stored, stored.contains("Janez Kmet"))
        assertTrue(stored, stored.contains("apointment"))
    }
}
