package si.ralsaren.vet.elrivio

import android.content.Intent
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import backend.BackendServer
import java.math.BigDecimal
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
import app.vet.ui.ElrivioCertManager
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.ElrivioGoNumbersRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.login.Network
import si.ralsaren.vet.vet.SignedInVet
import welnetro.TriggerSetup

/** A first insemination takes the vet's next free certificate number and is saved with the treatment. */
@RunWith(RobolectricTestRunner::class)
class ElrivioSwipeTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<ElrivioSwipeActivity>? = null

    @Before
    fun signedInOffline() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        Network.offline()
        backend.stop() // an offline device reaches no server: the screens' vet-detail syncs must not replace the stored vet
    }

    @After
    fun closeScreen() {
        screen?.destroy()
        SignedInVet.finish()
    }

    /** The vet's next first-insemination number is [goNext], in the cattle range 731-740 (none when null). */
    private fun vet(goNext: Int?, lastTreatNo: Int? = 10) = SignedInVet.io {
        val db = AppDatabase.getDefaultDatabase()
        db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anUserId = 7, anCurrentYear = java.time.LocalDate.now().year - 2000,
            anLastTreatNo = lastTreatNo, acDocTypeTreatment = "0100", insemGoNext = goNext))
        AppDatabase.clearTable("tVT_SetVetInsemGONum")
        if (goNext != null) db.elrivioGoNumbersDao().insertAll(listOf(ElrivioGoNumbersRoom(anQId = 1, anVetInsemGONumFrom = 731,
            anVetInsemGONumTo = 740, anDataFromType = 3)))
        TempDatabase.clearTempData()
        TriggerSetup.instance.createTriggers() // as MainActivity does on start: each animal of a treatment gets its own anNo
    }

    private fun open(acId: String): ElrivioSwipeActivity {
        val cow = AnimalRoom(anQId = 1L, acId = acId, acName = "Liska", acSex = "F", anDataFormType = 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), ElrivioSwipeActivity::class.java)
        intent.putExtra("editAnimal", cow); intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        screen?.destroy()
        screen = Robolectric.buildActivity(ElrivioSwipeActivity::class.java, intent).setup()
        AppStart.idle()
        val activity = screen!!.get()
        activity.findViewById<CheckBox>(R.id.cb_manual_input).isChecked = true
        activity.findViewById<EditText>(R.id.et_bull_acident).setText("SI99887766")
        activity.findViewById<EditText>(R.id.autocomplete_semen_series).setText("B12")
        activity.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_animal_cow_heifer).setSelected(1)
        AppStart.idle()
        return activity
    }

    private fun save(activity: ElrivioSwipeActivity) {
        shadowOf(activity).clickMenuItem(R.id.option_item_save)
        for (i in 0 until 10) { AppStart.idle(); if (activity.isFinishing) break; Thread.sleep(100) }
    }

    /** Two cows inseminated in one open treatment get the next two numbers of the range, in order. */
    @Test
    fun twoCowsInOneTreatmentGetTheNextTwoCertificateNumbers() {
        vet(733)
        for (cow in listOf("SI12345678", "SI12345679")) {
            val activity = open(cow)
            // The calves' counts take whole numbers only (a letter ended the app); the inseminator code, filled with the vet's, keeps its word above it.
            assertEquals(List(8) { InputType.TYPE_CLASS_NUMBER }, listOf(R.id.et_elrivio_total_number_calves, R.id.et_elrivio_num_male, R.id.et_elrivio_num_female, R.id.et_elrivio_num_unknown, R.id.et_elrivio_destiny_normal, R.id.et_elrivio_destiny_week, R.id.et_elrivio_destiny_dead, R.id.et_elrivio_destiny_freak).map { activity.findViewById<EditText>(it).inputType and InputType.TYPE_MASK_CLASS })
            assertEquals("Inseminator code", (activity.findViewById<EditText>(R.id.et_inseminator_code_no).parent.parent as? com.google.android.material.textfield.TextInputLayout)?.hint?.toString())
            save(activity)
            SignedInVet.assertNoCrash()
            assertTrue(activity.isFinishing)
        }
        val saved = SignedInVet.io { TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll() }
        assertEquals(listOf(733, 734), saved.map { it.anInsemCertNum })
        val year = java.time.LocalDate.now().year - 2000
        val counter = SignedInVet.io { AppDatabase.getDefaultDatabase().counterDao().findCounter(CounterType.ELRIVIO_CERT_NUM, year) }
        assertEquals(735L, counter.counterValue)
        open("SI12345678") // a cow already inseminated in this treatment: the form refills from its saved insemination
        SignedInVet.assertNoCrash()
        // A catalogue semen whose ident has no product-structure children gets no pack.
        SignedInVet.io { AppDatabase.getDefaultDatabase().setItemDao().insertAll(listOf(SetItem("SEM1").apply { anQId = 1
                acName = "Bik"; acUm = "kos"; anSalePrice = BigDecimal("20"); anVat = BigDecimal("22"); acVatCode = "2S" }))
            AppDatabase.getDefaultDatabase().bullSemenDao().insertAll(listOf(BullSemenRoom(1, "Bik", "SEM1", "SI99887766", "B12"))) }
        val activity = open("SI12345680")
        activity.findViewById<CheckBox>(R.id.cb_manual_input).isChecked = false
        val bull = activity.findViewById<EditText>(R.id.autocomplete_bull_name)
        bull.setText("Bik"); for (i in 0 until 5) { AppStart.idle(); Thread.sleep(100) }
        bull.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        save(activity)
        SignedInVet.assertNoCrash()
        assertTrue(activity.isFinishing)
        assertNull(SignedInVet.io { TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll() }.last().anPack)
    }

    /** A number the treatment holds and a reservation still keeps is not given out again, though it lies below the last one. */
    @Test
    fun aReservedNumberTheTreatmentHoldsIsNotGivenAgain() {
        vet(731)
        SignedInVet.io { TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().insertAll(listOf(
            TreatmentAnimalElrivioRoom(acKey = "K", anNo = 1, anInsemCertNum = 731, anDataFormType = 3),
            TreatmentAnimalElrivioRoom(acKey = "K", anNo = 2, anInsemCertNum = 732, anDataFormType = 3))) }
        ElrivioCertManager().reserveGoNumber(DataFormType.CATTLE, 731, java.time.LocalDate.now().year - 2000)
        try {
            val next = SignedInVet.io { ElrivioCertManager().findNextGoCert(DataFormType.CATTLE, AppDatabase.getDefaultDatabase().vetDetailsDao().getData()) }
            assertEquals(733, next)
        } finally {
            ElrivioCertManager().releaseGoReservation(DataFormType.CATTLE, 731)
        }
    }

    /** The calves' fate picked on the second page is saved, and a reopened insemination puts the bull ID back in its own box. */
    @Test
    fun savedInseminationKeepsCalvesFateAndRefillsTheBullId() {
        vet(733)
        val activity = open("SI12345678")
        activity.findViewById<EditText>(R.id.et_bull_id).setText("1234")
        activity.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_calves_destiny).setSelected(3)
        save(activity)
        SignedInVet.assertNoCrash()
        assertEquals("4", SignedInVet.io { TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll() }.single().acInsemCalvDestiny)
        val again = open("SI12345678")
        for (i in 0 until 5) { AppStart.idle(); Thread.sleep(100) }
        assertEquals("1234", again.findViewById<EditText>(R.id.et_bull_id).text.toString())
    }

    @Test
    fun noFreeNumberShowsTheCounterErrorAndSavesNothing() {
        vet(null)
        val activity = open("SI12345678")
        val error = activity.getString(R.string.elrivio_number_counter_error)
        for (i in 0 until 20) { if (AppStart.texts(activity.window.decorView).contains(error)) break; AppStart.idle() }
        assertTrue(AppStart.texts(activity.window.decorView).contains(error))
        // The save shows the error again: that second bar waits, weakly held, for the first to leave, so the
        // screen is read before it. The refused save is checked by what it stored.
        save(activity)
        assertTrue(SignedInVet.io { TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll() }.isEmpty())
    }

    /** A vet with no last treatment number gives no treatment key: the save shows the vet-data error and saves nothing. */
    @Test
    fun noTreatmentKeyShowsTheVetDataErrorAndSavesNothing() {
        vet(733, lastTreatNo = null)
        val activity = open("SI12345678")
        save(activity)
        SignedInVet.assertNoCrash()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("dialogYearGeneralError") != null)
        assertTrue(SignedInVet.io { TempDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll() }.isEmpty())
    }
}
