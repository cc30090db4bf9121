/*
 * Shows a three-button warning after a treatment has been sent. OK clears temporary data on a
 * background coroutine and pushes an animal detail screen built from this dialog's own arguments.
 * Finish opens the treatment pages activity for a result, and cancel only dismisses.
 */
package si.ralsaren.vet.treatment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.R
import si.ralsaren.vet.animals.details.AnimalDetailFragment
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.constants.Constants

/**
 *    Class: Dialog for the treatment
 **/
class TreatmentSentDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.warning))
        builder.setIcon(R.drawable.ic_pantheon_snyc)
        builder.setMessage(R.string.treatment_sent)
            .setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialog, id ->
                GlobalScope.launch {
                TempDatabase.clearTempData() /* clear the database and go back to the animal detail screen */
                }
                // The clearing coroutine is not awaited, so the detail fragment is created and
                // committed while clearTempData may still be running.
                val animalDetailFragment = AnimalDetailFragment()
                animalDetailFragment.arguments = this!!.arguments
                // Without an attached fragment manager, the OK button only closes the dialog and
                // no screen is opened.
                if (fragmentManager != null) {
                    // Adding rather than replacing keeps the current content under the new
                    // fragment, and the back-stack entry lets back return to it.
                    fragmentManager!!.beginTransaction()
                        .add(R.id.content_frame, animalDetailFragment, "animalDetailsFragment")
                        .addToBackStack("animalDetailsFragment").commit()
                }
            })
            .setNeutralButton(R.string.finish, DialogInterface.OnClickListener { dialog, id ->
                /* go to the treatment pages */
                val intent = Intent(this.activity, TreatmentSwipeActivity::class.java)
                this.startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_EDIT)

            })
            .setNegativeButton(R.string.cancel) { dialog, id ->
                dismiss()
            }
        // Create the AlertDialog object and return it
        return builder.create()
    }
}
