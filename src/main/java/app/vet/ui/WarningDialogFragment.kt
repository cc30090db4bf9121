/*
 * Builds a warning alert with the animal icon and the animal_selected message. It offers only a
 * cancel button, which closes the fragment.
 */
package app.vet.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import si.ralsaren.vet.R

class WarningDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.warning))
        builder.setIcon(R.drawable.ic_animal)
        builder.setMessage(R.string.animal_selected)
            .setNegativeButton(
                R.string.cancel
            ) { dialog, id -> dismissDialog(dialog, id) }
        return builder.create()
    }

    /**
     * Both arguments are ignored. dismiss() removes the fragment, which closes its dialog.
     */
    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dismiss()
    }
}
