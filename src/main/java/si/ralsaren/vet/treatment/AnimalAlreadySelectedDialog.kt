/*
 * Fragment-hosted warning dialog with an icon, a fixed message and a single cancel button; it
 * takes no arguments and returns nothing to its host.
 */
package si.ralsaren.vet.treatment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import si.ralsaren.vet.R

class AnimalAlreadySelectedDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.warning))
        builder.setIcon(R.drawable.ic_animal)
        builder.setMessage(R.string.animal_selected)
                .setNegativeButton(R.string.cancel) { dialog, id ->
                    dismiss()
                }

        val dialog = builder.create()

        return dialog
    }
}
