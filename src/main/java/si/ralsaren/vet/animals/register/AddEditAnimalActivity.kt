/*
 * Runs the add-or-edit form for one animal, spread over three pager pages: basics, details, and
 * parents. Saving first validates the basics and details pages, then checks the entered ID against
 * the local animal table. It then wraps the base AnimalRoom with the species record picked on the
 * details page. The result is posted to the server, or handed to OfflineQueue when there is no
 * connection, a queued request already exists for that ID, or the post fails. Every route ends by
 * setting RESULT_OK with "Offline" and "editAnimal" extras and finishing.
 */
package si.ralsaren.vet.animals.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.binding.AddAnimalBinding
import app.network.response.ResponseHelper
import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.misc.utils.SnackBarUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dispatchers.DispatcherProvider
import si.ralsaren.vet.help.HelpType
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCat
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalCattle
import si.ralsaren.vet.db_room.model.AnimalDog
import si.ralsaren.vet.db_room.model.AnimalHoofed
import si.ralsaren.vet.db_room.model.AnimalPig
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalSmallCattle
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.view_model.AddEditAnimalViewModel
import si.ralsaren.vet.rest.RestClient
import java.math.BigDecimal

/**
 * Edit mode starts only when the launching intent carries a serializable AnimalRoom under
 * "editAnimal"; without it the screen adds a new animal.
 */
class AddEditAnimalActivity : BaseActivity() {

    /**
     * NONE skips locking, so the binding must only be touched on the main thread; it is first
     * inflated by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AddAnimalBinding.inflate(layoutInflater) }
    private lateinit var addEditAnimalViewModel: AddEditAnimalViewModel
    /**
     * Set by getDataFromBundle. It picks the help page, makes a successful post also write the
     * animal to Room, and is passed to OfflineQueue.
     */
    var isEdit = false

    var editedAnimal: AnimalRoom? = null
    /**
     * Keeps the ID the animal had when opened, so the duplicate check lets an edited animal keep
     * its own ID.
     */
    var editedAnimalAcId: String? = null



    /**
     * These getters throw if the page fragment has not been attached yet; they rely on the pager
     * having created all three pages.
     */
    val animalBasicsFragment: AddAnimalBasicsFragment get() = getFragmentByPosition(0) as AddAnimalBasicsFragment
    val animalDetailsFragment: AddAnimalDetailFragment get() = getFragmentByPosition(1) as AddAnimalDetailFragment
    val animalParentsFragment: AddAnimalParentsFragment get() = getFragmentByPosition(2) as AddAnimalParentsFragment



    private fun initializeViews() {
        // With three pages and a limit of 3, no page is torn down while swiping, so fields typed
        // on one page survive a visit to another.
        binding.addVetViewpager.offscreenPageLimit = 3
        binding.addVetViewpager.adapter = AddAnimalSwipeAdapter(
            supportFragmentManager,
            this, arrayOf(
                getString(R.string.animal_basic_information),
                getString(R.string.animal_detail_information),
                getString(R.string.tab_parents_offspring)
            )
        )
        // Links tabs and pager, so picking a tab changes the page and swiping changes the selected
        // tab.
        binding.addAnimalTabLayout.setupWithViewPager(binding.addVetViewpager)
        binding.addVetViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // When the parents tab becomes visible, refresh its breeds from the basics tab
                if (position == 2) refreshParentBreedsFromBasics()
            }
        })
    }

    /**
     * Uses the nullable lookup and returns quietly when either fragment or the basics view is
     * missing. Species or category with no typed selection reach the parents page as null.
     */
    private fun refreshParentBreedsFromBasics() {
        val basics = findFragmentByPositionOrNull(0) as? AddAnimalBasicsFragment ?: return
        val parents = findFragmentByPositionOrNull(2) as? AddAnimalParentsFragment ?: return
        if (basics.view == null) return // view not created yet
        val animalType = basics.binding.spinnerAnimalType.itemSelected as? AnimalTypeRoom
        val animalCategory = basics.binding.spinnerAnimalCategory.itemSelected as? AnimalCategoryRoom
        parents.refreshBreedsForSpecies(animalType?.anTypeID, animalCategory?.anCategoryID, animalCategory?.anDataFormType)
    }

    private fun findFragmentByPositionOrNull(position: Int): Fragment? {
        // Finds a page only if the adapter tags its fragments as
        // "android:switcher:<pagerId>:<position>". For example, pager id 42 and position 2 give
        // "android:switcher:42:2".
        val tag = "android:switcher:" + binding.addVetViewpager.id + ":" + position
        return supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Same tag rule as above, but the !! throws NullPointerException when the page is absent.
     */
    private fun getFragmentByPosition(pos: Int): Fragment {
        val tag = "android:switcher:" + binding.addVetViewpager.id + ":" + pos
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarHolder.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        addEditAnimalViewModel = ViewModelProviders.of(this).get(AddEditAnimalViewModel::class.java)

        // The bundle must be read before the help id is chosen, because isEdit decides between
        // EDIT and ADD_ANIMAL.
        getDataFromBundle()
        initializeViews()

        if (isEdit) setHelpId(HelpType.EDIT) else setHelpId(HelpType.ADD_ANIMAL)

    }


    private fun getDataFromBundle() {
        // A missing extra casts to null and leaves the screen in add mode. In edit mode the title
        // is the edit_data text plus " - " and the ID, e.g. "<edit_data> - A17".
        editedAnimal = intent?.extras?.getSerializable("editAnimal") as AnimalRoom?
        supportActionBar?.title = if (editedAnimal == null) getString(R.string.add_animal) else getString(
                R.string.edit_data
            ) + " - " + editedAnimal?.acId
        if (editedAnimal != null) {
            isEdit = true

            editedAnimalAcId = editedAnimal?.acId
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_item_save -> {
                validateData()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Checks pages in order and stops at the first one that fails, showing that page so the user
     * sees its errors. The ID uniqueness check runs last, off the main thread.
     */
    private fun validateData() {
        val basicsFragment = getFragmentByPosition(0) as AddAnimalBasicsFragment
        val detailFragment = getFragmentByPosition(1) as AddAnimalDetailFragment

        // Maps the selected category's form type to the key the details page validates against.
        // SMALL_CATTLE and PIG share "smallCattle"; a null or unmatched type gives "".
        val formType = when(
            DataFormType.getDataFormTypeByValue(
                (basicsFragment.binding.spinnerAnimalCategory.itemSelected as? AnimalCategoryRoom)?.anDataFormType
            )
        ){
            DataFormType.DOG -> "dog"
            DataFormType.CAT -> "cat"
            DataFormType.CATTLE -> "cattle"
            DataFormType.HOOFED -> "hoofed"
            DataFormType.SMALL_CATTLE, DataFormType.PIG -> "smallCattle"
            else -> ""
        }

        if (!basicsFragment.validateBeforeSubmit()) {
            binding.addVetViewpager.setCurrentItem(0, true)
            return
        }
        if (!detailFragment.validateBeforeSubmit(formType)) {
            binding.addVetViewpager.setCurrentItem(1, true)
            return
        }

        // Reject an ID that already belongs to another stored animal.
        lifecycleScope.launch {
            // The text is read on the main thread before switching to IO, because views must not
            // be read from a background thread.
            val enteredAcId = basicsFragment.binding.etAnimalAcId.text.toString()
            val existing = withContext(DispatcherProvider.io()) {
                AppDatabase.getDatabase(this@AddEditAnimalActivity)
                    .animalDao()
                    .findFirstByAcId(enteredAcId)
            }

            // A stored match counts only in add mode or when the ID was changed. Editing "A1" and
            // keeping "A1" is allowed; changing it to "B2" that already exists is rejected.
            val duplicate = existing != null && isNewOrEditedID(enteredAcId)
            if (duplicate) {
                withContext(DispatcherProvider.main()) {
                    basicsFragment.binding.etAnimalAcId.error =
                        getString(R.string.animalWithId, existing!!.acId, existing.acSubject)
                    binding.addVetViewpager.setCurrentItem(0, true)
                }
                return@launch
            }

            // Still inside the lifecycleScope coroutine, so postAnimal runs on the main thread and
            // may read fragment views.
            postAnimal(basicsFragment, detailFragment)
        }
    }

    private fun isNewOrEditedID(newId: String): Boolean {
        // Exact, case-sensitive comparison, so "a1" against an original "A1" counts as a changed
        // ID.
        return if (editedAnimalAcId == null) true else (!newId.equals(editedAnimalAcId))
    }

    private fun postAnimal(basicsFragment: AddAnimalBasicsFragment, detailFragment: AddAnimalDetailFragment) {
        // Builds the base record from the basics page, then copies the three speciality picks from
        // the details page as Int ids (null when a pick has no anQId).
        val animal = basicsFragment.getGetAnimalObject()
        animal.anAnimalSpeciality1 = detailFragment.selectedSpecOne.anQId?.toInt()
        animal.anAnimalSpeciality2 = detailFragment.selectedSpecTwo.anQId?.toInt()
        animal.anAnimalSpeciality3 = detailFragment.selectedSpecThree.anQId?.toInt()

        // Goes through the non-null getter, so the parents page must already exist when saving.
        animalParentsFragment.fillParentsInto(animal)

        // Species tests run in this order and `== true` treats a null answer as no. An animal
        // matching none is posted as a bare AnimalRoom.
        if (animal.isCat() == true) {
            val animalCat = AnimalCat()
            animalCat.animal = animal
            animalCat.animal!!.acGmid = animal.acGmid
            animalCat.cat = detailFragment.catData
            // The species record takes the trimmed base ID so both rows share one key; acId!!
            // throws if the basics page returned no ID.
            if (animalCat.cat != null) animalCat.cat?.acId = animal.acId!!.trim()
            postAddAnimals(animalCat)
        } else if (animal.isDog() == true) {
            val animalDog = AnimalDog()
            animalDog.animal = animal
            animalDog.animal!!.acGmid = animal.acGmid
            animalDog.dog = detailFragment.dogData
            if (animalDog.dog != null) animalDog.dog?.acId = animal.acId!!.trim()
            // A dog source holding the literal text "null" is replaced by "0", and a missing pass
            // issue date defaults to the current local date-time.
            if (animalDog.dog?.acDogSource == "null") animalDog.dog!!.acDogSource = BigDecimal.ZERO.toString()
            if (animalDog.dog!!.adDogPassIssueDate == null) animalDog.dog!!.adDogPassIssueDate = LocalDateTime()
            postAddAnimals(animalDog)
        } else if (animal.isCattle() == true) {
            val animalCattle = AnimalCattle()
            animalCattle.animal = animal
            animalCattle.animal!!.acGmid = animal.acGmid
            animalCattle.cattle = detailFragment.cattleData
            if (animalCattle.cattle != null) animalCattle.cattle?.acId = animal.acId!!.trim()
            postAddAnimals(animalCattle)
        } else if (animal.isHoofed() == true) {
            val animalHoofed = AnimalHoofed()
            animalHoofed.animal = animal
            animalHoofed.animal!!.acGmid = animal.acGmid
            animalHoofed.hoofed = detailFragment.hoofedData
            if (animalHoofed.hoofed != null) animalHoofed.hoofed?.acId = animal.acId!!.trim()
            postAddAnimals(animalHoofed)
        } else if (animal.isSmallCattle() == true) {
            val animalCattle = AnimalSmallCattle()
            animalCattle.animal = animal
            animalCattle.animal!!.acGmid = animal.acGmid
            animalCattle.smallCattle = detailFragment.smallCattleData
            if (animalCattle.smallCattle != null) animalCattle.smallCattle?.acId = animal.acId!!.trim()
            postAddAnimals(animalCattle)
        } else if (animal.isPig() == true) {
            val animalPig = AnimalPig()
            animalPig.animal = animal
            animalPig.animal!!.acGmid = animal.acGmid
            animalPig.pig = detailFragment.pigData
            if (animalPig.pig != null) animalPig.pig?.acId = animal.acId!!.trim()
            postAddAnimals(animalPig)
        } else {
            postAddAnimals(animal)
        }
    }

    /**
     * Accepts any wrapper or a bare AnimalRoom and pulls out the base record. Any other type fails
     * the final cast with ClassCastException.
     */
    private fun postAddAnimals(animalObj: Any) {
        val animalRoom = when (animalObj) {
            is AnimalCat -> animalObj.animal!!
            is AnimalDog -> animalObj.animal!!
            is AnimalHoofed -> animalObj.animal!!
            is AnimalCattle -> animalObj.animal!!
            is AnimalSmallCattle -> animalObj.animal!!
            is AnimalPig -> animalObj.animal!!
            else -> animalObj as AnimalRoom
        }

        lifecycleScope.launch {
            // If OfflineQueue already holds a request for this ID, the new save is queued as well,
            // even when online, instead of reaching the server first.
            val hasOfflineDraft = withContext(DispatcherProvider.io()) {
                OfflineQueue.hasPendingAnimalRequest(animalRoom.acId)
            }

            if (connectionUtil.isConnectedToNetwork() && !hasOfflineDraft) {
                postAnimalOnline(animalObj, animalRoom)
            } else {
                saveAnimalOfflineAndFinish(animalObj, animalRoom)
            }
        }
    }

    private fun postAnimalOnline(animalObj: Any, animalRoom: AnimalRoom) {
        // Connectivity is checked again because the caller's coroutine may resume after the
        // network has dropped.
        if (connectionUtil.isConnectedToNetwork()) {
            val intent = Intent()
            // Each callback path below dismisses this dialog, so it cannot be left on screen after
            // a post.
            showProgressDialog()
            val call = when (animalObj) {
                is AnimalCat -> RestClient.getApiService().postAnimalCat(animalObj)
                is AnimalDog -> RestClient.getApiService().postAnimalDog(animalObj)
                is AnimalHoofed -> RestClient.getApiService().postAnimalHoofed(animalObj)
                is AnimalCattle -> RestClient.getApiService().postAnimalCattle(animalObj)
                is AnimalSmallCattle -> RestClient.getApiService().postAnimalSmallCattle(animalObj)
                is AnimalPig -> RestClient.getApiService().postAnimalPig(animalObj)
                else -> RestClient.getApiService().postAnimalOther(animalObj as AnimalRoom)
            }

            // Retrofit delivers these callbacks on the Android main thread, so they may update the
            // UI and start lifecycleScope work directly.
            call.enqueue(object : Callback<JSONObject> {
                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    closeKeyboard()
                    // A network failure does not lose the entry: it is queued offline and the
                    // screen closes as if it had been saved.
                    saveAnimalOfflineAndFinish(animalObj, animalRoom)
                    dismissProgressDialog()
                }

                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    closeKeyboard()
                    if (ResponseHelper(response).isSuccessful) {
                        lifecycleScope.launch {
                            // Only edits are written to Room after a successful post; a newly
                            // added animal is not stored locally here.
                            if (isEdit) {
                                withContext(DispatcherProvider.io()) {
                                    persistEditedAnimalLocally(animalObj)
                                }
                            }
                            // "Offline" false tells the caller the server accepted the animal; the
                            // base record goes back under the same key the screen was launched
                            // with.
                            intent.putExtra("Offline", false)
                            intent.putExtra("editAnimal", animalRoom)
                            setResult(Activity.RESULT_OK, intent)
                            dismissProgressDialog()
                            finish()
                        }
                    } else {
                        // A server rejection is treated like a network failure and the entry is
                        // queued offline.
                        saveAnimalOfflineAndFinish(animalObj, animalRoom)
                        dismissProgressDialog()
                    }
                }
            })
        } else {
            saveAnimalOfflineAndFinish(animalObj, animalRoom)
        }
    }

    private fun saveAnimalOfflineAndFinish(animalObj: Any, animalRoom: AnimalRoom) {
        // The queue write uses a scope not tied to the activity, so it keeps running after
        // finish(); the result is set and the screen closed without waiting for it.
        CoroutineScope(DispatcherProvider.io()).launch {
            OfflineQueue.enqueue(animalObj, isEdit)
        }
        val intent = Intent()
        intent.putExtra("Offline", true)
        intent.putExtra("editAnimal", animalRoom)
        setResult(Activity.RESULT_OK, intent)
        // The snackbar is shown just before finish(), so it may disappear together with the
        // screen.
        SnackBarUtil.showSnackBar(binding.coordinatorLayout, getString(R.string.added_to_offline))
        finish()
    }



    /**
     * Does nothing when no view has focus, because hiding the keyboard needs a window token.
     */
    private fun closeKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Must run off the main thread, since Room rejects main-thread queries by default; the caller
     * wraps it in the IO dispatcher. For each wrapper, the base animal row is inserted before its
     * species row. A type not listed is ignored.
     */
    private fun persistEditedAnimalLocally(animalObj: Any) {
        val db = AppDatabase.getDatabase(this)
        when (animalObj) {
            is AnimalCat -> {
                animalObj.animal?.let { db.animalDao().insert(listOf(it)) }
                animalObj.cat?.let { db.catDao().insertAll(listOf(it)) }
            }
            is AnimalDog -> {
                animalObj.animal?.let { db.animalDao().insert(listOf(it)) }
                animalObj.dog?.let { db.dogDao().insertAll(listOf(it)) }
            }
            is AnimalCattle -> {
                animalObj.animal?.let { db.animalDao().insert(listOf(it)) }
                animalObj.cattle?.let { db.cattleDao().insert(listOf(it)) }
            }
            is AnimalHoofed -> {
                animalObj.animal?.let { db.animalDao().insert(listOf(it)) }
                animalObj.hoofed?.let { db.hoofedDao().insertAll(listOf(it)) }
            }
            is AnimalSmallCattle -> {
                animalObj.animal?.let { db.animalDao().insert(listOf(it)) }
                animalObj.smallCattle?.let { db.smallCattleDao().insert(listOf(it)) }
            }
            is AnimalPig -> {
                animalObj.animal?.let { db.animalDao().insert(listOf(it)) }
                animalObj.pig?.let { db.pigDao().insertAll(listOf(it)) }
            }
            is AnimalRoom -> db.animalDao().insert(listOf(animalObj))
        }
    }

}
