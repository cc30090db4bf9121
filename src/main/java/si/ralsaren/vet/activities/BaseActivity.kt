/*
 * Supplies the shared behaviour that the activities build on. onCreate sets up preferences,
 * connectivity helpers and the fragment manager, then starts a background check that compares the
 * stored year with the device year. onResume registers a connectivity broadcast receiver and
 * onPause unregisters it. A single progress dialog is shown and dismissed through protected
 * helpers, and the options menu routes help to a wiki page and home to a delayed back-stack pop.
 * viewBinding lets subclasses inflate their layout binding lazily on first use.
 */
package si.ralsaren.vet.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import dispatchers.DispatcherProvider
import app.token.TokenHolder
import si.ralsaren.vet.help.HelpType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.misc.receivers.WifiReceiver
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.WikiLinks
import app.serials.LanguageManager

/**
 * Base class containing common functions of all the activities.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * One-shot message for the next progress dialog; showProgressDialog uses it once and then
     * resets it to null.
     */
    private var dialogMessage: String? = null
    private var progressDialog: ProgressDialog? = null
    private var intentFilter: IntentFilter? = null
    private var wifiReceiver: WifiReceiver? = null

    lateinit var preferenceManager: PreferenceManager
        protected set
    protected lateinit var connectionUtil: ConnectivityHelper
    protected lateinit var fragmentManager: FragmentManager
    /**
     * Stays true until the background year check finishes, so it can be read before the check has
     * run.
     */
    var isYearCorrect = true
    /**
     * Chooses which wiki page goToHelpPage opens; subclasses change it through setHelpId.
     */
    private var HELPID: HelpType = HelpType.MENU

    protected fun showProgressDialog() {
        // When a dialog is already showing, nothing happens, and a message stored by
        // showProgressDialog(message) stays pending until a later call shows a dialog.
        if (!isProgressDialogShowing) {
            try {
                if (progressDialog != null && progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
                if (dialogMessage != null) {
                    progressDialog = ProgressDialog.show(this, "", dialogMessage)
                    dialogMessage = null
                } else {
                    progressDialog = ProgressDialog.show(this, "", getString(R.string.progress_dialog))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkYearCorrect() {
        GlobalScope.launch {
            val storedYear: Int = AppDatabase.getDefaultDatabase().vetDetailsDao().getCurrentYear()
            // The stored year is read on a background coroutine, and the result is applied on the
            // main dispatcher because it can show a dialog.
            launch(DispatcherProvider.main()) {
                // Only the last two digits are compared, so a stored 23 checked against a current
                // year ending in 24 gives 23 != 24 and marks the year wrong. A stored value of 0
                // or less is always accepted.
                if (storedYear > 0 && storedYear % 100 != LocalDate.now().year % 100) {
                    isYearCorrect = false
                    // The dialog is skipped if the activity closed while the database query was
                    // running.
                    if (!isFinishing && !isDestroyed) {
                        showWrongYearDialog()
                    }
                } else {
                    isYearCorrect = true
                }
            }
        }
    }

    private fun showWrongYearDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(R.string.wrong_year_dialog_title)
        alertDialogBuilder.setMessage(R.string.wrong_year_dialog_message)
        // These method references fit DialogInterface.OnClickListener because they take the dialog
        // and the button.
        alertDialogBuilder.setPositiveButton(R.string.action_settings, ::openDateSettings)

        alertDialogBuilder.setNegativeButton(R.string.close, ::dismissDialog)
        alertDialogBuilder.create().show()
    }

    private fun openDateSettings(dialog: DialogInterface, whichButton: Int) {
        val intent = Intent(android.provider.Settings.ACTION_DATE_SETTINGS)
        // A new task flag is added so that the system date settings screen opens as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: DialogInterface, whichButton: Int) {
        dialog.dismiss()
    }

    override fun attachBaseContext(base: Context) {
        // Every activity's context is wrapped with the locale chosen by LanguageManager before any
        // resources are loaded.
        super.attachBaseContext(LanguageManager(base).applyLocale(base))
    }

    fun dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    fun goToHelpPage() {
        WikiLinks.openWikiPage(HELPID.helpId, this)
    }

    fun setHelpId(helpId: HelpType) {
        HELPID = helpId
    }

    protected val isProgressDialogShowing: Boolean
        get() = if (progressDialog != null) {
            progressDialog!!.isShowing
        } else false

    protected fun showProgressDialog(message: String) {
        dialogMessage = message
        showProgressDialog()
    }

    open fun onEvent(event: TokenHolder) {}
    open fun onEvent(notification: String) {}
    open fun onEventMainThread(event: TokenHolder) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        wifiReceiver = WifiReceiver()
        connectionUtil = ConnectivityHelper(this)
        preferenceManager = PreferenceManager(applicationContext)
        // This preference is overwritten with the same value each time any activity is created.
        preferenceManager.setStringPrefs("helpIdKey", "1003696")
        fragmentManager = supportFragmentManager
        // Runs asynchronously, so isYearCorrect keeps its default value until the check completes.
        checkYearCorrect()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.option_menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.option_help -> goToHelpPage()
            android.R.id.home -> {
                val focusedView = currentFocus
                if (focusedView != null) {
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
                // The back action waits 200 ms after the keyboard is asked to hide; the result of
                // super is still returned at once.
                Handler().postDelayed({ backOnFragmentPop(this) }, 200)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun backOnFragmentPop(baseActivity: BaseActivity) {
        // Pops a fragment when one is on the back stack; otherwise the activity handles back as
        // usual.
        if (!baseActivity.fragmentManager.popBackStackImmediate()) {
            baseActivity.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregistering can throw when the receiver is not registered, so the error is only
            // logged.
            unregisterReceiver(wifiReceiver)
        } catch (e: Exception) {
            Log.d("BaseActivity", e.toString())
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unregister call in onPause, so the receiver is active only while the
        // activity is resumed.
        registerReceiver(wifiReceiver, intentFilter)
    }

    // Lazily inflates a view binding with the activity's layout inflater
    protected inline fun <T : ViewBinding> AppCompatActivity.viewBinding(crossinline bindingInflater: (LayoutInflater) -> T) =
        lazy(LazyThreadSafetyMode.NONE) {
            // The binding is created on first access without synchronization; BarcodeTestActivity
            // triggers this in onCreate through setContentView(binding.root).
            bindingInflater.invoke(layoutInflater)
        }

}
