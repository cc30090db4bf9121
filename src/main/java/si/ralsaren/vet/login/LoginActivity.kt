/*
 * Runs the sign-in screen. It starts by loading the unsynced offline requests through a view
 * model, and only then sets up the form and possibly logs in automatically. With a network, login
 * fetches the database list, picks a database, fetches its details and checks the app, server and
 * database versions, then shows a download dialog; an "offlineLoaded" TokenHolder event later
 * checks the vet details and licenses from Room and opens MainActivity. Without a network, the
 * stored credentials and database lead to the same license check. A change of user or hosting mode
 * goes through checkUnsyncedData, and onPositiveClick then clears the local data and reloads.
 */
package si.ralsaren.vet.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.squareup.picasso.Picasso

import app.binding.LoginBinding
import de.greenrobot.event.EventBus
import ui.dialog.AboutDialogFragment
import ui.dialog.ConfirmDialogFragment
import ui.dialog.ConfirmDialogFragment.ConfirmListener
import ui.dialog.ProgressDialogFragment
import dispatchers.DispatcherProvider
import app.token.TokenHolder
import fragment.NoStorageDialog
import si.ralsaren.vet.help.HelpType
import app.serials.LanguageManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.menu.GsonProvider
import arrow.core.Either
import app.network.response.ResponseHelper
import si.ralsaren.vet.utils.ReboundUtil
import app.pdf.layout.CheckResult
import app.pdf.layout.FormValidator
import app.pdf.layout.QualityChecker
import app.viewmodel.UnsyncedListViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.LocalDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.activities.RegistrationActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.DatabaseLicenseRoom
import si.ralsaren.vet.db_room.model.OfflineRequestRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.invoice.OfflineRequestManagerActivity
import si.ralsaren.vet.login.DatabaseChoiceDialog.OnDatabaseSelectedListener
import si.ralsaren.vet.network.model.Database
import si.ralsaren.vet.network.model.DatabaseDetails
import si.ralsaren.vet.notification.NotificationWorker
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.rest.ServerUrlResolver

import java.util.concurrent.TimeUnit
import si.ralsaren.vet.misc.constants.Constants

class LoginActivity : BaseActivity(), View.OnClickListener, OnDatabaseSelectedListener,
    ConfirmListener, CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener {

    private val TAG = "LoginActivity"

    /**
     * Built on first use, which is the setContentView call in onCreate; NONE skips locking, so the
     * binding relies on being read only from the main thread.
     */
    private val binding: LoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        LoginBinding.inflate(layoutInflater)
    }
    /**
     * Runs the delayed language change on the main thread; pendingRunnable holds the one change
     * still waiting so that a newer spinner choice or onDestroy can cancel it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pendingRunnable: Runnable? = null

    /**
     * Seeded from preferences in initializeViews and overwritten with the typed values in
     * attemptLogin; loginOnline and clearAndReloadDatabases write these values back to
     * preferences.
     */
    private var username: String? = null
    private var password: String? = null

    /**
     * logoutRequested comes from the "Logout" intent extra and isLoggedOut from saved instance
     * state; initializeViews reads them together to decide whether to drop the stored credentials
     * and turn off auto-login.
     */
    private var logoutRequested: Boolean = false
    private var isLoggedOut: Boolean = false

    /**
     * Last database list returned by the server. Null makes clearAndReloadDatabases fetch the list
     * again through loginOnline instead of reusing it.
     */
    private var vetList: ArrayList<Database>? = null
    /**
     * Database the login continues with; loadDatabaseDetails compares it with the stored one, and
     * onEventMainThread passes it to MainActivity in the bundle.
     */
    private var selectedDatabase: Database? = null

    /**
     * True between onResume and onPause. showDownloadDialog shows the dialog only while this is
     * true; otherwise onResume shows the kept dialog later.
     */
    private var resumed = false
    private var downloadDialog: ProgressDialogFragment? = null
    /**
     * Non-null after a storage failure event; onEventMainThread then skips opening the main screen
     * once and resets the field.
     */
    private var noStorageDialog: NoStorageDialog? = null

    /**
     * Unsynced offline requests from the view model. A non-empty list blocks switching database or
     * hosting mode and turns the delete confirmation into a sync warning.
     */
    private var offlineVetList: List<OfflineRequestRoom>? = null

    /**
     * Creates a dialog that cannot be cancelled and keeps it in downloadDialog even when the
     * screen is paused, so onResume can show it then. It is dismissed in onPause, and dismissed
     * and dropped when "offlineLoaded" arrives.
     */
    private fun showDownloadDialog() {
        downloadDialog = ProgressDialogFragment()
        downloadDialog?.isCancelable = false

        if (resumed) {
            downloadDialog?.show(supportFragmentManager, "dialogDownloadData")
        }
    }
    /**
     * Trims every leading and trailing char up to ' ' (spaces and control chars) from the
     * username, but keeps the password exactly as typed, so a password with spaces still matches
     * the saved one.
     */
    private fun attemptLogin() {
        username = binding.etUsername.editableText.toString().trim { it <= ' ' }
        password = binding.etPassword.editableText.toString()

        // Without READ_PHONE_STATE, login stops after the permission request;
        // onRequestPermissionsResult only shows a message, so the user has to start login again.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                Constants.REQUEST_CODE_PERMISSION_PHONE_STATE
            )
        } else {
            try {
                // Decision order: private hosting without a server URL shows an error; a hosting
                // mode that differs from the one recorded at the last successful login goes to
                // checkUnsyncedData; credentials different from the saved ones are split below;
                // matching credentials log in online.
                if (connectionUtil.isConnectedToNetwork()) {
                    if (preferenceManager.getStringPrefs("server_url").isNullOrEmpty() && preferenceManager.getBoolPrefs("isPrivateHosting", false) == true) {
                        SnackBarUtil.showSnackBarRed(binding.etPassword, getString(R.string.private_server_url_not_set))
                    } else if (preferenceManager.getStringPrefs("loggedInAsServer") == "privateHosting" && preferenceManager.getBoolPrefs("isPrivateHosting", false) == false) {
                        checkUnsyncedData()
                    } else if (preferenceManager.getStringPrefs("loggedInAsServer") == "publicHosting" && preferenceManager.getBoolPrefs("isPrivateHosting", false) == true) {
                        checkUnsyncedData()
                    }
                    else if (username != preferenceManager.getStringPrefs("username") ||
                        password != preferenceManager.getStringPrefs("password")
                    ) {
                        val savedUsername = preferenceManager.getStringPrefs("username")
                        val savedPassword = preferenceManager.getStringPrefs("password")
                        // Example: saved "ana"/"x" and typed "ana"/"y" is a password change, which
                        // goes to loginOnline; typed "bob" is a different user, which forgets
                        // vetList and goes to checkUnsyncedData. Both saved values empty means
                        // nobody has logged in before.
                        if (savedUsername!!.isEmpty() && savedPassword!!.isEmpty()) {
                            loginOnline()
                        } else if (username == savedUsername) {
                            loginOnline()
                        } else {
                            // Dropping the list makes clearAndReloadDatabases fetch a new list for
                            // the new user instead of reusing the previous user's databases.
                            vetList = null
                            checkUnsyncedData()
                        }
                    } else {
                        loginOnline()
                    }
                } else {
                    loginOffline()
                }
            } catch (error: Error) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    Constants.REQUEST_CODE_PERMISSION_PHONE_STATE
                )
            }
        }
    }

    /**
     * Saves the typed credentials before the request is sent, so later comparisons in attemptLogin
     * use them even when the request fails. A successful response stores the list, hands it to
     * handleDatabaseList and starts a separate request whose body only fills the offline vet
     * cache.
     */
    private fun loginOnline() {
        preferenceManager.saveUserAndPassToPrefs(username, password)
        showProgressDialog()
        val callDatabases = RestClient.getApiService().databases
        callDatabases.enqueue(object : Callback<ArrayList<Database>> {
            override fun onResponse(
                call: Call<ArrayList<Database>>,
                response: Response<ArrayList<Database>>
            ) {
                Log.d(TAG, "sendOnlineLogin onSuccess")
                dismissProgressDialog()
                val errorHandlerObject = ResponseHelper(response)
                if (errorHandlerObject.isSuccessful()) {
                    vetList = response.body()
                    // handleDatabaseList shows a choice dialog for several databases, picks the
                    // only one directly, and does nothing for an empty list.
                    handleDatabaseList(vetList!!)
                    RestClient.getApiService().allVet.enqueue(VetListCacheCallback(this@LoginActivity))
                } else {
                    // The error text depends on the hosting mode: private hosting gets the
                    // local-host variant of the credentials message.
                    if (preferenceManager.getBoolPrefs("isPrivateHosting", false)) {
                        SnackBarUtil.showSnackBarRed(
                            binding.etUsername,
                            getString(R.string.error_username_and_password_local_host)
                        )
                    } else {
                        SnackBarUtil.showSnackBarRed(
                            binding.etUsername,
                            getString(R.string.error_username_and_password)
                        )
                    }
                }
            }

            // For private hosting a transport failure shows the same credentials message as a
            // rejected response; for public hosting it shows the throwable's own localized
            // message.
            override fun onFailure(call: Call<ArrayList<Database>>, t: Throwable) {
                dismissProgressDialog()
                if (preferenceManager.getBoolPrefs("isPrivateHosting", false)) {
                    SnackBarUtil.showSnackBarRed(
                        binding.etUsername,
                        getString(R.string.error_username_and_password_local_host)
                    )
                } else {
                    SnackBarUtil.showSnackBarRed(binding.etUsername, t.localizedMessage)
                }
            }
        })
    }

    /**
     * Stores a successful, non-null body as Gson JSON under "vet_list_json" in the "offline_data"
     * preferences; apply writes it in the background. Failed responses and transport errors leave
     * the earlier cache unchanged.
     */
    private class VetListCacheCallback<T>(
        private val activity: LoginActivity
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful && response.body() != null) {
                val vetList = response.body()

                val sharedPreferences: SharedPreferences = activity.baseContext
                    .getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()

                val gson = Gson()
                val jsonListString = gson.toJson(vetList)

                editor.putString("vet_list_json", jsonListString)
                editor.apply()
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
        }
    }

    /**
     * Schedules NotificationWorker every 12 hours under a unique name; with KEEP, calling this
     * again while the work is already queued leaves the existing schedule as it is.
     */
    private fun scheduleNotificationWork() {
        val notificationWork =
            PeriodicWorkRequest.Builder(NotificationWorker::class.java, 12, TimeUnit.HOURS).build()
        WorkManager.getInstance().enqueueUniquePeriodicWork(
            "notificationWork",
            ExistingPeriodicWorkPolicy.KEEP,
            notificationWork
        )
    }

    /**
     * Filters the language names and codes together so their indexes stay aligned, then selects
     * the stored language. Example: codes ["sl","en"] with stored "en" gives index 1; a stored
     * code missing from the list gives -1, so index 0 is used.
     */
    private fun setupLanguageSpinner() {
        val allNames = resources.getStringArray(R.array.array_languages)
        val allCodes = resources.getStringArray(R.array.array_languages_short)

        val (filteredNames, filteredCodes) = ServerUrlResolver.filterLanguages(
            allNames,
            allCodes,
            true
        )

        binding.spinnerRegion.apply {
            adapter = RegionSpinnerAdapter(
                context = this@LoginActivity,
                names = filteredNames,
                codes = filteredCodes
            )

            val currentLanguage = preferenceManager.getStringPrefs("language")
            val currentIndex = filteredCodes.indexOf(currentLanguage)
            setSelection(
                if (currentIndex >= 0) currentIndex else 0,
                false
            )

            // The listener compares each chosen code with the stored language, so a selection
            // event for the language already stored changes nothing.
            onItemSelectedListener = RegionSelectListener(
                codes = filteredCodes,
                activity = this@LoginActivity
            )
        }
    }
    /**
     * The tag lookup stops a second choice dialog from stacking on an open one. The list goes in
     * as a Serializable under "DBChoice", and the user's choice comes back through
     * onDatabaseSelected. Exceptions from showing the dialog are printed and otherwise ignored.
     */
    private fun showDatabaseSelectDialog(vetList: ArrayList<Database>?) {
        if (supportFragmentManager.findFragmentByTag("dialogSelectDatabase") == null) {
            try {
                val args = Bundle()
                args.putSerializable("DBChoice", vetList)
                val dialogDatabases = DatabaseChoiceDialog()
                dialogDatabases.arguments = args
                dialogDatabases.show(supportFragmentManager, "dialogSelectDatabase")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The "dialogFirstUse" value is the dialog id that onPositiveClick matches to clear and reload
     * the databases.
     */
    private fun showDeleteDatabaseDialog() {
        val args = Bundle()
        args.putString("dialogFirstUse", "dialogDeleteDatabase")
        args.putString("dialogTitle", getString(R.string.warning))
        args.putString("dialogMessage", getString(R.string.different_user_login))
        args.putBoolean("showPositiveButton", true)
        args.putBoolean("showNegativeButton", true)
        val dialogDeleteDB = ConfirmDialogFragment()
        dialogDeleteDB.arguments = args
        dialogDeleteDB.isCancelable = true
        dialogDeleteDB.show(supportFragmentManager, "dialogDeleteDatabase")
    }

    /**
     * Refreshes the text from the stored URL, then flips the view between GONE and VISIBLE; a view
     * in any state other than GONE becomes GONE.
     */
    private fun toggleServerUrlField() {
        if(!preferenceManager.getStringPrefs("server_url").isNullOrEmpty()){
            binding.tvServerUrlShow.text = preferenceManager.getStringPrefs("server_url")
        } else {
            binding.tvServerUrlShow.text = ""
        }
        if (binding.tvServerUrlShow.visibility == View.GONE) {
            binding.tvServerUrlShow.visibility = View.VISIBLE
        } else {
            binding.tvServerUrlShow.visibility = View.GONE
        }

    }

    private lateinit var loginViewModel: UnsyncedListViewModel

    /**
     * Every emission of the unsynced list stores it first, so updateButtonsEnabled sees it, and
     * then reruns initializeViews and the work scheduling. initializeViews therefore runs only
     * after the first list arrives and runs again on each later update.
     */
    private fun setupViewModel() {
        loginViewModel = ViewModelProviders.of(this)[UnsyncedListViewModel::class.java]
        loginViewModel.loadUnsyncOfflineList()

        loginViewModel.unsyncOfflineList.observe(this, { roomOfflineRequest: List<OfflineRequestRoom> ->
            offlineVetList = roomOfflineRequest
            initializeViews()
            scheduleNotificationWork()
        })
    }

    /**
     * Both fields go to the validator even when the first one fails; a true result from
     * checkNotEmpty for either field blocks the attempt.
     */
    private fun canAttemptLogin(): Boolean {
        var canAttempt = true

        if (FormValidator.checkNotEmpty(
                binding.etUsername,
                this
            )
        ) {
            canAttempt = false
        }

        if (FormValidator.checkNotEmpty(
                binding.etPassword,
                this
            )
        ) {
            canAttempt = false
        }

        return canAttempt
    }

    /**
     * With several databases the user picks one in a dialog; with exactly one it is chosen
     * directly; with none nothing happens.
     */
    private fun handleDatabaseList(vetList: ArrayList<Database>) {
        val dbListSize = vetList.size
        if (dbListSize > 1) {
            showDatabaseSelectDialog(vetList)
        } else if (dbListSize == 1) {
            selectedDatabase = vetList[0]
            loadDatabaseDetails()
        }
    }

    /**
     * Fills the fields from the saved credentials and wires the listeners. It ends with an
     * auto-login when that preference is set and both fields pass validation.
     */
    private fun initializeViews() {
        username = preferenceManager.getStringPrefs("username")
        password = preferenceManager.getStringPrefs("password")

        binding.loginAbout.setOnClickListener(this)
        binding.loginHelp.setOnClickListener(this)

        setupLanguageSpinner()
        binding.etUsername.setText(username)

        binding.etPassword.setText(password)
        val userpic = findViewById<ImageView>(R.id.login_picture)
        Picasso.get().load(R.drawable.login_new)
            .into(userpic)

        // Only for a logout without a saved logged-out state: it clears the in-memory credentials
        // and turns autoLogin off. cbAutoLogin is read from preferences later on, so the
        // auto-login check at the end does not fire.
        if (logoutRequested) {
            if (!isLoggedOut) {
                username = ""
                password = ""
                preferenceManager.setBoolPrefs("autoLogin", false)

            }
        }

        binding.ivServerUrlEdit.setOnClickListener(this@LoginActivity)
        ReboundUtil(binding.ivServerUrlEdit)
        binding.ivServerUrlShow.setOnClickListener(this@LoginActivity)
        ReboundUtil(binding.ivServerUrlShow)
        // The listener is attached before the stored value is assigned. If that assignment changes
        // the box state, onCheckedChanged runs at once, which also sets the visibility of the
        // server URL icons.
        binding.cbPrivateServer.setOnCheckedChangeListener(this@LoginActivity)
        binding.cbPrivateServer.isChecked = preferenceManager.getBoolPrefs("isPrivateHosting",
            false)

        updateButtonsEnabled()

        binding.btnLogin.setOnClickListener(this)
        // The same order is used here; when the assignment fires the listener, it just writes the
        // same autoLogin value back.
        binding.cbAutoLogin.setOnCheckedChangeListener(this)
        binding.cbAutoLogin.isChecked = preferenceManager.getBoolPrefs("autoLogin",
            false)

        if (binding.cbAutoLogin.isChecked && canAttemptLogin()) {
            attemptLogin()
        }
    }

    /**
     * Called once from onCreate. When an update is available and the immediate type is allowed, it
     * starts the Play Core immediate flow, and the result comes back to onActivityResult with
     * UPDATE_REQUEST_CODE.
     */
    private fun checkForAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        UPDATE_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * Checks in order: missing vet details show the default settings error; a country that
     * LanguageManager does not support opens MainActivity without further checks; otherwise the
     * vet validation decides. A null result does nothing, Left shows its message, and Right needs
     * at least one license passing hasLicenseForVet.
     */
    private fun validateLicenseAndOpen(
        licenseList: List<DatabaseLicenseRoom>?,
        vetDetails: VetDetailsRoom?,
        bundle: Bundle?
    ) {
        if (vetDetails == null) {
            showVetSettingsError(null)
            return
        }

        if (!LanguageManager(this).isSupportedCountry()) {
            openMainActivity(bundle)
            return
        }

        val vetValidation = vetDetails.validateVetForFiskalization(this)

        when (vetValidation) {
            null -> {
                return
            }

            is Either.Left -> {
                showVetSettingsError(vetValidation.value)
                return
            }

            is Either.Right -> {
                if (!licenseList.isNullOrEmpty() && licenseList.any { it.hasLicenseForVet() }) {
                    openMainActivity(bundle)
                    return
                }
                SnackBarUtil.showSnackBarRed(binding.tvServerUrlShow, "No or invalid licenses")
                return
            }
        }
    }
    /**
     * Pending offline items get a warning with their counts; otherwise the user is asked to
     * confirm deleting the local database.
     */
    private fun checkUnsyncedData() {
        if (!offlineVetList.isNullOrEmpty()){
            showUnsyncWarning(offlineVetList!!)
        } else {
            showDeleteDatabaseDialog()
        }
    }

    /**
     * The check passes when the server minimum is equal or lower. Example: a minimum of 1245
     * passes; a minimum of 1300 shows the update message and returns false, and
     * loadDatabaseDetails stops there.
     */
    private fun checkAppVersion(minMobileVersionCode: Int): Boolean {
        // 1245 is the version code of this build
        if (1245 < minMobileVersionCode) {
            SnackBarUtil.showSnackBarRed(
                binding.etPassword,
                getString(R.string.update_app)
            )
            return false
        }
        return true
    }

    /**
     * Clears the offline preferences, then saves the current credentials again. It reuses vetList
     * when one is cached and otherwise fetches a new list through loginOnline.
     */
    private fun clearAndReloadDatabases() {
        preferenceManager.deleteOfflinePrefs()
        preferenceManager.saveUserAndPassToPrefs(
            username,
            password
        )
        vetList?.let { handleDatabaseList(it) } ?: loginOnline()
    }

    /**
     * While unsynced requests exist, the hosting checkbox and the URL edit icon are disabled, so
     * the hosting mode cannot change with data still pending.
     */
    private fun updateButtonsEnabled(){
        binding.cbPrivateServer.isEnabled = offlineVetList.isNullOrEmpty()
        binding.ivServerUrlEdit.isEnabled = offlineVetList.isNullOrEmpty()
    }

    /**
     * Continues only for the stored database; a different one leads to the delete confirmation.
     * Without a "UUID" preference it opens RegistrationActivity. Otherwise it fetches the details,
     * then checks the app version, the server version and the database version in that order, and
     * each failure stops the chain with a snackbar.
     */
    private fun loadDatabaseDetails(){
        if(preferenceManager.isTheSameDatabase(selectedDatabase)) {
            if(preferenceManager.contains("UUID")) {
                showProgressDialog()

                val callDatabases = RestClient.getApiService().databaseDetailInfo

                callDatabases.enqueue(object: Callback<DatabaseDetails?> {
                    override fun onResponse(
                        call: Call<DatabaseDetails?>,
                        response: Response<DatabaseDetails?>
                    ) {
                        dismissProgressDialog()

                        val errorHandlerObject = ResponseHelper(response)

                        if (errorHandlerObject.isSuccessful()) {
                            // The full details body is saved as JSON next to the localization
                            // string, whether or not the version checks below pass.
                            preferenceManager.setStringPrefs("localization", response.body()?.acLocalisation)
                            preferenceManager.setStringPrefs("selectedDetailsLicense", GsonProvider.gson.toJson(response.body()))

                            if (response.body()?.licenseList != null) {
                                // Delete runs before insert in one coroutine, so the table ends up
                                // holding only the new license list. The UI checks below do not
                                // wait for this coroutine.
                                GlobalScope.launch {
                                    AppDatabase.getDefaultDatabase().databaseLicenseDao().deleteAll()
                                    AppDatabase.getDefaultDatabase().databaseLicenseDao().insert(response.body()?.licenseList!!)
                                }
                            }

                            if(checkAppVersion(response.body()?.minMobileVersionCode!!)) {
                                val appQuality = QualityChecker(
                                    response.body()?.acServerVersion,
                                    response.body()?.anBuildNo
                                )

                                Log.d(
                                    "Versions",
                                    "Server: " + response.body()?.acServerVersion +
                                            "\n" + "Database: " + (response.body()?.anBuildNo ?: null)
                                )

                                // secondaryVerdict is reported as the server version. Each known
                                // Left case shows its own message after the "server" label, and
                                // any other Left case throws.
                                when (val serverVersion = appQuality.secondaryVerdict()) {
                                    is Either.Left -> {
                                        when (serverVersion.value) {
                                            is CheckResult.BelowSecondaryMinimum -> {
                                                SnackBarUtil.showSnackBarRed(binding.etPassword,
                                                    getString(R.string.server) + " " + getString(R.string.version_low)
                                                )
                                            }
                                            is CheckResult.AboveSecondaryLimit -> {
                                                SnackBarUtil.showSnackBarRed(binding.etPassword,
                                                    getString(R.string.server) + " " + getString(R.string.version_high)
                                                )
                                            }
                                            is CheckResult.InvalidSecondary -> {
                                                SnackBarUtil.showSnackBarRed(binding.etPassword,
                                                    getString(R.string.server) + " " + getString(R.string.version_wrong_format)
                                                )
                                            }
                                            is CheckResult.NullSecondary -> {
                                                SnackBarUtil.showSnackBarRed(binding.etPassword,
                                                    getString(R.string.server) + " " + getString(R.string.version_not_found)
                                                )
                                            }
                                            else -> {
                                                throw Exception("Wrong error for server version check")
                                            }
                                        }
                                    }
                                    is Either.Right -> {
                                        // The primary check runs only after the server check
                                        // succeeds, and its messages use the "database" label.
                                        when (val answer = appQuality.primaryVerdict()) {
                                            is Either.Left -> {
                                                when (answer.value) {
                                                    is CheckResult.BelowPrimaryMinimum -> {
                                                        SnackBarUtil.showSnackBarRed(binding.etPassword,
                                                            getString(R.string.database) + " " + getString(R.string.version_low)
                                                        )
                                                    }
                                                    is CheckResult.AbovePrimaryLimit -> {
                                                        SnackBarUtil.showSnackBarRed(binding.etPassword,
                                                            getString(R.string.database) + " " + getString(R.string.version_high)
                                                        )
                                                    }
                                                    is CheckResult.InvalidPrimary -> {
                                                        SnackBarUtil.showSnackBarRed(binding.etPassword,
                                                            getString(R.string.database) + " " + getString(R.string.version_wrong_format)
                                                        )
                                                    }
                                                    is CheckResult.NullPrimary -> {
                                                        SnackBarUtil.showSnackBarRed(binding.etPassword,
                                                            getString(R.string.database) + " " + getString(R.string.version_not_found)
                                                        )
                                                    }
                                                    else -> {
                                                        throw Exception("Wrong error for database version check")
                                                    }
                                                }
                                            }
                                            is Either.Right -> {
                                                // Records which hosting mode this login succeeded
                                                // under; attemptLogin compares it with the checkbox
                                                // to spot a later switch.
                                                if (preferenceManager.getBoolPrefs("isPrivateHosting", false)) {
                                                    preferenceManager.setStringPrefs(
                                                        "loggedInAsServer",
                                                        "privateHosting"
                                                    )
                                                } else {
                                                    preferenceManager.setStringPrefs(
                                                        "loggedInAsServer",
                                                        "publicHosting"
                                                    )
                                                }

                                                // Login now waits for the "offlineLoaded"
                                                // TokenHolder event, which onEventMainThread
                                                // handles.
                                                showDownloadDialog()
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            SnackBarUtil.showSnackBarRed(
                                binding.etPassword,
                                getString(R.string.error_getting_licenses_and_database_detail)
                            )
                        }
                    }

                    // A transport failure shows the same message as an unsuccessful response.
                    override fun onFailure(call: Call<DatabaseDetails?>, t: Throwable) {
                        dismissProgressDialog()
                        SnackBarUtil.showSnackBarRed(
                            binding.etPassword,
                            getString(R.string.error_getting_licenses_and_database_detail)
                        )
                    }
                })
            }
            else {
                startActivity(Intent(this, RegistrationActivity::class.java))
            }
        } else {
            showDeleteDatabaseDialog()
        }
    }

    /**
     * Requires the typed credentials to match the saved ones and a stored database; with no stored
     * database nothing happens. Room is read in a GlobalScope coroutine and the result is handed
     * to the main dispatcher for the UI work.
     */
    private fun loginOffline() {
        if (preferenceManager.savedUserAndPassMatch(username, password)){
            val storedDatabase = preferenceManager.savedDatabase
            if (storedDatabase != null){
                val bundle = Bundle()
                bundle.putSerializable("database", storedDatabase)
                GlobalScope.launch {
                    val vet = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    // Joda's LocalDateTime.toString gives an ISO-8601 local timestamp, which is
                    // the value passed to the license query.
                    val licenseList = AppDatabase.getDefaultDatabase().databaseLicenseDao().findValidPavLicenses(LocalDateTime.now().toString())

                    launch(DispatcherProvider.main()) {
                        validateLicenseAndOpen(
                            licenseList = licenseList,
                            vetDetails = vet,
                            bundle = bundle
                        )
                    }
                }
            }
        } else {
            SnackBarUtil.showSnackBarRed(binding.coordinatorLayout, getString(R.string.error_offline_login))
        }
    }

    /**
     * Extras are copied only when a bundle is given; this activity stays on the back stack because
     * finish is not called.
     */
    private fun openMainActivity(bundle: Bundle?) {
        val intent = Intent(this, MainActivity::class.java)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    private fun showPrivateUrlDialog() {
        val dialogSelectPrivateUrl = PrivateHostingURLDialog()
        dialogSelectPrivateUrl.show(supportFragmentManager,"dialogSelectPrivateHostingUrl")
    }

    /**
     * Counts the insert and update treatment operations and the invoice additions; other operation
     * names are not counted. Example: two "addOfflineInvoiceRoom" entries and one
     * "updateOfflineTreatmentRoom" entry give invoices 2 and treatments 1. The positive button,
     * labelled for synchronization, opens OfflineRequestManagerActivity through onPositiveClick.
     */
    private fun showUnsyncWarning(offlineList: List<OfflineRequestRoom>){
        val offlineTreatmentList = offlineList.filter { it.requestOperationName == "addInsertOfflineTreatmentRoom" || it.requestOperationName == "updateOfflineTreatmentRoom" }
        val sizeTreatments = offlineTreatmentList.size
        val offlineInvoiceList = offlineList.filter { it.requestOperationName == "addOfflineInvoiceRoom" }
        val sizeInvoices = offlineInvoiceList.size
        val dialogText = getString(R.string.not_sync_invoices) + " " + sizeInvoices + "<br />" + getString(R.string.not_sync_treatments) + " " + sizeTreatments

        val args = Bundle()
        args.putString("dialogFirstUse", "dialog logout warning unsync items")
        args.putString("dialogTitle", getString(R.string.warning))
        args.putString("dialogMessage", dialogText)
        args.putBoolean("showPositiveButton", true)
        args.putBoolean("showNegativeButton", true)
        args.putString("dialogPositiveButtonText", getString(R.string.synchronization))
        val dialogErrorBox = ConfirmDialogFragment()
        dialogErrorBox.arguments = args
        dialogErrorBox.isCancelable = true
        dialogErrorBox.show(supportFragmentManager, "dialogError")
    }

    /**
     * A null or blank message shows the generic empty-vet text; any other message is appended
     * after the missing-data text. The dialog has only a positive button.
     */
    private fun showVetSettingsError(message: String?) {
        val args = Bundle()
        args.putString("dialogFirstUse", "dialogVetSettingsMissing")
        args.putString("dialogTitle", getString(R.string.user_settings))
        val text = if (!message.isNullOrBlank()){
            getString(R.string.vet_data_missing_error_message) + " " + message
        } else {
            getString(R.string.empty_vet_error)
        }
        args.putString("dialogMessage", text)
        args.putBoolean("showPositiveButton", true)
        val dialogErrorBox = ConfirmDialogFragment()
        dialogErrorBox.arguments = args
        dialogErrorBox.isCancelable = true
        dialogErrorBox.show(supportFragmentManager, "dialogVetSettingsMissing")
    }

    /**
     * Runs on every resume and restarts an immediate update only when one is already in progress,
     * so a flow that was interrupted comes back to the foreground.
     */
    private fun checkImmediateUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener{ appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    UPDATE_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Debounces language changes: each selection cancels the change still waiting, then schedules
     * a new one only if the code differs from the stored language. Example: choosing "en" and then
     * "sl" within 200 ms applies only "sl"; going back to the stored language cancels the pending
     * change.
     */
    private class RegionSelectListener(
        private val codes: Array<String>,
        private val activity: LoginActivity
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val code = codes.getOrNull(position)

            if (code != null) {
                activity.pendingRunnable?.let {
                    activity.handler.removeCallbacks(it)
                }
                activity.pendingRunnable = null

                val currentLanguage = activity.preferenceManager.getStringPrefs("language")
                if (code != currentLanguage) {
                    // The API service is cleared before the language changes, so the next request
                    // builds a new service.
                    val runnable = Runnable {
                        RestClient.clearApiService()
                        val languageManager = LanguageManager(activity)
                        languageManager.changeLanguage(code)
                    }
                    activity.pendingRunnable = runnable
                    activity.handler.postDelayed(runnable,200)
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * The closed view and the dropdown share one layout and reuse convertView. The text comes from
     * the code, not from the names array, so an unknown code shows the code itself with the
     * English flag, and a position outside codes shows an empty name.
     */
    private class RegionSpinnerAdapter(
        context: Context,
        private val names: Array<String>,
        private val codes: Array<String>
    ) : ArrayAdapter<String>(
        context,
        R.layout.spinner_region_item,
        names
    ) {
        private val inflater = LayoutInflater.from(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getRegionView(
                position = position,
                convertView = convertView,
                parent = parent
            )
        }

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            return getRegionView(
                position = position,
                convertView = convertView,
                parent = parent
            )
        }

        private fun getRegionView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val view = convertView ?: inflater.inflate(
                R.layout.spinner_region_item,
                parent,
                false
            )

            val tvRegionName = view.findViewById<TextView>(R.id.tv_region_name)
            val ivRegionFlag = view.findViewById<ImageView>(R.id.iv_region_flag)

            tvRegionName.text = regionNameFor(codes.getOrNull(position))
            ivRegionFlag.setImageResource(flagResourceFor(codes.getOrNull(position)))

            return view
        }

        private fun regionNameFor(code: String?): String {
            return when (code) {
                "hr" -> "Hrvatski"
                "bs" -> "Bosanski"
                "sr" -> "Srbski"
                "bg" -> "български"
                "sl" -> "Slovenščina"
                "en" -> "English"
                else -> code.orEmpty()
            }
        }

        private fun flagResourceFor(code: String?): Int {
            return when (code) {
                "hr" -> R.drawable.flag_hr
                "bs" -> R.drawable.flag_ba
                "sr" -> R.drawable.flag_rs
                "bg" -> R.drawable.flag_bg
                "sl" -> R.drawable.flag_si
                "en" -> R.drawable.flag_en
                else -> R.drawable.flag_en
            }
        }
    }

    /**
     * A confirmed delete is refused while unsynced items exist; otherwise the local data is
     * cleared and the database list reloaded. Confirming the unsync warning opens the offline
     * request manager. A null id matches neither case.
     */
    override fun onPositiveClick(dialogId: String?) {
        if (dialogId != null) {
            if(dialogId == "dialogDeleteDatabase") {
                if (!offlineVetList.isNullOrEmpty()){
                    SnackBarUtil.showSnackBarRed(
                        binding.ivServerUrlShow,
                        getString(R.string.unsync_data_error)
                    )
                } else {
                    clearAndReloadDatabases()
                }
            }
        }

        if (dialogId == "dialog logout warning unsync items") {
            startActivity(Intent(this, OfflineRequestManagerActivity::class.java))
        }
    }

    /**
     * Neutral and negative buttons do nothing, so dismissing a dialog leaves the login state
     * unchanged.
     */
    override fun onNeutralClick(dialogId: String?) {

    }

    override fun onNegativeClick(dialogId: String?) {

    }

    /**
     * Only logs when an update flow started here ends with a result other than RESULT_OK; nothing
     * else changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == UPDATE_REQUEST_CODE && resultCode != RESULT_OK) {
            Log.d(TAG, "Update flow failed! Result code: $resultCode")
        }
    }

    /**
     * Picking a different database is refused while unsynced items exist. Otherwise
     * loadDatabaseDetails runs, and for a database that differs from the stored one it shows the
     * delete confirmation instead of fetching details.
     */
    override fun onDatabaseSelected(database: Database?) {
        if (database != null) {
            if(!preferenceManager.isTheSameDatabase(database)) {
                if (!offlineVetList.isNullOrEmpty()){
                    SnackBarUtil.showSnackBarRed(
                        binding.tvServerUrlShow,
                        getString(R.string.unsync_data_error)
                    )
                } else {
                    selectedDatabase = database
                    loadDatabaseDetails()
                }
            } else {
                selectedDatabase = database
                loadDatabaseDetails()
            }
        }
    }

    /**
     * The auto-login box only stores its value. Turning the private-server box off while private
     * hosting was on clears the offline preferences; after any change the API service is reset so
     * the next call uses the new host, and a missing private URL opens the URL dialog.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when {
            buttonView.id == R.id.cb_auto_login -> {
                preferenceManager.setBoolPrefs(
                    "autoLogin",
                    isChecked
                )
            }
        }

        if(buttonView.id == binding.cbPrivateServer.id) {
            if(!isChecked && preferenceManager.getBoolPrefs("isPrivateHosting", false) == true) {
                preferenceManager.deleteOfflinePrefs()
            }
            preferenceManager.setBoolPrefs("isPrivateHosting", isChecked)
            RestClient.clearApiService()
            if (preferenceManager.getStringPrefs("server_url").isNullOrEmpty()) {
                if (preferenceManager.getBoolPrefs("isPrivateHosting", false) == true) {
                    showPrivateUrlDialog()
                }
            }
        }

        // Runs for either box: the edit icon follows the hosting mode, and the show icon appears
        // only when a URL is stored.
        if (preferenceManager.getBoolPrefs("isPrivateHosting", false) == true){
            binding.ivServerUrlEdit.visibility = View.VISIBLE
            if (!preferenceManager.getStringPrefs("server_url").isNullOrEmpty()){
                binding.ivServerUrlShow.visibility = View.VISIBLE
            }
        } else {
            binding.ivServerUrlEdit.visibility = View.GONE
            binding.ivServerUrlShow.visibility = View.GONE
        }
    }

    /**
     * The login button validates the fields first; the other branches open the about dialog, the
     * URL dialog, the URL display toggle or the help page.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.btn_login) {
            if (canAttemptLogin()) {
                attemptLogin()
            }
        } else if (view.id == binding.loginAbout.id) {
            val aboutDialogFragment = AboutDialogFragment()
            aboutDialogFragment.show(supportFragmentManager, "dialogAboutUs")
        } else if (view.id == binding.ivServerUrlEdit.id) {
            showPrivateUrlDialog()
        } else if (view.id == binding.ivServerUrlShow.id) {
            toggleServerUrlField()
        } else if (view.id == binding.loginHelp.id) {
            setHelpId(HelpType.LOGIN)
            goToHelpPage()
        }
    }

    /**
     * logoutRequested must be set before setupViewModel, because the first list emission runs
     * initializeViews, which reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        savedInstanceState?.let {
            isLoggedOut = it.getBoolean("isLoggedOut")
        }

        val data = intent.extras

        data?.let {
            if (it.containsKey("Logout")) {
                logoutRequested = it.getBoolean("Logout")
            }
        }

        setHelpId(HelpType.LOGIN)

        checkForAppUpdate()

        setupViewModel()
    }

    /**
     * Cancels a waiting language change so the runnable, which uses this activity, cannot run
     * after the activity is destroyed.
     */
    override fun onDestroy() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
        super.onDestroy()
    }

    /**
     * The IME send action starts attemptLogin directly, without the canAttemptLogin validation
     * used by the button.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            attemptLogin()
            return true
        }

        return false
    }

    /**
     * Every String posted on the bus while registered lands here, whatever its content. It
     * dismisses the download dialog, deletes the offline preferences and database, sets "FREE
     * STORAGE" to 0 and shows the no-storage dialog once per cycle.
     */
    override fun onEvent(notification: String) {
        super.onEvent(notification)

        downloadDialog?.dismiss()

        preferenceManager.deleteOfflinePrefsAndDatabase()
        preferenceManager.setLongPrefs("FREE STORAGE", 0L)

        if (noStorageDialog == null) {
            noStorageDialog = NoStorageDialog()
            noStorageDialog?.show(supportFragmentManager, "dialogNoStorage")
        }
    }

    /**
     * Only "offlineLoaded" is handled. It unlocks the screen orientation and closes the download
     * dialog, then checks the vet and licenses before opening the main screen, unless a storage
     * failure came first; in that case the flag is only reset.
     */
    override fun onEventMainThread(event: TokenHolder) {
        super.onEvent(event)

        if (event.value == "offlineLoaded") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            downloadDialog?.dismiss()
            downloadDialog = null

            val bundle = Bundle()
            bundle.putSerializable("database", selectedDatabase)

            if (noStorageDialog == null) {
                GlobalScope.launch {
                    val vet = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    val licenseList = AppDatabase.getDefaultDatabase().databaseLicenseDao().findValidPavLicenses(LocalDateTime.now().toString())

                    launch(DispatcherProvider.main()) {
                        validateLicenseAndOpen(
                            licenseList = licenseList,
                            vetDetails = vet,
                            bundle = bundle
                        )
                    }
                }
            } else {
                noStorageDialog = null
            }
        }
    }

    /**
     * Unregisters from EventBus, so events are received only while resumed. The dialog is
     * dismissed but kept in downloadDialog so that onResume shows it again.
     */
    override fun onPause() {
        super.onPause()

        Log.d(TAG, "onPause")

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        resumed = false

        downloadDialog?.dismiss()
    }

    /**
     * Granting shows a confirmation only, so login has to be started again. A denial with "don't
     * ask again" shows an explanation; a plain denial shows nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == Constants.REQUEST_CODE_PERMISSION_PHONE_STATE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SnackBarUtil.showSnackBarGreen(
                    binding.coordinatorLayout,
                    getString(R.string.permission_granted)
                )
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)
            ) {
                SnackBarUtil.showSnackBarRed(
                    binding.coordinatorLayout,
                    getString(R.string.phone_permission_denied_message)
                )
            }
        }
    }

    /**
     * Registers for events, marks the screen as resumed, resumes an update in progress and shows
     * again any download dialog still kept.
     */
    override fun onResume() {
        super.onResume()

        Log.d(TAG, "onResume")

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        resumed = true

        checkImmediateUpdate()
        downloadDialog?.show(supportFragmentManager, "dialogDownloadData")
    }

    /**
     * Only isLoggedOut survives recreation; logoutRequested is read again from the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isLoggedOut", isLoggedOut)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Request code shared by both update flows and checked in onActivityResult.
         */
        private const val UPDATE_REQUEST_CODE = 4000
    }
}
