/*
 * Callbacks for a dialog's positive, negative and cancel outcomes, each receiving that dialog.
 */
package si.ralsaren.vet.time

import androidx.fragment.app.DialogFragment

interface IDialogYesNoListenerCompat {
    fun onDialogPositiveClick(dialog: DialogFragment)
    fun onDialogNegativeClick(dialog: DialogFragment)
    fun onDialogCancel(dialog: DialogFragment)
}
