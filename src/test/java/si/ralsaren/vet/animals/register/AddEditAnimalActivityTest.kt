package si.ralsaren.vet.animals.register

import android.app.Activity
import app.pdf.layout.OfflineQueue
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.login.Network
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet

/**
 * The animal list's add opens the form for its owner; an empty id is refused with the
 * form's error, then a cow with a generated id and a breed picked from Show breeds' list is sent to
 * the backend; Group of animals renames the ID box, not Breed; a dog's weight is shown, saved and shown
 * again, and its filled numbers keep their words. The owner field's filter runs on a worker thread as
 * on a phone (ShadowWorkerFilter).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWorkerFilter::class], qualifiers = "w360dp-h640dp-mdpi")
class AddEditAnimalActivityTest {
    private lateinit var backend: BackendServer
    private var form: ActivityController<AddEditAnimalActivity>? = null

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
        // The owner and the code books the first download stores.
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            db.setSubjectDao().insert(mutableListOf(SetSubjRoom("100001").apply { anQId = 1; acName = "Janez"; acSurname = "Kmet"; acGMID = "100200300"; acActive = "T" }))
            db.animalTypeDao().insert(listOf(AnimalTypeRoom(1, 1, "Cattle", 1)))
            db.animalCategoryDao().insertAll(listOf(AnimalCategoryRoom(2, 1, 2, 3, 1, "Cow", "L")))
            db.animalBreedDao().insertAll(listOf(AnimalBreedRoom(1, 1, 2, 1, "Simmental")))
        }
    }

    @After
    fun stop() {
        form?.destroy()
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun aNewCowWithAGeneratedIdIsSentToTheBackend() {
        // A busy host: the form's owner list arrives before its set-up puts the owner in the field.
        repeat(16) { GlobalScope.launch { Thread.sleep(400) } }
        // What the animal list's add button starts (request 1600).
        val intent = Intent(RuntimeEnvironment.getApplication(), AddEditAnimalActivity::class.java)
            .putExtra("ownerFragment", "100001").putExtra("acGmid", "100200300")
        form = Robolectric.buildActivity(AddEditAnimalActivity::class.java, intent).setup()
        val screen = form!!.get()
        AppStart.idle()
        val basics = screen.animalBasicsFragment
        // Group of animals renames the ID box; Breed keeps its word.
        tap(basics.binding.cbIsGroup, "Group of animals")
        assertEquals("Group ID", basics.binding.etAnimalAcId.hint?.toString())
        assertEquals("Breed", (basics.binding.autoCompleteAnimalBreed.parent.parent as TextInputLayout).hint?.toString())
        tap(basics.binding.cbIsGroup, "Group of animals")
        basics.binding.spinnerAnimalType.setSelected(1)
        AppStart.idle()
        basics.binding.spinnerAnimalCategory.setSelected(1)
        AppStart.idle()

        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()
        assertEquals(screen.getString(R.string.error_empty_field), basics.binding.etAnimalAcId.error?.toString())

        basics.binding.btnGenerateAnimalAcId.performClick()
        AppStart.idle()
        val acId = basics.binding.etAnimalAcId.text.toString()
        assertTrue(acId, acId.startsWith("12345"))
        basics.binding.etAnimalName.setText("Dika")
        // The breed is picked from the list that Show breeds opens.
        val breeds = basics.binding.ivSearchAnimalBreed
        breeds.requestRectangleOnScreen(Rect(0, 0, breeds.width, breeds.height), true)
        tap(breeds.parent as View, "Show breeds", breeds)
        basics.binding.autoCompleteAnimalBreed.run {
            assertTrue(isPopupShowing)
            listSelection = (0 until adapter.count).indexOfFirst { adapter.getItem(it).toString() == "Simmental" } // earlier tests may store more breeds
            performCompletion()
        }
        assertEquals("Simmental", basics.binding.autoCompleteAnimalBreed.text.toString())
        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        for (i in 0 until 10) if (!screen.isFinishing) AppStart.idle()

        assertTrue(basics.binding.autoCompleteOwner.error?.toString(), screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(false, shadowOf(screen).resultIntent.getBooleanExtra("Offline", true))
        val onBackend = SignedInVet.post(backend, "api/animals/offline", "{}")
        assertTrue(onBackend, onBackend.contains("\"$acId\"") && onBackend.contains("Dika"))
    }

    @Test
    fun anEmptyFieldTheVetRequiresKeepsTheAnimalFromBeingSaved() {
        // The vet's settings make the name required; offline, the form reads them from the stored vet.
        SignedInVet.io { AppDatabase.getDefaultDatabase().vetDetailsDao().run { insert(getData()!!.apply { acAnimalRequiredFields = "acName" }) } }
        Network.offline()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddEditAnimalActivity::class.java)
            .putExtra("ownerFragment", "100001").putExtra("acGmid", "100200300")
        form = Robolectric.buildActivity(AddEditAnimalActivity::class.java, intent).setup()
        val screen = form!!.get()
        AppStart.idle()
        val basics = screen.animalBasicsFragment
        basics.binding.spinnerAnimalType.setSelected(1)
        AppStart.idle()
        basics.binding.spinnerAnimalCategory.setSelected(1)
        AppStart.idle()
        basics.binding.etAnimalAcId.setText("SI900001")
        basics.binding.autoCompleteAnimalBreed.setText("Simmental")
        basics.binding.etAnimalName.error = null // the mark the form puts on load: the save must put it back

        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        AppStart.idle()

        assertEquals(screen.getString(R.string.error_empty_field), basics.binding.etAnimalName.error?.toString())
        assertFalse(screen.isFinishing)
        assertFalse(SignedInVet.io { OfflineQueue.hasPendingAnimalRequest("SI900001") })
        assertFalse(SignedInVet.post(backend, "api/animals/offline", "{}").contains("SI900001"))
    }

    @Test
    fun aDogsWeightIsSavedAndShownWhenTheDogIsOpenedAgain() {
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            db.animalTypeDao().insert(listOf(AnimalTypeRoom(2, 2, "Dogs", 1)))
            db.animalCategoryDao().insertAll(listOf(AnimalCategoryRoom(3, 2, 3, 1, 0, "Dog", "S")))
            db.animalBreedDao().insertAll(listOf(AnimalBreedRoom(2, 2, 3, 2, "Beagle")))
        }
        Network.offline() // saved offline, the dog is stored on the phone
        fun open(intent: Intent): AddEditAnimalActivity {
            form?.destroy()
            form = Robolectric.buildActivity(AddEditAnimalActivity::class.java, intent.putExtra("ownerFragment", "100001")).setup()
            AppStart.idle()
            return form!!.get()
        }
        val screen = open(Intent(RuntimeEnvironment.getApplication(), AddEditAnimalActivity::class.java).putExtra("acGmid", "100200300"))
        screen.animalBasicsFragment.binding.run {
            spinnerAnimalType.run { setSelected(getArray()!!.indexOfFirst { "$it" == "Dogs" }) }
            AppStart.idle()
            spinnerAnimalCategory.run { setSelected(getArray()!!.indexOfFirst { "$it" == "Dog" }) }
            AppStart.idle()
            etAnimalAcId.setText("SI900002")
            birthDateLayout.setEtDateLayout(LocalDateTime(2020, 5, 1, 0, 0))
        }
        tap(screen.findViewById<TabLayout>(R.id.add_animal_tab_layout).getTabAt(1)!!.view, "Details")
        val weight = screen.animalDetailsFragment.requireView().findViewById<EditText>(R.id.et_animal_weight)
        assertTrue(weight.isShown && weight.height > 0)
        weight.setText("12.5")
        val numbers = listOf(R.id.et_dog_number, R.id.et_dog_tattoo_number, R.id.et_dog_pedigree_num)
        numbers.forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText("SI77$i") }
        shadowOf(screen).clickMenuItem(R.id.option_item_save)
        for (i in 0 until 10) if (!screen.isFinishing) AppStart.idle()
        assertTrue(screen.isFinishing)

        val dog = SignedInVet.io { AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId("SI900002") }
        val again = open(Intent(RuntimeEnvironment.getApplication(), AddEditAnimalActivity::class.java).putExtra("editAnimal", dog))
        tap(again.findViewById<TabLayout>(R.id.add_animal_tab_layout).getTabAt(1)!!.view, "Details")
        assertTrue(AppStart.texts(again.animalDetailsFragment.requireView()).contains("12.5"))
        // Filled, the three numbers each keep their word above the value (drawn by the box's TextInputLayout).
        assertEquals(listOf("Dog number SI770", "Dog tattoo number SI771", "Pedigree number SI772"), numbers.map { id ->
            again.findViewById<EditText>(id).let { "${(it.parent.parent as? TextInputLayout)?.takeIf { l -> l.isShown && l.isHintEnabled }?.hint} ${it.text}" }
        })
    }
}
