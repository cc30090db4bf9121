/*
 * Shows one subject's animals in a paged RecyclerView, loaded through the activity-scoped
 * AnimalViewModel, with a header count, an empty view, swipe-to-refresh and a floating action
 * menu. onViewCreated reads the arguments, sets up the views and then the view model, and
 * setAdapterFromOffline builds the adapter and starts the first load. The adapter's load-state
 * listener chooses between list and empty view, completes a pending Zalrerix success message and
 * starts a one-time sync. Every list load runs in animalsLoadJob, so loadMainAnimals and runSearch
 * cancel each other, and the last search filter is kept so debounced refreshes after EventBus sync
 * events re-run the active search. Results from the filter, add, scanner and context-item screens
 * arrive in onActivityResult.
 */
package si.ralsaren.vet.animals.list

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import dispatchers.DispatcherProvider
import app.drawer.DividerDecoration
import app.binding.FragmentAnimalsBinding
import si.ralsaren.vet.utils.ReboundUtil
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.sync.OfflineSyncManager
import app.token.TokenHolder
import app.vet.ui.TreatmentFragment
import app.zalrerix.ZalrerixLoginDialog
import de.greenrobot.event.EventBus
import si.ralsaren.vet.help.HelpType
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.SearchActivity
import si.ralsaren.vet.animals.AnimalViewModel
import si.ralsaren.vet.animals.register.AddEditAnimalActivity
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.GmidResults
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.owners.AddOwnerActivity
import si.ralsaren.vet.owners.OwnerTreatmentHistoryActivity
import si.ralsaren.vet.search.BarcodeAnimalSearchActivity
import ui.dialog.ConfirmDialogFragment
import ui.dialog.ContextItemDialogFragment
import kotlin.jvm.internal.Ref
import si.ralsaren.vet.misc.constants.Constants

class AnimalsListFragment : BaseFragment2(), SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, TextFabHorizontal.FabLayoutClickListener {

    /**
     * Created in setAdapterFromOffline; the refresh paths check isInitialized because EventBus
     * events can arrive before that.
     */
    internal lateinit var adapter: AnimalListAdapter
    /**
     * Starts null and is overwritten only when the observed owner has a GMID; it is passed to
     * AddEditAnimalActivity.
     */
    private var acGmid: String? = null
    /**
     * Read from the "selectedCustomer" preference in onCreateView; while it is null, every load
     * and header refresh returns without doing anything.
     */
    private var acSubject: String? = null
    private var owner: SetSubjRoom? = null

    /**
     * Set together with isSearchActive when a filter result arrives and cleared with it on
     * dismiss; doRefreshAnimalsList re-runs the search only when both say a search is active.
     */
    private var lastSearchFilter: AnimalSearchFilter? = null
    private var isSearchActive = false

    var isSearch = false
    /**
     * Guards the one-time sync in the load-state listener; onViewCreated sets it early when a
     * Zalrerix success message is pending, so that load starts no sync.
     */
    private var initialSyncTriggered = false
    /**
     * The single running list load; both loadMainAnimals and runSearch cancel it before starting
     * their own.
     */
    private var animalsLoadJob: Job? = null

    /**
     * Compared with VISIT_SYNC_COOLDOWN_MS in onResume; initialize and the first sync stamp it
     * too.
     */
    private var lastSyncTimeMs = 0L


    /**
     * Only when true does the header show the info icon that opens the owner context dialog.
     */
    private var isSearchSubject: Boolean = false
    internal var isAddFromIdents: Boolean = false
    /**
     * Together with treatmentAcKey it picks which of the three selection paths onAnimalSelected
     * takes; it is also passed to the adapter.
     */
    private var isFromIdents: Boolean = false
    private var treatmentAcKey = ""
    internal var oldAnimal: TreatmentAnimalRoom? = null
    private lateinit var selectedOwner: SetSubjRoom
    internal lateinit var animalViewModel: AnimalViewModel
    /**
     * Handed to the Zalrerix dialog; its fields are filled only once an owner with a GMID has been
     * observed.
     */
    private val animalOwnerGmid = GmidResults()
    /**
     * Filled from the search result and sent back to SearchActivity as the saved check state;
     * opening the filter clears it.
     */
    var animalCategoriesID: List<Long> = emptyList()
    /**
     * Sent to SearchActivity when the filter opens and replaced by the value SearchActivity
     * returns.
     */
    private var selectedCategories: String = "T"

    /**
     * This is true while the Zalrerix success message waits for the first load result or the timeout.
     */
    private var pendingZalrerixSuccess = false
    /**
     * Runs the ZALRERIX_SUCCESS_SHOW_MS fallback; it is cleared on completion and in onDestroyView
     * so nothing fires against a destroyed view.
     */
    private val zalrerixSuccessHandler = Handler(Looper.getMainLooper())

    internal val PLAIN_LIST_THRESHOLD = 1000
    /**
     * One shared runnable instance, so removeCallbacks can cancel the refresh that is already
     * waiting.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())
    private val refreshRunnable = Runnable { doRefreshAnimalsList() }

    /**
     * Null between onDestroyView and the next onCreateView; posted callbacks and events check it
     * before touching views.
     */
    private var _binding: FragmentAnimalsBinding? = null

    /**
     * Throws when the view is gone, so it may be used only where _binding has been checked or the
     * view surely exists.
     */
    internal val binding
        get() = _binding!!

    /**
     * Called when an animal row is clicked.
     */
    private fun onAnimalSelected(animal: AnimalRoom) {
        // Outside the idents flow a click shows details; inside it, a non-empty treatmentAcKey
        // picks the save path and an empty one the replace path.
        if (isFromIdents) {
            if (treatmentAcKey.isNotEmpty()) {
                // GlobalScope.launch without a dispatcher runs on Dispatchers.Default and is not
                // tied to this fragment's lifecycle.
                GlobalScope.launch { onAnimalSelectedSave(this, animal) }
            } else {
                // This branch runs on the main dispatcher, unlike the other two.
                GlobalScope.launch(DispatcherProvider.main()) { onAnimalSelected(animal, this) }
            }
        } else {
            GlobalScope.launch { showAnimalDetail(this, animal) }
        }
    }

    /**
     * Returns true only when CALL_PHONE is already granted; otherwise it shows a rationale dialog
     * or asks for the permission and returns false, so the caller places no call this time.
     */
    private fun checkForPermission(): Boolean =
        if (ContextCompat.checkSelfPermission(
                context!!, Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When the system says a rationale should be shown, the dialog is shown and no request
            // is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.CALL_PHONE)) {
                val argument = Bundle().apply {
                    putString("dialogFirstUse", "dialogPhonePermission")
                    putInt(
                        "dialogTitleColor", ContextCompat.getColor(
                            context!!, R.color.green
                        )
                    )
                    putString("dialogTitle", getString(R.string.phone_permission_title))
                    putString("dialogMessage", getString(R.string.camera_permission_explanation))
                    putBoolean("showPositiveButton", true)
                }
                val newFragment = ConfirmDialogFragment()
                newFragment.arguments = argument
                newFragment.isCancelable = true
                newFragment.show(fragmentManager!!, "dialogCameraPermission")
            } else {
                // The permission request itself returns false as well; the caller does not wait
                // for the user's answer.
                ActivityCompat.requestPermissions(
                    activity!!, arrayOf(Manifest.permission.CALL_PHONE), 2900
                )
            }
            false
        } else true

    private fun checkIfGroupExists(): Boolean {
        var groupExists = false
        // runBlocking holds the calling thread until checkIfGroupExists has written the answer
        // into the BooleanRef, which is then copied out.
        runBlocking(DispatcherProvider.io()) { groupExists = Ref.BooleanRef().also { checkIfGroupExists(it) }.element }
        return groupExists
    }

    /**
     * Completes the success message once, whichever comes first: the first load result or the
     * timeout; the flag makes the later caller return at once.
     */
    private fun completeZalrerixSuccess() {
        if (!pendingZalrerixSuccess) return
        pendingZalrerixSuccess = false
        // Removing the timeout here keeps it from running after a load result already completed
        // the message.
        zalrerixSuccessHandler.removeCallbacksAndMessages(null)
        dismissProgressDialog()
        // The snackbar is posted to the view queue, and _binding is checked again because the view
        // may be destroyed before the post runs.
        binding.recyclerViewAnimals.post {
            if (_binding != null) {
                SnackBarUtil.showSnackBar(binding.recyclerViewAnimals, getString(R.string.zalrerix_success))
            }
        }
    }

    /**
     * Runs from the debounce runnable; it returns when the view or the adapter is missing, since
     * both loads need them.
     */
    private fun doRefreshAnimalsList() {
        if (_binding == null || !::adapter.isInitialized) return

        Log.d("AnimalsListFragment", "doRefreshAnimalsList: reloading list for acSubject=$acSubject")

        val filter = lastSearchFilter
        // A search is re-run only while it is active and its filter was kept; otherwise the plain
        // subject list reloads.
        if (isSearchActive && filter != null) {
            runSearch(filter)
        } else {
            loadMainAnimals()
        }
    }

    /**
     * Nothing happens offline; online, the code books are fetched in the background and eight
     * separate syncs start, each on a new OfflineSyncManager.
     */
    private fun getAnimalCodeBooks() {
        if (connectionUtil.isConnectedToNetwork()) {
            GlobalScope.launch { fetchAnimalCodeBooks() }
            OfflineSyncManager(requireContext()).syncAnimals()
            OfflineSyncManager(requireContext()).syncDeletedAnimals()
            OfflineSyncManager(requireContext()).syncCats()
            OfflineSyncManager(requireContext()).syncCattle()
            OfflineSyncManager(requireContext()).syncHoofed()
            OfflineSyncManager(requireContext()).syncDogs()
            OfflineSyncManager(requireContext()).syncSmallCattle()
            OfflineSyncManager(requireContext()).syncPigs()
        }
    }

    /**
     * A flag changes only when its key is present in the arguments, so missing keys keep the field
     * defaults.
     */
    private fun getDataFromBundle() {
        val bundleData = Bundle()
        val extras = arguments

        if (extras != null && extras.containsKey("isSearch")) {
            isSearchSubject = extras.getBoolean("isSearch", false)
        }

        if (extras != null && extras.containsKey("ChangeAnimalFromIdents")) {
            isFromIdents = extras.getBoolean("ChangeAnimalFromIdents", false)
        }

        if (extras != null && extras.containsKey("AddAnimalFromIdents")) {
            isAddFromIdents = extras.getBoolean("AddAnimalFromIdents", false)
        }

        if (extras != null && extras.containsKey("OldAnimalAfterChange")) {
            // The cast needs a non-null TreatmentAnimalRoom stored under this key; any other value
            // throws here.
            oldAnimal = extras.getSerializable("OldAnimalAfterChange") as TreatmentAnimalRoom
        }

        if (extras != null && extras.containsKey("AddAnimalAcKey")) {
            treatmentAcKey = extras.getString("AddAnimalAcKey", "")
        }

    }

    private fun initViewModel() {
        // The view model belongs to the hosting activity, so other fragments of that activity
        // share this instance and its data.
        animalViewModel = ViewModelProviders.of(activity as FragmentActivity)[AnimalViewModel::class.java]
        // Asks for the owner record; the subject LiveData below then delivers it, and onResume
        // asks again.
        animalViewModel.getAnimalOwner(acSubject)

        animalViewModel.subject?.observe(viewLifecycleOwner, Observer {
            owner = it
            // acGmid is replaced only when the owner has one. animalOwnerGmid is what the Zalrerix
            // dialog receives.
            if (owner?.acGMID != null) {
                acGmid = owner?.acGMID
                animalOwnerGmid.acGmid = acGmid
                animalOwnerGmid.acSubject = acSubject
            }
        })
        // The adapter is built here because its first load goes through animalViewModel, which
        // must already be assigned.
        setAdapterFromOffline()

        // Header shows the number of the subject's animals.
        acSubject?.takeIf { it.isNotBlank() }?.let { subjectId ->
            animalViewModel.getAnimalCountForFilter(subjectId, "%", "%", "%%", "%%")
                .observe(viewLifecycleOwner) { count -> setHeader(count ?: 0) }
        }
    }

    /**
     * Wires the listeners, toolbar, empty view and title, then the RecyclerView and FAB menu.
     * Stamping lastSyncTimeMs at the end keeps the onResume that follows from starting a second
     * sync; the first sync comes from the load-state listener instead.
     */
    private fun initialize() {
        binding.swipeContainer.setOnRefreshListener(this)
        binding.appBarLayout.addOnOffsetChangedListener(this)

        binding.toolbarHolder.toolbar.visibility = View.VISIBLE
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbarHolder.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tvEmptyListAnimals.text = getString(R.string.empty_animal_list)
        binding.tvEmptyListAnimals.setCompoundDrawablesWithIntrinsicBounds(
            null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_animal), null, null
        )
        // The collapsing toolbar title is the subject id itself, not a name.
        binding.collapsingToolbar.title = acSubject

        if (isSearchSubject) {
            binding.icInfo.visibility = View.VISIBLE
            // The owner is read at click time, so a click before the owner arrives shows the red
            // data-error snackbar.
            binding.icInfo.setOnClickListener { showDialog(owner) }
        } else {
            binding.icInfo.visibility = View.GONE
        }

        binding.recyclerViewAnimals.itemAnimator = DefaultItemAnimator()
        binding.fabConfirmGroupSelection.setColorFilter(Color.WHITE)

        initializeRecyclerView()
        initializeFAB()

        lastSyncTimeMs = System.currentTimeMillis()
    }

    /**
     * Registers this fragment as click listener of the menu button and its five action buttons, so
     * every click comes back through onFabLayoutClicked with the view id.
     */
    private fun initializeFAB() {
        binding.multipleActions.setGetClicked(this)
        binding.actionDismissSearch.setGetClicked(this)
        ReboundUtil(binding.actionDismissSearch)
        binding.actionAddAnimal.setGetClicked(this)
        ReboundUtil(binding.actionAddAnimal)
        binding.actionGroupTreatment.setGetClicked(this)
        ReboundUtil(binding.actionGroupTreatment)
        binding.actionGroupTreatmentAll.setGetClicked(this)
        ReboundUtil(binding.actionGroupTreatmentAll)
        binding.actionGroupVaccination.setGetClicked(this)
        ReboundUtil(binding.actionGroupVaccination)

        // The confirm button does nothing unless the adapter is in multi-select mode.
        binding.fabConfirmGroupSelection.setOnClickListener {
            if (adapter.isMultiSelect) GlobalScope.launch { initializeFab(this) }
        }

        // Scanning is offered only during multi-select; the scanned animal comes back under
        // REQUEST_CODE_SCANNER_ACTIVITY and is added to the adapter.
        binding.fabBarCodeSearch.setOnClickListener {
            if (adapter.isMultiSelect) {
                val intent = Intent(context, BarcodeAnimalSearchActivity::class.java)
                intent.putExtra("acSubject", acSubject)
                startActivityForResult(intent, Constants.REQUEST_CODE_SCANNER_ACTIVITY)
            }
        }
    }

    private fun initializeRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewAnimals.layoutManager = linearLayoutManager
        // Fixed size tells the RecyclerView that content changes do not change its own size, so it
        // skips relayout for them.
        binding.recyclerViewAnimals.setHasFixedSize(true)
        binding.recyclerViewAnimals.addItemDecoration(DividerDecoration(requireActivity()))
    }

    /**
     * Reloads the subject's animal list, cancelling a load that is still running.
     */
    private fun loadMainAnimals() {
        // With no subject the list is not loaded at all.
        val subjectId = acSubject ?: return
        animalsLoadJob?.cancel()
        // The job runs on Dispatchers.Default in the view lifecycle scope, so destroying the view
        // cancels it along with the cancel above.
        animalsLoadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            loadMainAnimals(subjectId)
        }
    }

    /**
     * Dials the phone of selectedOwner, which showDialog set; the number is trimmed, and nothing
     * starts when no app handles ACTION_CALL.
     */
    private fun makePhoneCall() {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:" + selectedOwner.acPhone?.trim())
        val packageManager = activity?.packageManager!!
        if (callIntent.resolveActivity(packageManager) != null) {
            startActivity(callIntent)
        }
    }

    /**
     * Shown when a group already exists: delete runs openGroupExisting with the same action id,
     * finish opens TreatmentSwipeActivity for editing, cancel only closes the dialog.
     */
    private fun openGroupExistingDialog(actionId: Int) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.warning))
        builder.setIcon(R.drawable.ic_pantheon_snyc)
        builder.setMessage(getString(R.string.delete_treatment_or_finish_to_continue))
            .setPositiveButton(R.string.delete) { _, _ ->
                GlobalScope.launch { openGroupExisting(this, actionId) }
            }.setNeutralButton(R.string.finish) { _, _ ->
                val animalTreatment = Intent(activity, TreatmentSwipeActivity::class.java)
                startActivityForResult(animalTreatment, Constants.REQUEST_CODE_TREATMENT_EDIT)
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        builder.create()
        builder.show()
    }

    /**
     * Debounces refreshes: each call removes the waiting one and posts again. Example: calls at 0
     * ms and 200 ms leave a single reload at 700 ms.
     */
    private fun refreshAnimalsList() {
        if (_binding == null || !::adapter.isInitialized) return
        refreshHandler.removeCallbacks(refreshRunnable)
        refreshHandler.postDelayed(refreshRunnable, REFRESH_DEBOUNCE_MS)
    }

    /**
     * Re-reads the subject's animal count for the header.
     */
    private fun refreshHeaderCount() {
        // A one-off read for the header, used after sync events; it passes the same arguments as
        // the header LiveData in initViewModel.
        val subjectId = acSubject ?: return
        if (subjectId.isBlank() || _binding == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            val count = animalViewModel.getAnimalCountForFilterNow(subjectId, "%", "%", "%%", "%%")
            // The view may be destroyed while the count is read, so binding is checked again
            // before setting the header.
            if (_binding != null) setHeader(count)
        }
    }

    /**
     * Search criteria from the filter screen, kept so a refresh can re-run the search.
     */
    private data class AnimalSearchFilter(
        val anTypeID: String,
        val anCategoryID: String,
        val acId: String,
        val acName: String,
        val acStatus: String,
        val dateFrom: String,
        val dateTo: String,
        val animalCategoriesID: List<Long>
    )

    /**
     * Replaces the list with search results for the subject. The reference data cache is loaded
     * first, and adapter.selectedIds is passed so the query can take the animals already selected
     * into account.
     */
    private fun runSearch(filter: AnimalSearchFilter) {
        val subjectId = acSubject ?: return
        animalsLoadJob?.cancel()
        animalsLoadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            AnimalRefDataCache.INSTANCE.ensureLoaded()
            animalViewModel
                .getAllPagingWithFilterAndAlreadySelected(
                    subjectId, filter.anTypeID, filter.dateFrom, filter.dateTo, filter.anCategoryID,
                    filter.acId, filter.acName, filter.acStatus, filter.animalCategoriesID,
                    adapter.selectedIds
                )
                .collectLatest { pagingData -> adapter.submitData(pagingData) }
        }
    }

    private fun setActivityResult(subject: SetSubjRoom) {
        val intent = Intent()
        intent.putExtra("acSubject", subject)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /** RecyclerView adapter based on offline data. No-op when detached. */
    private fun setAdapterFromOffline() {
        // A detached fragment has no view to bind, so the adapter is not created.
        if (!isAdded) return

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The first callback handles row clicks, the second updates the selected-count badge
        // whenever the selection changes.
        adapter = AnimalListAdapter(
            { animal -> onAnimalSelected(animal) },
            { setSelectedNumber() },
            isFromIdents
        )

        // The empty view is updated once the refresh has finished, or once
        // paging reached its end without any rows.
        adapter.addLoadStateListener { loadStates ->
            if (_binding == null) return@addLoadStateListener

            // While the refresh is still loading, the empty view is shown only when paging already
            // reached its end with no rows; otherwise the listener waits. A finished or failed
            // refresh always goes on.
            if (loadStates.refresh !is LoadState.NotLoading && loadStates.refresh !is LoadState.Error) {
                if (!loadStates.append.endOfPaginationReached) return@addLoadStateListener
                if (adapter.itemCount >= 1) return@addLoadStateListener
            }
            showListOrEmpty()

            // The first load result completes a pending success message before its timeout does.
            if (pendingZalrerixSuccess) completeZalrerixSuccess()

            // Sync only once, after the first load result has been shown.
            if (!initialSyncTriggered) {
                initialSyncTriggered = true
                // The sync is posted so it starts after the current layout pass, and isAdded is
                // checked again because the fragment may be detached by then.
                binding.recyclerViewAnimals.post {
                    if (isAdded) {
                        getAnimalCodeBooks()
                        lastSyncTimeMs = System.currentTimeMillis()
                    }
                }
            }
        }

        // A short list is handed over whole (PagingData.from) and changes no load state, so the
        // list and the empty view also follow the rows whenever the pages change.
        adapter.addOnPagesUpdatedListener { if (_binding != null) showListOrEmpty() }

        binding.recyclerViewAnimals.adapter = adapter
        // Starts the first load; its load states then reach the listener above.
        loadMainAnimals()
    }

    /** Shows the list while the adapter holds rows, and the empty view when it holds none. */
    private fun showListOrEmpty() {
        // Example: with 0 rows the empty text shows and the list is hidden; with 1 or more it is
        // the other way round.
        val showEmpty = adapter.itemCount == 0
        binding.tvEmptyListAnimals.visibility = if (showEmpty) View.VISIBLE else View.GONE
        binding.recyclerViewAnimals.visibility = if (showEmpty) View.GONE else View.VISIBLE
    }

    /**
     * The add action always follows the visible flag, dismiss-search only while a search is
     * active, and the three group actions only when the adapter holds more than one row. Example:
     * with one row, opening the menu shows only add. With resumeMainAnimalsList true, the overlay
     * behind the menu is tinted and made clickable while the menu shows.
     */
    private fun setFabMenuVisibility(visible: Boolean, resumeMainAnimalsList: Boolean) {
        if (isSearchActive) binding.actionDismissSearch.setFabVisible(visible)
        binding.actionAddAnimal.setFabVisible(visible)
        if (adapter.itemCount > 1) {
            binding.actionGroupTreatment.setFabVisible(visible)
            binding.actionGroupVaccination.setFabVisible(visible)
            binding.actionGroupTreatmentAll.setFabVisible(visible)
        }
        if (resumeMainAnimalsList) {
            if (visible) {
                binding.relativeLayoutAnimalsList.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.white_transparent
                    )
                )
                binding.relativeLayoutAnimalsList.isClickable = true
            } else {
                binding.relativeLayoutAnimalsList.setBackgroundResource(0)
                binding.relativeLayoutAnimalsList.isClickable = false
            }
        }
    }

    /**
     * Smaller text for longer counts. Example: 1500 falls in the second branch and shows at 20 sp;
     * 100000 falls through to 13 sp.
     */
    private fun setHeader(count: Int) {
        when {
            count <= 999 -> binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26F)
            count <= 9999 -> binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
            count <= 99999 -> binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            else -> binding.tvNumAnimals.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        }
        binding.tvNumAnimals.text = count.toString()
    }

    private fun setSelectedNumber() {
        // Shows the number of selected ids, not the number of rows.
        binding.fabNumSelectedAnimals.text = adapter.selectedIds.size.toString()
    }

    /**
     * Builds the context menu for the owner: the info and treatment-history items always appear,
     * the call and navigation items only when phone or address is non-empty. The pick returns
     * through onActivityResult with REQUEST_CODE_CONTEXT_ITEM_DIALOG because this fragment is the
     * dialog's target.
     */
    private fun showDialog(ownerFragment: SetSubjRoom?) {
        if (ownerFragment != null) {
            selectedOwner = ownerFragment
            val bundle = Bundle()

            bundle.putInt("contextItemFirstImage", R.drawable.ic_dialog_user_info)
            bundle.putInt("contextItemFirstText", R.string.customer_info)

            if (selectedOwner.acPhone != null && selectedOwner.acPhone!!.isNotEmpty()) {
                bundle.putInt("contextItemSecondImage", R.drawable.ic_dialog_call)
                bundle.putInt("contextItemSecondText", R.string.make_call)
            }
            if (selectedOwner.acAddress != null && selectedOwner.acAddress!!.isNotEmpty()) {
                bundle.putInt("contextItemThirdImage", R.drawable.ic_dialog_navigation)
                bundle.putInt("contextItemThirdText", R.string.make_navigation)
            }
            bundle.putInt(
                "contextItemFourthImage", R.drawable.ic_dialog_treatment_history
            )
            bundle.putInt("contextItemFourthText", R.string.treatment_history)

            val newFragment = ContextItemDialogFragment()
            newFragment.setTargetFragment(this, Constants.REQUEST_CODE_CONTEXT_ITEM_DIALOG)
            newFragment.arguments = bundle
            newFragment.show(activity?.supportFragmentManager!!, "dialogContextItems")
        } else {
            SnackBarUtil.showSnackBarRed(binding.actionDismissSearch, getString(R.string.natural_person_data_error))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request-code checks that follow are independent, and each acts only on its own code.
        super.onActivityResult(requestCode, resultCode, data)
        //context menu item clicked
        if (requestCode == Constants.REQUEST_CODE_CONTEXT_ITEM_DIALOG) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val item: String? = data.getStringExtra("selectedContextItem")
                    if (item != null) {
                        when (item) {
                            "contextItemFirst" -> {
                                val intent = Intent(activity, AddOwnerActivity::class.java)
                                val bundle = Bundle()
                                bundle.putSerializable("ownerFragment", selectedOwner)
                                intent.putExtras(bundle)
                                // Started from the activity, so the result goes to the activity
                                // rather than to this fragment.
                                activity?.startActivityForResult(intent, Constants.REQUEST_CODE_OWNER_EDIT)
                            }
                            "contextItemSecond" -> if (checkForPermission()) {
                                makePhoneCall()
                            }
                            "contextItemThird" -> {
                                val data: Uri

                                // The query is the address, plus a comma and the city when there
                                // is one. Example: address A and city C give
                                // google.navigation:q=A,C.
                                data = if (selectedOwner.acAddress != null) {
                                    Uri.parse(
                                        "google.navigation:q=" + selectedOwner.acAddress + ((if (selectedOwner.postCity != null) "," + selectedOwner.postCity else ""))
                                    )
                                } else {
                                    Uri.parse("google.navigation:q=")
                                }
                                startActivity(Intent(Intent.ACTION_VIEW, data))
                            }
                            "contextItemFourth" -> {
                                val intent =
                                    Intent(activity, OwnerTreatmentHistoryActivity::class.java)
                                val bundle = Bundle()
                                bundle.putSerializable("ownerFragment", selectedOwner)
                                intent.putExtras(bundle)
                                activity?.startActivityForResult(intent, Constants.REQUEST_CODE_OWNER_TREATMENT_HISTORY)
                            }
                        }
                    }
                }
            }
        }
        // Replaces the content frame with a TreatmentFragment tagged DataFragment and keeps this
        // screen on the back stack.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val treatment = TreatmentFragment()
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_frame, treatment,"DataFragment")
            transaction.addToBackStack("DataFragment").commit()
        }
        if (requestCode == Constants.REQUEST_CODE_ADD_ANIMAL && resultCode == Activity.RESULT_OK) {
            // An animal saved offline is already in the local database, so a refresh is enough; a
            // server save needs an animal sync first.
            if (data != null && data.getBooleanExtra("Offline", false)) {
                SnackBarUtil.showSnackBar(binding.recyclerViewAnimals, getString(R.string.added_to_offline))

                // The animal was saved locally, so reload the list right away.
                refreshAnimalsList()
            } else {
                SnackBarUtil.showSnackBar(binding.recyclerViewAnimals, getString(R.string.animal_add_success))
                // Animal saved on server — sync offline so the new animal appears
                OfflineSyncManager(requireContext()).syncAnimals()
            }
        }
        // The search screen returns one of three things: an animal to open, an owner whose list
        // should open, or a set of filter values.
        if (requestCode == Constants.REQUEST_CODE_ANIMAL_SEARCH) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val selectedAnimal: AnimalRoom? =
                        data.getSerializableExtra("editAnimal") as AnimalRoom?
                    val bundleSelectedOwner: SetSubjRoom? =
                        data.getSerializableExtra("ownerFragment") as SetSubjRoom?

                    if (selectedAnimal != null) {
                        // The preference is written first because onAnimalSelected and later
                        // screens read the selected customer from it.
                        preferenceManager.setStringPrefs("selectedCustomer", selectedAnimal.acSubject)
                        onAnimalSelected(selectedAnimal)
                    } else if (bundleSelectedOwner != null) {
                        preferenceManager.setStringPrefs("selectedCustomer", bundleSelectedOwner.acSubject)
                        val bundle = Bundle()
                        bundle.putSerializable("ownerFragment", bundleSelectedOwner)
                        // The new fragment reads its subject from the selectedCustomer preference
                        // in onCreateView, so the write above decides what it shows. The
                        // ListOfAnimals tag is the name onOptionsItemSelected checks.
                        val newFragment: Fragment = AnimalsListFragment()
                        newFragment.arguments = bundle
                        fragmentManager?.beginTransaction()
                            ?.replace(R.id.content_frame, newFragment, "ListOfAnimals")
                            ?.addToBackStack("ListOfAnimals")
                            ?.commit()
                    } else {
                        binding.actionDismissSearch.visibility = View.VISIBLE
                        isSearchActive = true
                        // The filter result must carry this list; a missing list throws.
                        val animalTypeList = data.getIntegerArrayListExtra("list")!!
                        for (item in animalTypeList) {
                            // The ids are appended to the list the filter screen cleared when it
                            // opened, so it ends up holding only this result's ids.
                            animalCategoriesID = animalCategoriesID + item.toLong()
                        }
                        // Type and category get a leading %, id, name and status get % on both
                        // sides. Example: name Re becomes %Re%. A missing string extra is written
                        // as null, so a missing type becomes %null and a missing date becomes
                        // null.
                        val searchFilter = AnimalSearchFilter(
                            "%${data.getStringExtra("anTypeID")}",
                            "%${data.getStringExtra("anCategoryID")}",
                            "%${data.getStringExtra("acId")}%",
                            "%${data.getStringExtra("acName")}%",
                            "%${data.getStringExtra("acStatus")}%",
                            data.getStringExtra("dateFrom").toString(),
                            data.getStringExtra("dateTo").toString(),
                            animalCategoriesID
                        )
                        lastSearchFilter = searchFilter
                        selectedCategories = data.getStringExtra("selectedCategories").toString()
                        runSearch(searchFilter)
                    }
                }
            }
        }
        if (requestCode == Constants.REQUEST_CODE_SCANNER_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            if (extras != null) {
                // The scanner result must hold an AnimalRoom under editAnimal; it is added to the
                // adapter and the whole list redrawn.
                val animal = extras.getSerializable("editAnimal") as AnimalRoom
                adapter.addToList(animal)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, longer than the view lives, so event handling
        // must cope with a missing binding.
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes menu items left by other fragments before this menu is inflated.
        menu.clear()
        inflater.inflate(R.menu.option_menu_search, menu)
        // Zalrerix option is not shown when the language is "hr"
        if (preferenceManager.getStringPrefs("language") != "hr") {
            inflater.inflate(R.menu.option_menu_zalrerix, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentAnimalsBinding.inflate(inflater, container, false)
        // Without this call onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true)

        // The subject comes from the preference, not from the arguments, so a new instance shows
        // whatever customer was stored last.
        if (preferenceManager.getStringPrefs("selectedCustomer") != null) {
            acSubject = preferenceManager.getStringPrefs("selectedCustomer")
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Pending callbacks are removed before the binding is cleared, so neither the refresh nor
        // the timeout runs without a view.
        refreshHandler.removeCallbacks(refreshRunnable)
        zalrerixSuccessHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both sync tokens get the same handling: stop the spinner, reload the list after the debounce
     * and re-read the header count.
     */
    override fun onEvent(tokenHolder: TokenHolder) {
        super.onEvent(tokenHolder)
        when (tokenHolder.value) {
            "getOfflineAnimals" -> {
                Log.d("AnimalsListFragment", "onEvent: ANIMALS_ROOM sync completed, refreshing list")
                // The safe call is needed because events arrive while the view may be destroyed.
                _binding?.swipeContainer?.isRefreshing = false
                refreshAnimalsList()
                refreshHeaderCount()
            }
            "getDeletedAnimals" -> {
                Log.d("AnimalsListFragment", "onEvent: DELETED_ANIMALS sync completed, refreshing list")
                _binding?.swipeContainer?.isRefreshing = false
                refreshAnimalsList()
                refreshHeaderCount()
            }
        }
    }

    /**
     * Dispatches on the id of the clicked FAB; an id matching none of the branches is ignored.
     */
    override fun onFabLayoutClicked(actionId: Int, visible: Boolean, isImageClicked: Boolean) {
        if (actionId == binding.multipleActions.id) {
            // The menu button passes isImageClicked as the new visibility of the action buttons.
            setFabMenuVisibility(isImageClicked, true)
        } else if (actionId == binding.actionAddAnimal.id) {
            val bundle = Bundle()
            // Here ownerFragment carries the subject id as a string, while other screens receive a
            // serialized SetSubjRoom under the same key.
            bundle.putString("ownerFragment", acSubject)
            bundle.putString("acGmid", acGmid)
            val intent = Intent(activity, AddEditAnimalActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, Constants.REQUEST_CODE_ADD_ANIMAL)
            setFabMenuVisibility(false, true)
            binding.multipleActions.setMenuButtonToOriginalState(true)
        } else if (actionId == binding.actionGroupTreatment.id) {
            // An existing group blocks starting a new one until the user deletes or finishes it in
            // the dialog.
            if (checkIfGroupExists()) {
                openGroupExistingDialog(actionId)
            } else {
                setHelpId(HelpType.GROUP_TREATMENT)
                // Group treatment turns on multi-select with no rows selected, shows the scan,
                // confirm and counter buttons and redraws the rows.
                adapter.operation = MultiSelectOperation.State
                adapter.isMultiSelect = true

                binding.fabBarCodeSearch.visibility = View.VISIBLE
                binding.fabConfirmGroupSelection.visibility = View.VISIBLE
                binding.fabNumSelectedAnimals.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                setFabMenuVisibility(false, true)
                binding.multipleActions.setMenuButtonToOriginalState(true)
            }
        } else if (actionId == binding.actionGroupTreatmentAll.id) {
            if (checkIfGroupExists()) {
                openGroupExistingDialog(actionId)
            } else {
                setHelpId(HelpType.GROUP_TREATMENT)
                adapter.operation = MultiSelectOperation.State
                adapter.isMultiSelect = true
                // Unlike the plain group treatment, every row starts selected.
                adapter.selectAll()
                binding.fabBarCodeSearch.visibility = View.VISIBLE
                binding.fabConfirmGroupSelection.visibility = View.VISIBLE
                binding.fabNumSelectedAnimals.visibility = View.VISIBLE
                setFabMenuVisibility(false, true)
                binding.multipleActions.setMenuButtonToOriginalState(true)
            }
        } else if (actionId == binding.actionGroupVaccination.id) {
            if (checkIfGroupExists()) {
                openGroupExistingDialog(actionId)
            } else {
                setHelpId(HelpType.GROUP_VACCINATION)
                // Vaccination uses the same multi-select screen, with the Vaccination operation
                // and its own help page.
                adapter.operation = MultiSelectOperation.Vaccination
                adapter.isMultiSelect = true

                binding.fabBarCodeSearch.visibility = View.VISIBLE
                binding.fabConfirmGroupSelection.visibility = View.VISIBLE
                binding.fabNumSelectedAnimals.visibility = View.VISIBLE
                adapter.notifyDataSetChanged()
                setFabMenuVisibility(false, true)
                binding.multipleActions.setMenuButtonToOriginalState(true)
            }
        } else if (actionId == binding.actionDismissSearch.id) {
            // Dropping the filter and the category ids returns both the list and a later refresh
            // to the plain subject list.
            isSearchActive = false
            lastSearchFilter = null
            binding.actionDismissSearch.setFabVisible(false)
            animalCategoriesID = mutableListOf()

            loadMainAnimals()

            setFabMenuVisibility(false, true)
            binding.multipleActions.setMenuButtonToOriginalState(true)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Swipe-to-refresh works only while the app bar is fully expanded, at offset 0.
        binding.swipeContainer.isEnabled = verticalOffset == 0
        // While the confirm button is visible, an offset below -160 moves it and the counter down
        // by 40 and lifts the counter; above -160 both go back. At exactly -160, or below it with
        // the button hidden, nothing changes.
        if (binding.fabConfirmGroupSelection.visibility == View.VISIBLE && verticalOffset < -160) {
            binding.fabConfirmGroupSelection.translationY = 40F
            binding.fabNumSelectedAnimals.translationY = 40F
            binding.fabNumSelectedAnimals.translationZ = 20F
        } else if (verticalOffset > -160) {
            binding.fabConfirmGroupSelection.translationY = 0F
            binding.fabNumSelectedAnimals.translationY = 0F
            binding.fabNumSelectedAnimals.translationZ = 0F
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Returns false unless the back stack is empty or its top entry is named ListOfAnimals, so
        // an instance under another screen ignores menu picks.
        if (fragmentManager != null) {
            if (fragmentManager!!.backStackEntryCount > 0) {
                if (requireFragmentManager().getBackStackEntryAt(fragmentManager!!.backStackEntryCount - 1).name != "ListOfAnimals") return false
            }
        }

        // The current category ids and selectedCategories travel to the filter screen, then the
        // ids are cleared so the result can fill them anew.
        if (item.itemId == R.id.option_item_filter) {
            val extras = Bundle().apply {
                putString("SearchType", "editAnimal")
                putLongArray(
                    "checked save value", animalCategoriesID.toLongArray()
                )
                putString("selectedCategories", selectedCategories)
            }
            val myIntent = Intent(activity, SearchActivity::class.java).apply {
                putExtras(extras)
            }
            animalCategoriesID = emptyList()
            startActivityForResult(myIntent, Constants.REQUEST_CODE_ANIMAL_SEARCH)
        }

        if (item.itemId == R.id.option_item_zalrerix) {
            // The Zalrerix dialog opens only on a good connection. Otherwise an error is shown.
            if (ConnectivityHelper.isConnectionGood(requireContext())) {
                val bundle = Bundle()
                bundle.putSerializable("ownerFragment", animalOwnerGmid)
                val newFragment = ZalrerixLoginDialog()
                newFragment.arguments = bundle
                newFragment.show(requireActivity().supportFragmentManager, "Zalrerix")
            } else {
                SnackBarUtil.showSnackBarRed(binding.recyclerViewAnimals, getString(R.string.no_connectivity))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Online, the spinner keeps turning until one of the sync events in onEvent stops it.
     */
    override fun onRefresh() {
        // The spinner is stopped by the sync-completion events handled in onEvent. Offline, no
        // sync starts, so it is stopped here.
        if (!connectionUtil.isConnectedToNetwork()) binding.swipeContainer.isRefreshing = false
        getAnimalCodeBooks()
    }

    /**
     * Syncs on return only after the cooldown. Example: last sync at 10 000 ms and now 45 000 ms
     * gives 35 000, more than 30 000, so it syncs; at 35 000 ms it would not.
     */
    override fun onResume() {
        super.onResume()
        val nowMs = System.currentTimeMillis()
        if (nowMs - lastSyncTimeMs > VISIT_SYNC_COOLDOWN_MS) {
            lastSyncTimeMs = nowMs
            getAnimalCodeBooks()
        }
        // The owner is requested again on every resume, so changes made on the owner screen reach
        // the header data.
        animalViewModel.getAnimalOwner(acSubject)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHelpId(HelpType.ANIMALS)

        val args = arguments
        // The argument is removed so recreating the view from the back stack does not show the
        // message again. Setting initialSyncTriggered keeps that first load from starting a sync,
        // and the progress dialog stays until completeZalrerixSuccess dismisses it.
        if (args != null && args.getBoolean("showZalrerixSuccess", false)) {
            arguments?.remove("showZalrerixSuccess") // prevent re-trigger on back-stack restore
            pendingZalrerixSuccess = true
            initialSyncTriggered = true
            showProgressDialog()
            // Fallback in case no load result arrives to complete it earlier.
            zalrerixSuccessHandler.postDelayed({ completeZalrerixSuccess() }, ZALRERIX_SUCCESS_SHOW_MS)
        }

        // The order matters: the flags from the arguments are used by initialize for the info icon
        // and by initViewModel when building the adapter.
        getDataFromBundle()
        initialize()
        initViewModel()
    }

    companion object {
        /**
         * At most one sync from onResume per 30 seconds.
         */
        private const val VISIT_SYNC_COOLDOWN_MS = 30_000L
        /**
         * A burst of refresh requests within 500 ms becomes one reload.
         */
        private const val REFRESH_DEBOUNCE_MS = 500L
        /**
         * A 12 s fallback for showing the Zalrerix success message.
         */
        private const val ZALRERIX_SUCCESS_SHOW_MS = 12_000L
    }
}
