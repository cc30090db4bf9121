/*
 * Three-button warning dialog: the positive button clears temporary data and opens the animal
 * details, the neutral button starts TreatmentSwipeActivity, and the negative button dismisses it.
 */
package app.vet.ui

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

class TreatmentSentDialog : DialogFragment() {

    private fun openTreatmentSwipe(dialog: DialogInterface, id: Int) {
        val intent = Intent(activity, TreatmentSwipeActivity::class.java)
        // Started from the fragment, so the result for REQUEST_CODE_TREATMENT_EDIT is delivered to
        // this fragment's onActivityResult.
        startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_EDIT)
    }

    private fun dismissDialog(dialog: DialogInterface,  id: Int) {
        dismiss()
    }

    private fun openAnimalDetails(dialog: DialogInterface, id: Int) {
        // The clear runs in the background and is not awaited, so the detail fragment may be added
        // before it finishes.
        GlobalScope.launch {
            TempDatabase.clearTempData()
        }
        val animalDetailFragment = AnimalDetailFragment()
        // The detail fragment gets this dialog's own arguments bundle.
        animalDetailFragment.arguments = arguments
        // With no fragment manager, as when detached, the transaction is skipped.
        val ft = fragmentManager?.beginTransaction()
        // Added on top of content_frame and put on the back stack, so Back removes the detail
        // fragment again.
        ft?.add(R.id.content_frame, animalDetailFragment, "animalDetailsFragment")
            ?.addToBackStack("animalDetailsFragment")
            ?.commit()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.warning))
        builder.setIcon(R.drawable.ic_pantheon_snyc)
        builder.setMessage(R.string.treatment_sent)
            .setPositiveButton(R.string.ok )
            { dialog, id ->
                openAnimalDetails(dialog, id)
            }
            .setNeutralButton(R.string.finish)
            { dialog, id ->
                openTreatmentSwipe(dialog, id)
            }
            .setNegativeButton(R.string.cancel)
            { dialog, id ->
                dismissDialog(dialog, id)
            }
        // Create the AlertDialog object and return it
        return builder.create()
    }
}
