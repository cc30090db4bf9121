/*
 * Shows the same warning text as OwnerChangedDialog, built from the stored "selectedCustomer"
 * preference, but offers three paths. OK clears the temporary database in the background, saves
 * the "acSubject" argument as the new selected customer and pushes the animals list onto the
 * activity's back stack. The neutral button opens TreatmentSwipeActivity for a result, and Cancel
 * only dismisses. The subject field carries the argument from dialog creation to the OK handler.
 */
package treatment.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.list.AnimalsListFragment
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.constants.Constants

class TreatmentDialog : DialogFragment() {

    private var subject: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Without an acSubject argument, subject stays null, and the OK path then passes null to
        // setStringPrefs.
        if (arguments != null && arguments!!.containsKey("acSubject")) {

            subject = arguments!!.getString("acSubject")
        }

        val title = this.resources!!.getString(R.string.warning)

        val icon = R.drawable.ic_pantheon_snyc

        val message = getString(
            R.string.owner_changed,
            PreferenceManager(activity!!.applicationContext).getStringPrefs("selectedCustomer")
        )

        val builder = AlertDialog.Builder(activity)

        builder.setTitle(title).setIcon(icon)

        builder.setMessage(message)
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
                onOpenAnimalsClick(
                    dialog,
                    which
                )
            }
            .setNeutralButton(R.string.finish) { dialog: DialogInterface, which: Int ->
                onTreatmentSwipeClick(
                    dialog,
                    which
                )
            }

            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
                onDismissClick(
                    dialog,
                    which
                )
            }

        return builder.create()
    }

    private fun onTreatmentSwipeClick(dialog: DialogInterface, which: Int) {

        // 1900 is the request code for the treatment swipe screen
        startActivityForResult(
            Intent(activity, TreatmentSwipeActivity::class.java),
            Constants.REQUEST_CODE_TREATMENT_EDIT
        )
    }

    private fun onDismissClick(dialog: DialogInterface, which: Int) {

        this.dismiss()
    }

    private fun onOpenAnimalsClick(dialog: DialogInterface, which: Int) {

        // The clear is not awaited. It may still be running when the new customer is saved and the
        // animals list is shown.
        GlobalScope.launch {
            TempDatabase.clearTempData()
        }

        PreferenceManager(context).setStringPrefs("selectedCustomer", subject)

        // This only runs while attached to an activity. The list is added on top of content_frame
        // instead of replacing it, and the "ListOfAnimals" back-stack entry lets Back remove it
        // again.
        activity?.let {

            val fragmentManager: FragmentManager? = it.supportFragmentManager

            fragmentManager
                ?.beginTransaction()
                ?.add(R.id.content_frame, AnimalsListFragment(), "ListOfAnimals")
                ?.addToBackStack("ListOfAnimals")
                ?.commit()
        }
    }
}
