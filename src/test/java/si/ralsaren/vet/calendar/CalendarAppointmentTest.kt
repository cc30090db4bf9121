package si.ralsaren.vet.calendar

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.text.InputType
import android.text.Selection
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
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
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import si.ralsaren.vet.AddEventActivity
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.CalendarActivity
import si.ralsaren.vet.R
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet
import com.kizitonwose.calendar.view.CalendarView
import java.time.LocalDate
import java.time.YearMonth

/**
 * Calendar: "Add appointment" in the month screen's menu opens the form, and saving it lands the appointment
 * on the backend; an appointment is for an owner, so one without an owner (subject) is refused there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class CalendarAppointmentTest {
    private lateinit var backend: BackendServer
    private val screens = ArrayList<ActivityController<*>>()

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
    }

    @After
    fun stop() {
        screens.forEach { it.pause().stop().destroy() }
        AppStart.idle()
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun addAppointmentFromTheMonthScreenReachesTheBackend() {
        val form = openAppointmentForm()
        form.findViewById<EditText>(R.id.autoCompleteOwner).setText("Janez Kmet")
        val owners = form.findViewById<View>(R.id.iv_search_owner)
        tap(owners.parent as View, "Show owners", owners)
        val pick = form.findViewById<View>(R.id.timerFrom) // the start time's picker, beside its field
        tap(pick.parent as View, "Pick time", pick)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(23, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertEquals("23:30", form.findViewById<TextView>(R.id.eventTimeFrom).text.toString())
        // The times take a time's keys, the duration a whole number (a letter ended the app).
        assertEquals(listOf(InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME, InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME, InputType.TYPE_CLASS_NUMBER), listOf(R.id.eventTimeFrom, R.id.eventTimeTo, R.id.eventDurationTime).map { form.findViewById<EditText>(it).inputType })
        // On a phone the form scrolls down to the duration (it ends at 00:30 the next day) and the note.
        for ((id, text) in listOf(R.id.eventDurationTime to "60", R.id.eventNote to "Lame heifer")) {
            val field = form.findViewById<EditText>(id)
            field.requestRectangleOnScreen(Rect(0, 0, field.width, field.height), true)
            assertTrue("${field.hint}: ${field.height} px", field.isShown && field.height > 0 && field.getGlobalVisibleRect(Rect()))
            field.setText(text)
        }
        shadowOf(form).clickMenuItem(R.id.option_item_save)
        AppStart.idle()

        val stored = eventsOfToday()
        assertTrue(stored, stored.contains("Janez Kmet"))
        assertTrue(stored, stored.contains("apointment"))
        // Saved, the form closes and the month screen reloads the selected day's events.
        assertTrue(form.isFinishing)
        val calendar = screens[0].get() as CalendarActivity
        shadowOf(calendar).receiveResult(form.intent, shadowOf(form).resultCode, null)
        AppStart.idle()
        val events = calendar.findViewById<RecyclerView>(R.id.rvEvents)
        events.measure(0, 0); events.layout(0, 0, 1080, 2000)
        assertTrue(AppStart.texts(events).toString(), AppStart.texts(events).contains("Lame heifer"))
    }

    @Test
    fun anAppointmentSavedWithoutADurationIsStored() {
        val form = openAppointmentForm()
        form.findViewById<EditText>(R.id.autoCompleteOwner).setText("Janez Kmet")
        shadowOf(form).clickMenuItem(R.id.option_item_save)
        AppStart.idle()

        val stored = eventsOfToday()
        assertTrue(stored, stored.contains("Janez Kmet"))
    }

    @Test
    fun anAppointmentWithoutAnOwnerIsNotStored() {
        val form = openAppointmentForm()
        form.findViewById<EditText>(R.id.eventDurationTime).setText("60")
        shadowOf(form).clickMenuItem(R.id.option_item_save)
        AppStart.idle()

        assertEquals("[]", eventsOfToday())
    }

    @Test
    fun aStartTypedWithoutItsColonLeavesTheEndAsItIs() {
        val form = openAppointmentForm()
        fun type(id: Int, text: String) = form.findViewById<EditText>(id).run {
            Selection.selectAll(this.text)
            text.forEach { onCreateInputConnection(EditorInfo())!!.commitText("$it", 1) }
            this.text.toString()
        }
        val end = form.findViewById<TextView>(R.id.eventTimeTo)
        type(R.id.eventTimeFrom, "08:30")
        type(R.id.eventDurationTime, "45")
        assertEquals("09:15", end.text.toString())
        // The time keyboard drops the point of "6.50"; each digit of the duration then ended the app.
        assertEquals("650", type(R.id.eventTimeFrom, "6.50"))
        type(R.id.eventDurationTime, "45")
        assertEquals("09:15", end.text.toString())
    }

    @Test
    fun aDayPickedOnTheMonthListsItsAppointments() {
        // A day whose number has as many digits as the month's does not (5 December, 15 March).
        val day = LocalDate.now().run { withDayOfMonth(if (monthValue >= 10) 5 else 15) }
        SignedInVet.post(backend, "api/calendar/apointment/add/apointment/" + SignedInVet.UUID,
            """{"acSubject":"100001","acNote":"Herd check","adDateStart":"$day 09:00:00.000","adDateEnd":"$day 10:00:00.000","adDate":"$day 09:00:00.000"}""")
        // A general event (no owner) on the same day.
        SignedInVet.post(backend, "api/calendar/apointment/add/general/" + SignedInVet.UUID,
            """{"acTitle":"Practice meeting","adDateStart":"$day 11:00:00.000","adDateEnd":"$day 12:00:00.000","adDate":"$day 11:00:00.000"}""")
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().also { screens.add(it) }.get()
        AppStart.idle()
        val month = calendar.findViewById<View>(R.id.calendar_view)
        month.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        month.layout(0, 0, 1080, 1600)
        AppStart.idle()
        val weekdays = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
        assertTrue(AppStart.texts(month).toString(), AppStart.texts(month).containsAll(weekdays))
        val dayText = views(month).first { it.id == R.id.calendarDayText && (it as TextView).text.toString() == "${day.dayOfMonth}" && it.isShown }
        (dayText.parent.parent as View).performClick()
        AppStart.idle()
        val events = calendar.findViewById<RecyclerView>(R.id.rvEvents)
        events.measure(0, 0); events.layout(0, 0, 1080, 2000)
        assertTrue(AppStart.texts(events).toString(), AppStart.texts(events).contains("Herd check"))
        // The appointment's row offers Treatment; the general event's row shows no such word.
        val rows = (0 until events.childCount).map { events.getChildAt(it) }
        val appointment = AppStart.texts(rows.first { "Herd check" in AppStart.texts(it) })
        assertTrue(appointment.contains("Treatment"))
        assertFalse(appointment.toString(), appointment.contains("null")) // it has no title
        assertFalse(AppStart.texts(rows.first { "Practice meeting" in AppStart.texts(it) }).contains("Treatment"))
        // The toolbar offers Help once.
        val menu = calendar.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_holder).menu
        assertEquals(1, (0 until menu.size()).count { menu.getItem(it).itemId == R.id.option_help })
        // Tapping it opens it on the event form (it has no animals linked): the tapped card is shown and holds the event.
        val card = events.getChildAt(0).findViewById<View>(R.id.card_view_cycle)
        assertTrue(card.isShown && card.height > 0 && AppStart.texts(card).contains("Herd check"))
        card.performClick()
        assertEquals(AddEventActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)

        // December 2026: the legend's Monday stands over Monday 7 December.
        month.findViewById<CalendarView>(R.id.calendar_view).scrollToMonth(YearMonth.of(2026, 12))
        month.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        month.layout(0, 0, 1080, 1600)
        AppStart.idle()
        fun x(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[0]
        val monday = views(month).first { it is TextView && it.text.toString() == "Monday" && it.isShown }
        val seventh = views(month).first { it.id == R.id.calendarDayText && (it as TextView).text.toString() == "7" && it.isShown }
        assertEquals(x(monday), x(seventh.parent as View))
    }

    @Test
    fun aDayPickedAfterOneWithoutANoteShowsItsNote() {
        // Three days of this month: an event without a note, a day without events, an appointment with a note.
        val first = LocalDate.now().run { withDayOfMonth(if (monthValue >= 10) 5 else 15) }
        val last = first.plusDays(2)
        SignedInVet.post(backend, "api/calendar/apointment/add/general/" + SignedInVet.UUID,
            """{"acTitle":"Practice meeting","adDateStart":"$first 11:00:00.000","adDateEnd":"$first 12:00:00.000","adDate":"$first 11:00:00.000"}""")
        SignedInVet.post(backend, "api/calendar/apointment/add/apointment/" + SignedInVet.UUID,
            """{"acSubject":"100001","acNote":"Herd check","adDateStart":"$last 09:00:00.000","adDateEnd":"$last 10:00:00.000","adDate":"$last 09:00:00.000"}""")
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().also { screens.add(it) }.get()
        AppStart.idle()
        for (day in listOf(first, first.plusDays(1), last)) {
            val dayText = views(calendar.window.decorView).first { it.id == R.id.calendarDayText && (it as TextView).text.toString() == "${day.dayOfMonth}" && it.isShown }
            tap(dayText.parent.parent as View, "${day.dayOfMonth}")
        }
        // The last day's row reuses the first day's, whose note was hidden.
        val events = calendar.findViewById<RecyclerView>(R.id.rvEvents)
        assertTrue(AppStart.texts(events).toString(), AppStart.texts(events).contains("Herd check"))
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** "Add appointment" on the month screen, and the form it opens. */
    private fun openAppointmentForm(): AddEventActivity {
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().also { screens.add(it) }.get()
        AppStart.idle()
        for ((button, word) in listOf(R.id.multiple_actions_add_event to null, R.id.action_add_apointment to "Add appointment")) {
            val control = calendar.findViewById<TextFabHorizontal>(button)
            tap(control, word, control.findViewById(R.id.fab_main_fab))
            // Open, the menu's backdrop lies over the month, so a tap beside the menu picks no day.
            if (word == null) assertTrue(Rect().also { calendar.findViewById<View>(R.id.formOpen).getGlobalVisibleRect(it) }.contains(Rect().also { calendar.findViewById<View>(R.id.calendar_view).getGlobalVisibleRect(it) }))
        }
        val opened = shadowOf(calendar).nextStartedActivity
        assertEquals(AddEventActivity::class.java.name, opened.component?.className)
        val form = Robolectric.buildActivity(AddEventActivity::class.java, opened).setup().also { screens.add(it) }.get()
        AppStart.idle()
        return form
    }

    private fun eventsOfToday(): String {
        val day = LocalDate.now()
        return SignedInVet.post(backend, "api/calendar/events/" + SignedInVet.UUID,
            """{"dateFrom":"${day}T00:00:00","dateTo":"${day}T23:59:59"}""")
    }
}
