/*
 * Tests the husbandry-purpose dialog on the treatment screen. Room gets a vet whose cow category
 * is 5, the Cow category itself, two orientations with ids 11 and 12, and the animals; the
 * temporary database gets the treatment's animal rows. The screen opens for a new treatment, and
 * the dialog is opened from the menu and found by its tag. Stored purposes are read back as
 * anOrientationQId. All database work runs on a worker thread through io, and the app is idled
 * after each click before results are read.
 */
package si.ralsaren.vet.treatment

import android.content.Intent
import android.widget.TextView
import app.vet.ui.HusbandryPurposeDialog
import backend.BackendServer
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import java.util.concurrent.Executors

/**
 * On the treatment's idents page, the husbandry purpose menu asks for a cow of the treatment that has
 * none; Next with the "choose" entry changes nothing, a chosen purpose is stored on the animal.
 */
@RunWith(RobolectricTestRunner::class)
class HusbandryPurposeTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        // Besides SignedInVet.online(), the isPrivateHosting and server_url preferences point the
        // app at the test backend, and commit writes them synchronously before any screen starts.
        si.ralsaren.vet.vet.SignedInVet.online()
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
            .putBoolean("isPrivateHosting", true).putString("server_url", backend.url()).commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /**
     * Runs the work on a new single-thread pool and blocks for its result. An exception thrown by
     * the work reaches the caller wrapped by get, and the pool is shut down either way. Room
     * rejects DAO calls on the main thread by default, which is why a worker thread is used.
     */
    private fun <T> io(work: () -> T): T {
        val pool = Executors.newSingleThreadExecutor()
        try { return pool.submit<T> { work() }.get() } finally { pool.shutdown() }
    }

    @Test
    fun purposeChosenForCowIsStored() {
        io {
            val db = AppDatabase.getDefaultDatabase()
            // The vet's cow category id 5 matches the Cow category row inserted next.
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anAnimalCategoryCowQId = 5))
            db.animalCategoryDao().insertAll(listOf(AnimalCategoryRoom(5, 1, 2, 3, 1, "Cow", null)))
            db.animalTypeOrientationDao().insertAll(listOf(
                AnimalTypeOrientationRoom(11, 3, 1, "CATTLE_MILK", "Milk", null, null, null, null),
                AnimalTypeOrientationRoom(12, 3, 1, "CATTLE_OTHER", "Other", null, null, null, null)))
            // The animal's type, category and form values 1, 2 and 3 are the same numbers that the
            // Cow category row holds.
            db.animalDao().insert(listOf(AnimalRoom(anQId = 1L, acId = "SI100", anTypeID = 1, anCategoryID = 2, anDataFormType = 3)))
            // The temporary data is cleared before the treatment's animal is added, so only this
            // test's rows make up the treatment.
            TempDatabase.clearTempData()
            TempDatabase.getDefaultDatabase().treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = "T1", anNo = 1, acAnimalID = "SI100"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentSwipeActivity::class.java)
        intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        val screen = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, intent).setup().get()
        AppStart.idle()
        shadowOf(screen).clickMenuItem(1301)
        AppStart.idle()
        val dialog = (screen.supportFragmentManager.findFragmentByTag("dialogHusbandryPurposeChange") as HusbandryPurposeDialog).dialog!!
        // With one cow in the treatment, the dialog has a single step.
        assertEquals("1/1", dialog.findViewById<TextView>(R.id.tv_step).text.toString())

        // Pressing Next while the entry at index 0 is still selected stores no purpose, so the
        // animal's anOrientationQId stays null.
        dialog.findViewById<TextView>(R.id.tv_next).performClick()
        AppStart.idle()
        assertNull(io { AppDatabase.getDefaultDatabase().animalDao().findByAcId("SI100")!!.anOrientationQId })

        // Index 1 is the first orientation, Milk with id 11, which Next then stores on the animal.
        dialog.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_animal_husbandry_purpose).setSelected(1)
        dialog.findViewById<TextView>(R.id.tv_next).performClick()
        AppStart.idle()
        assertEquals(11, io { AppDatabase.getDefaultDatabase().animalDao().findByAcId("SI100")!!.anOrientationQId })
    }

    @Test
    fun eachAgeGroupsStepSetsOnlyItsOwnCows() {
        io {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().insert(VetDetailsRoom(anVetID = 1, anAnimalCategoryCowQId = 5))
            db.animalCategoryDao().insertAll(listOf(AnimalCategoryRoom(5, 1, 2, 3, 1, "Cow", null)))
            db.animalTypeOrientationDao().insertAll(listOf(
                AnimalTypeOrientationRoom(11, 3, 1, "CATTLE_MILK", "Milk", null, null, null, null),
                AnimalTypeOrientationRoom(12, 3, 1, "CATTLE_OTHER", "Other", null, null, null, null)))
            // The two animals, aged six months and three years, fall into different age groups, so
            // the dialog has one step per group and shows 2/2 after the first.
            db.animalDao().insert(listOf(
                AnimalRoom(anQId = 1L, acId = "SI100", anTypeID = 1, anCategoryID = 2, anDataFormType = 3, adBirthDate = LocalDateTime.now().minusMonths(6)),
                AnimalRoom(anQId = 2L, acId = "SI101", anTypeID = 1, anCategoryID = 2, anDataFormType = 3, adBirthDate = LocalDateTime.now().minusYears(3))))
            TempDatabase.clearTempData()
            TempDatabase.getDefaultDatabase().treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = "T1", anNo = 1, acAnimalID = "SI100"))
            TempDatabase.getDefaultDatabase().treatmentAnimalDao().insertOne(TreatmentAnimalRoom(acKey = "T1", anNo = 2, acAnimalID = "SI101"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), TreatmentSwipeActivity::class.java)
        intent.putExtra("TreatmentAction", TreatmentAction.TREATMENT_INSERT)
        val screen = Robolectric.buildActivity(TreatmentSwipeActivity::class.java, intent).setup().get()
        AppStart.idle()
        shadowOf(screen).clickMenuItem(1301)
        AppStart.idle()
        val dialog = (screen.supportFragmentManager.findFragmentByTag("dialogHusbandryPurposeChange") as HusbandryPurposeDialog).dialog!!
        // Reads an animal's stored purpose by its chip id, and !! fails the test if the animal is
        // missing.
        fun purpose(chip: String) = io { AppDatabase.getDefaultDatabase().animalDao().findByAcId(chip)!!.anOrientationQId }

        // The calf's step sets "Other"; the older cow keeps no purpose for its own step.
        val spinner = dialog.findViewById<CustomSpinnerWithTitle<*>>(R.id.spinner_animal_husbandry_purpose)
        // The entry is chosen by its id 12 rather than a fixed position; indexOfFirst gives -1 if
        // Other is not offered for this step.
        spinner.setSelected(spinner.getArray()!!.indexOfFirst { (it as AnimalTypeOrientationRoom).anQId == 12 })
        dialog.findViewById<TextView>(R.id.tv_next).performClick()
        AppStart.idle()
        assertEquals(listOf(12, null), listOf(purpose("SI100"), purpose("SI101")))
        // After the first step, the dialog moves on to the second group's step.
        assertEquals("2/2", dialog.findViewById<TextView>(R.id.tv_step).text.toString())
    }
}
