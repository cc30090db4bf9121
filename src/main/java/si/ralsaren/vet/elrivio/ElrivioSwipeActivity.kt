/*
 * Collects one elrivio record from three or four tabbed fragments and saves it into the temporary
 * database. onCreate reads the animal, action and flags from the intent extras and builds the
 * tabs. The save menu item validates the first three tabs, then looks up the set item for the
 * chosen semen ident on a background coroutine. saveAll then runs on the main thread to read the
 * fragments, and writes to the databases in a second background coroutine. That coroutine finishes
 * the activity through hideKeyboardAndFinish. The setItem and manualEntry fields are set by the
 * save handler before saveAll reads them, so that order of calls is required.
 */
package si.ralsaren.vet.elrivio

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import app.binding.ElrivioSwipeBinding
import ui.dialog.ConfirmDialogFragment
import dispatchers.DispatcherProvider
import si.ralsaren.vet.help.HelpType
import app.elrivio.ElrivioBasicFragment
import si.ralsaren.vet.elrivio.ElrivioDetailFragment
import app.elrivio.ElrivioFatherFragment
import app.elrivio.ElrivioPagerAdapter
import app.elrivio.ElrivioSexDestinyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.settings.DateSettingsLauncher
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.PackageAssignUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.vet.ui.ElrivioCertManager
import app.vet.ui.TreatmentAcKeySafety
import si.ralsaren.vet.treatment.TreatmentAction
import java.math.BigDecimal

/**
 * Activity containing a ViewPager of elrivio data entry forms.
 *
 * Reads extras: `editAnimal` (AnimalRoom), `TreatmentAction`,
 * `lowElrivioNumber`, `AddAnimalFromIdents`.
 */
class ElrivioSwipeActivity : BaseActivity(), ConfirmDialogFragment.ConfirmListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate. NONE skips locking
     * on the lazy value, and the binding is created on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ElrivioSwipeBinding.inflate(layoutInflater)
    }

    // ── Core state ──
    private var animalRoom: AnimalRoom? = null
    /**
     * Set by the lookup in onOptionsItemSelected and read by saveAll. It may be null only when
     * manualEntry is true, because the save handler stops otherwise and listOf(setItem!!) would
     * throw.
     */
    private var setItem: SetItem? = null
    /**
     * True when the bull data was entered by hand. Then no package id is stored on the record and
     * no invoice package is assigned.
     */
    private var manualEntry: Boolean = false
    private var addAnimalFromIdents: Boolean = false
    /**
     * Assigned only in onCreate, from a non-null editAnimal extra. Saving, certificate counting
     * and the semen lookup all read it, so all of them need that extra to have been present.
     */
    private lateinit var dataFormType: DataFormType
    /**
     * Stays TREATMENT_INSERT when no TreatmentAction extra is given. It selects the create or edit
     * branch in saveAll and the start page in onCreate.
     */
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    /**
     * Finds a pager page by the tag built from the pager id and the position. It returns null when
     * that page has not been created, for example position 3 when the father tab is not shown.
     */
    private fun findPagerFragment(position: Int): Fragment? {
        val tag = "android:switcher:${binding.viewPager.id}:$position"
        return supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Same lookup as findPagerFragment, but !! throws if the page does not exist yet. It is used
     * only for positions 0 to 2, which the offscreen page limit keeps alive.
     */
    private fun getFragmentByPosition(position: Int): Fragment {
        val tag = "android:switcher:${binding.viewPager.id}:$position"
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    /**
     * Shows the settings dialog when required dates are missing or invalid.
     * @param yearError true to show the year / vet data error dialog
     */
    private fun showSettingsDialog(yearError: Boolean) {
        // The tag passed to show() is also stored as dialogFirstUse, and that value comes back to
        // onPositiveClick. Only "dialogDateSettings" does anything there. The year-error dialog
        // has no negative button and its positive click has no effect.
        val entryDatSettings = Bundle()
        if (yearError) {
            entryDatSettings.putString("dialogFirstUse", "dialogYearGeneralError")
            entryDatSettings.putString("dialogTitle", getString(R.string.action_settings))
            entryDatSettings.putString("dialogMessage", getString(R.string.vet_data_error_message))
            entryDatSettings.putBoolean("showPositiveButton", true)
            val dateSettingsFirstUseDia = ConfirmDialogFragment()
            dateSettingsFirstUseDia.arguments = entryDatSettings
            dateSettingsFirstUseDia.isCancelable = true
            dateSettingsFirstUseDia.show(supportFragmentManager, "dialogYearGeneralError")
        } else {
            entryDatSettings.putString("dialogFirstUse", "dialogDateSettings")
            entryDatSettings.putString("dialogTitle", getString(R.string.action_settings))
            entryDatSettings.putString("dialogMessage", getString(R.string.label_time_warning))
            entryDatSettings.putBoolean("showPositiveButton", true)
            entryDatSettings.putString("dialogPositiveButtonText", getString(R.string.action_settings))
            entryDatSettings.putBoolean("showNegativeButton", true)
            val dateSettingsFirstUseDia = ConfirmDialogFragment()
            dateSettingsFirstUseDia.arguments = entryDatSettings
            dateSettingsFirstUseDia.isCancelable = true
            dateSettingsFirstUseDia.show(supportFragmentManager, "dialogDateSettings")
        }
    }

    /**
     * Releases the certificate number of an existing elrivio and updates
     * the GO counter for the current year.
     */
    private fun updateCertNumber(insem: TreatmentAnimalElrivioRoom?) {
        // Does nothing unless a certificate number greater than zero is stored, so null, 0 or -1
        // are skipped.
        if (insem != null && insem.anInsemCertNum != null && insem.anInsemCertNum!! > 0) {
            ElrivioCertManager().releaseCertNumber(insem.anInsemCertNum!!)
            // The year falls back to 0 when it is not set. The counter value is insemGoNext for
            // CATTLE and insemPigGONext for every other form type. Each value comes from a
            // separate getData() call.
            val year = AppDatabase.getDefaultDatabase().vetDetailsDao().getData().anCurrentYear ?: 0
            val currentCertNum = when (dataFormType) {
                DataFormType.CATTLE -> AppDatabase.getDefaultDatabase().vetDetailsDao().getData().insemGoNext ?: 0
                else -> AppDatabase.getDefaultDatabase().vetDetailsDao().getData().insemPigGONext ?: 0
            }
            ElrivioCertManager().updateGoCounter(dataFormType, year, currentCertNum)
        }
    }

    /**
     * Marks the elrivio's certificate number as used and advances the GO counter.
     */
    private fun updateCertificateStats(insem: TreatmentAnimalElrivioRoom) {
        // Stops silently on a null number, a number of 0 or less, or an unset year. Unlike
        // updateCertNumber, it does not fall back to year 0.
        val certNum = insem.anInsemCertNum ?: return
        if (certNum <= 0) return
        val year = AppDatabase.getDefaultDatabase().vetDetailsDao().getData().anCurrentYear ?: return
        // The number is marked used first, then the GO counter is advanced for that number and
        // year, and then its reservation for the form type is released.
        ElrivioCertManager().markNumberUsed(certNum)
        ElrivioCertManager().advanceGoCounter(dataFormType, certNum, year)
        ElrivioCertManager().releaseGoReservation(dataFormType, certNum)
    }

    /**
     * If the father tab produced father data, updates the cow's AnimalRoom with it.
     */
    private fun updateFatherInfo(fatherData: AnimalRoom?) {
        // Nothing changes when the father tab gave no data or when no cow is selected.
        if (fatherData == null) return
        val cowId = animalRoom?.acId ?: return
        val db = AppDatabase.getDefaultDatabase()
        // Reads the stored cow fresh from the main database by acId, so only the five father
        // fields below change and the rest of the stored row is written back as read. A missing
        // cow ends the update.
        val cow = db.animalDao().findFirstByAcId(cowId) ?: return
        cow.acFatherID = fatherData.acFatherID
        cow.acFatherName = fatherData.acFatherName
        cow.acFatherRepNum = fatherData.acFatherRepNum
        cow.acFatherBreed = fatherData.acFatherBreed
        cow.adFatherBirthDate = fatherData.adFatherBirthDate
        db.animalDao().insert(listOf(cow))
    }

    /**
     * Gathers data from all tab fragments and saves the elrivio into the temporary database.
     *
     * For [TreatmentAction.TREATMENT_INSERT] the treatment head and animal are created when needed;
     * for other actions the existing treatment animal is used.
     */
    private fun saveAll() {
        // The casts rely on the tab order basic, detail, destiny at positions 0, 1 and 2. A wrong
        // type throws ClassCastException.
        val basicFrag = getFragmentByPosition(0) as ElrivioBasicFragment
        val detailFrag = getFragmentByPosition(1) as ElrivioDetailFragment
        val destinyFrag = getFragmentByPosition(2) as ElrivioSexDestinyFragment

        // Father data lives on the dynamic father tab (if visible)
        val fatherFrag = findPagerFragment(3) as? ElrivioFatherFragment
        // A father AnimalRoom is built only when the tab exists and reports data. Otherwise
        // fatherData stays null and updateFatherInfo returns at once.
        val fatherData: AnimalRoom? = if (fatherFrag?.hasFatherData() == true) {
            AnimalRoom().also { fatherFrag.collectFatherData(it) }
        } else null

        // Each fragment receives the object returned by the previous one and adds its own fields,
        // in the order basic, detail, destiny. The var result is changed further inside the
        // coroutine.
        val seed = TreatmentAnimalElrivioRoom()
        val withBasic = basicFrag.fillElrivioData(seed)
        val withDetail = detailFrag.getRequestObject(withBasic)
        var result = destinyFrag.collectElrivioData(withDetail)

        // GlobalScope without a dispatcher runs on Dispatchers.Default, so the database calls
        // below stay off the main thread. The coroutine is not tied to the activity's lifecycle.
        GlobalScope.launch {
            val tempDatabase = TempDatabase.getDatabase(this@ElrivioSwipeActivity)
            // This runs before either branch, so the cow's father data is written even when a key
            // check later stops the save.
            updateFatherInfo(fatherData)

            when {
                // Every action other than TREATMENT_INSERT, TREATMENT_EDIT included, takes this
                // branch.
                treatmentAction != TreatmentAction.TREATMENT_INSERT -> {
                    // ---- EDIT MODE ----
                    val settingsRoom = withContext(Dispatchers.IO) {
                        AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    }
                    // Outside the "hr" language the inseminator is the user from the vet settings.
                    // With "hr" the value from the fragments is kept.
                    val preferenceLang = preferenceManager.getStringPrefs("language")
                    if (preferenceLang != "hr") {
                        result.anUserInsemInseminatorID = settingsRoom.anUserId
                    }

                    // Holds the temp treatment animals whose acAnimalID matches the selected
                    // animal. The [0] index below needs at least one such row, or it throws.
                    val animalRoomList = ArrayList(tempDatabase.treatmentAnimalDao().getAll().filter {
                        animalRoom?.acId == it.acAnimalID
                    })
                    // Looks in the first stored treatment for the animal entry with the same anNo
                    // and acAnimalID, and takes its elrivio list.
                    val treatmentAnimalElrivioList = tempDatabase.treatmentDao().getAll()
                        .firstOrNull()?.animals?.firstOrNull {
                            it.treatmentAnimalRoom?.anNo == animalRoomList[0].anNo &&
                                it.treatmentAnimalRoom?.acAnimalID == animalRoomList[0].acAnimalID
                        }?.elrivio
                    // Expects an existing elrivio for this animal. The !! throws if none is
                    // stored.
                    tempDatabase.billingDao().deleteByAnNosAndSubNo(
                        listOf(treatmentAnimalElrivioList?.first()?.anNo!!),
                        treatmentAnimalElrivioList?.first()?.anBillNo
                    )
                    // The package id is one past the current billing row count, read after the
                    // delete above. For example, 4 remaining rows give package 5.
                    val packId = tempDatabase.billingDao().count() + 1

                    // The package is set only when the set item has products.
                    if (!manualEntry) {
                        // The product structure rows of the set item's ident.
                        val listProdSt = AppDatabase.getDefaultDatabase().stornoKeyDao()
                            .findWithProdStByIdent(setItem?.acIdent).firstOrNull()?.listProdSt
                        // With an empty or missing product structure, anPack keeps whatever value
                        // the fragments set.
                        if (listProdSt != null && listProdSt.isNotEmpty()) {
                            result.anPack = packId
                        }
                    }

                    // The key and anNo come from the first matching treatment animal. Only a
                    // single row is written in this branch.
                    result.acKey = animalRoomList.first().acKey
                    // Returning here keeps the activity open and writes nothing for this
                    // elrivio. Billing rows have already been updated at this point.
                    if (!TreatmentAcKeySafety.isValidAcKey(result.acKey)) {
                        TreatmentAcKeySafety.showMissingKeyDialogSafely(this@ElrivioSwipeActivity)
                        return@launch
                    }
                    result.anNo = animalRoomList.first().anNo
                    result.anDataFormType = dataFormType.anDataFormType
                    // Certificate stats are updated only after this row is written.
                    tempDatabase.treatmentAnimalElrivioDao().insertAll(listOf(result))
                    // Certificate stats are updated only after the row is written. A number is
                    // never marked used for an elrivio that was not saved.
                    updateCertificateStats(result)

                    // Assign invoice package unless the bull data was entered manually.
                    if (!manualEntry) {
                        PackageAssignUtil().assignPackage(
                            listOf(setItem!!),
                            BigDecimal.ONE,
                            animalRoomList,
                            packId,
                            null,
                            null,
                            result.anNo,
                            null,
                            false
                        )
                    }
                    // A child coroutine on the main dispatcher finishes the activity, because
                    // finish() and the keyboard call are UI work.
                    launch(DispatcherProvider.main()) {
                        hideKeyboardAndFinish()
                    }
                }

                else -> {
                    // ---- CREATE MODE ----
                    val treatmentWrapper = tempDatabase.treatmentDao().getAll().firstOrNull()
                    // The settings are read on the IO dispatcher. The prefix falls back to an
                    // empty string when it is not set.
                    val settingsRoom = withContext(Dispatchers.IO) {
                        AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    }
                    val preferenceLang = preferenceManager.getStringPrefs("language")
                    if (preferenceLang != "hr") {
                        result.anUserInsemInseminatorID = settingsRoom.anUserId
                    }
                    result.acInsemPrefix = settingsRoom.acInsemPrefix ?: ""

                    // Resolve AC key with shared safety validation
                    var acKeyValue: String
                    // Resolves the key from the existing treatment head, or from the settings when
                    // there is none. Each callback shows the matching dialog. A null result ends
                    // the save, and the activity stays open with nothing stored for the elrivio.
                    val resolvedAcKey = TreatmentAcKeySafety.resolveAcKey(
                        treatmentWrapper?.treatmentHeadRoom?.acKey,
                        settingsRoom,
                        onYearWrong = { showSettingsDialog(false) },
                        onVetDataError = { showSettingsDialog(true) },
                        onMissingKey = {
                            TreatmentAcKeySafety.showMissingKeyDialogSafely(
                                this@ElrivioSwipeActivity
                            )
                        }
                    ) ?: return@launch
                    acKeyValue = resolvedAcKey

                    // With no treatment in the temp database, a head and a first treatment animal
                    // are created under the resolved key. round!! requires a treatment round item
                    // in the settings.
                    if (treatmentWrapper == null) {
                        val round = settingsRoom.getTreatmentRoundItem(DocumentType.TREATMENT, settingsRoom.acDocTypeTreatment)
                        val head = settingsRoom.getRoundHead(DocumentType.TREATMENT, settingsRoom.acDocTypeTreatment)
                        tempDatabase.treatmentDao().insert(
                            TreatmentHeadRoom(
                                acKey = acKeyValue,
                                acSubject = preferenceManager.getStringPrefs("selectedCustomer"),
                                anUserResp = settingsRoom.anUserId,
                                anRoundItem = round!!.toBigDecimal(),
                                anRoundHead = head,
                                acDepartment = settingsRoom.acDept,
                                acCostDrv = settingsRoom.acCostDrvVet
                            )
                        )
                        tempDatabase.treatmentAnimalDao().insertOne(
                            TreatmentAnimalRoom(acKey = acKeyValue, acName = animalRoom?.acName, acAnimalID = animalRoom?.acId)
                        )
                    }

                    // Built in every case. An existing row with the same acAnimalID is updated,
                    // otherwise it is inserted. Right after the head was created the row already
                    // exists, so the update path runs.
                    val treatmentAnimal = TreatmentAnimalRoom(
                        acKey = acKeyValue,
                        acName = animalRoom?.acName,
                        acAnimalID = animalRoom?.acId
                    )

                    val treatAnimalList = tempDatabase.treatmentAnimalDao().getAll()
                    if (treatAnimalList.any { treatmentAnimal.acAnimalID == it.acAnimalID }) {
                        Logger.verbose("Hello Update")
                        tempDatabase.treatmentAnimalDao().updateOne(treatmentAnimal)
                    } else {
                        tempDatabase.treatmentAnimalDao().insertOne(treatmentAnimal)
                        Logger.verbose("Hello Insert $treatmentAnimal")
                    }

                    // Computed the same way as in the edit branch. Here no billing rows have been
                    // deleted yet, so the count includes any rows removed below.
                    val packId = tempDatabase.billingDao().count() + 1
                    // The package is set only when the set item has products.
                    if (!manualEntry) {
                        val listProdSt = AppDatabase.getDefaultDatabase().stornoKeyDao()
                            .findWithProdStByIdent(setItem?.acIdent).firstOrNull()?.listProdSt
                        if (listProdSt != null && listProdSt.isNotEmpty()) {
                            result.anPack = packId
                        }
                    }

                    // Read after the upsert above, so the list holds at least the row for this
                    // animal.
                    val animalRoomList = ArrayList(tempDatabase.treatmentAnimalDao().getAll().filter {
                        animalRoom?.acId == it.acAnimalID
                    })
                    // Uses the treatment read at the start of the branch. When that was null this
                    // is null too, and the plain insert loop runs.
                    val treatmentAnimalElrivioList = treatmentWrapper?.animals?.firstOrNull {
                        it.treatmentAnimalRoom?.anNo == animalRoomList[0].anNo &&
                            it.treatmentAnimalRoom?.acAnimalID == animalRoomList[0].acAnimalID
                    }?.elrivio

                    // An existing elrivio for this animal is replaced. Its certificate number
                    // is released first, because the number is read from the row that is deleted
                    // next. Then the row is deleted and its billing batch updated. Only after that
                    // is the new row inserted.
                    if (treatmentAnimalElrivioList != null && treatmentAnimalElrivioList.isNotEmpty()) {
                        updateCertNumber(treatmentAnimalElrivioList[0])
                        tempDatabase.treatmentAnimalElrivioDao().updateDates(
                            treatmentAnimalElrivioList[0].acKey,
                            treatmentAnimalElrivioList[0].anNo,
                            treatmentAnimalElrivioList[0].anBillNo
                        )
                        tempDatabase.billingDao().deleteByAnNosAndSubNo(
                            listOf(treatmentAnimalElrivioList[0].anNo),
                            treatmentAnimalElrivioList[0].anBillNo
                        )
                        // One result object is written once per matching treatment animal. An
                        // invalid stored key is replaced by the resolved key. The calving date
                        // from the form wins, and the stored one is used only when the form left
                        // it null.
                        for (treatmentAnimalRoom in animalRoomList) {
                            result.acKey = if (TreatmentAcKeySafety.isValidAcKey(treatmentAnimalRoom.acKey)) treatmentAnimalRoom.acKey else acKeyValue;
                            result.anNo = treatmentAnimalRoom.anNo
                            result.anDataFormType = dataFormType.anDataFormType
                            result.adInsemCalvingDate = result.adInsemCalvingDate ?: treatmentAnimalRoom.elrivio?.adInsemCalvingDate
                            tempDatabase.treatmentAnimalElrivioDao().insertAll(listOf(result))
                            updateCertificateStats(result)
                        }
                    } else {
                        // Same loop as above, for an animal with no earlier elrivio, so no number
                        // is released and no billing rows are deleted first.
                        for (treatmentAnimalRoom in animalRoomList) {
                            result.acKey = if (TreatmentAcKeySafety.isValidAcKey(treatmentAnimalRoom.acKey)) treatmentAnimalRoom.acKey else acKeyValue;
                            result.anNo = treatmentAnimalRoom.anNo
                            result.anDataFormType = dataFormType.anDataFormType
                            result.adInsemCalvingDate = result.adInsemCalvingDate ?: treatmentAnimalRoom.elrivio?.adInsemCalvingDate
                            tempDatabase.treatmentAnimalElrivioDao().insertAll(listOf(result))
                            updateCertificateStats(result)
                        }
                    }

                    // Assign invoice package unless the bull data was entered manually.
                    if (!manualEntry) {
                        // Uses the anNo of the last row written in the loop, together with the
                        // package id computed before the loop.
                        PackageAssignUtil().assignPackage(
                            listOf(setItem!!),
                            BigDecimal.ONE,
                            animalRoomList,
                            packId,
                            null,
                            null,
                            result.anNo,
                            null,
                            false
                        )
                    }
                    launch(DispatcherProvider.main()) {
                        hideKeyboardAndFinish()
                    }
                }
            }
        }
    }

    /** Hides the soft keyboard and finishes the activity. */
    private fun hideKeyboardAndFinish() {
        // The keyboard is hidden only when a view has focus. RESULT_OK then tells the caller that
        // the save completed.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Only the date-settings dialog opens the device date settings. The year-error dialog's
     * positive button closes it with no further action.
     */
    override fun onPositiveClick(dialogFirstUse: String) {
        if (dialogFirstUse == "dialogDateSettings") {
            DateSettingsLauncher().openDateSettings(this)
        }
    }

    override fun onNeutralClick(dialogFirstUse: String) {
        // nothing
    }

    override fun onNegativeClick(dialogFirstUse: String) {
        // nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.setTitle(getString(R.string.title_activity_elrivio).uppercase());
        supportActionBar?.setDisplayHomeAsUpEnabled(true);

        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("editAnimal")) {
                // The cast throws if the extra holds another type. The form type, cattle or
                // another kind, comes from the animal itself.
                animalRoom = extras.getSerializable("editAnimal") as AnimalRoom
                if (animalRoom != null) {
                    dataFormType = animalRoom!!.getDataFormTypeEnum()
                }
            }
            if (extras.containsKey("TreatmentAction")) {
                treatmentAction = extras.getSerializable("TreatmentAction") as TreatmentAction
            }
            val lang = preferenceManager.getStringPrefs("language")
            // The low-number warning is shown only outside the "hr" language, with the count taken
            // from the extra.
            if (extras.containsKey("lowElrivioNumber") && lang != "hr") {
                val elrivioNum = extras.getInt("lowElrivioNumber")
                SnackBarUtil.showSnackBar(binding.viewPager, getString(R.string.elrivio_number_counter_low, elrivioNum));
            }
            if (extras.containsKey("AddAnimalFromIdents")) {
                addAnimalFromIdents = extras.getBoolean("AddAnimalFromIdents")
            }
        }

        // The title order defines the pager positions that saveAll and the save handler read: 0
        // basic, 1 additional, 2 calf sex and destiny, and 3 father of dam.
        var insemTags = mutableListOf(
            getString(R.string.basics),
            getString(R.string.additional),
            getString(R.string.calf_sex_destiny_title).uppercase(),
        )

        // The father-of-dam tab is only shown when the language is "hr".
        val language = preferenceManager.getStringPrefs("language")
        if (language == "hr") {
            insemTags.add(getString(R.string.insem_father_of_dam).uppercase())
        }

        // Three or four titles, depending on the language. Both the tab layout and the adapter use
        // this same array.
        val insemTagList = insemTags.toTypedArray()

        // Actions other than insert and edit open the pager on the second page.
        val startPage = if (treatmentAction != TreatmentAction.TREATMENT_INSERT &&
            treatmentAction != TreatmentAction.TREATMENT_EDIT) 1 else 0
        // Tabs are added by hand so the titles appear before the adapter is attached.
        // setupWithViewPager later rebuilds them from the adapter.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        binding.tabLayout.removeAllTabs()
        for (tag in insemTagList) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tag))
        }

        // extras!! throws when the activity is started without extras, and dataFormType would be
        // unset in that case anyway.
        val insemAdapter = ElrivioPagerAdapter(supportFragmentManager, this, insemTagList, extras!!)
        // All pages other than the current one are kept alive, so saveAll can find every fragment
        // by tag. For example, 3 tabs give a limit of 2 and 4 tabs give 3, never less than 1.
        binding.viewPager.setOffscreenPageLimit((insemTagList.size - 1).coerceAtLeast(1))

        if (startPage != 0) {
            // The adapter is attached in a posted step while the progress view is shown.
            binding.elrivioProgress.visibility = View.VISIBLE
            // The posted step returns early if the activity is closing, so the adapter is never
            // attached to a finishing activity.
            binding.viewPager.post {
                if (isFinishing || isDestroyed) return@post
                binding.viewPager.setAdapter(insemAdapter)
                binding.viewPager.setCurrentItem(startPage, false)
                binding.tabLayout.setupWithViewPager(binding.viewPager)
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
                binding.elrivioProgress.visibility = View.GONE
            }
        } else {
            // Pages are added in steps: one page at once, then two, then all of them,
            // each in a separate post().
            insemAdapter.setPageCount(1)
            // The adapter starts with one page. The next two posts raise the count to 2 and then
            // to the full title count, each followed by notifyDataSetChanged.
            binding.viewPager.setAdapter(insemAdapter)
            binding.viewPager.post {
                if (isFinishing || isDestroyed) return@post
                insemAdapter.setPageCount(2)
                insemAdapter.notifyDataSetChanged()
                binding.viewPager.post {
                    if (isFinishing || isDestroyed) return@post
                    // After this step every tab has a page. The tab layout is linked only now, so
                    // it shows all titles.
                    insemAdapter.setPageCount(insemAdapter.getTitleCount())
                    insemAdapter.notifyDataSetChanged()
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                    binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
                }
            }
        }
        // Selects the help content for this screen in BaseActivity.
        setHelpId(HelpType.ELRIVIO)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_save) {
            // Like saveAll, these casts need the first three pages to exist, which the offscreen
            // limit ensures once the staged setup has finished.
            val basicFrag = getFragmentByPosition(0) as ElrivioBasicFragment
            val detailFrag = getFragmentByPosition(1) as ElrivioDetailFragment
            val destinyFrag = getFragmentByPosition(2) as ElrivioSexDestinyFragment

            // The cow-or-calf choice from the basic tab controls how the detail and destiny tabs
            // validate.
            val isCow = basicFrag.getSelectedCowCalfKey()

            // All three validations run before the check, so every tab can flag its own errors in
            // a single save attempt.
            val isBasicValid = basicFrag.validateForm()
            val isCalvingValid = detailFrag.validateElrivioData(isCow)
            val isCalfDestinyValid = destinyFrag.validateDestiny(isCow)

            if (isBasicValid && isCalvingValid && isCalfDestinyValid) {
                // The ident comes from the bull semen for cattle and from the pig semen for any
                // other form type. It is null when nothing is selected.
                val ident: String? = if (dataFormType == DataFormType.CATTLE) {
                    basicFrag.getBullSemen()?.acIdent
                } else {
                    basicFrag.getPigSemen()?.acIdent
                }
                manualEntry = basicFrag.isCustomBullData()
                val acIdentValue = ident
                // The lookup runs on a background coroutine. The setItem field it writes is read
                // later by saveAll on the main thread.
                GlobalScope.launch {
                    val setItemDao = AppDatabase.getDefaultDatabase().setItemDao()
                    setItem = setItemDao.findByCode(acIdentValue)

                    // Fallback: try the trimmed value in case of leading/trailing spaces.
                    if (setItem == null && !acIdentValue.isNullOrBlank()) {
                        // Retries once with surrounding spaces removed, for example " AB12 " is
                        // retried as "AB12". It is skipped when the ident is null or blank.
                        setItem = setItemDao.findByCode(acIdentValue.trim())
                    }

                    val acBullID = if (dataFormType == DataFormType.CATTLE) {
                        basicFrag.getBullSemen()?.acBullID
                    } else {
                        basicFrag.getPigSemen()?.acBullID
                    }
                    Log.d("InsemBull",
                        "save: acIdent='$acIdentValue' acBullID='$acBullID' " +
                        "found=${setItem != null} itemsInDb=${setItemDao.getCount()} " +
                        "manual=$manualEntry")

                    // Saving needs a set item unless the bull data was entered manually.
                    if (setItem == null && !manualEntry) {
                        // Without a set item and without manual data, a red snackbar shows the
                        // inactive ident, and nothing is saved.
                        if (dataFormType == DataFormType.CATTLE) {
                            SnackBarUtil.showSnackBarRed(
                                binding.viewPager,
                                getString(R.string.error_ident_not_active, basicFrag.getBullSemen()?.acIdent)
                            )
                        } else {
                            SnackBarUtil.showSnackBarRed(
                                binding.viewPager,
                                getString(R.string.error_ident_not_active, basicFrag.getPigSemen()?.acIdent)
                            )
                        }
                    } else {
                        // saveAll runs on the main dispatcher because it reads the fragments.
                        launch(DispatcherProvider.main()) {
                            saveAll()
                        }
                    }
                }
            } else if (!isBasicValid) {
                // Only the first invalid tab, in the order basic, detail, destiny, is shown.
                binding.viewPager.setCurrentItem(0, true)
            } else if (!isCalvingValid) {
                binding.viewPager.setCurrentItem(1, true)
            } else if (!isCalfDestinyValid) {
                binding.viewPager.setCurrentItem(2, true)
            }
        }
        // The save item is handled above, and then the item is also passed to the base class, for
        // example for the home-up button.
        return super.onOptionsItemSelected(item)
    }
}
