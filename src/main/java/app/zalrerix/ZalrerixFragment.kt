/*
 * Loads the owner's animals through the view model, filters them locally by birth date and
 * category, and lets the user pick animals, assign categories or orientations, and bulk-save them.
 * onViewCreated first reads the arguments, then builds the views, and then creates the view model,
 * whose setup starts the first load. Results come back through LiveData to onAnimalsLoaded.
 * Category and orientation dialogs report back through onActivityResult, and the filter dialog
 * reports through its listener callbacks. A successful bulk save posts every loaded animal and
 * writes the selected ones to Room. It then waits for either the "getOfflineAnimals" EventBus
 * token or a 20-second main-thread fallback before opening the animals list.
 */
package app.zalrerix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout

import dispatchers.DispatcherProvider
import app.drawer.DividerDecoration
import de.greenrobot.event.EventBus
import si.ralsaren.vet.utils.ReboundUtil
import app.pdf.layout.DateUtils
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.sync.OfflineSyncManager
import app.token.TokenHolder
import app.viewbinding.viewBindingDelegate
import welnetro.ObvimexFailure
import welnetro.ZalrerixDateFromToDialog
import arrow.core.Either

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.list.AnimalsListActivity
import si.ralsaren.vet.databinding.ActivityZalrerixBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalAcIdOrientation
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.webservice.zalrerix.IServiceEvents
import si.ralsaren.vet.webservice.zalrerix.OperationResult
import si.ralsaren.vet.webservice.zalrerix.ZalrerixAnimal
import si.ralsaren.vet.webservice.zalrerix.ZalrerixService
import si.ralsaren.vet.misc.constants.Constants

/**
 * Lists the animals the Zalrerix service returns for the owner in loginData, filters them by birth
 * date and category, and bulk-saves a selection to the server and the local database. After a save
 * it opens the animals list once offline sync reports back, or after a 20 s fallback.
 */
class ZalrerixFragment : BaseFragment2(),
    IServiceEvents,
    SwipeRefreshLayout.OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener,
    TextFabHorizontal.FabLayoutClickListener,
    ZalrerixDateFromToDialog.DateFromToSelectedListener,
    ZalrerixDateFromToDialog.FilterCategorySelectedListener {

    /**
     * Bound to the view that onCreateView inflates, so it can only be used from onViewCreated
     * onward.
     */
    private val binding by viewBindingDelegate(ActivityZalrerixBinding::bind)
    /**
     * Lets onResume skip its automatic reload on the first resume, because onViewCreated has
     * already started a load.
     */
    private var resumedOnce = false
    /**
     * onResume reloads only when more than this many milliseconds have passed since lastSyncTime.
     */
    private val refreshIntervalMs = 60_000L
    /**
     * Makes syncAnimals start the offline sync on its first call only; after that, only a manual
     * refresh starts it again.
     */
    private var noticeShown = false
    /**
     * Timestamp taken right after each loadAnimals request; onResume compares it with
     * refreshIntervalMs.
     */
    private var lastSyncTime = 0L

    /**
     * True from a successful bulk save until navigation. runPendingSync clears it before
     * navigating, so a later event or timer tick sees false and does nothing.
     */
    @Volatile
    private var pendingSync = false
    /**
     * Bound to the main looper, so the fallback runnable runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The one outstanding fallback runnable, kept so it can be removed again.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * How long to wait for the offline-sync event before navigating anyway.
     */
    private val pendingDelayMs = 20_000L

    /**
     * Removes the posted fallback, if any, and forgets it. It runs before a new fallback is
     * scheduled, when navigation starts, and in onDestroy.
     */
    private fun cancelPendingSync() {
        pendingRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingRunnable = null
    }

    /**
     * Created in initialize and again at the end of onViewCreated, both times from loginData.
     */
    lateinit var service: ZalrerixService
    private lateinit var voloslViewModel: AnimalViewModel2
    /**
     * Holds the shown items, the selectedIds set and the multi-select flag; it is created in
     * initViewModel.
     */
    private lateinit var adapter: AnimalAdapter
    /**
     * Receives a category or orientation result in onActivityResult when the adapter is not in
     * multi-select mode.
     */
    private var selectedAnimal: ZalrerixAnimal? = null

    //menu
    private var mainMenu = false
    //end menu

    //date filter
    private var dateFrom: LocalDateTime? = null
    /**
     * A null bound is open: onAnimalsLoaded uses 1900-01-01 in place of a null dateFrom and the
     * current time in place of a null dateTo.
     */
    private var dateTo: LocalDateTime? = null
    //end date filter

    private var attached = false
    /**
     * Set to false when multi-select or select-all starts, and back to true by the dismiss action.
     * Together with showFilters it decides whether the filter buttons are shown.
     */
    private var singleSelect = true
    /**
     * Starts empty and is replaced in getDataFromBundle when the arguments carry "ZalrerixData".
     */
    private var loginData = ZalrerixLoginData()
    /**
     * The full, unfiltered result of the last load. Bulk save sends it so that animals hidden by
     * the filters are included.
     */
    private var allAnimals: List<ZalrerixAnimal> = emptyList()

    /**
     * Shared by every category dialog opened from a row: initialize stores the fragment arguments
     * under "logindata", and each open overwrites "category".
     */
    private val dialogArgs = Bundle()

    /**
     * Holds animalCategory.anQId values; an empty list turns the category filter off.
     */
    private var selectedCategories = emptyList<Int?>()

    /**
     * Records which animal is being edited so that onActivityResult can apply the chosen category
     * to it when the adapter is not in multi-select mode.
     */
    private fun openCategoryDialog(animal: ZalrerixAnimal) {
        selectedAnimal = animal
        val dialog = AnimalCategoryDialog()
        // The current category id is passed as a string so the dialog can show what is already
        // assigned.
        dialogArgs.putString("category", selectedAnimal!!.animalCategory.anQId.toString())
        dialog.arguments = dialogArgs
        dialog.setTargetFragment(this, Constants.REQUEST_ADD_CATEGORY)
        dialog.show(activity!!.supportFragmentManager, "dialogAddCategory")
    }

    /**
     * Adds the id of every shown item to the adapter's selection, shows the confirm button and
     * counter, and closes the FAB menu.
     */
    private fun selectAllAnimals(multiselect: Boolean) {
        binding.fabConfirmGroupSelection.visibility = View.VISIBLE
        binding.fabNumSelectedAnimals.visibility = View.VISIBLE
        // addAll extends any earlier selection; the select-all path clears selectedIds before it
        // gets here.
        adapter.selectedIds.addAll(adapter.items.map { it.idAnimal })

        adapter.notifyDataSetChanged()
        setSelectedNumber()
        setFabMenuVisibility(false, true)
        binding.multipleActions.setMenuButtonToOriginalState(true)

        singleSelect = false
    }

    /**
     * Selects the shown animals whose normalized state+idAnimal key is not in the given list. For
     * example, the list ["SI 123"] becomes "si123", so an animal with state "SI" and id "123"
     * stays unselected.
     */
    private fun selectAnimalsByFilter(multiselect: Boolean, categories: List<String>) {
        // Uses the same lowercase, space-free normalization as the key built in the select-all
        // branch, so the two can be compared.
        val categoryStrings = categories.map { c -> c.lowercase().replace(" ", "") }
        binding.fabConfirmGroupSelection.visibility = View.VISIBLE
        binding.fabNumSelectedAnimals.visibility = View.VISIBLE
        adapter.selectedIds.addAll(adapter.items.filterNot { a -> (a.state + a.idAnimal).lowercase().replace(" ", "") in categoryStrings }
            .map { it.idAnimal})

        adapter.notifyDataSetChanged()
        setSelectedNumber()
        setFabMenuVisibility(false, true)
        binding.multipleActions.setMenuButtonToOriginalState(true)

        singleSelect = false
    }

    /**
     * Stores the category filter and reloads; the filter itself is applied in onAnimalsLoaded.
     */
    override fun onCategoriesSelected(selectedCategory: List<Int?>) {
        this.selectedCategories = selectedCategory
        syncAnimals()
    }

    /**
     * Stores the range and updates the two labels but does not call syncAnimals. The stored range
     * takes effect the next time onAnimalsLoaded runs.
     */
    override fun onDateFromToSelected(dateFrom: LocalDateTime?, dateTo: LocalDateTime?) {

        this.dateFrom = dateFrom
        this.dateTo = dateTo

        binding.tvVoloDateFrom.text = "${getString(R.string.label_bill_date_from)}: ${
            DateUtils().formatMedium(
                dateFrom,
                context
            )
        }"
        binding.tvVoloDateTo.text = "${getString(R.string.label_bill_date_to)}: ${
            DateUtils().formatMedium(
                dateTo,
                context
            )
        }"
    }

    /**
     * Runs on whichever path comes first, the offline-sync event or the fallback timer. It clears
     * the flag and the timer, then navigates on the UI thread.
     */
    private fun runPendingSync() {
        if (!pendingSync) return
        pendingSync = false
        cancelPendingSync()
        activity?.runOnUiThread {
            navigateToAnimalsList()
        }
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it opens the animals list with the
     * success extra and CLEAR_TOP, and finishes this activity with the transition animations
     * turned off.
     */
    private fun navigateToAnimalsList() {
        if (!isAdded || activity == null) return
        val intent = Intent(activity, AnimalsListActivity::class.java)
        intent.putExtra("showZalrerixSuccess", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        activity?.overridePendingTransition(0, 0)
        activity?.finish()
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * Any non-null error shows the same username/password message; a null value is ignored.
     */
    private fun onZalrerixError(error: Exception?) {
        error?.let {
            SnackBarUtil.showSnackBar(binding.recyclerViewAnimals, getString(R.string.error_username_and_password_zalrerix))
        }
    }

    /**
     * saveAnimal checks the local database for duplicate ids before the category dialog opens.
     */
    private fun onAnimalClicked(animal: ZalrerixAnimal) {
        saveAnimal(animal)
    }

    /**
     * LiveData observer for each load result. It filters the animals by birth date and then by
     * category, shows them, and keeps the unfiltered list for bulk save.
     */
    private fun onAnimalsLoaded(animals: List<ZalrerixAnimal>?) {
        if (!animals.isNullOrEmpty()) {
            binding.tvEmptyListAnimals.visibility = View.GONE
            binding.recyclerViewAnimals.visibility = View.VISIBLE
            var permittedAnimals = ArrayList<ZalrerixAnimal>()
            for (a in animals) {
                // An animal without DBirth passes only when neither bound is set. An animal with
                // DBirth passes when its date lies in the inclusive range. For example, with
                // dateFrom 2020-01-01 and no dateTo, DBirth 2019-06-01 is dropped, and an animal
                // with no DBirth is dropped too.
                if (a.DBirth == null && this.dateFrom == null && this.dateTo == null || a.DBirth != null && a.DBirth!! >= (this.dateFrom
                        ?: DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime()) && a.DBirth!! <= (this.dateTo
                        ?: LocalDateTime.now())
                ) {
                    permittedAnimals.add(a)

                }
            }

            // When categories are chosen, keeps only the animals whose animalCategory.anQId is in
            // selectedCategories.
            if (this.selectedCategories.isNotEmpty()) {

                val tmpList = ArrayList<ZalrerixAnimal>()

                for (a in permittedAnimals) {
                    if (a.animalCategory.anQId in this.selectedCategories) {
                        tmpList.add(a)
                    }
                }
                permittedAnimals = tmpList
            }

            // The adapter gets the filtered list, while allAnimals keeps every animal that was
            // returned.
            adapter.items = permittedAnimals
            allAnimals = animals
        } else {
            binding.tvEmptyListAnimals.visibility = View.VISIBLE
            binding.recyclerViewAnimals.visibility = View.GONE
            adapter.items = ArrayList()
            allAnimals = emptyList()
        }
        // The header shows how many animals passed the filters, not the total returned; the
        // refresh spinner and progress dialog are closed either way.
        setHeader(adapter.itemCount)
        binding.swipeContainer.isRefreshing = false
        dismissProgressDialog()
    }

    /**
     * Must run before initialize, because the service, toolbar title and subject text all read
     * loginData.
     */
    private fun getDataFromBundle() {
        // get data from bundle
        val bundle = this.arguments
        if (bundle != null) {
            if (bundle.containsKey("ZalrerixData")) {
                loginData = bundle.getSerializable("ZalrerixData") as ZalrerixLoginData
            }
            if (bundle.containsKey("MainMenu")) {
                mainMenu = bundle.getBoolean("MainMenu")
            }
        }
    }

    /**
     * Passes the current range, login data and category filter to the dialog; null category ids
     * are dropped from the int array. The result comes back through onDateFromToSelected and
     * onCategoriesSelected.
     */
    private fun openDateSettings(view: View) {
        val bundle = Bundle()
        bundle.putSerializable("dateFrom", this.dateFrom)
        bundle.putSerializable("dateTo", this.dateTo)
        bundle.putSerializable("ZalrerixData", this.loginData)
        bundle.putIntArray("FilterCategories", this.selectedCategories.filterNotNull().toIntArray())

        //Show the date picker dialog
        val dateDialog = ZalrerixDateFromToDialog()
        dateDialog.arguments = bundle
        dateDialog.setTargetFragment(this, 1000)

        dateDialog.show(
            fragmentManager!!,
            "dialogDateSettings"
        )
    }

    /**
     * Clears both dates and the category filter, refreshes the labels with the null dates, and
     * reloads the animals unfiltered.
     */
    private fun clearDateFilter(view: View) {
        this.dateFrom = null
        this.dateTo = null
        binding.tvVoloDateFrom.text = "${getString(R.string.label_bill_date_from)}: ${
            DateUtils().formatMedium(
                dateFrom, context
            )
        }"
        binding.tvVoloDateTo.text = "${getString(R.string.label_bill_date_to)}: ${
            DateUtils().formatMedium(
                dateTo, context
            )
        }"
        this.selectedCategories = emptyList()

        syncAnimals()
    }

    /**
     * Creates the view model and adapter and connects the observers. It ends with syncAnimals,
     * which starts the first load, so the service must already exist.
     */
    private fun initViewModel() {

        voloslViewModel = ViewModelProviders.of(this)[AnimalViewModel2::class.java]

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = 1

        adapter = AnimalAdapter(
            ::onAnimalClicked,
            ::setSelectedNumber
        )

        binding.recyclerViewAnimals.adapter = adapter

        // Each animals emission goes to onAnimalsLoaded and each error emission goes to
        // onZalrerixError, for as long as the fragment's lifecycle is active.
        voloslViewModel.animals?.observe(this, ::onAnimalsLoaded)
        voloslViewModel.error.observe(this, ::onZalrerixError)

        syncAnimals()
    }

    /**
     * Creates the service, registers the refresh and offset listeners, and sets up the toolbar,
     * the empty-state view and the header from loginData.owner.
     */
    private fun initialize() {

        service = ZalrerixService(loginData)
        binding.swipeContainer.setOnRefreshListener(this)
        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.toolbarHolder.toolbar.visibility = View.VISIBLE

        // Nests the fragment's whole argument bundle, so every category dialog opened from a row
        // receives the same login data.
        dialogArgs.putBundle("logindata", arguments)

        // set custom toolbar back button
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarHolder.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tvEmptyListAnimals.text = getString(R.string.empty_animal_list)
        binding.tvEmptyListAnimals.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(activity!!, R.drawable.ic_animal),
            null,
            null
        )

        binding.collapsingToolbar.title = loginData.owner?.acGmid.toString()
        binding.tvAcSubject.text = loginData.owner?.acSubject

        binding.recyclerViewAnimals.itemAnimator = DefaultItemAnimator()
        binding.fabConfirmGroupSelection.setColorFilter(Color.WHITE)

        initializeRecyclerView()
        initializeFAB()
    }

    /**
     * Every action in the FAB menu reports to onFabLayoutClicked with its view id. The filter,
     * clear and confirm buttons use plain click listeners.
     */
    private fun initializeFAB() {
        binding.multipleActions.setGetClicked(this)

        binding.actionDismissSelect.setGetClicked(this)
        ReboundUtil(binding.actionDismissSelect)

        binding.actionAddAnimalType.setGetClicked(this)
        ReboundUtil(binding.actionAddAnimalType)

        binding.actionAddAnimalHusbandryPurpose.setGetClicked(this)
        ReboundUtil(binding.actionAddAnimalHusbandryPurpose)

        binding.actionMultipleSelect.setGetClicked(this)
        ReboundUtil(binding.actionMultipleSelect)

        binding.actionSelectAll.setGetClicked(this)
        ReboundUtil(binding.actionSelectAll)

        binding.fabZalrerixFilter.setOnClickListener(::openDateSettings)
        binding.fabZalrerixClear.setOnClickListener(::clearDateFilter)
        binding.fabConfirmGroupSelection.setOnClickListener(::onBulkSaveClicked)
    }

    private fun initializeRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity!!)
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.orientation = 1

        binding.recyclerViewAnimals.layoutManager = linearLayoutManager
        binding.recyclerViewAnimals.setHasFixedSize(true)

        binding.recyclerViewAnimals.addItemDecoration(DividerDecoration(activity!!))
    }

    /**
     * Runs only in multi-select mode. The selected ids are copied into a HashSet on the UI thread,
     * and the filtering, category check and network call run in a coroutine.
     */
    private fun onBulkSaveClicked(v: View) {
        if (!adapter.isMultiSelect) return

        showProgressDialog()
        // Keeps the progress dialog up while the save runs; every failure path sets it back to
        // false before dismissProgressDialog(true).
        blockProgressDismiss = true

        val selectedIds = adapter.selectedIds
        val selectedSet = HashSet(selectedIds)
        val fullItems = adapter.items

        GlobalScope.launch {
            val selectedAnimals = ArrayList(fullItems.filter { selectedSet.contains(it.idAnimal) })

            // Fails with the category-missing message when nothing is selected or when any
            // selected animal lacks animalCategory.anCategoryID.
            if (!allAnimalsCategorized(selectedAnimals)) {
                launch(DispatcherProvider.main()) {
                    blockProgressDismiss = false
                    dismissProgressDialog(true)
                    SnackBarUtil.showSnackBar(binding.recyclerViewAnimals, getString(R.string.zalrerix_category_missing))
                }
                return@launch
            }

            // shown animals first, then the loaded ones hidden by the filter
            val shownAnimals = ArrayList(fullItems)
            // Finds the loaded animals that the filters hide. For example, if allAnimals is A, B,
            // C and A and C are shown, the list to save becomes A, C, B.
            val hiddenAnimals = allAnimals.minus(shownAnimals.toHashSet())
            val animalsToSave = ArrayList<ZalrerixAnimal>()
            animalsToSave.addAll(shownAnimals)
            animalsToSave.addAll(hiddenAnimals)

            // mark the selected animals
            animalsToSave.forEach { a ->
                if (a.idAnimal in selectedSet) {
                    a.acIsSelected = "T"
                }
            }

            // Every loaded animal is posted, not only the selected ones, together with the owner's
            // subject and GMID.
            val call = RestClient.getApiService().postInsertUpdateZalrerixAnimals(
                animalsToSave,
                loginData.owner?.acSubject,
                loginData.owner?.acGmid
            )
            val imp = NetworkHelper.genericPostCallToRetrofit(call!!)

            when (imp) {
                is Either.Right -> {
                    // If the fragment has detached by the time the response arrives, the success
                    // branch does no UI work, no database write and no navigation.
                    if (attached) {
                        launch(DispatcherProvider.main()) {
                            val saved = fullItems.filter { selectedSet.contains(it.idAnimal) }
                            val acSubject = loginData.owner?.acSubject

                            // The success branch leaves multi-select and clears the selection
                            // before writing to the database.
                            clearSelection()

                            preferenceManager.setStringPrefs("selectedCustomer", acSubject)

                            // The local write is skipped when no selected animal is among the
                            // shown items or when the owner has no subject.
                            if (saved.isNotEmpty() && !acSubject.isNullOrBlank()) {
                                withContext(Dispatchers.IO) {
                                    val animalDao = AppDatabase.getDefaultDatabase().animalDao()
                                    val animalBreedDao = AppDatabase.getDefaultDatabase().animalBreedDao()
                                    // negative ids for animals not yet stored locally
                                    var virtualQid = 0
                                    val rows = ArrayList<AnimalRoom>(saved.size)
                                    saved.forEach { animal ->
                                        val matchedRoom = animalDao
                                            .findByZalrerixId(animal.idAnimal).orEmpty().firstOrNull()

                                        // Looks up the breed by type id, category id and the breed
                                        // value from the service; the resulting anBreedID is
                                        // preferred over the stored one.
                                        val matchedBreedRoom = animalBreedDao
                                            .findByKeys(
                                                animal.animalCategory?.anTypeID,
                                                animal.animalCategory?.anCategoryID,
                                                animal.breed
                                            )

                                        // Fresh Zalrerix values win where present; otherwise the
                                        // stored row's value is kept. A new row gets status "1".
                                        rows.add(
                                            AnimalRoom(
                                                matchedRoom?.anQId ?: -(++virtualQid).toLong(),
                                                (animal.state.orEmpty() + animal.idAnimal.orEmpty()),
                                                matchedRoom?.acName,
                                                normalizeSexCode(animal.sex) ?: matchedRoom?.acSex,
                                                matchedRoom?.acStatus ?: "1",
                                                matchedRoom?.acNote,
                                                animal.animalCategory?.anTypeID ?: matchedRoom?.anTypeID,
                                                animal.animalCategory?.anCategoryID ?: matchedRoom?.anCategoryID,
                                                matchedBreedRoom?.anBreedID ?: matchedRoom?.anBreedID,
                                                animal.DBirth ?: matchedRoom?.adBirthDate,
                                                acSubject,
                                                matchedRoom?.acPantheonSync,
                                                matchedRoom?.dirty,
                                                animal.animalCategory?.anDataFormType ?: matchedRoom?.anDataFormType,
                                                matchedRoom?.anAnimalSpeciality1,
                                                matchedRoom?.anAnimalSpeciality2,
                                                matchedRoom?.anAnimalSpeciality3,
                                                matchedRoom?.acExternalID,
                                                matchedRoom?.acIsGroup,
                                                matchedRoom?.anGroupNoOfAnimals,
                                                animal.animalOrientation?.anQId ?: matchedRoom?.anOrientationQId,
                                                loginData.owner?.acGmid ?: matchedRoom?.acGmid,
                                                matchedRoom?.acFatherID,
                                                matchedRoom?.acFatherName,
                                                matchedRoom?.acFatherBreed,
                                                matchedRoom?.adFatherBirthDate,
                                                matchedRoom?.acFatherRepNum
                                            )
                                        )
                                    }

                                    if (rows.isNotEmpty()) {
                                        animalDao.insert(rows)
                                    }
                                }
                            }

                            // The flag is set and the fallback scheduled before the offline sync
                            // starts, so the "getOfflineAnimals" event finds pendingSync already
                            // true whenever it arrives.
                            pendingSync = true
                            blockProgressDismiss = true
                            schedulePendingSync()
                            OfflineSyncManager(activity!!).syncOfflineAnimals()
                        }
                    }
                }
                is Either.Left -> {
                    // A Message failure is shown with the no-connectivity text in front of it; any
                    // other failure shows only its own message.
                    when (val err = imp.value) {
                        is ObvimexFailure.Message -> launch(DispatcherProvider.main()) {
                            blockProgressDismiss = false
                            dismissProgressDialog(true)
                            SnackBarUtil.showSnackBar(binding.recyclerViewAnimals, getString(R.string.no_connectivity) + " " + err.getMessage())
                        }
                        else -> launch(DispatcherProvider.main()) {
                            blockProgressDismiss = false
                            dismissProgressDialog(true)
                            SnackBarUtil.showSnackBar(binding.recyclerViewAnimals, err.getMessage())
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the service's sex value onto the local codes. For example, " m " gives "1", "f" gives
     * "2", "3" stays "3", and "X" or blank input gives null, which lets the stored acSex be kept
     * during the upsert.
     */
    private fun normalizeSexCode(raw: String?): String? {
        val trimmed = raw?.trim().orEmpty()
        if (trimmed.isEmpty()) return null
        return when (trimmed.uppercase()) {
            "M" -> "1"
            "F" -> "2"
            "1", "2", "3", "4" -> trimmed
            else -> null
        }
    }

    /**
     * Looks up local animals with the same Zalrerix id off the main thread. When more than one
     * matches, it lists their acIds comma-separated in a snackbar; otherwise it opens the category
     * dialog.
     */
    private fun saveAnimal(animal: ZalrerixAnimal) {
        GlobalScope.launch {
            val animalsWithSameId = AppDatabase.getDefaultDatabase().animalDao().findByZalrerixId(animal.idAnimal).orEmpty()
            withContext(Dispatchers.Main) {
                if (animalsWithSameId.isNotEmpty() && animalsWithSameId.size > 1) {
                    var ids = ""
                    for (a in animalsWithSameId) {
                        ids += a!!.acId + ","
                    }
                    ids = ids.trimEnd(',')
                    SnackBarUtil.showSnackBar(
                        binding.recyclerViewAnimals,
                        getString(R.string.error_multiple_animals_with_same_id, ids)
                    )
                } else {
                    openCategoryDialog(animal)
                }
            }
        }
    }

    /**
     * Does nothing before the view model exists, after detach, or during multi-select, so that an
     * event-driven refresh cannot discard the user's selection.
     */
    private fun refreshIfNeeded() {
        if (!attached || !::voloslViewModel.isInitialized) return
        if (::adapter.isInitialized && adapter.isMultiSelect) return
        binding.swipeContainer.isRefreshing = false
        voloslViewModel.reannotate()
    }

    /**
     * Replaces any earlier fallback, so only one 20-second timer is pending at a time.
     */
    private fun schedulePendingSync() {
        cancelPendingSync()
        val r = Runnable { pendingSyncTick(this) }
        pendingRunnable = r
        mainHandler.postDelayed(r, pendingDelayMs)
    }

    /**
     * Checks the flag again when the timer fires, because the event may already have navigated.
     */
    private fun pendingSyncTick(fragment: ZalrerixFragment) {
        if (fragment.pendingSync) fragment.runPendingSync()
    }

    /**
     * Null or empty input counts as not categorized, so an empty selection cannot be saved.
     */
    private fun allAnimalsCategorized(list: ArrayList<ZalrerixAnimal>?): Boolean {
        if (list.isNullOrEmpty()) return false
        return list.all { it.animalCategory?.anCategoryID != null }
    }

    /**
     * Shows or hides the action FABs. The multiple-select action is changed only when more than
     * one animal is loaded. When setBackground is true, the translucent, clickable background
     * covers the list while the menu is open and is removed when it closes.
     */
    private fun setFabMenuVisibility(visible: Boolean, setBackground: Boolean) {
        // fab menu
        binding.actionAddAnimalType.setFabVisible(visible)
        binding.actionAddAnimalHusbandryPurpose.setFabVisible(visible)
        binding.actionDismissSelect.setFabVisible(visible)
        binding.actionSelectAll.setFabVisible(visible)

        if (voloslViewModel.animals?.value?.toList()?.size != null) {
            if (voloslViewModel.animals?.value?.toList()?.size!! > 1) {
                binding.actionMultipleSelect.setFabVisible(visible)
            }
        }
        if (setBackground) {
            if (visible) {
                // set translucent background
                binding.relativeLayoutAnimalsList.setBackgroundColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.white_transparent
                    )
                )
                binding.relativeLayoutAnimalsList.isClickable = true
            } else {
                // remove background
                binding.relativeLayoutAnimalsList.setBackgroundResource(0)
                binding.relativeLayoutAnimalsList.isClickable = false
            }
        }
    }

    /**
     * Shrinks the count text as the number of digits grows: up to 999 uses 26sp, up to 9999 uses
     * 20sp, up to 99999 uses 15sp, and anything larger uses 13sp. For example, 1500 is shown at
     * 20sp.
     */
    private fun setHeader(itemCount: Int) {
        if (itemCount <= 999)
            binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
        else if (itemCount <= 9999)
            binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        else if (itemCount <= 99999)
            binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        else
            binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.tvNumAnimals.text = itemCount.toString()
    }

    /**
     * Passed to the adapter as a callback, so the counter follows every selection change.
     */
    private fun setSelectedNumber() {
        binding.fabNumSelectedAnimals.text = adapter.selectedIds.size.toString()
    }

    override fun Completed(result: OperationResult<*>?) {
        if (result?.Exception == null && result?.Result != null) {
            val animals: ArrayList<ZalrerixAnimal> = result.Result as ArrayList<ZalrerixAnimal>
        }
    }

    override fun Starting() {}

    /**
     * Leaves multi-select and hides the confirm button and counter; singleSelect is left
     * unchanged.
     */
    fun clearSelection() {
        adapter.isMultiSelect = false
        adapter.selectedIds.clear()
        adapter.notifyDataSetChanged()
        binding.fabConfirmGroupSelection.visibility = View.GONE
        binding.fabNumSelectedAnimals.text = "0"
        binding.fabNumSelectedAnimals.visibility = View.GONE
    }

    /**
     * Shows progress, then requests a load for the owner's GMID. The result arrives asynchronously
     * through the observer and onAnimalsLoaded.
     */
    fun syncAnimals(showRefresh: Boolean = false) {

        showProgressDialog()

        if (service == null)
            service = ZalrerixService(loginData)

        val acGmid = this.loginData.owner?.acGmid
        // The GMID is trimmed and parsed as a Long. For example, " 12345 " gives 12345, while
        // "abc" or a missing owner gives null and leads to the empty state.
        val acGmidLong = acGmid?.trim()?.toLongOrNull()

        // Without a valid GMID show the empty list.
        if (acGmidLong == null) {
            dismissProgressDialog()
            binding.swipeContainer.isRefreshing = false
            binding.tvEmptyListAnimals.visibility = View.VISIBLE
            binding.recyclerViewAnimals.visibility = View.GONE
            setHeader(0)
            return
        }

        // Offline sync runs once, and again on every manual refresh.
        if (activity != null && (showRefresh || !noticeShown)) {
            noticeShown = true
            val offlineSyncManager = OfflineSyncManager(activity!!)
            offlineSyncManager.syncOfflineAnimals()
            offlineSyncManager.syncDeletedAnimals()
        }

        voloslViewModel.loadAnimals(service, acGmidLong, loginData.owner?.acSubject)
        lastSyncTime = System.currentTimeMillis()
    }

    /**
     * Applies a category or orientation returned by a dialog, either to every selected animal or
     * to selectedAnimal, and then redraws the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constants.REQUEST_ADD_CATEGORY && resultCode == Activity.RESULT_OK) {
            val category = data?.extras?.getSerializable("animalCategory") as AnimalCategoryRoom

            // Each selected id is matched to the first shown item with that idAnimal. Ids with no
            // shown item give null and are skipped by the safe call.
            if (adapter.isMultiSelect) {
                val selected = ArrayList<ZalrerixAnimal?>()
                for (id in adapter.selectedIds) {
                    selected.add(adapter.items.firstOrNull { it.idAnimal == id
                    })
                }
                selected.forEach { a -> a?.animalCategory = category }
            } else
                selectedAnimal?.animalCategory = category

            adapter.notifyDataSetChanged()
        } else if (requestCode == Constants.REQUEST_ADD_TYPE_ORIENTATION && resultCode == Activity.RESULT_OK) {
            // Same pattern as the category branch, applied to animalOrientation instead.
            val typeOrientation =
                data?.extras?.getSerializable("animalTypeOrientation") as AnimalTypeOrientationRoom
            if (adapter.isMultiSelect) {
                val selected = ArrayList<ZalrerixAnimal?>()
                for (id in adapter.selectedIds) {
                    selected.add(adapter.items.firstOrNull { it.idAnimal == id
                    })
                }
                selected.forEach { a -> a?.animalOrientation = typeOrientation }
            } else
                selectedAnimal?.animalOrientation = typeOrientation
            adapter.notifyDataSetChanged()

        }
    }


    /**
     * Bulk save checks this flag to decide whether to finish its success branch.
     */
    override fun onAttach(context: Context) {
        attached = true
        super.onAttach(context)
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, so onEvent receives tokens for
     * the whole life of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Clears the menu so this screen shows no options menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates the view that the binding delegate later binds to.
        return inflater.inflate(R.layout.activity_zalrerix, container, false)
    }

    /**
     * Unregisters from the bus and removes the fallback and every other message on the main
     * handler, so navigation cannot start after destruction.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        cancelPendingSync()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDetach() {
        // From now on, a save that finishes does no UI work or database write.
        attached = false
        super.onDetach()
    }

    /**
     * Responds to only two tokens. A "getOfflineAnimals" token that arrives while a save is
     * pending triggers navigation; otherwise either token triggers a refresh through
     * refreshIntervalMs-independent refreshIfNeeded.
     */
    override fun onEvent(event: TokenHolder) {
        super.onEvent(event)
        if (event.value == "getOfflineAnimals" || event.value == "getDeletedAnimals") {
            if (pendingSync && event.value == "getOfflineAnimals") {
                runPendingSync()
                return
            }
            refreshIfNeeded()
        }
    }

    /**
     * Dispatches by the id of the FAB that was clicked. showFilters starts as the inverse of
     * state, and each branch can override it before the filter buttons are updated at the end.
     */
    override fun onFabLayoutClicked(id: Int, isClicked: Boolean, state: Boolean) {
        var showFilters: Boolean = !state

        // open or close fab menu
        if (id == binding.multipleActions.id) {
            setFabMenuVisibility(state, true)
        } else if (id == binding.actionAddAnimalType.id) {
            setFabMenuVisibility(
                false,
                true
            )
            binding.multipleActions.setMenuButtonToOriginalState(true)

            val dialog = AnimalCategoryDialog()
            val args = Bundle()
            // Tells the dialog whether its result will be applied to the whole selection or to a
            // single animal.
            args.putBoolean("multipleSelect", adapter.isMultiSelect)
            dialog.arguments = args
            dialog.setTargetFragment(this, Constants.REQUEST_ADD_CATEGORY)
            dialog.show(activity!!.supportFragmentManager, "dialogAddCategory")
            showFilters = true
        } else if (id == binding.actionAddAnimalHusbandryPurpose.id) {
            setFabMenuVisibility(
                false,
                true
            )
            binding.multipleActions.setMenuButtonToOriginalState(true)

            val dialog = AnimalTypeOrientationDialog()
            val args = Bundle()
            args.putBoolean("multipleSelect", adapter.isMultiSelect)
            dialog.arguments = args
            dialog.setTargetFragment(
                this,
                Constants.REQUEST_ADD_TYPE_ORIENTATION
            )
            dialog.show(activity!!.supportFragmentManager, "dialogAddCategory")
            showFilters = true
        } else if (id == binding.actionMultipleSelect.id) {
            // Enters multi-select without selecting anything; rows are then picked one by one
            // through the adapter.
            adapter.isMultiSelect = true
            //Ikona Save
            binding.fabConfirmGroupSelection.visibility = View.VISIBLE
            binding.fabNumSelectedAnimals.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
            setFabMenuVisibility(
                false,
                true
            )
            binding.multipleActions.setMenuButtonToOriginalState(true)
            singleSelect = false
            showFilters = false
        } else if (id == binding.actionDismissSelect.id) {
            clearSelection()
            setFabMenuVisibility(
                false,
                true
            )
            binding.multipleActions.setMenuButtonToOriginalState(true)
            singleSelect = true
            showFilters = true
        } else if (id == binding.actionSelectAll.id) {
            // Snapshots the shown items, then groups every local animal by its normalized acId on
            // the IO dispatcher in order to find duplicate ids before selecting.
            val shownItems = adapter.items
            GlobalScope.launch(Dispatchers.IO) {

                // local animals grouped by normalized id
                val orientationsById = HashMap<String, MutableList<AnimalAcIdOrientation>>()
                for (orientation in AppDatabase.getDefaultDatabase().animalDao().getAllAnimals()) {
                    val acId = orientation.acId ?: continue
                    val key = acId.lowercase().replace(" ", "")
                    orientationsById.getOrPut(key) { ArrayList() }.add(orientation)
                }

                // When some local rows with a key have one of these sex codes, only those rows
                // count when looking for duplicates.
                val sexCodes = setOf("1", "2", "3", "4")
                val duplicateIds = ArrayList<String>()
                val duplicateIdSet = LinkedHashSet<String>()
                for (animal in shownItems) {
                    val key = (animal.state.orEmpty() + animal.idAnimal.orEmpty()).lowercase().replace(" ", "")
                    // Shown animals with no local row are skipped. For example, if key "si123" has
                    // two local rows with acSex "1" and "2", both acIds are reported; if one row
                    // has "1" and the other has null, only one row counts and there is no
                    // duplicate.
                    var matches: List<AnimalAcIdOrientation> = orientationsById[key] ?: continue
                    val withSex = matches.filter { it.acSex in sexCodes }
                    if (withSex.isNotEmpty()) {
                        matches = withSex
                    }
                    if (matches.size > 1) {
                        val ids = matches.mapNotNull { it.acId }
                        duplicateIds.addAll(ids)
                        duplicateIdSet.addAll(ids)
                    }
                }

                // Back on the main thread, it starts multi-select with a fresh selection.
                // Duplicates lead to a snackbar and a selection that excludes them; otherwise
                // every shown animal is selected.
                withContext(Dispatchers.Main) {
                    adapter.isMultiSelect = true
                    adapter.selectedIds.clear()
                    if (duplicateIdSet.isNotEmpty()) {
                        SnackBarUtil.showSnackBar(
                            binding.recyclerViewAnimals,
                            getString(
                                R.string.error_multiple_animals_with_same_id,
                                duplicateIdSet.joinToString(",")
                            )
                        )
                        selectAnimalsByFilter(state, duplicateIds)
                    } else {
                        selectAllAnimals(state)
                    }
                }
            }
        }

        // filter buttons are shown only outside multi-select
        if (showFilters && singleSelect) {
            binding.fabZalrerixFilter.visibility = View.VISIBLE
            binding.fabZalrerixClear.visibility = View.VISIBLE
        } else {
            binding.fabZalrerixFilter.visibility = View.GONE
            binding.fabZalrerixClear.visibility = View.GONE
        }
    }

    /**
     * Swipe-to-refresh works only while the app bar is fully expanded. The confirm FAB and counter
     * move 40px down once the bar collapses past -160 while the FAB is visible, and move back
     * above -160; at exactly -160 nothing changes.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.swipeContainer.isEnabled = verticalOffset == 0
        if (binding.fabConfirmGroupSelection.visibility == View.VISIBLE && verticalOffset < -160) {
            // relocate FAB button
            binding.fabConfirmGroupSelection.translationY = 40f
            binding.fabNumSelectedAnimals.translationY = 40f
            binding.fabNumSelectedAnimals.translationZ = 20f
        } else if (verticalOffset > -160) {
            binding.fabConfirmGroupSelection.translationY = 0f
            binding.fabNumSelectedAnimals.translationY = 0f
            binding.fabNumSelectedAnimals.translationZ = 0f
        }
    }

    /**
     * A manual refresh also starts the offline and deleted-animal sync again.
     */
    override fun onRefresh() {
        syncAnimals(showRefresh = true)
    }

    /**
     * Reloads automatically after the first resume, but only outside multi-select and only when
     * the last load is more than 60 seconds old.
     */
    override fun onResume() {
        super.onResume()
        if (resumedOnce) {
            if (::adapter.isInitialized && !adapter.isMultiSelect) {
                if (System.currentTimeMillis() - lastSyncTime > refreshIntervalMs) {
                    syncAnimals()
                }
            }
        }
        resumedOnce = true
    }

    /**
     * The order matters: the arguments must be read before initialize builds the service, and
     * initViewModel's first load needs both the service and the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataFromBundle()
        initialize()
        initViewModel()
        service = ZalrerixService(loginData)
    }
}
