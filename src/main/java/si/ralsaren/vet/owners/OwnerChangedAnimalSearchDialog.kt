/*
 * Shows a warning dialog whose message includes the customer stored under the selectedCustomer
 * preference. OK clears the temporary database in a background coroutine and closes the dialog.
 * Cancel only closes it.
 */
package si.ralsaren.vet.owners

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.misc.userprefs.PreferenceManager

class OwnerChangedAnimalSearchDialog : DialogFragment() {

    private var acSubject: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { bundle ->
            if (bundle.containsKey("acSubject"))
                acSubject = bundle.getString("acSubject")
        }

        val preferenceManager = PreferenceManager(requireActivity().applicationContext)
        val builder = AlertDialog.Builder(requireActivity())

        builder.setTitle(resources.getString(R.string.warning))
        builder.setIcon(R.drawable.ic_pantheon_snyc)
        builder.setMessage(getString(R.string.owner_changed, preferenceManager.getStringPrefs("selectedCustomer")))
            .setPositiveButton(R.string.ok) { _, _ ->
                GlobalScope.launch {
                    // GlobalScope is not tied to the dialog, so clearing keeps running after
                    // dismissal, and dismiss() below does not wait for it.
                    TempDatabase.clearTempData()
                }
                dismiss()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }

        return builder.create()
    }
}
