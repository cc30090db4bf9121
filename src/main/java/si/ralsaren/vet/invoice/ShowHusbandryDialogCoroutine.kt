/*
 * Opens the husbandry purpose dialog for the selected animal. If the treatment is already saved or
 * the dialog is showing, it only clears refresh suppression.
 */
package si.ralsaren.vet.invoice

import android.os.Bundle
import app.vet.ui.HusbandryPurposeDialog
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

internal fun IdentsFragment.showHusbandryDialog(selectedAnimals: TreatmentAnimalRoom?) {
    if (isSaved()) {
        setSuppressRefresh(false)
        return
    }

    val dialogHusbandryChange = activity?.supportFragmentManager?.findFragmentByTag("dialogHusbandryPurposeChange")
    val dialogVisible = dialogHusbandryChange?.isVisible == true

    if (dialogVisible) {
        setSuppressRefresh(false)
        return
    }

    // The treatment is marked finished before the dialog is shown.
    setTreatmentFinished(true)

    HusbandryPurposeDialog()
        .apply {
            arguments = Bundle().apply {
                // A null animal leaves the arguments bundle empty.
                selectedAnimals?.let {
                    putSerializable("selectedAnimals", it)
                }
            }
            // Request code 1301 lets this fragment's result handling tell this dialog apart.
            setTargetFragment(this@showHusbandryDialog, 1301)
        }
        .show(requireActivity().supportFragmentManager, "dialogHusbandryPurposeChange")
}
