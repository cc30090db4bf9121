/*
 * Shows a warning dialog about an already open treatment and offers one action, which opens the
 * treatment editing screen. onCreateDialog first reads an optional "acSubject" argument into a
 * field. It then builds the dialog with a title, icon, message and a single positive button. That
 * button launches TreatmentSwipeActivity from this fragment with REQUEST_CODE_TREATMENT_EDIT, so
 * any result comes back through the fragment's own onActivityResult.
 */
package si.ralsaren.vet.history

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import si.ralsaren.vet.R
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.constants.Constants

class OpenTreatmentExistsDialog : DialogFragment() {
    private var acSubject: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        // The key is checked first, so without arguments or without the key acSubject stays null.
        if (args != null && args.containsKey("acSubject")) {
            acSubject =
                args.getString("acSubject")
        }

        // activity!! throws if the fragment is not attached, so the dialog can only be created
        // while it is attached.
        val context = activity!!.applicationContext
        PreferenceManager(context)

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.warning))
        builder.setIcon(R.drawable.ic_pantheon_snyc)

        builder.setMessage(
            getString(R.string.open_treatment_storno_message)
        )
            .setPositiveButton(R.string.finish)
            { _, _ ->
                val intent : Intent = Intent(activity, TreatmentSwipeActivity::class.java)
                startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_EDIT)
            }

        // Create the AlertDialog object and return it

        return builder.create()
    }
}
