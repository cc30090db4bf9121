package si.ralsaren.vet.elrivio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.widget.CheckBox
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.tap
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.animals.details.AnimalDetailFragment
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.login.Network
import si.ralsaren.vet.vet.SignedInVet
import java.time.Duration

/** A repeat insemination takes its number from the vet's repeat ranges and is saved with the treatment and the note typed below the form's fold; every field shows its word and no unsaved input is shown; Show vets lists the vets. */
@RunWith(RobolectricTestRunner::class)
class ElrivioRepetitionTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<ElrivioRepetitionActivity>? = null
    private var down = false

    @Before
    fun signedIn() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
    }

    @After
    fun closeScreen() {
        screen?.destroy()
        SignedInVet.finish()
        if (!down) backend.stop()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun repeatInseminationIsSavedWithANumberFromTheRepeatSeries() {
        Network.offline()
        backend.stop(); down = true // an offline device reaches no server: the screens' vet-detail syncs must not replace the stored vet
        val year = java.time.LocalDate.now().year - 2000
        SignedInVet.io {
            AppDatabase.getDefaultDatabase().vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, anCurrentYear = year,
                anLastTreatNo = 10, acDocTypeTreatment = "0100", insemGoNext = 41, insemRptGoNext = 501))
            AppDatabase.getDefaultDatabase().elrivioGoNumbersDao().insertAll(listOf(ElrivioGoNumbersRoom(anQId = 1,
                anVetInsemGONumFrom = 1, anVetInsemGONumTo = 100, anVetRptInsemGONumFrom = 501, anVetRptInsemGONumTo = 600, anDataFromType = 3)))
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("offline_data", 0).edit().putString("vet_list_json", """[{"anUserId":7,"acWorker":"Ana Novak"}]""").commit()
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "F", anDataFormType = 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), ElrivioRepetitionActivity::class.java)
        intent.putExtra("editAnimal", cow); intent.putExtra("AddAnimalFromIdents", false)
        intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        screen = Robolectric.buildActivity(ElrivioRepetitionActivity::class.java, intent).setup()
        AppStart.idle()
        val activity = screen!!.get()
        // Every field a user sees on the form names what it holds (its hint, or its TextInputLayout's label).
        fun fields(v: android.view.View): List<EditText> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { fields(v.getChildAt(it)) } else listOfNotNull(v as? EditText)
        val blank = fields(activity.findViewById(R.id.scroll_view_elrivio_repetition)).filter { f -> f.isShown && (f.hint ?: generateSequence(f.parent) { it.parent }.filterIsInstance<com.google.android.material.textfield.TextInputLayout>().firstOrNull()?.hint).isNullOrBlank() }
        assertEquals(emptyList<String>(), blank.map { activity.resources.getResourceEntryName(it.id) })
        // The semen batch's word has the room above its value that Bull ID's has; the inseminator's id and the count open a number keyboard and keep their word above a value.
        assertEquals(activity.findViewById<EditText>(R.id.et_bull_id).paddingTop, activity.findViewById<EditText>(R.id.autocomplete_semen_series).paddingTop)
        assertEquals(List(2) { InputType.TYPE_CLASS_NUMBER }, listOf(R.id.et_inseminator_id, R.id.et_consecutive_inseminations).map { activity.findViewById<EditText>(it).inputType })
        assertEquals(listOf("Inseminator id", "Consecutive inseminations"), listOf(R.id.et_inseminator_id, R.id.et_consecutive_inseminations).map { (activity.findViewById<EditText>(it).parent.parent as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString() })
        // The inputs whose values no code reads or saves are not on the form.
        val unread = listOf(R.id.choice_input, R.id.bull_semen_series_input, R.id.serial_date_input, R.id.elrivio_date_input, R.id.elrivio_time_input, R.id.date_input, R.id.bull_input, R.id.inseminator_input)
        assertEquals(emptyList<String>(), unread.filter { activity.findViewById<android.view.View>(it).isShown }.map { activity.resources.getResourceEntryName(it) })
        // Offline, Show vets lists the vets the last sign-in kept.
        val vets = activity.findViewById<android.view.View>(R.id.iv_search_vet)
        tap(vets.parent as android.view.View, "Show vets", vets)
        assertTrue(activity.findViewById<android.widget.AutoCompleteTextView>(R.id.autocomplete_vet_name).isPopupShowing)
        activity.findViewById<CheckBox>(R.id.cb_manual_input).isChecked = true
        activity.findViewById<EditText>(R.id.autocomplete_bull_name_rpt).setText("Bik")
        activity.findViewById<EditText>(R.id.autocomplete_semen_series).setText("B12")
        activity.findViewById<EditText>(R.id.et_elrivio_date).setText("01.03.2026")
        // On a phone the form scrolls down to the note, below the spinners, which a user taps and types into.
        val note = activity.findViewById<EditText>(R.id.et_insem_rpt_note)
        note.requestRectangleOnScreen(android.graphics.Rect(0, 0, note.width, note.height), true)
        tap(note, "Note")
        (activity.window.decorView.findFocus() as EditText).setText("Second heat")
        AppStart.idle()
        shadowOf(activity).clickMenuItem(R.id.option_item_save)
        for (i in 0 until 10) { AppStart.idle(); if (activity.isFinishing) break; Thread.sleep(100) }
        assertTrue(activity.isFinishing)
        // RESULT_OK: the animal detail then opens the saved treatments, the treatment screen saves its own page
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = SignedInVet.io { TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().getAll() }
        assertEquals(listOf(501 to "Second heat"), saved.map { it.anRptInsemCertNum to it.acRptInsemNote })
        val counter = SignedInVet.io { AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.RPT_ELRIVIO_CERT_NUM, year) }
        assertEquals(502L, counter.counterValue)
    }

    /** The animal detail's repeat-insemination button finds a number in the repeat ranges the backend hands the vet, and opens the repeat screen. */
    @Test
    fun detailButtonOpensTheRepeatScreenOnTheBackendsRanges() {
        val cow = AnimalRoom(acId = "SI123456789", acName = "Liska", acSex = "F", acStatus = "A", anTypeID = 1, acSubject = "100001", anDataFormType = 3)
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            // No ranges or counters of an earlier test: the ranges are the backend's.
            db.openHelper.writableDatabase.execSQL("DELETE FROM tVT_SetVetInsemGONum")
            db.openHelper.writableDatabase.execSQL("DELETE FROM Counter")
            db.vetDetailsDao().deleteAll()
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, acWorker = "7"))
            db.animalDao().insert(listOf(cow))
            db.setSubjectDao().insert(mutableListOf(SetSubjRoom("100001").apply { acName = "Janez"; acSurname = "Kmet"; acGMID = "100200300" }))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.idle()
        MainActivity::class.java.getDeclaredMethod("openAnimalSearch").apply { isAccessible = true }.invoke(main)
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("editAnimal", cow))
        AppStart.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the detail's buttons ignore taps in their first 800 ms
        val detail = main.supportFragmentManager.findFragmentByTag("animalDetailsFragment") as AnimalDetailFragment
        detail.binding.animalReinseminationButton.performClick()
        var started: Intent? = null
        for (i in 0 until 40) { AppStart.idle(); started = shadowOf(main).nextStartedActivityForResult?.intent; if (started != null) break }
        assertEquals(ElrivioRepetitionActivity::class.java.name, started?.component?.className)
        SignedInVet.assertNoCrash()
    }
}
