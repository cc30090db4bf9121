/*
 * Shows a warning dialog that names the customer stored under the "selectedCustomer" preference
 * and offers OK and Cancel. OK starts a background clear of the temporary database and then
 * dismisses the dialog. Cancel only dismisses it. An optional "acSubject" argument is read into
 * subject when the dialog is built.
 */
package treatment.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.misc.userprefs.PreferenceManager

class OwnerChangedDialog : DialogFragment() {

    private var subject: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The argument is optional. When it is missing, subject keeps its null default.
        if (arguments != null && arguments!!.containsKey("acSubject")) {

            subject = arguments!!.getString("acSubject")
        }

        val title = this.resources!!.getString(R.string.warning)

        val icon = R.drawable.ic_pantheon_snyc

        // The stored customer is formatted into the owner_changed string. The fragment must be
        // attached to an activity here, or the !! throws.
        val message = getString(
            R.string.owner_changed,
            PreferenceManager(activity!!.applicationContext).getStringPrefs("selectedCustomer")
        )

        val builder = AlertDialog.Builder(activity)

        builder.setTitle(title).setIcon(icon)

        builder.setMessage(message)
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
                onOwnerChangedConfirm(
                    dialog,
                    which
                )
            }

            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
                onOwnerChangedCancel(
                    dialog,
                    which
                )
            }

        return builder.create()
    }

    private fun onOwnerChangedConfirm(dialog: DialogInterface, which: Int) {

        // The clear runs in a GlobalScope coroutine, so it is not tied to this fragment's
        // lifecycle. dismiss is also not held back until the clear finishes.
        GlobalScope.launch {
            TempDatabase.clearTempData()
        }

        this.dismiss()
    }

    private fun onOwnerChangedCancel(dialog: DialogInterface, which: Int) {

        this.dismiss()
    }
}
