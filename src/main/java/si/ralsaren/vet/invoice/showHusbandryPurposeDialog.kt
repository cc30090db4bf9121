/*
 * Opens the husbandry purpose dialog with an empty argument bundle and makes this fragment its
 * target with a request code, so the result is delivered back here.
 */
package si.ralsaren.vet.invoice

import android.os.Bundle

import app.vet.ui.HusbandryPurposeDialog
import si.ralsaren.vet.misc.constants.Constants

fun IdentsFragment.showHusbandryPurposeDialog() {
    val dialog = HusbandryPurposeDialog()
    dialog.arguments = Bundle().apply {}
    // Request code for the husbandry purpose change result
    dialog.setTargetFragment(this, Constants.REQUEST_CODE_TREATMENT_HUSBANDRY_PURPOSE_CHANGE)
    // The tag identifies this dialog within the activity's fragment manager.
    dialog.show(requireActivity().supportFragmentManager, "dialogHusbandryPurposeChange")
}
