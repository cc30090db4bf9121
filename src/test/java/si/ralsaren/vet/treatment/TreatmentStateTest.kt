/*
 * Robolectric tests for TreatmentStateSwipeActivity that build it from an Intent carrying
 * "selectedAnimals" and a TreatmentAction, drain pending work with AppStart.idle, and then check
 * either its views or the rows it saves. The first test reads the tab titles, each label's
 * position before its field, the vitals' hints, the Show and Clear controls, and the vaccination
 * page. The second seeds a two-animal group treatment in TempDatabase and reads the saved states
 * back. Both of these database steps run on one single-thread executor. Before each test a
 * BackendServer is started and the shared preferences point the app at its url.
 */
package si.ralsaren.vet.treatment

import android.content.Intent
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
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.tap
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.vet.SignedInVet
import java.util.concurrent.Executors

/** The health/state treatment screen for one animal, with its pages and the treatment page's list and clear controls. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-mdpi")
class TreatmentStateTest {
    /**
     * Set in startBackend before each test and stopped in stopBackend after it.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        // commit() writes synchronously, so both values are in the preferences before any activity
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
            .putBoolean("isPrivateHosting", true).putString("server_url", backend.url()).commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun livingCowGetsTreatmentInseminationAndVaccinationPages() {
        val cow = AnimalRoom(anQId = 1L, acId = "SI12345678", acName = "Liska", acSex = "2", acStatus = "1", anDataFormType = 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), si.ralsaren.vet.treatment.TreatmentStateSwipeActivity::class.java)
        // Both extras go on the Intent before buildActivity, because the controller hands this
        // Intent to the activity when it is created.
        intent.putExtra("selectedAnimals", arrayListOf(cow)); intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        // setup() moves the activity through its lifecycle up to resumed and visible;
        // AppStart.idle() then lets the pages' queued work finish before any view is read.
        val screen = Robolectric.buildActivity(si.ralsaren.vet.treatment.TreatmentStateSwipeActivity::class.java, intent).setup().get()
        AppStart.idle()
        // A single living female cow gets the insemination page between treatment and vaccination.
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(si.ralsaren.vet.R.id.add_treatment_tablayout)
        // Indices run from 0 to tabCount - 1, so getTabAt never returns null here.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        org.junit.Assert.assertEquals(listOf(screen.getString(si.ralsaren.vet.R.string.treatment), screen.getString(si.ralsaren.vet.R.string.elrivio),
            screen.getString(si.ralsaren.vet.R.string.vaccination)), titles)
        // The treatment page's anamnesis, diagnosis and guidelines each have their label right above the field; the vitals' boxes keep theirs above a typed value.
        for ((label, field, word) in listOf(Triple(R.id.anamnesis, R.id.anamnesisEditText, "Anamnesis"),
                Triple(R.id.diagnosis, R.id.diagnosisEditText, "Diagnosis"), Triple(R.id.guidelines, R.id.guidelinesEditText, "Guidelines"))) {
            val shown = screen.findViewById<android.widget.TextView>(label)
            val below = screen.findViewById<android.view.View>(field)
            // height > 0 requires the label to be laid out and not merely visible; word is the
            // assertion message, so a failure names the field.
            assertTrue(word, shown.isShown && shown.height > 0 && shown.text.toString() == word && below.isShown)
            // The field must be the very next child of the label's parent; if it sits under
            // another parent, indexOfChild gives -1 and the check fails.
            assertTrue(word, (shown.parent as android.view.ViewGroup).indexOfChild(below) == (shown.parent as android.view.ViewGroup).indexOfChild(shown) + 1)
        }
        // Each box gets a value first, so the hint is checked while text is typed; the
        // TextInputLayout wraps its EditText in an inner frame, hence parent.parent, and as? turns
        // a missing layout into null rather than a cast exception.
        assertEquals(listOf("Animal pulse", "Animal respiration", "Animal temperature", "Animal weight"), listOf(R.id.et_animal_pulse, R.id.et_animal_respiration, R.id.et_animal_temperature, R.id.et_animal_weight).map { (screen.findViewById<android.widget.EditText>(it).apply { setText("38.5") }.parent.parent as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString() })
        // first throws if no AnamnesisDiagnosisFragment is attached, which fails the test right
        // away.
        val page = screen.supportFragmentManager.fragments.first { it is AnamnesisDiagnosisFragment }.requireView() // and no label above repeats it
        // The match ignores case, so any visible text on the page that mentions the word ("Animal
        // pulse" as well as "pulse") fails, with the word as the message.
        for (word in listOf("pulse", "respiration", "temperature", "weight")) assertEquals(word, emptyList<String>(), AppStart.texts(page).filter { it.contains(word, true) })
        // Each field's controls, under it with their words: Show opens its list, Clear empties it.
        for ((field, show, word, clear) in listOf(listOf(R.id.anamnesisEditText, R.id.iv_search_anamnesis, "Show anamneses", R.id.iv_delete_anamnesis_text),
                listOf(R.id.diagnosisEditText, R.id.iv_search_diagnosis, "Show diagnoses", R.id.iv_delete_diagnosis_text),
                listOf(R.id.guidelinesEditText, R.id.iv_search_guidelines, "Show guidelines", R.id.iv_delete_expert_advice_text),
                listOf(R.id.vetEditText, R.id.iv_search_vet, "Show vets", R.id.iv_delete_vet))) {
            // Each row is a List<Any>, so the destructured values have to be cast back to Int and
            // String.
            val text = screen.findViewById<android.widget.AutoCompleteTextView>(field as Int)
            val button = screen.findViewById<android.view.View>(show as Int)
            (button.parent as android.view.View).let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
            tap(button.parent as android.view.View, word as String, button)
            assertTrue(word, text.isPopupShowing)
            // The drop-down is closed so it cannot cover the Clear control, and the field gets
            // text that Clear can then empty.
            text.dismissDropDown(); text.setText("Liska")
            val empty = screen.findViewById<android.view.View>(clear as Int)
            tap(empty.parent as android.view.View, "Clear", empty)
            assertEquals(word, "", text.text.toString())
        }
        // The vaccination page, opened by its tab, hides its own toolbar under the screen's.
        tap((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(2), screen.getString(R.string.vaccination))
        val vaccination = screen.supportFragmentManager.fragments.first { it is si.ralsaren.vet.vaccination.VaccinationFragment }.requireView()
        assertTrue(vaccination.findViewById<android.view.View>(R.id.btn_confirm_vaccination).isShown && !vaccination.findViewById<android.view.View>(R.id.toolbar_holder).isShown)
    }

    @Test
    fun continuingAGroupTreatmentKeepsEachAnimalsOwnState() {
        // All Room work goes through this one thread, off the main thread; submit(...).get()
        // blocks until each step is done.
        val pool = Executors.newSingleThreadExecutor()
        // The same key ties the head, both animals and both states together.
        val key = "2601000042"
        // A group treatment of two cows, saved before with each cow's own temperature.
        pool.submit {
            val temp = TempDatabase.getDefaultDatabase()
            // Clears the temp tables first, so getAll below returns only this test's two states.
            temp.clearAllTables()
            temp.treatmentDao().insert(TreatmentHeadRoom(acKey = key, anTreatmentType = 1))
            temp.treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = key, anNo = 1, acName = "Liska", acAnimalID = "SI11111111"))
            temp.treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = key, anNo = 2, acName = "Pika", acAnimalID = "SI22222222"))
            // Each state's anamnesis holds the cow's own name, so an overwrite by the group's text
            // shows up; the temperatures (38.5 and 39.5) must come through unchanged.
            temp.treatmentAnimalStateDao().replaceAll(arrayListOf(TreatmentAnimalStateRoom(acKey = key, anNo = 1, acAnamnesis = "Liska", anStatusTemperature = 38.5),
                TreatmentAnimalStateRoom(acKey = key, anNo = 2, acAnamnesis = "Pika", anStatusTemperature = 39.5)))
        }.get()
        // Starts crash recording before the screen exists; assertNoCrash below checks it.
        SignedInVet.recordCrashes()
        val cows = arrayListOf(AnimalRoom(anQId = 1L, acId = "SI11111111", acName = "Liska", acSex = "2", acStatus = "1", anDataFormType = 3),
            AnimalRoom(anQId = 2L, acId = "SI22222222", acName = "Pika", acSex = "2", acStatus = "1", anDataFormType = 3))
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentStateSwipeActivity::class.java).putExtra("groupTreatment", true)
            .putExtra("selectedAnimals", cows).putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        val screen = Robolectric.buildActivity(TreatmentStateSwipeActivity::class.java, intent).setup().get()
        AppStart.idle()
        screen.findViewById<android.widget.EditText>(R.id.anamnesisEditText).setText("Kašelj")
        // Runs the save through the activity's options-menu handling, as a tap on the Save item
        // would.
        org.robolectric.Shadows.shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()
        // Keyed by anNo, so the expected result is {1 → (Kašelj, 38.5), 2 → (Kašelj, 39.5)};
        // associate keeps only the last state if an anNo repeats.
        val saved = pool.submit<Map<Int, Pair<String?, Double?>>> {
            TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().getAll().associate { it.anNo to Pair(it.acAnamnesis, it.anStatusTemperature) }
        }.get()
        // Shuts the executor down once its last read has returned.
        pool.shutdown()
        // Each cow gets the group's anamnesis in her own state and keeps her own temperature.
        assertEquals(mapOf(1 to Pair("Kašelj", 38.5), 2 to Pair("Kašelj", 39.5)), saved)
        SignedInVet.assertNoCrash()
        // The screen finishes itself after a save.
        assertTrue(screen.isFinishing)
    }
}
