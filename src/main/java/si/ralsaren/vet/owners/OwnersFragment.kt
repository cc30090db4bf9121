/*
 * Shows the owner list in a paged RecyclerView backed by an activity-scoped SetSubjViewModel, with
 * search, a per-owner context menu, phone-call permission handling and GDPR visibility logging.
 * onViewCreated reads the arguments, then initViews wires the toolbar, list, buttons and the
 * LiveData observer. Each emission of the view model's subjects goes to the adapter, and scrolling
 * to the end asks for the next page. Search results and context-dialog choices arrive through
 * onActivityResult, and both read state set earlier: generalFilterString for search, and
 * selectedOwner, which showDialog must have set. EventBus delivery is limited to the span between
 * onStart and onStop.
 */
package si.ralsaren.vet.owners

import android.Manifest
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import app.viewbinding.viewBindingDelegate

import de.greenrobot.event.EventBus

import java.math.BigDecimal

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import offline.eventbus.RequestDownloaded

import org.joda.time.LocalDateTime

import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.activities.SearchActivity
import app.drawer.DividerDecoration
import si.ralsaren.vet.databinding.FragmentUsersBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.GDPRRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.view_model.SetSubjViewModel
import si.ralsaren.vet.gdpr.GDPRPostUtil
import si.ralsaren.vet.help.HelpType
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.misc.dialogs.BaseDialog
import si.ralsaren.vet.misc.dialogs.ContextItemDialog
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.misc.constants.Constants

/**
 * Also acts as the app-bar offset listener, the swipe-refresh listener and the click target for
 * both TextFabHorizontal buttons.
 */
class OwnersFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, TextFabHorizontal.GetClicked {

    /**
     * Set by showDialog and read later by onActivityResult, makePhoneCall and
     * onRequestPermissionsResult, so those paths need a dialog to have been opened first.
     */
    private lateinit var selectedOwner: SetSubjRoom
    private lateinit var setSubjectViewModel: SetSubjViewModel
    /**
     * Filled from the database count in setAdapterFromOffline, then shown by setHeader.
     */
    internal var totalNumberOfOwners = 0
    var isSearch: Boolean = false
    /**
     * Read only when the adapter is built, so changing it later does not reach an adapter that
     * already exists.
     */
    var isSearchSubject: Boolean = false
    /**
     * The next three fields are scroll metrics recomputed on each downward scroll to decide when
     * to request another page.
     */
    private var pastVisiblesItems: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Guards the page request in the scroll listener.
     */
    private var loading = true
    /**
     * Created in initializeRecyclerView; the observer, the scroll listener, onPause and
     * sendGDPRLog all read it through this reference.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Comes from the "CashRegister" argument; it hides the add button, keeps the default up icon
     * and turns a Home press into a cancelled result.
     */
    private var isFromCashReg = false


    /**
     * Reset to 1 on init and when the search is dismissed, and incremented once for each list
     * emission.
     */
    private var currentPage = 1
    /**
     * Null or blank means no search is active; a non-blank value shows the dismiss-search button.
     */
    private var generalFilterString: String? = null
    private var visibleItemCount: Int = 0
    /**
     * Saved in onPause and re-applied by the observer while restoreState is true.
     */
    private var recyclerState: Parcelable? = null
    private var restoreState: Boolean = false

    /**
     * Binds lazily from the fragment's view, so it can be read only while a view exists.
     */
    private val binding: FragmentUsersBinding by viewBindingDelegate(FragmentUsersBinding::bind)


    private fun initViews() {
        // Each step below needs the view, so this runs from onViewCreated.
        binding.toolbarHolder.toolbar.visibility = View.VISIBLE

        currentPage = 1
        // The cast requires the host to be an AppCompatActivity and throws otherwise.
        val appActivity = activity as AppCompatActivity
        appActivity.setSupportActionBar(binding.toolbarHolder.toolbar)

        appActivity.supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            // In cash-register mode the default up arrow stays; otherwise a menu icon replaces it.
            if (!isFromCashReg)
                actionBar.setHomeAsUpIndicator(R.drawable.ic_menu)
        }
        binding.collapsingToolbar.title = resources.getString(R.string.user_list)

        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity and outlives this fragment's view.
        setSubjectViewModel = ViewModelProviders.of(appActivity).get(SetSubjViewModel::class.java)

        binding.appBarLayout.addOnOffsetChangedListener(this)
        // Must run before setAdapterFromOffline, which reads layoutManager in its observer and
        // scroll listener.
        initializeRecyclerView()

        initializeFAB()
        binding.swipeContainer.setOnRefreshListener(this)
        getSubjects()
        setAdapterFromOffline()

    }

    /**
     * Online with a filter, it shows the dismiss button and asks the view model for sorted
     * subjects for that filter. Offline, it only stops the refresh spinner and sets the button the
     * same way.
     */
    private fun getSubjects() {
        if (connectionUtil.isConnectedToNetwork()) {
            val filter = generalFilterString
            if (!filter.isNullOrBlank()) {
                binding.actionDismissSearch.visibility = View.VISIBLE
                binding.actionDismissSearch.setFabVisible(true)
                setSubjectViewModel.getSortedSubjects(filter)
            } else {
                binding.actionDismissSearch.visibility = View.GONE
                binding.actionDismissSearch.setFabVisible(false)
            }
        } else {
            binding.swipeContainer.isRefreshing = false
            val filter = generalFilterString
            if (!filter.isNullOrBlank()) {
                binding.actionDismissSearch.visibility = View.VISIBLE
                binding.actionDismissSearch.setFabVisible(true)
            } else {
                binding.actionDismissSearch.visibility = View.GONE
                binding.actionDismissSearch.setFabVisible(false)
            }
        }
    }

    private fun setAdapterFromOffline() {
        // Guards against running when the fragment is detached, since requireContext-style access
        // and viewLifecycleOwner would fail.
        if (!isAdded)
            return
        // The first callback opens the context menu for an owner; the second returns the chosen
        // owner to the calling activity.
        val ownerAdapter = OwnerAdapter(this, { subject ->
            showDialog(subject)
        }, isFromCashReg, {
            setActivityResult(it)
        }, isSearchSubject)

        // Requests the first page before the observer is attached, so the first emission fills the
        // list.
        setSubjectViewModel.getOwnersPaginated()
        setSubjectViewModel.subjects?.observe(viewLifecycleOwner, Observer {
            // Counts emissions, including ones caused by a filter or a refresh, not only new
            // pages.
            currentPage++
            val lastPos =
                layoutManager?.findLastVisibleItemPosition() ?: 0
            // The position is read before the diff is applied and restored in the commit callback,
            // so appending a page keeps the user where they were.
            ownerAdapter.submitList(it) {
                layoutManager?.scrollToPosition(lastPos)
            }
            if (it != null && it.size == 0) {
                binding.emptyRecyclerView.visibility = View.VISIBLE
                binding.recyclerviewSubjects.visibility = View.GONE
            } else {
                binding.emptyRecyclerView.visibility = View.GONE
                binding.recyclerviewSubjects.visibility = View.VISIBLE

                binding.apply {
                    if (restoreState) {
                        layoutManager?.onRestoreInstanceState(recyclerState)
                    }
                    // For long lists it jumps to 100 rows from the end; with 250 items that is
                    // position 150.
                    if (it.size > 100) {
                        binding.recyclerviewSubjects.layoutManager?.scrollToPosition(
                            layoutManager?.let { layoutManager ->
                                layoutManager.itemCount - 100
                            } ?: 0
                        )
                    }

                }
            }
            // While restoreState is set, this re-applies the scroll state saved in onPause after
            // the jumps above.
            if (restoreState) layoutManager?.onRestoreInstanceState(recyclerState)
        })
       // The adapter is attached after the observer is registered, so the first submitList goes to
       // an adapter that is already in place.
       binding.recyclerviewSubjects.adapter = ownerAdapter
        // Counts owners off the main thread, then switches to the UI dispatcher to write the
        // header.
        GlobalScope.launch {
            totalNumberOfOwners = AppDatabase.getDefaultDatabase().setSubjModel().ownerCount
            launch(Threads.UI) {
                // The coroutine can finish after the view is gone, and binding cannot be read
                // then.
                if (view != null) setHeader(totalNumberOfOwners)
            }
        }

       binding.recyclerviewSubjects.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only downward scrolls can trigger paging, and any such scroll clears isSearch.
                if (dy > 0) {
                    isSearch = false
                    //check for scroll down
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()
                    if (loading) {
                        // Once the user scrolls, later emissions stop snapping back to the state
                        // saved in onPause.
                        restoreState = false
                        // Fires when the last row is on screen; with 10 visible children, the
                        // first visible at 40 and 50 items in total, 10 + 40 >= 50 requests the
                        // next page.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            setSubjectViewModel.getOwnersPaginated()
                            loading = true
                        }
                    }

                }
            }
        })


    }

    /**
     * The font shrinks as the digit count grows: 999 gets 26sp, 1500 gets 20sp, 12345 gets 15sp
     * and 100000 gets 13sp.
     */
    internal fun setHeader(numAnimals: Int) {

        when {
            numAnimals <= 999 -> {
                binding.tvNumSubjects.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26.0f)
            }
            numAnimals <= 9999 -> {
                binding.tvNumSubjects.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            }
            numAnimals <= 99999 -> {
                binding.tvNumSubjects.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
            }
            else -> {
                binding.tvNumSubjects.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
            }

        }
        binding.tvNumSubjects.text = numAnimals.toString()

    }

    private fun initializeRecyclerView() {
        layoutManager = LinearLayoutManager(activity).also {
            it.orientation = RecyclerView.VERTICAL
        }
        binding.recyclerviewSubjects.layoutManager = layoutManager
        // Row heights and the item count can change as pages arrive, so a fixed size is not
        // assumed.
        binding.recyclerviewSubjects.setHasFixedSize(false)
        binding.recyclerviewSubjects.addItemDecoration(
            DividerDecoration(
                activity
            )
        )

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0).
        binding.swipeContainer.isEnabled = offset == 0
    }

    private fun initializeFAB() {
        // Both buttons share this fragment as their listener, and onFabLayoutClicked tells them
        // apart by view id.
        binding.actionAddCustomer.setGetClicked(this@OwnersFragment)
        binding.actionDismissSearch.setGetClicked(this@OwnersFragment)
        // Selecting an owner for the cash register does not offer creating a new one.
        if (isFromCashReg) {
            binding.actionAddCustomer.visibility = View.GONE
        } else {
            binding.actionAddCustomer.visibility = View.VISIBLE
        }
    }

    override fun onFabLayoutClicked(viewId: Int, isMain: Boolean, isExpanded: Boolean) {
        // Both starts go through the hosting activity, so results for adding a customer are
        // delivered to the activity's onActivityResult rather than this fragment's.
        if (viewId == binding.actionAddCustomer.id){
            Intent(activity, AddOwnerActivity::class.java).let {
                activity?.startActivityForResult(it, Constants.REQUEST_CODE_OWNER_ADD)
            }
        } else if (viewId == binding.actionDismissSearch.id){
            // Clearing the filter and both search flags, then resetting the page, returns the list
            // to plain paginated owners.
            generalFilterString = null
            binding.actionDismissSearch.setFabVisible(false)
            isSearch = false
            isSearchSubject = false
            currentPage = 1
            setSubjectViewModel.getOwnersPaginated()
        }

    }
    override fun onResume() {
        super.onResume()
        // A search left active when the fragment was paused is replaced by an empty filter on
        // return.
        if (isSearch) {
            generalFilterString = ""
        }
        onRefresh()
    }
    override fun onEvent(event: RequestDownloaded) {
        super.onEvent(event)
        // Only the download named "getOfflineOwnersRoom" ends the swipe-refresh spinner; other
        // operations are passed to the base class alone.
        if (event.operation == "getOfflineOwnersRoom") {
            binding.swipeContainer.isRefreshing = false
        }

    }

    /**
     * Builds the arguments for ContextItemDialog. Info and treatment history are always present,
     * while the call and navigation entries are added only when the owner has a phone or an
     * address.
     */
    private fun showDialog(subject: SetSubjRoom?) {
        if (subject != null) {
            selectedOwner = subject
            val b = Bundle().apply {
                putInt("contextItemFirstImage", R.drawable.ic_dialog_user_info)
                putInt("contextItemFirstText", R.string.customer_info)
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
            ContextItemDialog().let {
                // The target fragment makes the dialog's choice come back through this fragment's
                // onActivityResult with REQUEST_CODE_CONTEXT_ITEM_DIALOG.
                it.setTargetFragment(this, Constants.REQUEST_CODE_CONTEXT_ITEM_DIALOG)
                it.arguments = b
                val fm = activity?.supportFragmentManager!!
                it.show(fm, "dialogContextItems")
            }
        } else {
            // A null owner has no data to act on, so the user gets an error message instead of a
            // menu.
            SnackBarUtil.showSnackBarRed(
                binding.actionDismissSearch,
                getString(R.string.natural_person_data_error)
            )
        }
    }

    //Function to set Activity result
    private fun setActivityResult(selectedSubject: SetSubjRoom) {
        // The caller receives the selected owner under "acSubject", and this activity closes.
        val intent = Intent().apply {
            putExtra("acSubject", selectedSubject)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The dialog returns the chosen entry's key prefix, such as "contextItemFirst", which maps
        // one to one to the bundle keys set in showDialog.
        if (requestCode == Constants.REQUEST_CODE_CONTEXT_ITEM_DIALOG && resultCode == Activity.RESULT_OK && data != null) {
            when (data.getStringExtra("selectedContextItem")) {
                "contextItemFirst" -> {
                    val intent = Intent(activity, AddOwnerActivity::class.java)
                    val b = Bundle().apply {
                        putSerializable("ownerFragment", selectedOwner)
                    }
                    intent.putExtras(b)
                    activity?.startActivityForResult(intent, Constants.REQUEST_CODE_OWNER_EDIT)
                }
                "contextItemSecond" -> {
                    // When permission is still missing, the call is made later from
                    // onRequestPermissionsResult after the user grants it.
                    if (checkForPermission()) {
                        makePhoneCall()
                    }
                }
                "contextItemThird" -> {
                    // The address and city are appended to a navigation URI; address "Main 1" and
                    // city "Town" give "google.navigation:q=Main 1,Town".
                    var mapLocation = "google.navigation:q="
                    if (selectedOwner.acAddress != null) {
                        mapLocation += selectedOwner.acAddress
                        if (selectedOwner.postCity != null) {
                            mapLocation += "," + selectedOwner.postCity
                        }
                    }
                    val navIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapLocation))
                    startActivity(navIntent)
                }
                "contextItemFourth" -> {
                    val i = Intent(activity, OwnerTreatmentHistoryActivity::class.java)
                    val bundle = Bundle().apply {
                        putSerializable("ownerFragment", selectedOwner)
                    }
                    i.putExtras(bundle)
                    activity?.startActivityForResult(i, Constants.REQUEST_CODE_OWNER_TREATMENT_HISTORY)
                }
            }
        }
        // The search was started from this fragment itself, so its result comes back here.
        if (requestCode == Constants.REQUEST_CODE_OWNER_SEARCH) {
            if (resultCode == Activity.RESULT_OK) {
                // The flags and the dismiss button react to the filter returned with this result.
                generalFilterString =
                    data?.getStringExtra("generalSearch")
                generalFilterString?.let { filter ->
                    if (filter.isNotBlank()) {
                        isSearchSubject = true
                        isSearch = true
                        binding.actionDismissSearch.visibility = View.VISIBLE
                        binding.actionDismissSearch.setFabVisible(true)
                    }
                }
                // Prefixes "% " to the filter, so "ana" becomes "% ana", and passes both strings
                // to the view model.
                val secondSubjectFilterString = "% $generalFilterString"
                setSubjectViewModel.getAllWithFilter(
                    generalFilterString,
                    secondSubjectFilterString
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu would not be invoked for the fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_users, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHelpId(HelpType.CUSTOMERS)
        // Runs before initViews, because initViews and the adapter read isFromCashReg.
        getDataFromBundle()
        initViews()
        // Lets the first emissions restore any saved scroll state.
        restoreState = true
    }


    override fun onRefresh() {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items contributed by the activity or other fragments, so only the search menu
        // shows.
        menu.clear()
        inflater.inflate(R.menu.option_menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val backStackEntryCount = fragmentManager
        if (backStackEntryCount != null) {
            val count = backStackEntryCount.backStackEntryCount
            isSearch = false
            // When another fragment is on top of the back stack, the item is left unhandled by
            // returning false.
            if (count > 0) {
                val lastFragment = requireFragmentManager().getBackStackEntryAt(count - 1)
                if (lastFragment.name != "usersFragment")
                    return false
            }

            
            if (!isSearch) generalFilterString = ""

        }

        if (item.itemId == R.id.option_item_filter) {
            val bundle = Bundle()
            // The flag is read from the fresh bundle created just above.
            if (bundle.getBoolean("cashReg"))
                bundle.putString("SearchType", "cashReg")
            else
                bundle.putString("SearchType", "ownerFragment")

            val i = Intent(activity, SearchActivity::class.java)
            i.putExtras(bundle)
            // Started with this fragment's startActivityForResult, so the filter returns to
            // onActivityResult under REQUEST_CODE_OWNER_SEARCH.
            startActivityForResult(i, Constants.REQUEST_CODE_OWNER_SEARCH)
        }

        // In cash-register mode, Home closes the picker with a cancelled result; otherwise it goes
        // to the superclass.
        if (item.itemId == android.R.id.home && isFromCashReg) {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }


        return super.onOptionsItemSelected(item)
    }

    private fun getDataFromBundle() {
        val bundle = arguments

        bundle?.let {
            // The flag keeps its default of false unless the argument is present.
            if (bundle.containsKey("CashRegister")) {
                isFromCashReg = bundle.getBoolean("CashRegister", false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so onEvent runs only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        // Captured on every pause so the observer can return the list to this position once the
        // fragment resumes.
        recyclerState = layoutManager?.onSaveInstanceState()
        restoreState = true
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun makePhoneCall() {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:${selectedOwner.acPhone?.trim()}")
        // Starts the call only if some app can handle ACTION_CALL.
        if (callIntent.resolveActivity(activity?.packageManager!!) != null) {
            startActivity(callIntent)
        }
    }

    /**
     * Logs which natural persons were on screen: it asks the view model for rows under the current
     * filter up to one past the last fully visible index (index 14 gives 15). It then keeps only
     * rows whose acNaturalPerson is "T".
     */
    fun sendGDPRLog(){

        val lastIndex = layoutManager?.findLastCompletelyVisibleItemPosition()


        GlobalScope.launch {
            val allShown = setSubjectViewModel.getAllVisibleForGDPR(generalFilterString, lastIndex!!+1).filter { it.acNaturalPerson == "T" }
            if(allShown.isNotEmpty()){
                // Ids are joined with semicolons and wrapped in them, so ids 5 and 9 give ";5;9;".
                val logString = ";${allShown.map { it.anQId }.joinToString(";")};"
                val time = LocalDateTime.now()



                val logsObject = GDPRRoom(0, logString, time, "1", "Owners list", null, null)

                val listOfObjectsToSendToLogs = arrayListOf(logsObject)

                // With a network the log entry is posted at once; without one it goes to
                // OfflineQueue.
                if(connectionUtil.isConnectedToNetwork()) {
                    GDPRPostUtil().postGDPRLogs(listOfObjectsToSendToLogs)
                } else {
                    OfflineQueue.enqueue(listOfObjectsToSendToLogs)
                }


            }

        }
    }

    // region CHECK FOR PERMISSION
    private fun checkForPermission(): Boolean {
        // Returns true only when CALL_PHONE is already granted. Otherwise it shows an explanation
        // dialog or a system request, and returns false so the caller does not dial yet.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CALL_PHONE
                )
            ) {
                // explain to user what is going on
                // ask for permission
                Bundle().let {
                    it.putString("dialogFirstUse", "dialogPhonePermission")
                    it.putInt(
                        "dialogTitleColor", ContextCompat.getColor(
                            requireContext(),
                            R.color.green
                        )
                    )
                    it.putString("dialogTitle", getString(R.string.phone_permission_title))
                    it.putString(
                        "dialogMessage",
                        getString(R.string.camera_permission_explanation)
                    )
                    it.putBoolean("showPositiveButton", true)
                    val dialogCameraPermission = BaseDialog().apply {
                        arguments = it
                    }
                    dialogCameraPermission.isCancelable = true
                    dialogCameraPermission.show(
                        requireFragmentManager(),
                        "dialogCameraPermission"
                    )
                }
            } else {
                // The request code 2900 must match the case in onRequestPermissionsResult.
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    2900
                )
            }
            return false
        } else {
            return true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            2900 -> {
                // A grant places the call that checkForPermission held back.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoneCall()
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED
                ) {
                    // After a denial, a false rationale flag means the system prompt will not
                    // appear again, so only the snackbar informs the user.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.CALL_PHONE
                        )
                    ) {
                        // This is the case where user has denied our permission and we need to show settings.

                        SnackBarUtil.showSnackBarRed(binding.actionAddCustomer,getString(R.string.phone_permission_denied_message))
                    }
                }
            }
        }
    }
    // endregion
//region Custom Callbacks---------------------------
    fun onHttpFailure() {
        // Shows a red error snackbar anchored to the list.
        SnackBarUtil.showSnackBarRed(
            binding.recyclerviewSubjects,
            getString(R.string.error)
        )
    }

    fun showProgressDialogHelper() {
        showProgressDialog()
    }

    fun dismissProgressDialogHelper() {
        dismissProgressDialog()
    }

    /**
     * Shows a dialog with proceed and cancel buttons whose message embeds the debt amount through
     * the format string.
     */
    fun debtExceeded(owner: SetSubjRoom, debtAmount: BigDecimal) {
        // The label makes this@bundle inside BaseDialog().apply refer to the Bundle rather than
        // the dialog, so the dialog receives these arguments.
        Bundle().apply bundle@{
            putString("dialogFirstUse", "dialogDebtCheck")
            putString("dialogTitle", getString(R.string.information))
            putString(
                "dialogMessage", String.format(
                    getString(R.string.user_debt_exceed),
                    debtAmount
                )
            )
            putBoolean("showPositiveButton", true)
            putBoolean("showNegativeButton", true)
            putString("dialogPositiveButtonText", getString(R.string.proceed))
            putString("dialogNegativeButtonText", getString(R.string.cancel))
            putInt(
                "dialogTitleColor", ContextCompat.getColor(
                    DatalabVet.appContext,
                    R.color.main_color_middle_transparent
                )
            )
            BaseDialog().apply {
                arguments = this@bundle
            }.let {
                it.isCancelable = true
                it.show(requireFragmentManager(), "dialogDebtCheck")
            }

        }
    }

//endregion
}
