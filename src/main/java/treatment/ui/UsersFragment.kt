/*
 * Shows a paged list of owner records from the local Room database and lets the user search it
 * through a separate search activity. A chosen owner either opens the animals list or, in
 * cash-register mode, is returned to the calling activity as its result. onViewCreated reads the
 * CashRegister flag, then setupView wires the toolbar, ViewModel, RecyclerView and FABs, calls
 * loadData and finally setAdapterFromOffline, which observes the ViewModel's paged list and feeds
 * it to OwnersAdapter. Tapping a row opens a context dialog whose choice returns through
 * onActivityResult and leads to owner details, a phone call, navigation or treatment history. The
 * flags, page counter and saved listState are shared by the lifecycle callbacks, the search flow
 * and the scroll listener.
 */
package treatment.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import java.math.BigDecimal
import app.binding.SubjectListBinding
import dispatchers.DispatcherProvider
import app.drawer.DividerDecoration
import app.gdpr.GdprLogSender
import si.ralsaren.vet.help.HelpType
import de.greenrobot.event.EventBus
import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.sync.OfflineSyncManager
import app.token.TokenHolder
import app.viewmodel.SetSubjSearchViewModel
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.activities.SearchActivity
import si.ralsaren.vet.animals.list.AnimalsListFragment
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.GDPRRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.owners.AddOwnerActivity
import si.ralsaren.vet.owners.OwnerTreatmentHistoryActivity
import ui.dialog.ConfirmDialogFragment
import ui.dialog.ContextItemDialogFragment
import si.ralsaren.vet.misc.constants.Constants

/**
 * UsersFragment
 *
 * Usage:
 * 1) Pregled in izbira uporabnikov.
 * 2) Sprejema CashRegister flag za način izbire v blagajni.
 * 3) Omogoča iskanje, klic, navigacijo in zgodovino zdravljenj prek kontekstnega menija.
 */
class UsersFragment : BaseFragment2(), SwipeRefreshLayout.OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener, TextFabHorizontal.FabLayoutClickListener {
    private val binding: SubjectListBinding by viewBindingDelegate(SubjectListBinding::bind)

    /**
     * Set when a search result arrives and cleared by downward scrolling, dismissing the search or
     * any options item; onResume refreshes the ViewModel only while this is true and isSearching
     * is false.
     */
    var isFiltered: Boolean = false
    /**
     * Passed by value to OwnersAdapter when the adapter is built, so later changes are not seen by
     * an adapter that already exists.
     */
    var isSearching: Boolean = false
    var isFirstPage: Boolean = false

    /**
     * True after onViewCreated and after each onPause, false once the user scrolls down; while
     * true every paged-list emission re-applies listState.
     */
    private var shouldRestoreScroll: Boolean = false
    /**
     * Scroll position of the layout manager, captured in onPause.
     */
    private var listState: Parcelable? = null

    /**
     * Obtained with the activity as owner, so it outlives this fragment's view and is shared with
     * anything else asking the same activity for this ViewModel.
     */
    private lateinit var setSubjectViewModel: SetSubjSearchViewModel
    /**
     * Starts as an empty SetSubjRoom in setupView and is replaced in showDialog; the phone call
     * and every context-dialog action read it.
     */
    private lateinit var selectedOwner: SetSubjRoom

    private var adapter: OwnersAdapter? = null
    private var searchPending = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * "" after setupView, null after the dismiss FAB, and the text from the search activity
     * otherwise; loadData treats null and blank the same way.
     */
    private var searchQuery: String? = null
    /**
     * Read from the CashRegister argument before setupView, because the toolbar icon, the add FAB
     * and the adapter all depend on it.
     */
    private var isCashRegister = false

    /**
     * Holds the owner count read on the IO dispatcher in setAdapterFromOffline.
     */
    private var totalItemCount = 0
    private var canLoadMore = true

    private var lastVisibleItem = 0
    private var firstVisibleItem = 0
    private var itemCount = 0
    /**
     * Starts at 1, is reset by setupView and by dismissing a search, grows by one on each
     * paged-list emission and is handed to refresh(page) by the scroll listener.
     */
    private var page = 1

    /**
     * Osveži seznam uporabnikov glede na povezavo in iskalni niz.
     */
    private fun loadData() {
        // Three cases: online with a query filters by name, online without one starts an owner
        // sync, and offline only updates the dismiss FAB.
        if (connectionUtil.isConnectedToNetwork()) {
            val searchQuery = searchQuery
            if (!searchQuery.isNullOrBlank()) {
                binding.dismissSearchButton.visibility = View.VISIBLE
                binding.dismissSearchButton.setFabVisible(true)
                // Only the ViewModel is told to filter; the visible list changes only through the
                // observer set up in setAdapterFromOffline.
                setSubjectViewModel.filterByName(searchQuery)
            } else {
                // The spinner stays on until onEvent receives the getOfflineOwnersRoom token.
                binding.swipeRefresh.isRefreshing = true
                // Runs on every refresh without a query, including swipe-to-refresh and each
                // onResume that is not skipped.
                OfflineSyncManager(requireContext()).syncOwners()

                binding.dismissSearchButton.visibility = View.GONE
                binding.dismissSearchButton.setFabVisible(false)
            }
        } else {
            // No sync is started offline, so no event would arrive to stop the spinner; it is
            // stopped here instead.
            binding.swipeRefresh.isRefreshing = false
            searchQuery?.takeIf { it.isNotBlank() }?.let {
                binding.dismissSearchButton.visibility = View.VISIBLE
                binding.dismissSearchButton.setFabVisible(true)
            } ?: run {
                binding.dismissSearchButton.visibility = View.GONE
                binding.dismissSearchButton.setFabVisible(false)
            }
        }
    }

    /**
     * Nastavi toolbar, viewmodel, swipe refresh, FAB in RecyclerView.
     */
    private fun setupView() {
        // Resets paging and search state, so this must run only once per view creation, before the
        // adapter is attached.
        binding.toolbarHolder.toolbar.visibility = View.VISIBLE
        page = 1
        searchQuery = ""
        selectedOwner = SetSubjRoom()

        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.apply {
            setSupportActionBar(binding.toolbarHolder.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                // In cash-register mode the default up arrow stays; pressing it cancels and
                // finishes the activity in onOptionsItemSelected.
                if (!isCashRegister) {
                    setHomeAsUpIndicator(R.drawable.ic_menu)
                }
            }
        }

        binding.collapsingToolbar.title = resources.getString(R.string.user_list)
        // Must be assigned before loadData, which may call filterByName on it.
        setSubjectViewModel = ViewModelProviders.of(appCompatActivity)
            .get(SetSubjSearchViewModel::class.java)

        binding.appBarLayout.addOnOffsetChangedListener(this)
        initializeRecyclerView()
        initializeFAB()

        binding.swipeRefresh.setOnRefreshListener(this)
        // loadData runs before setAdapterFromOffline, so a name filter started here is picked up
        // once the observer is registered.
        loadData()

        setAdapterFromOffline()
    }

    /**
     * Poišče lastnika po iskalnem nizu; če ga najde, ga izbere, sicer zažene iskanje v ViewModelu.
     */
    private fun searchOwners(query: String) {
        // The database reads run off the main thread; UI work is posted back to the main
        // dispatcher and guarded by isAdded.
        GlobalScope.launch {
            val owner = AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(query)
            if (owner != null) {
                // Leaves the coroutine if the fragment is already detached and has no context.
                val sharedPref = PreferenceManager(context ?: return@launch)
                // This local String shadows the selectedOwner field and holds the acSubject of the
                // customer stored earlier.
                val selectedOwner = sharedPref.getStringPrefs("selectedCustomer") ?: ""
                val treatmentList = TempDatabase.getDefaultDatabase().treatmentDao().getAll()

                this.launch(DispatcherProvider.main()) {
                    if (!isAdded) return@launch

                    if (isCashRegister) {
                        isFirstPage = true
                        isFiltered = false
                        isSearching = false
                        setActivityResult(owner)
                    } else {
                        // Example: stored customer "A", found owner "B" and one pending treatment,
                        // so TreatmentDialog gets "B"; with "B" stored or no treatments, the owner
                        // is selected directly.
                        if (selectedOwner != owner.acSubject && treatmentList.isNotEmpty()) {
                            val bundle = Bundle().apply {
                                putString("acSubject", owner.acSubject)
                            }
                            TreatmentDialog().apply {
                                arguments = bundle
                            }.show(activity!!.supportFragmentManager, "dialogOwnerChanged")
                        } else {
                            // Stores the owner as selectedCustomer, then replaces content_frame
                            // with the animals list on the back stack so Back returns here.
                            PreferenceManager(requireContext()).setStringPrefs(
                                "selectedCustomer",
                                owner.acSubject
                            )
                            isFirstPage = true
                            isFiltered = false
                            isSearching = false
                            val ownersFragment = AnimalsListFragment().apply {
                                arguments = Bundle().apply {
                                    putBoolean("isSearch", true)
                                }
                            }
                            activity?.let {
                                it.supportFragmentManager?.beginTransaction()?.replace(
                                    R.id.content_frame,
                                    ownersFragment, "ListOfAnimals"
                                )?.addToBackStack("ListOfAnimals")
                                    ?.commit()
                            }
                        }
                    }
                }
            } else {
                this.launch(DispatcherProvider.main()) {
                    if (!isAdded) return@launch

                    // No single match, so the ViewModel runs a broader search with the text and a
                    // pattern built from it.
                    val queryCommand = "% $searchQuery"
                    setSubjectViewModel.loadSearchResults(searchQuery, queryCommand)
                }
            }
        }
    }

    private fun showOwnerDialog(owner: SetSubjRoom?) {
        showDialog(owner)
    }

    private fun finishWithOwner(owner: SetSubjRoom) {
        setActivityResult(owner)
    }

    /**
     * Ob spremembah paginirane seznama osveži adapter in ohrani pozicijo.
     */
    private fun onPagedListChanged(
        adapter: OwnersAdapter,
        pagedList: PagedList<SetSubjRoom>?
    ) {
        // Incremented on every emission, including the first, so after the initial list page is
        // already 2.
        page++
        adapter.submitList(null)
        adapter.submitList(pagedList)

        // An empty list swaps the RecyclerView for the empty-state layout.
        if (pagedList?.size == 0) {
            binding.emptyRecyclerLayout.visibility = View.VISIBLE
            binding.subjectsRecycler.visibility = View.GONE
        } else {
            binding.emptyRecyclerLayout.visibility = View.GONE
            binding.subjectsRecycler.visibility = View.VISIBLE

            if (shouldRestoreScroll) {
                layoutManager?.onRestoreInstanceState(listState)
            }
            // Large lists jump to 100 items before the end; with 250 items the scroll goes to
            // position 150.
            if (pagedList!!.size > 100) {
                val recyclerLayoutManager = binding.subjectsRecycler.layoutManager
                if (recyclerLayoutManager != null) {
                    recyclerLayoutManager.scrollToPosition(
                        layoutManager?.let { it.itemCount - 100 } ?: 0
                    )
                }
            }
        }

        // listState is null until the first onPause. It is re-applied only while
        // shouldRestoreScroll is set.
        if (shouldRestoreScroll) layoutManager?.onRestoreInstanceState(listState)
    }

    /**
     * Preveri dovoljenje za klic in po potrebi prikaže pogovor z razlago.
     */
    private fun checkForPermission(): Boolean {
        // Returns true only when CALL_PHONE is already granted; otherwise it shows the rationale
        // dialog or requests the permission and returns false.
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                val arguments = Bundle().apply {
                    putString("dialogFirstUse", "dialogPhonePermission")
                    putInt("dialogTitleColor", ContextCompat.getColor(context!!, R.color.green))
                    putString("dialogTitle", getString(R.string.phone_permission_title))
                    putString("dialogMessage", getString(R.string.camera_permission_explanation))
                    putBoolean("showPositiveButton", true)
                }

                ConfirmDialogFragment().apply {
                    this.arguments = arguments
                    isCancelable = true
                }.show(
                    fragmentManager!!,
                    "dialogCameraPermission"
                )
            } else {
                // Request code 2900 is what onRequestPermissionsResult matches to place the call
                // once permission is granted.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CALL_PHONE
                    ), 2900
                )
            }
            return false
        } else {
            return true
        }
    }

    private fun getDataFromBundle() {
        val bundle = arguments
        if (bundle != null && bundle.containsKey("CashRegister")) {
            isCashRegister = bundle.getBoolean("CashRegister", false)
        }
    }

    private fun initializeFAB() {
        // Both FABs report to onFabLayoutClicked, which tells them apart by view id.
        binding.addCustomerButton.setGetClicked(this)
        binding.dismissSearchButton.setGetClicked(this)

        if (isCashRegister) {
            binding.addCustomerButton.setVisibility(View.GONE)
        } else {
            binding.addCustomerButton.setVisibility(View.VISIBLE)
        }
    }

    private fun initializeRecyclerView() {
        // Kept in a field because the scroll listener, onPause and sendOwnersToGdpr query it
        // directly.
        layoutManager = LinearLayoutManager(getActivity()).apply {
            setOrientation(LinearLayoutManager.VERTICAL)
        }
        binding.subjectsRecycler.setLayoutManager(layoutManager)
        binding.subjectsRecycler.setHasFixedSize(false)
        val divider = DividerDecoration(getActivity())
        binding.subjectsRecycler.addItemDecoration(divider)
    }

    /**
     * Lint is suppressed because both callers reach this only after checking or being granted
     * CALL_PHONE.
     */
    @SuppressLint("MissingPermission")
    private fun makePhoneCall() {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:" + selectedOwner.acPhone?.trim())
        val pm: PackageManager = activity?.packageManager!!
        // Starting only when an activity resolves the intent avoids ActivityNotFoundException on
        // devices without a dialer.
        if (callIntent.resolveActivity(pm) != null) {
            startActivity(callIntent)
        }
    }

    /**
     * The owner travels as a whole object under "acSubject"; the host activity is finished right
     * after setting RESULT_OK.
     */
    private fun setActivityResult(owner: SetSubjRoom) {
        val resultIntent = Intent()
        resultIntent.putExtra("acSubject", owner)

        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Nastavi adapter iz offline baze in pripravi scroll listener za paging.
     */
    private fun setAdapterFromOffline() {
        // Guards against a detached fragment, since the adapter needs the fragment and its view
        // lifecycle.
        if (!isAdded) return
        // One callback opens the context dialog for a row; the other returns the owner as the
        // activity result and ignores null.
        val ownersAdapter = OwnersAdapter(
            this,
            { owner -> showOwnerDialog(owner) },
            isCashRegister,
            { owner -> owner?.let { finishWithOwner(it) } },
            isSearching
        )
        adapter = ownersAdapter

        // refresh is called before observing, so the first emission reflects fresh data.
        setSubjectViewModel.refresh()

        // Tied to viewLifecycleOwner so the observer is removed with the view; if getResultList
        // returns null no observer is attached.
        setSubjectViewModel.getResultList()?.observe(
            viewLifecycleOwner
        ) { list ->
            onPagedListChanged(ownersAdapter, list)
        }

        binding.subjectsRecycler.setAdapter(ownersAdapter)
        // Counting runs on the IO dispatcher; the header is set on the main dispatcher only if the
        // view still exists.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val customerCount = AppDatabase.getDefaultDatabase().setSubjectDao().count()
            totalItemCount = customerCount

            this.launch(DispatcherProvider.main()) {
                if (isAdded && view != null) {
                    setHeader(customerCount)
                }
            }
        }

        binding.subjectsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are handled; any such scroll clears isFiltered.
                if (dy > 0) {
                    isFiltered = false
                    firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                    itemCount = layoutManager!!.itemCount
                    lastVisibleItem = layoutManager!!.findLastVisibleItemPosition()

                    if (canLoadMore) {
                        shouldRestoreScroll = false
                        // Example: first visible 10, last visible 19, itemCount 29 gives 29 >= 29,
                        // so the next page is requested with the current page value.
                        if (firstVisibleItem + lastVisibleItem >= itemCount) {
                            canLoadMore = false
                            setSubjectViewModel.refresh(page)
                            canLoadMore = true
                        }
                    }
                }
            }
        })
    }

    private fun setHeader(totalCount: Int) {
        when {
            // Larger counts get smaller text so more digits fit: 1500 gives 20sp, 120000 gives
            // 13sp.
            totalCount <= 999 -> binding.subjectsCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
            totalCount <= 9999 -> binding.subjectsCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            totalCount <= 99999 -> binding.subjectsCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            else -> binding.subjectsCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

        binding.subjectsCountText.setText(totalCount.toString())
    }

    private fun showDialog(owner: SetSubjRoom?) {
        if (owner != null) {
            // Stored so the action picked in the dialog applies to this owner when
            // onActivityResult runs.
            selectedOwner = owner

            val arguments = Bundle().apply {
                putInt("contextItemFirstImage", R.drawable.ic_dialog_user_info)
                putInt("contextItemFirstText", R.string.customer_info)

                // The call and navigation items are added only when a phone number or address
                // exists; the first and fourth items are always present.
                if (!selectedOwner.acPhone.isNullOrEmpty()) {
                    putInt("contextItemSecondImage", R.drawable.ic_dialog_call)
                    putInt("contextItemSecondText", R.string.make_call)
                }

                if (!selectedOwner.acAddress.isNullOrEmpty()) {
                    putInt("contextItemThirdImage", R.drawable.ic_dialog_navigation)
                    putInt("contextItemThirdText", R.string.make_navigation)
                }
                putInt("contextItemFourthImage", R.drawable.ic_dialog_treatment_history)
                putInt("contextItemFourthText", R.string.treatment_history)
            }

            ContextItemDialogFragment().apply {
                // The target fragment and request code route the dialog's choice back to
                // onActivityResult here.
                setTargetFragment(this@UsersFragment, Constants.REQUEST_CODE_CONTEXT_ITEM_DIALOG)
                this.arguments = arguments
            }.show(activity!!.supportFragmentManager, "dialogContextItems")
        } else {
            // A null owner shows an error snackbar instead of the dialog.
            SnackBarUtil.showSnackBar(
                binding.dismissSearchButton,
                getString(R.string.natural_person_data_error)
            )
        }
    }

    /**
     * Formats debtAmount into the message and offers proceed and cancel buttons; the dialog is
     * shown under the tag dialogDebtCheck.
     */
    fun showDebtDialog(owner: SetSubjRoom, debtAmount: BigDecimal) {
        val arguments = Bundle().apply {
            putString("dialogFirstUse", "dialogDebtCheck")
            putString("dialogTitle", getString(R.string.information))
            val message = String.format(getString(R.string.user_debt_exceed), debtAmount)
            putString("dialogMessage", message)
            putBoolean("showPositiveButton", true)
            putBoolean("showNegativeButton", true)
            putString("dialogPositiveButtonText", getString(R.string.proceed))
            putString("dialogNegativeButtonText", getString(R.string.cancel))
            putInt(
                "dialogTitleColor",
                ContextCompat.getColor(DatalabVet.getAppContext(), R.color.main_color_middle_transparent)
            )
        }
        ConfirmDialogFragment().apply {
            this.arguments = arguments
            isCancelable = true
        }.show(fragmentManager!!, "dialogDebtCheck")
    }

    fun dismissProgress() {
        dismissProgressDialog()
    }

    fun showError() {
        SnackBarUtil.showSnackBar(
            binding.subjectsRecycler,
            getString(R.string.error)
        )
    }

    fun sendOwnersToGdpr() {
        // Read on the caller's thread before the coroutine starts, so the row count matches what
        // is on screen now.
        val lastVisible = layoutManager?.findLastVisibleItemPosition()
        GlobalScope.launch {
            // Asks for rows up to and including the last visible one: last visible position 14
            // gives 15.
            val owners = setSubjectViewModel.queryList(searchQuery, lastVisible!! + 1)
            // Only entries whose acNaturalPerson is "T" are logged.
            val listNaturalPerson = owners.filter { it.acNaturalPerson == "T" }
            if (listNaturalPerson.isNotEmpty()) {
                // Ids are wrapped in separators on both ends: ids 5 and 12 give ";5;12;".
                val subjectIds = ";" + listNaturalPerson.joinToString(";") { it.anQId.toString() } + ";"
                val dbLog = GDPRRoom(
                    0,
                    subjectIds,
                    LocalDateTime.now(),
                    "1",
                    "Owners list",
                    null,
                    null
                )
                val dbLogList = ArrayList<GDPRRoom>().apply {
                    add(dbLog)
                }
                // Sent at once when online, otherwise queued for later sending.
                if (connectionUtil.isConnectedToNetwork()) {
                    GdprLogSender().sendGdprLogs(dbLogList)
                } else {
                    OfflineQueue.enqueue(dbLogList)
                }
            }
        }
    }

    fun showProgress() {
        showProgressDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles the context dialog's choice; every branch acts on selectedOwner as stored by
        // showDialog.
        if (requestCode == Constants.REQUEST_CODE_CONTEXT_ITEM_DIALOG && resultCode == Activity.RESULT_OK && data != null) {
            val action = data.getStringExtra("selectedContextItem")
            when (action) {
                "contextItemFirst" -> {
                    // Started from the activity, so its result goes to the activity's
                    // onActivityResult, not this fragment's.
                    val callDataIntent = Intent(getActivity(), AddOwnerActivity::class.java)
                    val arguments = Bundle().apply {
                        putSerializable("ownerFragment", selectedOwner)
                    }
                    callDataIntent.putExtras(arguments)
                    getActivity()?.startActivityForResult(
                        callDataIntent,
                        2100
                    )
                }
                "contextItemSecond" -> {
                    // When permission is missing, the call is placed later from
                    // onRequestPermissionsResult.
                    if (checkForPermission()) {
                        makePhoneCall()
                    }
                }
                "contextItemThird" -> {
                    // Address and city are appended raw: address "Main 1" and city "X" give the
                    // query "Main 1,X"; with no address the query stays empty.
                    var mapsUri = "google.navigation:q="
                    if (selectedOwner.acAddress != null) {
                        mapsUri += selectedOwner.acAddress
                        if (selectedOwner.postCity != null) {
                            mapsUri += "," + selectedOwner.postCity
                        }
                    }
                    val gmmIntentUri = Uri.parse(mapsUri)
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(mapIntent)
                }
                "contextItemFourth" -> {
                    val callMapIntent = Intent(getActivity(), OwnerTreatmentHistoryActivity::class.java)
                    val arguments = Bundle().apply {
                        putSerializable("ownerFragment", selectedOwner)
                    }
                    callMapIntent.putExtras(arguments)
                    getActivity()?.startActivityForResult(
                        callMapIntent,
                        2700
                    )
                }
            }
        }

        // Cleared for any result code, including cancel, so the next onResume reloads again.
        if (requestCode == Constants.REQUEST_CODE_OWNER_SEARCH) {
            searchPending = false
        }
        if (requestCode == Constants.REQUEST_CODE_OWNER_SEARCH && resultCode == Activity.RESULT_OK) {
            searchQuery = data?.getStringExtra("generalSearch")

            // A blank result changes nothing besides searchPending.
            if (!searchQuery.isNullOrBlank()) {
                isSearching = true
                isFiltered = true
                isFirstPage = false

                binding.dismissSearchButton.visibility = View.VISIBLE
                binding.dismissSearchButton.setFabVisible(true)

                // Clears the visible list at once so stale rows do not show while searchOwners
                // runs.
                adapter?.submitList(null)

                searchOwners(searchQuery!!)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu before the search menu is inflated.
        menu.clear()
        inflater.inflate(R.menu.option_menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_users, container, false)
    }

    override fun onEvent(event: TokenHolder) {
        super.onEvent(event)
        // Stops the spinner that loadData turned on before starting the owner sync.
        if (event.value == "getOfflineOwnersRoom") {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onFabLayoutClicked(id: Int, isDataItem: Boolean, isSubDataItem: Boolean) {
        if (id == binding.addCustomerButton.getId()) {
            val add_page = Intent(getActivity(), AddOwnerActivity::class.java)
            // Started from the activity, so the add result is delivered to the activity.
            getActivity()?.startActivityForResult(
                add_page,
                Constants.REQUEST_CODE_OWNER_ADD
            )
        } else if (id == binding.dismissSearchButton.getId()) {
            // Clears the query and search flags and restarts paging from page 1 before refreshing
            // the ViewModel.
            searchQuery = null
            binding.dismissSearchButton.setFabVisible(false)

            isFiltered = false
            isSearching = false
            isFirstPage = false
            page = 1
            setSubjectViewModel.refresh()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // Pull-to-refresh works only when the app bar is fully expanded (offset 0), so the gesture
        // does not clash with collapsing the toolbar.
        binding.swipeRefresh.isEnabled = i == 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        fragmentManager?.let { fm ->
            val backStackCount = fm.backStackEntryCount

            isFiltered = false
            if (backStackCount > 0) {
                // If another fragment is on top of the back stack, the item is left unhandled by
                // returning false.
                val fragTag = requireFragmentManager().getBackStackEntryAt(backStackCount - 1).name
                if (fragTag != "usersFragment") return false
            }
            // Any handled item first clears the query and reloads, before the item itself is
            // processed.
            if (!isFiltered) {
                searchQuery = ""
                loadData()
            }
        }

        if (item.itemId == R.id.option_item_filter) {
            val bundle = Bundle()
            if (bundle.getBoolean("cashReg")) {
                bundle.putString("SearchType", "cashReg")
            } else {
                bundle.putString("SearchType", "ownerFragment")
            }

            val start_animal = Intent(
                getActivity(),
                SearchActivity::class.java
            )
            start_animal.putExtras(bundle)
            // While this is set, onResume skips reloading. It is cleared by any result for 2300.
            searchPending = true
            startActivityForResult(start_animal, Constants.REQUEST_CODE_OWNER_SEARCH)
        }
        // In cash-register mode the home button ends the host activity with RESULT_CANCELED.
        if (item.itemId == android.R.id.home && isCashRegister) {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Saved here and re-applied by onPagedListChanged while shouldRestoreScroll stays true.
        listState = layoutManager?.onSaveInstanceState()
        shouldRestoreScroll = true
    }

    override fun onRefresh() {
        loadData()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Matches the request made in checkForPermission.
            2900 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoneCall()
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // A denial with no rationale to show, as after "don't ask again", gets a
                    // snackbar, since the system will not prompt again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            activity!!,
                            Manifest.permission.CALL_PHONE
                        )
                    ) {
                        SnackBarUtil.showSnackBar(
                            binding.addCustomerButton,
                            getString(R.string.phone_permission_denied_message)
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (searchPending) return
        // The extra ViewModel refresh happens only for a filtered list not produced by a search;
        // onRefresh then always runs loadData.
        if (isFiltered && !isSearching) {
            setSubjectViewModel.refresh()
        }
        onRefresh()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so TokenHolder events reach this fragment only while
        // it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDataFromBundle must precede setupView so isCashRegister is set before the toolbar,
        // FABs and adapter read it.
        setHelpId(HelpType.CUSTOMERS)
        getDataFromBundle()
        setupView()
        // Set after setupView so the first paged-list emission re-applies listState.
        shouldRestoreScroll = true
    }
}
