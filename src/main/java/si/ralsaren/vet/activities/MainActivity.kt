package si.ralsaren.vet.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkManager
import welnetro.TriggerSetup
import dispatchers.DispatcherProvider
import app.room.dao.MoveDao
import app.binding.MainBinding
import app.settings.DateSettingsLauncher
import ui.dialog.ConfirmDialogFragment
import app.invoicekey.DocumentKeyFactory
import app.drawer.DrawerExpandableListAdapter
import app.token.TokenHolder
import renletix.si.custom.CertificateBL
import si.ralsaren.vet.help.HelpType
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.fiscal.invoice.TreatmentToMoveMapper
import app.menu.DrawerMenuItem
import arrow.core.Either
import offline.OfflineActivity
import de.greenrobot.event.EventBus
import org.joda.time.Interval
import org.joda.time.LocalDateTime
import org.json.JSONObject
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.network.response.SyncScheduler
import si.ralsaren.vet.CalendarActivity
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.details.AnimalDetailFragment
import si.ralsaren.vet.animals.list.AnimalsListFragment
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.OfflineRequestWithDependetLinksWrapper
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.history.invoice.BillHistoryActivity
import si.ralsaren.vet.history.prescription.PrescriptionHistoryActivity
import si.ralsaren.vet.history.treatment.TreatmentHistoryActivity
import si.ralsaren.vet.history.warehouse.WarehouseHistoryActivity
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.CashRegActivity
import si.ralsaren.vet.invoice.CloseCashRegActivity
import si.ralsaren.vet.invoice.CloseCashRegHistoryActivity
import si.ralsaren.vet.invoice.OfflineRequestManagerActivity
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.invoice.UnfiscalizedInvoicesActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.login.LoginActivity
import si.ralsaren.vet.network.model.Database
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.search.AnimalSearchActivity
import si.ralsaren.vet.settings.FiscalSettingsActivity
import si.ralsaren.vet.settings.PrinterSettingsActivity
import si.ralsaren.vet.settings.SettingsActivity
import si.ralsaren.vet.settings.StockReportActivity
import si.ralsaren.vet.support.TestRemoteSupport
import si.ralsaren.vet.vet.VetDetailsActivity
import si.ralsaren.vet.warehouse.WarehouseTransferActivity
import app.sync.OfflineSyncManager
import app.vet.ui.TreatmentFragment
import treatment.ui.UsersFragment
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.SupportEmail
import app.viewmodel.OfflineRequestsViewModel
import app.zalrerix.ZalrerixLoginDialog
import java.io.Serializable
import si.ralsaren.vet.misc.constants.Constants

/**
 * Main screen: hosts the navigation drawer and the content fragments, and routes drawer
 * selections, dialog results and activity results to the matching screens.
 */
class MainActivity : BaseActivity(), View.OnClickListener,
    ExpandableListView.OnGroupClickListener,
    ExpandableListView.OnChildClickListener,
    ConfirmDialogFragment.ConfirmListener {

    companion object {
        const val EXTRA_OPEN_DRAWER: String = "si.ralsaren.vet.EXTRA_OPEN_DRAWER"
        const val EXTRA_SHOW_OWNERS: String = "si.ralsaren.vet.EXTRA_SHOW_OWNERS"
    }

    private var drawerToggle: ActionBarDrawerToggle? = null

    private var database: Database? = null
    private var menuAdapter: DrawerExpandableListAdapter? = null
    private var selectedGroup: String? = null
    private var backPressedOnce: Boolean = false
    private var syncManager: OfflineSyncManager? = null
    private lateinit var mainActivityViewModel: OfflineRequestsViewModel

    /**
     * Checks the Bluetooth scan and connect permissions.
     *
     * @return `true` if both permissions are granted, `false` if they were requested
     */
    private fun requestBluetoothPermissions(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // These permissions exist only on Android 12 and newer.
            return true
        }
        if ((ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            // Permissions already granted, continue.
            return true
        } else {
            // The result for request code 2903 is not handled in onRequestPermissionsResult here.
            ActivityCompat.requestPermissions(
                this@MainActivity,
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                2903
            )
            // A false return means a permission request is in flight, so the caller must not
            // continue.
            return false
        }
    }

    /**
     * Checks the camera permission. When it is missing, either shows an explanation dialog
     * or requests the permission directly.
     *
     * @return `true` if the camera permission is granted
     */
    private fun checkCameraPermission(): Boolean {
        //First we check if permission is granted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //App does not have permission. Check if the app needs to show a modal with an explanation.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {

                //Create a request permission modal dialog.
                val bundle = Bundle()
                // The same string is used as the dialog tag. onPositiveClick receives it and then
                // requests CAMERA.
                bundle.putString(
                    "dialogFirstUse",
                    "dialogCameraPermission"
                )
                bundle.putInt(
                    "dialogTitleColor",
                    ContextCompat.getColor(this, R.color.green)
                )
                bundle.putString("dialogTitle", getString(R.string.camera_permission_title))
                bundle.putString(
                    "dialogMessage",
                    getString(R.string.camera_permission_explanation)
                )
                bundle.putBoolean("showPositiveButton", true)

                val dialog = ConfirmDialogFragment()
                dialog.arguments = bundle
                dialog.isCancelable = true
                dialog.show(
                    fragmentManager,
                    "dialogCameraPermission"
                )

            } else {
                // Camera permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions(
                    this@MainActivity,
                    arrayOf(Manifest.permission.CAMERA),
                    Constants.REQUEST_CODE_PERMISSION
                )
            }
            // Both branches return false. The barcode action then continues only from
            // onRequestPermissionsResult after the user grants access.
            return false
        }
        return true
    }

    /**
     * Warns the user when temporary treatment data exists before issuing a document,
     * otherwise issues the document directly.
     *
     * @param documentType The document type to issue
     */
    private fun confirmIssueDocument(documentType: DocumentType) {
        GlobalScope.launch {
            // The pending treatments are read off the main thread. The dialog or the issuing
            // starts back on the main thread.
            val pendingTreatments = TempDatabase.getDefaultDatabase().treatmentDao().getPending()
            launch(DispatcherProvider.main()) {
                if (pendingTreatments.isNotEmpty()) {
                    val builder = AlertDialog.Builder(this@MainActivity)
                    builder.setTitle(getString(R.string.warning))
                    builder.setIcon(R.drawable.ic_pantheon_snyc)
                    builder.setMessage(getString(R.string.invoice_from_main_treatment_not_empty))
                        .setPositiveButton(R.string.ok) { dialog, which ->
                            // User confirmed to proceed, continue with the invoice process
                            GlobalScope.launch {
                                // Confirming discards the temporary treatment data before the
                                // document is issued.
                                TempDatabase.clearTempData()
                                issueDocument(documentType)
                            }
                        }
                        .setNeutralButton(R.string.finish) { dialog, which ->
                            // User wants to finish the current treatment
                            startActivityForResult(
                                Intent(this@MainActivity, TreatmentSwipeActivity::class.java),
                                Constants.REQUEST_CODE_TREATMENT_EDIT
                            )
                        }
                        .setNegativeButton(R.string.cancel) { dialog, which ->
                            // User cancelled the invoice process
                            dialog.dismiss()
                        }
                    builder.create().show()
                } else {
                    issueDocument(documentType)
                }
            }
        }
    }

    /**
     * Shows the logout confirmation dialog on the main thread.
     */
    private fun confirmLogout() {
        GlobalScope.launch {
            launch(DispatcherProvider.main()) {
                showLogoutDialog()
            }
        }
    }

    /**
     * Loads the owners; when there are any the UI is set up again, otherwise the user is logged out.
     */
    private fun validateSession() {
        GlobalScope.launch {
            val owners = AppDatabase.getDefaultDatabase().setSubjectDao().count()
            launch(DispatcherProvider.main()) {
                // A null or empty owner list ends the session. Any owners rebuild the drawer and
                // view model through setupUi.
                if (owners > 0) {
                    setupUi(null)
                } else {
                    logout()
                }
            }
        }
    }

    /**
     * Open {@link CloseCashRegActivity} so the current user can close the cash register.
     */
    private fun openCloseCashRegister() {
        val intent = Intent(this@MainActivity, CloseCashRegActivity::class.java)
        startActivity(intent)
    }

    /**
     * ViewBinding instance hosting the drawer, toolbar, and content area.
     */
    private val binding: MainBinding by lazy(LazyThreadSafetyMode.NONE) {
        MainBinding.inflate(layoutInflater)
    }

    /**
     * Reloads the offline request queue and the vet details used by the menu.
     */
    private fun refreshVetDetails() {
        mainActivityViewModel.loadOfflineRequests()
        mainActivityViewModel.getVetDetails()
    }

    /**
     * Opens the users list (and optionally the drawer) when the intent asks for it.
     */
    private fun handleIntentExtras(intent: Intent?) {
        // EXTRA_OPEN_DRAWER takes precedence and returns early. An EXTRA_SHOW_OWNERS in the same
        // intent is not processed in this call.
        if (intent != null && intent.getBooleanExtra(EXTRA_OPEN_DRAWER, false)) {
            // The whole back stack is cleared so that the users list becomes the only entry.
            fragmentManager?.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager?.beginTransaction()
                ?.replace(R.id.content_frame, UsersFragment(), "usersFragment")
                ?.addToBackStack("usersFragment")
                ?.commit()
            binding.drawerLayout.openDrawer(GravityCompat.START)
            // The extra is removed so that the stored intent does not repeat this navigation on a
            // later call.
            intent.removeExtra(EXTRA_OPEN_DRAWER)
            return
        }
        if (intent != null && intent.getBooleanExtra(EXTRA_SHOW_OWNERS, false)) {
            fragmentManager?.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager?.beginTransaction()
                ?.replace(R.id.content_frame, UsersFragment(), "usersFragment")
                ?.addToBackStack("usersFragment")
                ?.commit()
            intent.removeExtra(EXTRA_SHOW_OWNERS)
        }
    }

    /**
     * Obtain data out of {@link Bundle}.
     */
    private fun getDataFromBundle() {
        val bundle = getIntent().extras
        if (bundle != null) {
            // When extras exist without a "database" key, `database` is left unchanged and the
            // preferences are not consulted.
            if (bundle.containsKey("database")) {
                database = bundle.getSerializable("database") as Database?
            }
        } else {
            // The stored database is used only when the intent has no extras at all.
            if (preferenceManager.savedDatabase != null) {
                database = preferenceManager.savedDatabase
            }
        }
    }

    /**
     * Initialize the {@link OfflineRequestsViewModel} and subscribe to:
     * <ul>
     *   <li>offline requests list changes (updates the sync badge)</li>
     *   <li>vet details changes (fires an unfiscalized invoice fetch using {@link VetDetailsRoom#acDocTypeMobileInv})</li>
     * </ul>
     */
    private fun initViewModel() {
        mainActivityViewModel =
            ViewModelProviders.of(this@MainActivity)[OfflineRequestsViewModel::class.java]

        // Kick off both requests
        refreshVetDetails()

        mainActivityViewModel.offlineRequests.removeObservers(this)
        mainActivityViewModel.offlineRequests.observe(this) { requests ->
            updateSyncBadge(requests)
        }

        mainActivityViewModel.getVetDetailsLive().removeObservers(this)
        mainActivityViewModel.getVetDetailsLive().observe(this) { vetDetails ->
            onVetDetailsLoaded(vetDetails)
        }
    }

    /**
     * Counts the pending sync requests that have a JSON body and are not reversed (storno)
     * and shows the count on the "Synchronization" drawer row.
     *
     * @param requests List of offline request wrappers
     */
    private fun updateSyncBadge(requests: List<OfflineRequestWithDependetLinksWrapper>?) {
        if (requests != null) {
            // A null or empty list clears the badge.
            val toSyncSize = requests.size
            if (toSyncSize > 0) {
                var toSyncCount = 0
                requests.forEach { req ->
                    val json = req.request?.json
                    if (!json.isNullOrEmpty()) {
                        val header = JSONObject(json).optJSONObject("move")
                        val storno = header?.optString("acStorno")
                        // Only requests whose body has a "move" object with an empty or absent
                        // acStorno are counted. optString yields "" for a missing key. For
                        // example, among three requests, one with acStorno set, one with an empty
                        // body and one without acStorno give a badge of "1".
                        if (storno.isNullOrEmpty()) toSyncCount++
                    }
                }
                val syncItem = menuAdapter?.findItemByParameter("Synchronization")
                // A count of zero clears the badge instead of showing "0".
                if(toSyncCount == 0) {
                    syncItem?.title = null

                } else {
                    syncItem?.title = "$toSyncCount"
                }
                menuAdapter?.notifyDataSetChanged()
            } else {
                val syncItem = menuAdapter?.findItemByParameter("Synchronization")
                syncItem?.title = null
                menuAdapter?.notifyDataSetChanged()
            }
        } else {
            val syncItem = menuAdapter?.findItemByParameter("Synchronization")
            syncItem?.title = null
            menuAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Requests the unfiscalized invoice count for {@link VetDetailsRoom#acDocTypeMobileInv}
     * and observes it to update the "Unfiscalized invoices" row.
     */
    private fun onVetDetailsLoaded(vetDetails: VetDetailsRoom?) {
        vetDetails?.let {
            // A null vet details emission leaves the unfiscalized badge unchanged.
            mainActivityViewModel.fetchUnfiscalizedInvoices(it.acDocTypeMobileInv ?: return)
            mainActivityViewModel.getInvoiceCountLive().removeObservers(this)
            mainActivityViewModel.getInvoiceCountLive().observe(this) { count -> updateUnfiscalizedBadge(count) }
        }
    }

    /**
     * Update the "Unfiscalized invoices" drawer row with the latest count.
     */
    private fun updateUnfiscalizedBadge(count: Int?) {
        val item = menuAdapter?.findItemByParameter("Unfiscalized invoices")
        // A null or zero count clears the badge.
        if (count != null && count > 0) {
            item?.title = count.toString()
        } else {
            item?.title = null
        }
        menuAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets up the drawer menu and toggle, shows {@link UsersFragment} on a fresh start,
     * sets the help id and starts the synchronization tasks.
     */
    private fun setupUi(savedInstanceState: Bundle?) {
        // Configure the drawer navigation menu, along with the onclick listeners
        initViewModel()
        menuAdapter = DrawerExpandableListAdapter(DrawerMenuItem.buildMenu(this), this, database)
        binding.lvLeftDrawer.setAdapter(menuAdapter)
        binding.lvLeftDrawer.setOnGroupClickListener(this)
        binding.lvLeftDrawer.setOnChildClickListener(this)

        // Create the animated hamburger button in the ActionBar
        binding.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START)
        binding.drawerLayout.setFocusableInTouchMode(false)
        drawerToggle?.let { binding.drawerLayout.removeDrawerListener(it) }
        drawerToggle = ActionBarDrawerToggle(this,
            binding.drawerLayout,
            R.string.drawer_open,
            R.string.drawer_close)
        drawerToggle!!.setDrawerIndicatorEnabled(true)
        binding.drawerLayout.addDrawerListener(drawerToggle!!)
        // This must come before any transaction below that uses fragmentManager.
        fragmentManager = supportFragmentManager

        // Open the user fragment if the activity is not restored from the background.
        if (savedInstanceState == null) {
            fragmentManager?.beginTransaction()
                ?.replace(R.id.content_frame, UsersFragment(), "usersFragment")
                ?.addToBackStack("usersFragment")
                ?.commit()

            // Open the drawer menu
            binding.drawerLayout.openDrawer(binding.lvLeftDrawer)
        }

        // Open help dialog on the main menu id.
        setHelpId(HelpType.MENU)

        // Synchronization
        OfflineSyncManager(this).syncServerDateTime()
        // Schedule background synchronization
        startBackgroundSyncTasks()
    }

    /**
     * Sign out the current user, cancel the background work and return to {@link LoginActivity}.
     */
    private fun logout() {
        // The stored credentials are cleared and auto login is turned off before the login screen
        // opens.
        preferenceManager.setUsername("")
        preferenceManager.setPassword("")
        preferenceManager.setBoolPrefs("autoLogin", false)
        // Start login activity properly
        GlobalScope.launch(DispatcherProvider.io()) {
            launch(DispatcherProvider.main()) {
                // Background work with these tags is cancelled so that it stops running for the
                // signed-out user.
                WorkManager.getInstance().cancelAllWorkByTag("offlineRequest")
                WorkManager.getInstance().cancelAllWorkByTag("AutoUpdateVetWorker")
                WorkManager.getInstance().cancelAllWorkByTag("autoSyncRequest")
                val intent = Intent(this@MainActivity, LoginActivity::class.java)
                RestClient.clearApiService()
                intent.putExtra("Logout", true)
                // CLEAR_TASK removes this activity's task, so back from the login screen cannot
                // return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                this@MainActivity.startActivity(intent)
                this@MainActivity.finish()
            }
        }
    }

    /**
     * Reset the single back press exit gate used to require two quick back presses to exit.
     */
    private fun resetBackPressedFlag() {
        backPressedOnce = false
    }

    /**
     * Builds the {@link MoveWrapper} for invoice/delivery issuance and opens {@link BillSwipeActivity}.
     * <p>
     * Requests the Bluetooth permissions when missing, checks the fiscal settings for invoices,
     * reuses the last stored move or creates a new one (from the open treatment if there is one)
     * and stores it in {@link TempMoveDatabase}.
     *
     * @param documentType The document type to issue
     */
    private fun issueDocument(documentType: DocumentType) {
        GlobalScope.launch {
            var start = true
            // Bluetooth permissions are required on Android 12 and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                (ContextCompat.checkSelfPermission(
                    this@MainActivity.applicationContext,
                    Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this@MainActivity.applicationContext,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED)
            ) {
                // When either Bluetooth permission is missing on Android 12+, this call only
                // requests the permissions and issues no document. Issuing happens on a later
                // call, once both are granted.
                ActivityCompat.requestPermissions(
                    this@MainActivity,
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ),
                    2903
                )
            } else {
                // Check obvimex settings
                val lManager = LanguageManager(this@MainActivity)
                // The fiscal settings check applies only to invoices in supported countries.
                // Deliveries skip it.
                if (lManager.isSupportedCountry() && documentType === DocumentType.INVOICE) {
                    val response = CertificateBL.checkIfCertificateExistWithRightPathAndPass()
                    // A Left result blocks issuing. Its value is the message shown in the
                    // snackbar, whose action opens FiscalSettingsActivity on page 1.
                    if (response is Either.Left) {
                        start = false
                        // Inform the user that settings are missing and redirect to settings.
                        val message = response.value
                        val inputManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(
                            binding.drawerLayout.windowToken,
                            0
                        )

                        // Open up the settings window
                        val intent = Intent(this@MainActivity, FiscalSettingsActivity::class.java)
                        intent.putExtra("ViewPageFragmentNumber", 1)
                        SnackBarUtil.showSnackBarRedWithActionCertificate(binding.drawerLayout, message, intent)
                    }
                }
                // Bill action is allowed
                if (start) {
                    // Check if there is data from the treatment.
                    val treatmentDao = TempDatabase.getDefaultDatabase().treatmentDao()
                    val medicalWrapper: TreatmentWrapper? = treatmentDao.getFirst()

                    // If the treatment is null, user wants to create an invoice without a previous treatment.
                    if (medicalWrapper == null) {
                        // Remove all items in the temporary invoice database, if the treatment is null.
                        TempMoveDatabase.clearMoves()
                    }

                    // Get the last move if exists.
                    var moveWrapper: MoveWrapper? = TempMoveDatabase.getDefaultDatabase().moveDao().getLast()

                    // Get vet details.
                    val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()

                    // Correct rounding for the invoice
                    vetDetails.getRoundItem(DocumentType.INVOICE, vetDetails.acDocTypeMobileInv)

                    // Correct rounding for the head
                    vetDetails.getRoundHead(DocumentType.INVOICE, vetDetails.acDocTypeMobileInv)

                    // If there is no data from the last session, create a new Move.
                    if (moveWrapper == null || moveWrapper.move == null) {

                        // Check if the treatment object is null
                        if (medicalWrapper != null) {
                            // Create the move and its items from the treatment and store them.
                            createMoveFromTreatment(medicalWrapper)

                            // Reload the move from the database
                            moveWrapper = TempMoveDatabase.getDefaultDatabase().moveDao().getLast()
                        }

                        // Check if the Move object is still empty.
                        if (moveWrapper?.move == null) {
                            val moveDao: MoveDao = TempMoveDatabase.getDefaultDatabase().moveDao()
                            val documentKeyFactory = DocumentKeyFactory(supportFragmentManager, this@MainActivity)
                            moveWrapper = documentKeyFactory.createMoveWrapper(documentType)
                            moveDao.insertMove(moveWrapper?.move!!)
                        }
                    } else {
                        // The stored move is reused with the current treatment attached. Its date
                        // is reset to now before it is written back.
                        moveWrapper.treatmentData = medicalWrapper
                        val move = moveWrapper.move
                        move?.adDate = LocalDateTime.now()
                        val moveDao: MoveDao = TempMoveDatabase.getDefaultDatabase().moveDao()
                        moveDao.insertMove(moveWrapper.move!!)
                    }
                    // Only starting the activity needs the main thread. All database work above
                    // runs in the background coroutine.
                    launch(DispatcherProvider.main()) {
                        // Create an intent to our swipeActivity
                        val intent = Intent(this@MainActivity, BillSwipeActivity::class.java)
                        intent.putExtra("ViewPageFragmentNumber", 0)
                        intent.putExtra("BillFromMain", true)
                        // The whole wrapper travels as a Serializable extra, so everything it
                        // holds must be serializable.
                        intent.putExtra("moveWrapperFromMain", moveWrapper as Serializable?)
                        intent.putExtra("BillAction", documentType)
                        this@MainActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Navigate to {@link CashRegActivity} in either issue (0) or review (1) mode.
     */
    private fun openCashRegister(i: Int) {
        val intent = Intent(this@MainActivity, CashRegActivity::class.java)
        intent.putExtra("CashRegister", i)
        startActivity(intent)
    }

    /**
     * Open the cash-close history screen {@link CloseCashRegHistoryActivity}.
     */
    private fun openCloseCashRegHistory() {
        val intent = Intent(this@MainActivity, CloseCashRegHistoryActivity::class.java)
        startActivity(intent)
    }


    /**
     * Schedule the periodic and the one-time background synchronization.
     */
    private fun startBackgroundSyncTasks() {
        SyncScheduler().schedulePeriodic()
        SyncScheduler().scheduleOnce()
    }

    /**
     * Store the current time as lastActivityTime in {@link PreferenceManager}.
     */
    private fun updateLastActivityTime() {
        val prefs = PreferenceManager(DatalabVet.getAppContext())
        val newTime = LocalDateTime.now()
        // The value is stored as LocalDateTime.toString(), which isRecentActivity reads back with
        // LocalDateTime.parse.
        prefs.setStringPrefs("lastActivityTime", newTime.toString())
    }

    /**
     * Show a logout confirmation dialog {@link ConfirmDialogFragment}.
     */
    private fun showLogoutDialog() {
        val bundle = Bundle()
        bundle.putString("dialogFirstUse", "dialog logout warning")
        bundle.putString("dialogTitle", getString(R.string.warning))
        bundle.putString("dialogMessage", getString(R.string.dialog_logout_warning))
        bundle.putBoolean("showPositiveButton", true)
        bundle.putBoolean("showNegativeButton", true)
        bundle.putString("dialogPositiveButtonText", getString(R.string.settings_logout))
        val dialog = ConfirmDialogFragment()
        dialog.arguments = bundle
        dialog.isCancelable = true
        dialog.show(
            fragmentManager,
            "dialog logout warning"
        )
    }

    /**
     * Open the animal search screen {@link AnimalSearchActivity}; the result is handled in onActivityResult.
     */
    private fun openAnimalSearch() {
        val intent = Intent(this@MainActivity, AnimalSearchActivity::class.java)
        startActivityForResult(intent, Constants.REQUEST_CODE_ANIMAL_SEARCH_WITH_SCANNER)
    }

    /**
     * Open the barcode search {@link BarcodeSearchActivity}; the result is handled in onActivityResult.
     */
    private fun openBarcodeSearch() {
        val intent = Intent(this@MainActivity, BarcodeSearchActivity::class.java)
        startActivityForResult(intent, Constants.REQUEST_CODE_SEARCH_BARCODE)
    }

    /**
     * Open the barcode test {@link BarcodeTestActivity}; the result is handled in onActivityResult.
     */
    private fun openBarcodeTest() {
        val intent = Intent(this@MainActivity, BarcodeTestActivity::class.java)
        startActivityForResult(intent, Constants.REQUEST_CODE_BARCODE)
    }

    /**
     * Creates a move with its items, serial numbers and billing links from the given treatment,
     * using the invoice rounding from {@link VetDetailsRoom}, and stores them in {@link TempMoveDatabase}.
     */
    private fun createMoveFromTreatment(treatmentWrapper: TreatmentWrapper?) {
        val appDatabase =
            AppDatabase.getDefaultDatabase()
        val vetDetails = appDatabase.vetDetailsDao().getData()
        val roundItem = vetDetails.getRoundItem(DocumentType.INVOICE, vetDetails.acDocTypeMobileInv)
        val roundHead = vetDetails.getRoundHead(DocumentType.INVOICE, vetDetails.acDocTypeMobileInv)
        val setItemDao = appDatabase.setItemDao()

        // Collect the insurance idents of all animals
        val ids: List<String>? = treatmentWrapper?.animals?.let {
            val allInsurances = mutableListOf<TreatmentInsuranceRoom>()
            it.forEach { ta ->
                allInsurances.addAll(ta.insurance)
            }
            allInsurances.map { it.acInsuranceIdent as String }
        }

        // The insurance idents are looked up among set items to build the map passed to the
        // mapper.
        val insuranceSeqMap =
            setItemDao.findByKeys(ids!!)

        val documentKeyFactory = DocumentKeyFactory(supportFragmentManager, this)

        // The mapper takes the document type, warehouse, company and currency from the first vet
        // details row. It also applies that row's invoice rounding for items and head.
        val move = TreatmentToMoveMapper(
            treatmentWrapper,
            documentKeyFactory.resolveAcKey()!!,
            vetDetails.acDocTypeMobileInv!!,
            vetDetails.acMobileInvWarehouse!!,
            "",
            vetDetails.acOurCompany!!,
            vetDetails.acCurrency!!,
            insuranceSeqMap,
            roundItem,
            roundHead,
            vetDetails.acTransferIdentsNoQty
        ).build()
        // The move header is stored first, then its items, serial numbers and billing links.
        move.move?.let { moveRoom ->
            TempMoveDatabase.getDefaultDatabase().moveDao().insertMove(moveRoom)
        }
        move.moveItems.forEach { moveItemWrapper ->
            TempMoveDatabase.getDefaultDatabase().moveItemDao2().insert(moveItemWrapper.moveItem as MoveItemRoom)
            // Serial numbers are inserted only for items that have any.
            if (moveItemWrapper.moveItemSerialNoList.isNotEmpty()) {
                TempMoveDatabase.getDefaultDatabase().moveItemSerialNoDao().insertAll(
                    moveItemWrapper.moveItemSerialNoList as ArrayList<MoveItemSerialNoRoom>
                )
            }
        }
        move.lnkWelneTroMoveItems.let {
            TempMoveDatabase.getDefaultDatabase().linkTreatmentWelneTroMoveItemDao().insertAll(it)
        }
    }

    /**
     * Treats the last persisted activity as recent when it is less than 12 hours old.
     * Stores the current time if no activity time is stored yet.
     */
    private fun isRecentActivity(): Boolean {
        val prefs = PreferenceManager(DatalabVet.getAppContext())
        val lastActivityStr = prefs.getStringPrefs("lastActivityTime")
        // A missing or empty value stores the current time and counts as recent. A first launch
        // therefore refreshes instead of validating the session.
        if (lastActivityStr.isNullOrEmpty()) {
            updateLastActivityTime()
            return true
        }
        // This parses the string written by updateLastActivityTime. The stored format must stay
        // parseable by LocalDateTime.parse.
        val lastActivity = LocalDateTime.parse(lastActivityStr)
        val now = LocalDateTime.now()
        val interval = Interval(lastActivity.toDateTime().millis, now.toDateTime().millis)
        // Whole hours are compared, truncated. For example, a stored 08:00 and a current 19:59
        // give 11 hours, which is recent. At 20:00 the gap is 12 hours, which is not recent, so
        // the session is validated instead.
        return interval.toDuration().standardHours < 12
    }

    /**
     * Dispatch positive dialog button clicks to the appropriate follow-up flows:
     * <ul>
     *   <li>Permission requests for phone/camera.</li>
     *   <li>Opening date/time settings.</li>
     *   <li>Logout.</li>
     *   <li>Opening {@link AnimalsListFragment} for debt check.</li>
     *   <li>Opening the offline request manager.</li>
     * </ul>
     */
    override fun onPositiveClick(dialog: String?) {
        if (dialog != null && dialog == "dialogPhonePermission") {
            // The phone and camera requests share REQUEST_CODE_PERMISSION with checkCameraPermission.
            // The result handler tells them apart only through selectedGroup.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                Constants.REQUEST_CODE_PERMISSION
            )
        }

        if (dialog != null && dialog == "dialogCameraPermission") {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                Constants.REQUEST_CODE_PERMISSION
            )
        }

        if (dialog == "dialogDateSettings") {
            DateSettingsLauncher().openDateSettings(this)
        }

        if (dialog == "dialog logout warning") {
            // Perform logout
            logout()
        }

        // Confirming the debt check replaces the content with the animals list. Declining clears
        // the selected customer in onNegativeClick.
        if(dialog == "dialogDebtCheck") {
            fragmentManager.beginTransaction()
                .replace(binding.contentFrame.id, AnimalsListFragment(), "ListOfAnimals")
                .addToBackStack("ListOfAnimals")
                .commit()
        }

        // Confirming this dialog opens the offline request manager instead of logging out.
        if (dialog == "dialog logout warning unsync items") {
            startActivity(Intent(this@MainActivity, OfflineRequestManagerActivity::class.java))
        }

    }

    override fun onNeutralClick(dialog: String?) {
    }

    /**
     * Handle results from opened Activities:
     * <ul>
     *   <li>REQUEST_CODE_TREATMENT_ACTIVITY → opens {@link TreatmentFragment}</li>
     *   <li>REQUEST_CODE_OWNER_EDIT/REQUEST_CODE_OWNER_ADD → owner edited/added messages</li>
     *   <li>REQUEST_CODE_OWNER_TREATMENT_HISTORY, REQUEST_CODE_BARCODE, REQUEST_CODE_ANIMAL_SEARCH_WITH_SCANNER → opens the selected animal</li>
     *   <li>REQUEST_CODE_SEARCH_BARCODE → opens the selected animal or the owner's animal list</li>
     * </ul>
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        if (requestCode == Constants.REQUEST_CODE_TREATMENT_ACTIVITY && resultCode == RESULT_OK) {
            // The treatment screen is added on top of the current fragment rather than replacing
            // it.
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, TreatmentFragment(), "DataFragment")
                .addToBackStack("DataFragment")
                .commit()
        }
        if (requestCode == Constants.REQUEST_CODE_OWNER_EDIT && resultCode == RESULT_OK) {
            SnackBarUtil.showSnackBar(binding.lvLeftDrawer, resources.getString(R.string.owner_edit_successful))
        }

        if (requestCode == Constants.REQUEST_CODE_OWNER_ADD && resultCode == RESULT_OK) {
            SnackBarUtil.showSnackBar(
                binding.lvLeftDrawer,
                resources.getString(R.string.owner_added_successful)
            )
        }

        // Unlike REQUEST_CODE_BARCODE and REQUEST_CODE_ANIMAL_SEARCH_WITH_SCANNER, this result also stores the animal's subject as the selected
        // customer and leaves the drawer as it is.
        if (requestCode == Constants.REQUEST_CODE_OWNER_TREATMENT_HISTORY && resultCode == RESULT_OK) {
            val extras = result?.extras
            // A result without extras is ignored.
            if (null == extras) {
            }
            else {
                val animal = extras.getSerializable("editAnimal") as AnimalRoom?
                animal?.let { animalRoom ->
                    val bundle = Bundle()
                    bundle.putSerializable("editAnimal", animalRoom)
                    val animalDetailFragment = AnimalDetailFragment()
                    animalDetailFragment.arguments = bundle

                    // Remember the animal's owner as the selected customer
                    preferenceManager.setStringPrefs("selectedCustomer", animalRoom.acSubject)
                    val animalTransaction = fragmentManager!!.beginTransaction()
                    animalTransaction.add(
                        R.id.content_frame,
                        animalDetailFragment,
                        "animalDetailsFragment"
                    )
                    animalTransaction.addToBackStack("animalDetailsFragment")
                    animalTransaction.commit()
                }
            }
        }

        if (requestCode == Constants.REQUEST_CODE_BARCODE && resultCode == RESULT_OK) {
            val extras = result?.extras
            if (null == extras) {
            }
            else {
                val animal = extras.getSerializable("editAnimal") as AnimalRoom?
                animal?.let { animalRoom ->
                    val bundle = Bundle()
                    bundle.putSerializable("editAnimal", animalRoom)
                    val animalDetailFragment = AnimalDetailFragment()
                    animalDetailFragment.arguments = bundle

                    val animalTransaction = fragmentManager!!.beginTransaction()
                    animalTransaction.add(
                        R.id.content_frame,
                        animalDetailFragment,
                        "animalDetailsFragment"
                    )
                    animalTransaction.addToBackStack("animalDetailsFragment")
                    animalTransaction.commit()
                    binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
                }
            }
        }

        if (requestCode == Constants.REQUEST_CODE_ANIMAL_SEARCH_WITH_SCANNER && resultCode == RESULT_OK) {
            val extras = result?.extras
            if (null == extras) {
            }
            else {
                val animal = extras.getSerializable("editAnimal") as AnimalRoom?
                animal?.let { animalRoom ->
                    val bundle = Bundle()
                    bundle.putSerializable("editAnimal", animalRoom)
                    val animalDetailFragment = AnimalDetailFragment()
                    animalDetailFragment.arguments = bundle

                    val animalTransaction = fragmentManager!!.beginTransaction()
                    animalTransaction.add(
                        R.id.content_frame,
                        animalDetailFragment,
                        "animalDetailsFragment"
                    )
                    animalTransaction.addToBackStack("animalDetailsFragment")
                    animalTransaction.commit()
                    binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
                }
            }
        }

        // When both an animal and an owner are returned, the animal takes precedence.
        if (requestCode == Constants.REQUEST_CODE_SEARCH_BARCODE && resultCode == RESULT_OK) {
            val extras: Bundle? = result?.extras
            if (extras == null) {
            } else {
                // Get the selected animal or owner
                val animal: AnimalRoom? = extras.getSerializable("editAnimal") as AnimalRoom?
                val ownerFragment: SetSubjRoom? = extras.getSerializable("ownerFragment") as SetSubjRoom?


                if (animal != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("editAnimal", animal)
                    val animalDetailFragment = AnimalDetailFragment()
                    animalDetailFragment.arguments = bundle

                    val animalTransaction = fragmentManager!!.beginTransaction()
                    animalTransaction.add(
                        R.id.content_frame,
                        animalDetailFragment,
                        "animalDetailsFragment"
                    )
                    animalTransaction.addToBackStack("animalDetailsFragment")
                    animalTransaction.commit()
                    binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
                } else if (ownerFragment != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("ownerFragment", ownerFragment)
                    val animalsListFragment = AnimalsListFragment()
                    animalsListFragment.arguments = bundle

                    val animalTransaction = fragmentManager.beginTransaction()
                    animalTransaction.add(
                        binding.contentFrame.id,
                        animalsListFragment,
                        "ListOfAnimals"
                    )
                    animalTransaction.addToBackStack("ListOfAnimals")
                    animalTransaction.commit()
                    binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
                }
            }
        }
    }

    /**
     * Handle back navigation with special cases:
     * <ul>
     *   <li>Finish the app when the start drawer is open.</li>
     *   <li>On the users screen a second back press within two seconds finishes the activity.</li>
     *   <li>From {@link AnimalsListFragment} during search, return to {@link UsersFragment}.</li>
     *   <li>Close the drawer when visible; else dispatch standard back handling.</li>
     * </ul>
     */
    override fun onBackPressed() {

        // With the start drawer open, back closes every activity of the task instead of just the
        // drawer.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            finishAffinity()
        } else {
            val fm = fragmentManager
            if (fm != null) {
                val entryCount = fm.backStackEntryCount
                if (entryCount != 0) {
                    // Only the name of the topmost back stack entry decides the special handling.
                    val entry = fm.getBackStackEntryAt(entryCount - 1)
                    val fragmentTag = entry.name
                    when (fragmentTag) {
                        "animalEditFragment" -> {
                            super.onBackPressed()
                            return
                        }

                        "usersFragment" -> {
                            // A second back press within two seconds finishes the activity.
                            if (backPressedOnce) {
                                finish()
                                return
                            }
                            backPressedOnce = true

                            // Open left drawer
                            binding.drawerLayout.openDrawer(GravityCompat.START)

                            // Revert back button flag
                            Handler().postDelayed({ resetBackPressedFlag() }, 2000)
                            return
                        }

                        "ListOfAnimals" -> {
                            val animalsListFragment = supportFragmentManager.findFragmentByTag("ListOfAnimals")
                            // The special handling applies only when the list was opened as a
                            // search (the "isSearch" argument). Any other list pops normally.
                            if (animalsListFragment?.arguments?.getBoolean("isSearch", false) == true) {
                                // Check that usersFragment exists in the back stack
                                if (fragmentManager?.let { fragmentManager ->
                                        (0 until fragmentManager.backStackEntryCount).any { i ->
                                            fragmentManager.getBackStackEntryAt(i).name == "usersFragment"
                                        }
                                    } == true) {
                                    // Pop back to the 'usersFragment'
                                    fragmentManager?.popBackStack("usersFragment", 0) // 0 means not inclusive
                                    return
                                }
                            } else {
                                // Let base class handle the pop-backstack action
                                super.onBackPressed()
                                return
                            }

                            // Handle the search scenario
                            fragmentManager?.popBackStack() // Pop current AnimalsListFragment
                            if (supportFragmentManager.findFragmentByTag("usersFragment") == null) {
                                fragmentManager?.beginTransaction()
                                    ?.replace(R.id.content_frame, UsersFragment(), "usersFragment")
                                    ?.commit() // Add UsersFragment without adding it to back stack
                            }
                            return
                        }
                    }
                }
            }

            // If the drawer is open, close it and return.
            if (binding.drawerLayout.isDrawerOpen(binding.lvLeftDrawer)) {
                binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
            } else {
                // With an empty back stack and a closed drawer, the default handling applies,
                // which can finish the activity.
                super.onBackPressed()
            }
        }
    }

    /**
     * Handle child selections inside drawer groups and route to the respective action:
     * <ul>
     *   <li>Idents → stock/price list report via {@link StockReportActivity}.</li>
     *   <li>HelpCategory → support via {@link TestRemoteSupport}.</li>
     *   <li>CashRegister → close/history/issue/review flows.</li>
     *   <li>Settings → user settings, fiscal settings, printer, support email.</li>
     * </ul>
     */
    override fun onChildClick(
        expandableListView: ExpandableListView,
        view: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        val child = menuAdapter!!.getChild(groupPosition, childPosition)
        val groupRoute = menuAdapter!!.getGroup(groupPosition).parameter
        if (groupRoute == "Idents") {
            if (child.parameter == "StockReport") {
                // Open stock report
                val intent = Intent(this@MainActivity, StockReportActivity::class.java)
                startActivity(intent)
                binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
            }
            if (child.parameter == "PriceListReport") {
                // Open stock report with prices
                val intent = Intent(this@MainActivity, StockReportActivity::class.java)
                intent.putExtra("PriceListReport", true)
                startActivity(intent)
                binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
            }
        } else if (groupRoute == "HelpCategory") {
            if (child.parameter == "Support") {
                // Open remote support
                val intent = Intent(this@MainActivity, TestRemoteSupport::class.java)
                startActivity(intent)
            }
        } else if (groupRoute == "CashRegister") {
            if (child.parameter == "CashRegisterClose") {
                openCloseCashRegister()
            }
            if (child.parameter == "CashRegisterHistory") {
                openCloseCashRegHistory()
            }
            else if (child.parameter == "CashRegisterIssue") {
                openCashRegister(0)
            }
            else if (child.parameter == "CashRegisterReview") {
                openCashRegister(1)
            }

        } else if (groupRoute == "Settings") {
            if (child.parameter == "UserSettings") {
                val intent = Intent(this@MainActivity, SettingsActivity::class.java)
                startActivity(intent)
                binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
            }
            if (child.parameter == "Fiscal Settings") {
                val intent = Intent(this@MainActivity, FiscalSettingsActivity::class.java)
                startActivity(intent)
                binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
            }
            if (child.parameter == "Printer settings") {
                // Check if Bluetooth permissions have been granted.
                if (requestBluetoothPermissions()) {
                    val intent = Intent(this@MainActivity, PrinterSettingsActivity::class.java)
                    startActivity(intent)
                    binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
                }
            }
            if (child.parameter == "Support email settings") {
                SupportEmail.sendSupportEmail(this)
            }
        }
        // Returning false leaves the default child click handling to the list.
        return false
    }

    override fun onClick(v: View) {
    }

    /**
     * Lifecycle: creates the database triggers, reads the extras, sets up the UI
     * and handles the intent extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Log.d("MainActivity", "onCreate")

        // Setup the triggers in the database
        TriggerSetup.instance.createTriggers()

        // Get Bundle extras
        getDataFromBundle()

        // Create the sync manager
        syncManager = OfflineSyncManager(this)

        // Update last activity time
        updateLastActivityTime()

        // Initialise UI
        setupUi(savedInstanceState)

        // Handle any intent extras
        handleIntentExtras(intent)
    }

    /** Inflate options (search icon) for the drawer toolbar. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater?.inflate(R.menu.option_menu_search, menu)
        // Inflating the search menu first keeps its items in the menu that the base class
        // receives.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * On "offlineLoaded" shows a message and resets the pending requests of the sync manager.
     */
    override fun onEvent(notification: TokenHolder) {
        // The base class handles the event first. "offlineLoaded" additionally confirms the
        // refresh and resets the sync manager's pending requests.
        super.onEvent(notification)
        if (notification.value == "offlineLoaded") {
            SnackBarUtil.showSnackBar(
                binding.drawerLayout,
                getString(R.string.data_is_refreshed)
            )
            // This targets the manager created in onCreate, not the one setupUi creates for the
            // server time sync.
            syncManager?.resetPendingRequests()
        }
    }

    /**
     * Process expandable group clicks in the drawer and execute the matching action
     * (users list, bill, invoice, history screens, sync, logout, refresh, zalrerix login, etc.).
     */
    override fun onGroupClick(
        parent: ExpandableListView,
        v: View,
        groupPosition: Int,
        id: Long
    ): Boolean {
        val group = menuAdapter!!.getGroup(groupPosition)
        // The chosen route is kept so that onRequestPermissionsResult can resume the camera action
        // ("BarcodeSearch" or "BarcodeTest") after the user answers the permission prompt.
        selectedGroup = group.parameter
        if (group.parameter == "ListOfUsers") {

            // Pop the whole back stack to ensure that the main screen is visible
            fragmentManager!!.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            // Looks for the tag name 'usersFragment' in the application stack.
            val usersFragment = supportFragmentManager
                .findFragmentByTag("usersFragment") as UsersFragment?

            // Create a new fragment (we already popped the stack!)
            if (usersFragment == null) {
                fragmentManager!!.beginTransaction()
                    .replace(R.id.content_frame, UsersFragment(), "usersFragment")
                    .addToBackStack("usersFragment")
                    .commit()
            }

            // Close drawer
            binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
        } else if (group.parameter == "currentBillFragment") {
            val treatmentFragment = TreatmentFragment()
            fragmentManager!!.beginTransaction()
                .add(R.id.content_frame, treatmentFragment, "currentBillFragment")
                .addToBackStack("currentBillFragment")
                .commit()

            // Close drawer
            binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
        } else if (group.parameter.equals("Invoice", ignoreCase = true)) {
            // Invoicing requires a selected customer. Without one, an error is shown and the
            // drawer is closed.
            if (preferenceManager.getStringPrefs("selectedCustomer") != null &&
                preferenceManager.getStringPrefs("selectedCustomer").isNotEmpty()
            ) {
                // Open the treatment when there is one, otherwise show an error.
                GlobalScope.launch {
                    val treatmentDao = TempDatabase.getDefaultDatabase().treatmentDao()
                    // The first temporary treatment counts as the open one. Without any treatment,
                    // an error is shown.
                    val openedTreatment = treatmentDao.getAll().firstOrNull()
                    launch(DispatcherProvider.main()) {
                        if (openedTreatment != null) {
                            val intent = Intent(DatalabVet.getAppContext(), TreatmentSwipeActivity::class.java)
                            startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_EDIT)
                        }
                        else {
                            SnackBarUtil.showSnackBarRed(binding.coordinatorLayout, getString(R.string.open_treatments_error))
                        }
                    }
                }
                // This branch returns before the drawer is closed, so the drawer stays open while
                // the lookup runs.
                return false
            }
            SnackBarUtil.showSnackBarRed(binding.coordinatorLayout,
                getString(R.string.choose_user)
            )

            // Close drawer
            binding.drawerLayout.closeDrawer(binding.lvLeftDrawer)
        } else if (group.parameter.equals("Vet", ignoreCase = true)) {
            val intent = Intent(this@MainActivity, VetDetailsActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (group.parameter.equals("calendar", ignoreCase = true)) {
            val intent = Intent(this@MainActivity, CalendarActivity::class.java)
            startActivity(intent)
        } else if (group.parameter == "Refresh") {
            // Check if there is any network connectivity
            if (ConnectivityHelper.isOnline(this)) {
                // A new sync starts only when the device is connected and no sync is already
                // running.
                if (!syncManager?.isSyncing!!) {
                    syncManager?.syncAll()
                }
            }
            else {
                SnackBarUtil.showSnackBarRed(
                    binding.drawerLayout,
                    getString(R.string.no_connectivity)
                )
            }
        } else if (group.parameter == "Logout") {
            confirmLogout()
        } else if (group.parameter == "Offline") {
            val intent = Intent(this@MainActivity, OfflineActivity::class.java)
            startActivity(intent)
        } else if (group.parameter == "Test") {
            val intent = Intent(this@MainActivity, TestActivity::class.java)
            startActivity(intent)
        } else if (group.parameter == "BarcodeTest") {
            // When the permission is missing, the action continues from onRequestPermissionsResult
            // or from the rationale dialog.
            if(checkCameraPermission()) openBarcodeTest()
        } else if (group.parameter == "BarcodeSearch") {
            if(checkCameraPermission()) openBarcodeSearch()
        } else if (group.parameter == "ConnectionTest") {
            val intent = Intent(this@MainActivity, ConnectionTestActivity::class.java)
            startActivity(intent)
        } else if (group.parameter == "Bill history") {
            val intent = Intent(this@MainActivity, BillHistoryActivity::class.java)
            intent.putExtra("hisotry source type", 1)
            intent.putExtra("BillAction", DocumentType.INVOICE)
            startActivity(intent)
        } else if (group.parameter == "Unfiscalized invoices") {
            val intent = Intent(this@MainActivity, UnfiscalizedInvoicesActivity::class.java)
            startActivity(intent)
        } else if (group.parameter == "Delivery history") {
            val intent = Intent(this@MainActivity, BillHistoryActivity::class.java)
            intent.putExtra("hisotry source type", 1)
            intent.putExtra("BillAction", DocumentType.DELIVERY)
            startActivity(intent)
        } else if (group.parameter == "Treatment history") {
            val intent = Intent(this@MainActivity, TreatmentHistoryActivity::class.java)
            intent.putExtra("treatment source type", 1)
            startActivity(intent)
        } else if (group.parameter == "Prescription history") {
            val intent = Intent(this@MainActivity, PrescriptionHistoryActivity::class.java)
            startActivity(intent)
        } else if (group.parameter == "WarehouseTransfer") {
            val intent = Intent(this@MainActivity, WarehouseTransferActivity::class.java)
            startActivity(intent)
        } else if (group.parameter == "Warehouse history") {
            val intent = Intent(this@MainActivity, WarehouseHistoryActivity::class.java)
            startActivity(intent)
        } else if (group.parameter == "IssueInvoice") {
            confirmIssueDocument(DocumentType.INVOICE)
        } else if (group.parameter == "IssueDelivery") {
            confirmIssueDocument(DocumentType.DELIVERY)
        } else if (group.parameter == "SQL") {
            val intent = Intent(this@MainActivity, SqlEditorActivity::class.java)
            startActivity(intent)
        } else if (group.parameter == "SearchAnimal") {
            openAnimalSearch()
        } else if (group.parameter == "Zalrerix") {
            val bundle = Bundle()
            bundle.putBoolean("MainMenu", true)
            if(ConnectivityHelper.isOnline(this)) {
                val zalrerixLoginDialog =  ZalrerixLoginDialog()
                zalrerixLoginDialog.setArguments(bundle)
                zalrerixLoginDialog.show(this.supportFragmentManager, "Zalrerix")
            } else {
                SnackBarUtil.showSnackBarRed(
                    binding.drawerLayout,
                    getString(R.string.no_connectivity)
                )
            }
        } else if (group.parameter == "Synchronization") {
            startActivity(Intent(this@MainActivity, OfflineRequestManagerActivity::class.java))
        } else if(group.parameter == "CrashlyticsTest") {
            // Deliberately throws to test crash reporting.
            throw RuntimeException("Test Crash") // Force a crash
        }
        // Returning false lets the list expand or collapse the group as usual.
        return false
    }

    /**
     * Handles the extras of a newly delivered intent ({@link #EXTRA_OPEN_DRAWER}, {@link #EXTRA_SHOW_OWNERS}).
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntentExtras(intent)
    }

    /**
     * Lets the {@link ActionBarDrawerToggle} handle toolbar taps while only the start list is on the back stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val fm = fragmentManager
        // The toggle handles toolbar taps only while the back stack holds no more than the start
        // list (usersFragment). Otherwise the default handling applies.
        if (fm != null && fm.backStackEntryCount <= 1) {
            if (drawerToggle!!.onOptionsItemSelected(item)) {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lifecycle: unregister from EventBus when the Activity pauses.
     */
    override fun onPause() {
        super.onPause()
        // Unregister for EventBus events.
        if (EventBus.getDefault().isRegistered(this)) {
            // Events are received only between onResume and onPause. The isRegistered checks keep
            // register and unregister from running twice.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Synchronize the drawer toggle state after restoration.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle?.syncState()
    }

    /**
     * Runtime permission callback handling camera results.
     * <p>
     * If granted, continue the pending selection; if denied and no rationale may be shown, show a snackbar.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.REQUEST_CODE_PERMISSION) {
            // Check if the only required permission has been granted
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Permission has been granted. Perform the required group action.
                if(selectedGroup == "BarcodeSearch"){
                    openBarcodeSearch()
                } else if (selectedGroup == "BarcodeTest") {
                    openBarcodeTest()
                }
            }
            else if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_DENIED)) {
                // Check if the user denied the permission
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // The user chose not to be asked again: show an explanation.
                    SnackBarUtil.showSnackBarRed(binding.drawerLayout, getString(R.string.camera_permission_denied_message))
                }
            }
        }
    }

    /**
     * Lifecycle: register for EventBus, then refresh the data if the app was used recently,
     * otherwise validate the session.
     */
    override fun onResume() {
        super.onResume()
        // Register for EventBus events.
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration happens before the session check, so events raised during the refresh
            // are delivered.
            EventBus.getDefault().register(this)
        }
        // After a refresh the time is stored again, so the 12-hour window restarts from this
        // resume.
        if (isRecentActivity()) {
            refreshVetDetails()
            updateLastActivityTime()
        } else {
            // Rerun validation of current user
            validateSession()
        }
    }

    /**
     * Lifecycle: persist last activity time so next resume decides whether to refresh or re-validate.
     */
    override fun onStop() {
        super.onStop()
        // The time is stored on stop, so the 12-hour gap counts from when the screen was left.
        updateLastActivityTime()
    }


    override fun onNegativeClick(dialog: String?) {
        if(dialog == "dialogDebtCheck") {
            val prefs = PreferenceManager(DatalabVet.getAppContext())
            // Storing null clears the selected customer, so invoicing from the drawer requires
            // choosing one again.
            prefs.setStringPrefs("selectedCustomer", null)
        }
    }
}
