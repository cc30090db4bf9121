package si.ralsaren.vet.invoice

import android.os.Bundle

import app.vet.ui.HusbandryPurposeDialog

fun IdentsFragment.showHusbandryPurposeDialog() {
    val dialog = HusbandryPurposeDialog()
    // The dialog always gets an empty, non-null arguments bundle.
    dialog.arguments = Bundle().apply {}
    // Request code for the husbandry purpose change result
    dialog.setTargetFragment(this, 1301)
    // The tag lets the fragment manager find this dialog instance again.
    dialog.show(requireActivity().supportFragmentManager, "dialogHusbandryPurposeChange")
}
