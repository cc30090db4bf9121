/*
 * Base fragment that, in onCreate, turns on the options menu and builds a PreferenceManager and
 * ConnectivityHelper from the host activity for subclasses to use. It adds the Help menu entry
 * unless the menu already has it, and passes help ids to the host when that host is a
 * BaseActivity. It keeps one progress dialog, which it replaces on each show and closes on pause.
 * It also offers keyboard helpers and an empty RequestDownloaded hook for subclasses.
 */
package si.ralsaren.vet

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import offline.eventbus.RequestDownloaded

import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.help.HelpType
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.pdf.layout.ConnectivityHelper

@Suppress("DEPRECATION")
open class BaseFragment : Fragment() {
    /**
     * Both properties are set only in onCreate, so reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectionUtil: ConnectivityHelper
        protected set
    lateinit var preferenceManager: PreferenceManager
        protected set
    /**
     * Holds only the latest dialog, and showProgressDialog closes any showing one first, so two
     * are never stacked.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        preferenceManager = PreferenceManager(requireActivity())
        connectionUtil = ConnectivityHelper(activity!!)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The hosting BaseActivity's menu may already hold Help.
        if (menu.findItem(R.id.option_help) == null) inflater.inflate(R.menu.option_menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Does nothing when the host is not a BaseActivity or the fragment has no activity.
     */
    protected fun setHelpId(helpIdType: HelpType) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).setHelpId(helpIdType)
        }
    }

    /**
     * Any exception while showing is swallowed, so the call can end with no dialog on screen.
     */
    protected fun showProgressDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            if (activity != null) {
                progressDialog = ProgressDialog.show(
                    activity, "",
                    getString(R.string.progress_dialog)
                )
            }
        } catch (ex: Exception) {
        }
    }

    fun dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * After a pause the dialog is gone and must be shown again after resume.
     */
    override fun onPause() {
        super.onPause()
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }
    /**
     * Empty by default; subclasses override it to handle RequestDownloaded.
     */
    open fun onEvent(event: RequestDownloaded) {}

    /**
     * Uses the focused view's window token and does nothing if no view has focus.
     */
    fun hideKeyboard() {
        if (activity != null && requireActivity().currentFocus != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Sets pan mode on the whole activity window, and nothing here resets it after the fragment
     * goes away.
     */
    fun adjustKeyboard() {
        if (activity != null && activity!!.window != null) activity!!.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
