/*
 * Shows the animals on one holding, loaded through ZalrerixViewModel, and filters them by
 * birth-date range and by category. The user can assign categories or husbandry purposes to one
 * tapped animal or to a multi-selection, then post the whole list back through RestClient.
 * onViewCreated reads the arguments into loginData, sets up the views, creates the adapter and
 * observers, and finally calls getAnimals. The list observer filters each result into the adapter
 * and keeps the unfiltered list for the later post. Dialog choices come back through the listener
 * methods and onActivityResult, and change the adapter's item objects in place before the confirm
 * FAB sends them.
 */
package si.ralsaren.vet.zalrerix

import android.app.Activity.RESULT_OK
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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import app.viewbinding.viewBindingDelegate
import arrow.core.Either
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import app.drawer.DividerDecoration
import si.ralsaren.vet.animals.list.AnimalsListActivity
import si.ralsaren.vet.databinding.ActivityZalrerixBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.invoice.GeneralError
import si.ralsaren.vet.invoice.ZalrerixDateFromToDialog
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.utils.ReboundUtil
import si.ralsaren.vet.webservice.zalrerix.IServiceEvents
import si.ralsaren.vet.webservice.zalrerix.OperationResult
import si.ralsaren.vet.webservice.zalrerix.ZalrerixAnimal
import si.ralsaren.vet.webservice.zalrerix.ZalrerixService
import si.ralsaren.vet.misc.constants.Constants

/**
 * Filter state (dateFrom, dateTo, filterCategories) is applied only inside the list observer, so
 * changing it takes effect only when a new result is observed. The adapter owns both the visible
 * items and the selected ids, which every selection path reads and mutates.
 */
class ZalrerixAnimalListFragment : BaseFragment(), IServiceEvents,
    SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener,
    TextFabHorizontal.GetClicked, ZalrerixDateFromToDialog.DateFromToSelectedListener,ZalrerixDateFromToDialog.FilterCategorySelectedListener {

    /* ---------- fields ---------- */

    private val binding: ActivityZalrerixBinding by viewBindingDelegate(ActivityZalrerixBinding::bind)

    /**
     * Created in initViewModel, so click handlers, the observer and onActivityResult must not run
     * before onViewCreated has finished.
     */
    internal lateinit var adapter: ZalrerixAnimalAdapter

    /**
     * Null means no bound: the observer substitutes 1900-01-01 00:00 for a missing start and the
     * current time for a missing end.
     */
    private var dateFrom: LocalDateTime? = null
    private var dateTo: LocalDateTime? = null

    /**
     * Toggled by onAttach and onDetach; the post's success path checks it before touching the UI
     * or finishing the activity.
     */
    internal var isAttached = false
    /**
     * Read from the "MainMenu" argument; when true, a successful post opens AnimalsListActivity
     * before finishing the current activity.
     */
    internal var isFromMainActivity = false

    /**
     * The animal last tapped in single-select mode; onActivityResult changes it when multi-select
     * is off.
     */
    private var selectedAnimal: ZalrerixAnimal? = null

    /**
     * Built from loginData and handed to the view model on every load.
     */
    lateinit var service: ZalrerixService
    private lateinit var voloslViewModel: ZalrerixViewModel

    /**
     * False while a multi-selection is active and true again after dismissing it;
     * onFabLayoutClicked shows the filter and clear FABs only when this is true.
     */
    private var showSearchFab: Boolean = true
    internal var loginData = ZalrerixLoginData()

    /**
     * The last non-empty result before filtering. An empty result leaves it unchanged. The confirm
     * FAB appends the animals that are missing from the visible list, so the post carries more
     * than the filtered view.
     */
    private var allZalrerixAnimal : List<ZalrerixAnimal> = emptyList()

    /**
     * Shared across taps: it holds the original arguments under "logindata", and
     * continueWithSelection overwrites its "category" entry each time before giving it to
     * AddCategoryDialog.
     */
    val bundle = Bundle()

    /**
     * Category anQId values to keep; an empty list means no category filtering.
     */
    private var filterCategories : List<Int> = emptyList()

    /* ---------- lifecycle ---------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.activity_zalrerix, container, false)
    }

    override fun onAttach(context: Context) {
        isAttached = true
        super.onAttach(context)
    }

    override fun onDetach() {
        isAttached = false
        super.onDetach()
    }

    /**
     * Order matters: getDataFromBundle fills loginData before initialize uses it for the service
     * and header, and initViewModel runs last because it creates the adapter and starts the first
     * load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDataFromBundle()
        initialize()
        initViewModel()

        // Replaces the service built in initialize with a new one made from the same loginData.
        service = ZalrerixService(loginData)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removing every item leaves this screen's toolbar with no options-menu entries.
        menu.clear()
    }

    /* ---------- UI setup ---------- */

    private fun getDataFromBundle() {
        // With no arguments at all, both loginData and isFromMainActivity keep their defaults.
        arguments?.let {
            if (it.containsKey("ZalrerixData")) {
                // Without "ZalrerixData", the default empty ZalrerixLoginData stays in use.
                loginData = it.getSerializable("ZalrerixData") as ZalrerixLoginData
            }
            if (it.containsKey("MainMenu")) {
                isFromMainActivity = it.getBoolean("MainMenu")
            }
        }
    }

    private fun initialize() {
        service = ZalrerixService(loginData)

        binding.swipeContainer.setOnRefreshListener(this)
        binding.appBarLayout.addOnOffsetChangedListener(this)

        binding.toolbarHolder.toolbar.visibility = View.VISIBLE

        // Nests the whole argument bundle, so dialogs opened by continueWithSelection receive the
        // login arguments as well.
        bundle.putBundle("logindata", arguments)

        (requireActivity() as AppCompatActivity)
            .setSupportActionBar(binding.toolbarHolder.toolbar)
        (requireActivity() as AppCompatActivity)
            .supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tvEmptyListAnimals.text =
            getString(R.string.empty_animal_list)

        binding.tvEmptyListAnimals.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_animal
            ),
            null,
            null
        )

        binding.collapsingToolbar.title = loginData.owner?.acGmid.toString()
        binding.tvAcSubject.text = loginData.owner?.acSubject

        binding.recyclerViewAnimals.itemAnimator = DefaultItemAnimator()

        // Tints the confirm FAB's icon white.
        binding.fabConfirmGroupSelection.setColorFilter(Color.WHITE)

        initializeRecyclerView()
        initializeFAB()
    }

    private fun initializeRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = RecyclerView.VERTICAL
        }

        binding.recyclerViewAnimals.layoutManager = linearLayoutManager
        binding.recyclerViewAnimals.setHasFixedSize(true)
        binding.recyclerViewAnimals.addItemDecoration(
            DividerDecoration(requireActivity())
        )
    }

    /**
     * All five menu FABs route their clicks to onFabLayoutClicked, which tells them apart by view
     * id.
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

        // Passes the current dates, login data and categories to the dialog so it opens with the
        // current state. This fragment implements the dialog's listener interfaces, so choices
        // return through dateFromToSelected and filterCategorySelected.
        binding.fabZalrerixFilter.setOnClickListener {
            val bundle = Bundle().apply {
                putSerializable("dateFrom", dateFrom)
                putSerializable("dateTo", dateTo)
                putSerializable("ZalrerixData", loginData)
                putIntArray("FilterCategories",filterCategories.toIntArray())
            }

            val dateSettingsFragment = ZalrerixDateFromToDialog().apply {
                arguments = bundle
                setTargetFragment(this@ZalrerixAnimalListFragment, 1000)
            }

            dateSettingsFragment.show(requireFragmentManager(), "dialogDateSettings")
        }

        // Resets both filters and reloads. The labels are rebuilt from the now-null dates through
        // DateUtils.
        binding.fabZalrerixClear.setOnClickListener {
            dateFrom = null
            dateTo = null

            binding.tvVoloDateFrom.text = getString(R.string.label_bill_date_from) + ": " +
                    DateUtils().getStringFromDateTime(dateFrom, context)

            binding.tvVoloDateTo.text = getString(R.string.label_bill_date_to) + ": " +
                    DateUtils().getStringFromDateTime(dateTo, context)

            filterCategories = emptyList()
            getAnimals()
        }

        // Does nothing unless multi-select is active.
        binding.fabConfirmGroupSelection.setOnClickListener {
            if (adapter.isMultiSelect) {

                // Maps each selected id to its visible item. An id with no visible item adds null,
                // which makes validateData fail.
                val selectedAnimals = ArrayList<ZalrerixAnimal?>()
                adapter.selectedIds.forEach { id ->
                    selectedAnimals.add(adapter.items.firstOrNull { it.idAnimal == id })
                }

                if (validateData(selectedAnimals)) {

                    // The send list puts the visible items first, then the other animals from the
                    // last full result. For example, a full list [A,B,C] with [A,C] visible is
                    // sent as [A,C,B]. minus compares elements with equals.
                    val filteredAnimals = ArrayList<ZalrerixAnimal>()
                    filteredAnimals.addAll(adapter.items)

                    val unfiltered = allZalrerixAnimal.minus(filteredAnimals) as ArrayList<ZalrerixAnimal>

                    val animalsToSend = ArrayList<ZalrerixAnimal>()
                    animalsToSend.addAll(filteredAnimals)
                    animalsToSend.addAll(unfiltered)

                    // Only selected animals are set to "T"; every other animal keeps its current
                    // acIsSelected value.
                    animalsToSend.forEach { animal ->
                        if (adapter.selectedIds.contains(animal.idAnimal)) {
                            animal.acIsSelected = "T"
                        }
                    }

                    // The request runs in a GlobalScope coroutine; the snackbars and
                    // clearMultiSelect are started with launch(Threads.UI).
                    GlobalScope.launch {

                        val apiService = RestClient.getApiService()
                        val call = apiService.postInsertUpdateZalrerixAnimals(
                            animalsToSend,
                            loginData.owner?.acSubject,
                            loginData.owner?.acGmid
                        )

                        // Right means the post succeeded; Left carries a GeneralError whose
                        // message is shown.
                        when (val result = NetworkHelper.genericPostCallToRetrofit(call)) {

                            is Either.Right -> {
                                if (isAttached) {
                                    launch(Threads.UI) {
                                        SnackBarUtil.showSnackBarGreen(
                                            binding.recyclerViewAnimals,
                                            getString(R.string.zalrerix_success)
                                        )
                                        clearMultiSelect()
                                    }

                                    // Stores the owner's acSubject as "selectedCustomer" before
                                    // leaving the screen.
                                    preferenceManager.setStringPrefs(
                                        "selectedCustomer",
                                        loginData.owner?.acSubject
                                    )

                                    if (isFromMainActivity) {
                                        startActivity(
                                            Intent(
                                                activity,
                                                AnimalsListActivity::class.java
                                            )
                                        )
                                    }

                                    requireActivity().finish()
                                }
                            }

                            is Either.Left -> {
                                val error = result.a
                                // Offline errors get the no-connectivity text in front of their
                                // message; other errors show their message alone.
                                if (error is GeneralError.Offline) {
                                    launch(Threads.UI) {
                                        SnackBarUtil.showSnackBarRed(
                                            binding.recyclerViewAnimals,
                                            getString(R.string.no_connectivity) + " " + error.message
                                        )
                                    }
                                } else {
                                    launch(Threads.UI) {
                                        SnackBarUtil.showSnackBarRed(
                                            binding.recyclerViewAnimals,
                                            error.message
                                        )
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // Reached when nothing is selected or at least one selected animal has no
                    // category id.
                    SnackBarUtil.showSnackBarRed(
                        binding.recyclerViewAnimals,
                        getString(R.string.zalrerix_category_missing)
                    )
                }
            }
        }
    }

    /**
     * Returns true only for a non-empty list in which every entry is non-null and has a non-null
     * animalCategory.anCategoryID. For example, [animal with id 5, null] gives false because the
     * null entry matches the firstOrNull predicate.
     */
    private fun validateData(animals: List<ZalrerixAnimal?>) : Boolean{
        if(animals.isEmpty()) return false
        return animals.firstOrNull { it?.animalCategory?.anCategoryID == null } == null
    }

    /**
     * Stores the range and updates the labels without reloading; the new range filters the list
     * the next time the observer receives a result.
     */
    override fun dateFromToSelected(dateFrom: LocalDateTime?, dateTo: LocalDateTime?) {
        this.dateFrom = dateFrom
        this.dateTo = dateTo

        binding.tvVoloDateFrom.text = getString(R.string.label_bill_date_from) + ": " +
                DateUtils().getStringFromDateTime(dateFrom, context)

        binding.tvVoloDateTo.text = getString(R.string.label_bill_date_to) + ": " +
                DateUtils().getStringFromDateTime(dateTo, context)
    }
    /**
     * Reloads immediately, so the observer filters the new result with the current dates and these
     * categories.
     */
    override fun filterCategorySelected(selectedCategory: List<Int>){
        this.filterCategories = selectedCategory
        getAnimals()
    }


    /**
     * Leaves multi-select mode: clears the selected ids, redraws the rows, hides the confirm FAB
     * and the counter, and resets the counter to "0".
     */
    fun clearMultiSelect(){
        adapter.setMultiSelect(false)
        adapter.selectedIds.clear()
        adapter.notifyDataSetChanged()
        binding.fabConfirmGroupSelection.visibility = View.GONE
        binding.fabNumSelectedAnimals.text = "0"
        binding.fabNumSelectedAnimals.visibility = View.GONE
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the view model survives configuration changes while the
        // fragment exists.
        voloslViewModel = ViewModelProviders.of(this)
            .get(ZalrerixViewModel::class.java)

        val linearLayoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }

        // The first callback handles a tap on one animal; the second refreshes the selection
        // counter.
        adapter = ZalrerixAnimalAdapter(
            { onAnimalSelected(it) },
            { setSelectedNumber() }
        )

        binding.recyclerViewAnimals.adapter = adapter

        // Observed with the fragment as lifecycle owner. A null or empty result shows the
        // empty-state text and clears the adapter; otherwise the result is filtered before
        // display.
        voloslViewModel.getAnimals()?.observe(this) { result ->
            if (result.isNullOrEmpty()) {
                binding.tvEmptyListAnimals.visibility = View.VISIBLE
                binding.recyclerViewAnimals.visibility = View.GONE
                adapter.setItems(emptyList())
            } else {
                binding.tvEmptyListAnimals.visibility = View.GONE
                binding.recyclerViewAnimals.visibility = View.VISIBLE
                // Both bounds are inclusive. With no dates set, an animal born on 1900-01-01 00:00
                // is kept. Every animal must have a non-null DBirth, because the !! assertion
                // throws otherwise.
                var filteredAnimals = result.filter {
                    (it.DBirth!! >= (dateFrom
                        ?: DateTime(1900, 1, 1, 0, 0, 0).toLocalDateTime())) &&
                            (it.DBirth!! <= (dateTo ?: LocalDateTime.now()))
                }
                // Keeps only animals whose category anQId is among the chosen categories.
                if(filterCategories.size > 0){
                    filteredAnimals = filteredAnimals.filter { filterCategories.contains(it.animalCategory.anQId) }
                }


                adapter.setItems(filteredAnimals)
                allZalrerixAnimal = result
            }

            // Ends the load: updates the count header, stops the swipe spinner and dismisses the
            // progress dialog that getAnimals opened.
            setHeader(adapter.itemCount)
            binding.swipeContainer.isRefreshing = false
            dismissProgressDialog()
        }

        // Any non-null error is reported as a Zalrerix login failure, whatever its cause.
        voloslViewModel.getError().observe(this) { error ->
            if (error != null) {
                SnackBarUtil.showSnackBarRed(
                    binding.recyclerViewAnimals,
                    getString(R.string.error_username_and_password_zalrerix)
                )
            }
        }

        // Starts the first load once both observers are registered.
        getAnimals()
    }


    /**
     * Every call opens a progress dialog, which the list observer dismisses.
     * loginData.owner.acGmid must be non-null, because the !! assertion throws otherwise.
     */
    fun getAnimals() {
        showProgressDialog()
        if(service == null)
            service = ZalrerixService(loginData)
        voloslViewModel.getAllAnimalsOnHolding(service,loginData.owner?.acGmid?.toLong()!!)
    }

    /* ---------- adapter callbacks ---------- */

    private fun setHeader(numAnimals: Int) {
        when {
            numAnimals <= 999 ->
                binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)

            numAnimals <= 9999 ->
                binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

            numAnimals <= 99999 ->
                binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

            else ->
                binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

        binding.tvNumAnimals.text = numAnimals.toString()
    }

    /**
     * Looks up local Room records for the tapped animal's id on a background coroutine. With more
     * than one match the category dialog is not opened; with zero or one it opens on the UI
     * thread.
     */
    private fun onAnimalSelected(zalrerixAnimal: ZalrerixAnimal) {

        GlobalScope.launch {

            val existingAnimals =
                AppDatabase
                    .getRoomDbInstance()
                    .animalModel()
                    .getAnimalListByAcIdIgnoreCaseAndSpacesFromZalrerixId(zalrerixAnimal.idAnimal)

            // Blocks selection when more than one local record maps to the same Zalrerix id. The
            // message lists their acIds, e.g. "A1,A2".
            if (existingAnimals.isNotEmpty() && existingAnimals.size > 1) {
                var existingIds = ""
                existingAnimals.forEach { animal ->
                    existingIds += animal!!.acId + ","
                }

                SnackBarUtil.showSnackBarRed(
                    binding.recyclerViewAnimals,
                    getString(
                        R.string.error_multiple_animals_with_same_id,
                        existingIds.trim(',')
                    )
                )
            } else {
                launch(Threads.UI) {
                    continueWithSelection(zalrerixAnimal)
                }
            }
        }
    }

    /**
     * Records the tapped animal and passes its category anQId as text to AddCategoryDialog. The
     * dialog's result is applied to selectedAnimal in onActivityResult.
     */
    internal fun continueWithSelection(zalrerixAnimal: ZalrerixAnimal) {
        selectedAnimal = zalrerixAnimal

        val dialogFragment = AddCategoryDialog()

        bundle.putString("category", selectedAnimal!!.animalCategory.anQId.toString())
        dialogFragment.arguments = bundle
        dialogFragment.setTargetFragment(this, Constants.REQUEST_ADD_CATEGORY)
        dialogFragment.show(requireActivity().supportFragmentManager, "dialogAddCategory")
    }

    /**
     * Shows how many ids are currently selected; the adapter calls it after selection changes.
     */
    private fun setSelectedNumber() {
        binding.fabNumSelectedAnimals.text =
            adapter.selectedIds.size.toString()
    }

    /* ---------- IServiceEvents ---------- */

    override fun Starting() {}

    override fun Completed(result: OperationResult<*>?) {
        if (result?.Exception == null && result?.Result != null) {
            val list = result.Result as ArrayList<ZalrerixAnimal>
        }
    }

    /**
     * A swipe reloads the list; the observer turns the spinner off.
     */
    override fun onRefresh() {
        getAnimals()
    }

    /**
     * Swipe-to-refresh works only when the app bar is fully expanded (offset 0). Past -160, for
     * example at -200, a visible confirm FAB and its counter move down 40 and the counter is
     * raised. Above -160 both return to 0. At exactly -160, or with the confirm FAB hidden below
     * it, nothing moves.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        binding.swipeContainer.isEnabled = verticalOffset == 0

        if (binding.fabConfirmGroupSelection.visibility == View.VISIBLE &&
            verticalOffset < -160
        ) {
            binding.fabConfirmGroupSelection.translationY = 40f
            binding.fabNumSelectedAnimals.translationY = 40f
            binding.fabNumSelectedAnimals.translationZ = 20f
        } else if (verticalOffset > -160) {
            binding.fabConfirmGroupSelection.translationY = 0f
            binding.fabNumSelectedAnimals.translationY = 0f
            binding.fabNumSelectedAnimals.translationZ = 0f
        }
    }

    /* ---------- FAB callbacks ---------- */

    override fun onFabLayoutClicked(viewId: Int, isMain: Boolean, isExpanded: Boolean) {
        // Starts from the menu's expanded state. Some branches override it, and at the end it is
        // combined with showSearchFab to decide whether the filter and clear FABs are shown.
        var showSearchIcon = !isExpanded

        when (viewId) {

            binding.multipleActions.id ->
                setFabMenuVisibility(isExpanded, true)

            // Opens the category dialog for the whole selection; its result is handled in
            // onActivityResult using adapter.isMultiSelect.
            binding.actionAddAnimalType.id -> {
                setFabMenuVisibility(false, true)
                binding.multipleActions.setMenuButtonToOriginalState(true)

                val dialogFragment = AddCategoryDialog()

                val bundle = Bundle()
                bundle.putBoolean(
                    "multipleSelect",
                    adapter.isMultiSelect
                )

                dialogFragment.arguments = bundle
                dialogFragment.setTargetFragment(this, Constants.REQUEST_ADD_CATEGORY)

                dialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "dialogAddCategory"
                )

                showSearchIcon = true
            }
            // Same flow as the category action, but for the husbandry-purpose dialog and its
            // orientation result.
            binding.actionAddAnimalHusbandryPurpose.id -> {
                setFabMenuVisibility(false, true)
                binding.multipleActions.setMenuButtonToOriginalState(true)

                val dialogFragment = AddHusbandryPurposeDialog()

                val bundle = Bundle()
                bundle.putBoolean(
                    "multipleSelect",
                    adapter.isMultiSelect
                )

                dialogFragment.arguments = bundle
                dialogFragment.setTargetFragment(this, Constants.REQUEST_ADD_TYPE_ORIENTATION)

                dialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "dialogAddCategory"
                )

                showSearchIcon = true
            }
            // Enters multi-select mode and hides the filter FABs until the selection is dismissed.
            binding.actionMultipleSelect.id -> {
                adapter.setMultiSelect(true)
                binding.fabConfirmGroupSelection.visibility = View.VISIBLE
                binding.fabNumSelectedAnimals.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                setFabMenuVisibility(false, true)
                binding.multipleActions.setMenuButtonToOriginalState(true)
                showSearchIcon = false
                showSearchFab = false
            }

            binding.actionDismissSelect.id -> {
                clearMultiSelect()
                setFabMenuVisibility(false, true)
                binding.multipleActions.setMenuButtonToOriginalState(true)
                showSearchIcon = true
                showSearchFab = true
            }

            // Enters multi-select mode with an empty selection and copies the visible items. A
            // background pass then looks for animals with more than one local record. Their acIds
            // are collected and the matching items are left out of the selection.
            binding.actionSelectAll.id -> {
                adapter.setMultiSelect(true)
                adapter.selectedIds.clear()
                val visibleItems = adapter.items.toList()
                GlobalScope.launch() {
                    // Captures the menu state before the coroutine runs. The filter FAB visibility
                    // at the end of onFabLayoutClicked is decided right away, without waiting for
                    // this work.
                    val showIcon = isExpanded

                    var existingIdsList: List<String> = emptyList()

                    GlobalScope.async {

                        visibleItems.forEach { item ->

                            val existingAnimals =
                                AppDatabase
                                    .getRoomDbInstance()
                                    .animalModel()
                                    .getAnimalListByAcIdIgnoreCaseAndSpacesFromZalrerixId(item.idAnimal)

                            if (existingAnimals.isNotEmpty() && existingAnimals.size > 1) {
                                var existingIds = ""
                                existingAnimals.forEach { animal ->
                                    existingIdsList = existingIdsList.plus(animal!!.acId!!)
                                    existingIds += animal.acId + ","
                                }

                                SnackBarUtil.showSnackBarRed(
                                    binding.recyclerViewAnimals,
                                    getString(
                                        R.string.error_multiple_animals_with_same_id,
                                        existingIds.trim(',')
                                    )
                                )
                            }
                        }

                        // The selection is applied on the main looper, so the adapter and views
                        // are updated on the UI thread.
                        if (existingIdsList.isNotEmpty()) {
                            Handler(Looper.getMainLooper()).post {
                                doAddAllWithException(showIcon, existingIdsList)
                            }
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                doAddAll(showIcon)
                            }
                        }
                    }
                }
            }
        }

        if (showSearchIcon && showSearchFab) {
            binding.fabZalrerixFilter.visibility = View.VISIBLE
            binding.fabZalrerixClear.visibility = View.VISIBLE
        } else {
            binding.fabZalrerixFilter.visibility = View.GONE
            binding.fabZalrerixClear.visibility = View.GONE
        }
    }

    /**
     * Adds the ids of every current adapter item to the selected ids, then refreshes the counter
     * and closes the menu.
     */
    internal fun doAddAll(isExpanded: Boolean) {
        binding.fabConfirmGroupSelection.visibility = View.VISIBLE
        binding.fabNumSelectedAnimals.visibility = View.VISIBLE

        val selectedItems = adapter.selectedIds
        val idsToAdd = adapter.items.map { it.idAnimal }
        selectedItems.addAll(idsToAdd)
        adapter.notifyDataSetChanged()

        setSelectedNumber()
        setFabMenuVisibility(false, true)
        binding.multipleActions.setMenuButtonToOriginalState(true)

        showSearchFab = false
    }

    /**
     * Selects all current items except those matching a collected acId. Both sides are lowercased
     * and have spaces removed, and an item's key is its state followed by its idAnimal. For
     * example, the acId "SI 123" becomes "si123", which excludes an item with state "SI" and
     * idAnimal 123.
     */
    internal fun doAddAllWithException(
        isExpanded: Boolean,
        existingIds: List<String>
    ) {
        val existingIdsTransformed = existingIds.map { existingId ->
            existingId.lowercase().replace(" ", "")
        }

        binding.fabConfirmGroupSelection.visibility = View.VISIBLE
        binding.fabNumSelectedAnimals.visibility = View.VISIBLE

        val itemList = adapter.selectedIds

        val selectedItems = adapter.items.filterNot { item ->
            existingIdsTransformed.contains(
                "${item.state}${item.idAnimal}"
                    .lowercase()
                    .replace(" ", "")
            )
        }

        val idsToAdd = selectedItems.map { it.idAnimal }
        itemList.addAll(idsToAdd)
        adapter.notifyDataSetChanged()

        setSelectedNumber()
        setFabMenuVisibility(false, true)
        binding.multipleActions.setMenuButtonToOriginalState(true)

        showSearchFab = false
    }

    /**
     * Shows or hides the four action FABs. The multiple-select FAB is changed only when the view
     * model's current list has more than one animal; otherwise it keeps its current visibility.
     * When shown, the list area gets a translucent, clickable background; when hidden, that
     * background is removed.
     */
    private fun setFabMenuVisibility(show: Boolean, showMultipleSelect: Boolean) {
        binding.actionAddAnimalType.setFabVisible(show)
        binding.actionAddAnimalHusbandryPurpose.setFabVisible(show)
        binding.actionDismissSelect.setFabVisible(show)
        binding.actionSelectAll.setFabVisible(show)

        if ((voloslViewModel.getAnimals()?.value?.size ?: 0) > 1)
            binding.actionMultipleSelect.setFabVisible(show)

        if (showMultipleSelect) {
            if (show) {
                binding.relativeLayoutAnimalsList.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.white_transparent)
                )
                binding.relativeLayoutAnimalsList.setClickable(true)
            } else {
                binding.relativeLayoutAnimalsList.setBackgroundResource(0)
                binding.relativeLayoutAnimalsList.setClickable(false)
            }
        }
    }

    /* ---------- activity result ---------- */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {

            // A RESULT_OK result must carry the "animalCategory" extra, because the cast throws
            // without it. In multi-select mode the category goes to each selected visible animal,
            // and ids with no visible item are skipped through the safe call. Otherwise it goes
            // only to selectedAnimal.
            4100 -> {
                if (resultCode == RESULT_OK) {
                    val animalCategory =
                        data?.extras?.getSerializable("animalCategory") as AnimalCategoryRoom

                    if (adapter.isMultiSelect) {

                        val selectedAnimals = ArrayList<ZalrerixAnimal?>()
                        adapter.selectedIds.forEach { id ->
                            selectedAnimals.add(
                                adapter.items.firstOrNull { it.idAnimal == id }
                            )
                        }

                        selectedAnimals.forEach { animal ->
                            animal.apply {
                                animal?.animalCategory = animalCategory
                            }
                        }
                    } else {
                        selectedAnimal?.animalCategory = animalCategory
                    }

                    adapter.notifyDataSetChanged()
                }
            }

            // Same pattern as the category branch, using the "animalTypeOrientation" extra and
            // setting animalOrientation.
            4600 -> {
                if (resultCode == RESULT_OK) {
                    val animalOrientation =
                        data?.extras?.getSerializable(
                            "animalTypeOrientation"
                        ) as AnimalTypeOrientationRoom

                    if (adapter.isMultiSelect) {

                        val selectedAnimals = ArrayList<ZalrerixAnimal?>()

                        adapter.selectedIds.forEach { id ->
                            selectedAnimals.add(
                                adapter.items.firstOrNull { it.idAnimal == id }
                            )
                        }

                        selectedAnimals.forEach { animal ->
                            animal.apply {
                                animal?.animalOrientation = animalOrientation
                            }
                        }
                    } else {
                        selectedAnimal?.animalOrientation = animalOrientation
                    }

                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
