/*
 * Base fragment that gives subclasses a preference manager, a connectivity helper, a Help menu
 * entry, keyboard helpers and one tracked progress dialog. Both helpers are assigned in onCreate,
 * so they must not be read before it runs. The progress dialog is opened and closed through
 * protected methods. onPause closes it unless blockProgressDismiss is set, while onStop always
 * closes it.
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
import app.token.TokenHolder
import si.ralsaren.vet.help.HelpType
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.activities.BaseActivity

open class BaseFragment2 : Fragment() {
    lateinit var preferenceManager: PreferenceManager
        protected set
    protected lateinit var connectionUtil: ConnectivityHelper
    /**
     * Only one dialog is tracked: showing a new one first dismisses the previous one.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * While true, onPause and dismissProgressDialog() without the override leave the dialog
     * showing, but onStop still dismisses it.
     */
    protected var blockProgressDismiss: Boolean = false

    // Called when the fragment is first created
    override fun onCreate(savedInstanceState: Bundle?) {
        // setHasOptionsMenu(true) is required for the framework to call onCreateOptionsMenu on
        // this fragment.
        super.onCreate(savedInstanceState); setHasOptionsMenu(true)
        preferenceManager = PreferenceManager(requireActivity())
        connectionUtil = ConnectivityHelper(activity!!)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        // The hosting BaseActivity's menu may already hold Help.
        (if (menu.findItem(R.id.option_help) == null) inflater.inflate(R.menu.option_menu_help, menu) else Unit).also { super.onCreateOptionsMenu(menu, inflater) }

    // Subclasses handle incoming events here
    open fun onEvent(event: TokenHolder) {
    }

    // Passes the help id to the hosting BaseActivity
    protected fun setHelpId(helpIdType: HelpType) {
        // Does nothing when the host activity is not a BaseActivity.
        if (activity is BaseActivity) (activity as BaseActivity).setHelpId(helpIdType)
    }

    // Pans the window so the focused view stays above the virtual keyboard
    fun adjustKeyboard() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    // Hides virtual keyboard
    fun hideKeyboard() {
        // Only when a view has focus:
        if (activity != null && requireActivity().currentFocus != null) {
            val inputManager = requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Any exception from dismissing, for example on a detached window, is swallowed.
            progressDialog?.takeIf { it.isShowing }?.dismiss()
        } catch (ignored: Exception) {
        }
    }

    protected fun showProgressDialog() {
        try {
            progressDialog?.takeIf { it.isShowing }?.dismiss()
            if (activity != null) {
                // The dialog is only created while attached to an activity, with an empty title.
                progressDialog = ProgressDialog.show(activity!!, "", getString(R.string.progress_dialog))
            }
        } catch (ignored: Exception) {
        }
    }

    protected fun dismissProgressDialog(overrideBlockDismiss: Boolean = false) {
        try {
            // For example, with blockProgressDismiss true, dismissProgressDialog() keeps the
            // dialog and dismissProgressDialog(true) closes it.
            if (!blockProgressDismiss || overrideBlockDismiss)
                progressDialog?.takeIf { it.isShowing }?.dismiss()
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        if (!blockProgressDismiss) progressDialog?.takeIf { it.isShowing }?.dismiss()
    }
}
