/*
 * Shows a dialog where the user picks a cattle husbandry purpose (an AnimalTypeOrientationRoom)
 * from a spinner and returns it to a target fragment. onCreate inflates the binding, and
 * onCreateDialog reads "multipleSelect" to choose the header text, wires the spinner and the Save
 * and Cancel buttons, and requests the orientations from the view model. The observer fills the
 * spinner and preselects an entry from the "category" argument. Save sends the selection under
 * "animalTypeOrientation" with RESULT_OK and then dismisses.
 */
package si.ralsaren.vet.zalrerix

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.databinding.DialogAddHusbandryPurposeBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class AddHusbandryPurposeDialog : DialogFragment(), View.OnClickListener, CustomSpinnerWithTitle.GetDataFromView<Any> {


    private lateinit var zalrerixViewModel: ZalrerixViewModel
    private var tvSave: TextView? = null
    private lateinit var dialogBinding: DialogAddHusbandryPurposeBinding
    private var tvCancel: TextView? = null
    private var spinnerHusbandry: CustomSpinnerWithTitle<Any>? = null
    private var multipleSelect: Boolean = false

    private var mDB: AppDatabase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before onCreateDialog, which depends on it, so the fragment must
        // already be attached.
        dialogBinding = DialogAddHusbandryPurposeBinding.inflate(activity!!.layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Without arguments or the "multipleSelect" key, the flag keeps its default of false.
        if(arguments != null) {
            if(arguments!!.containsKey("multipleSelect")) {
                multipleSelect = arguments!!.getBoolean("multipleSelect")
            }
        }
        if(multipleSelect) {
            dialogBinding.tvIdentName.text = getString(R.string.apply_to_all)
        } else {
            dialogBinding.tvIdentName.text = getString(R.string.animal_category)
        }
        spinnerHusbandry = dialogBinding.spinnerAnimalHusbandryPurpose
        // This must run before setHusbandrySpinner, which calls into the view model.
        zalrerixViewModel = ViewModelProviders.of(this).get(ZalrerixViewModel::class.java)
        spinnerHusbandry?.setGetDataFromView(this)
        setHusbandrySpinner()
        tvSave = dialogBinding.tvSave
        tvSave?.setOnClickListener(this)
        tvCancel = dialogBinding.tvCancel
        tvCancel?.setOnClickListener(this)
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        return builder.create()
    }

    private fun setHusbandrySpinner() {
        val bundle = arguments
        // This triggers the lookup, and the data comes back through animalTypeOrientations.
        zalrerixViewModel.searchAnimalTypeOrientations(DataFormType.CATTLE.anDataFormType)

        // Each LiveData emission, observed for this fragment's lifecycle, rebuilds the spinner. A
        // null LiveData leaves the spinner unfilled.
        zalrerixViewModel.animalTypeOrientations?.observe(this,
            Observer<List<AnimalTypeOrientationRoom>>{ result ->
            val arrayListTypeOrientations = result as ArrayList<AnimalTypeOrientationRoom>
            // The placeholder takes index 0 with its label in the fifth constructor slot, so the
            // loaded orientations start at spinner position 1.
            arrayListTypeOrientations.add(0, AnimalTypeOrientationRoom(null, null, null
                , null, getString(R.string.choose), null, null, null, null))
            spinnerHusbandry?.setSpinner(activity!!,
                arrayListTypeOrientations)
            // Preselect the spinner item matching the passed category code
            if(bundle!!.getString("category") == "4") {
                // For example, code "5" maps to position 3, the third loaded orientation, and any
                // other code keeps the placeholder.
                spinnerHusbandry?.setSelected(1)
            } else if(bundle.getString("category") == "5") {
                spinnerHusbandry?.setSelected(3)
            } else if(bundle.getString("category") == "3") {
                spinnerHusbandry?.setSelected(2)
            }
        })

    }
    override fun onClick(v: View) {

        when(v.id) {
            tvSave?.id -> {
                val returnIntent = Intent()
                // The extra key must match the one the receiving fragment reads from the Intent.
                returnIntent.putExtra("animalTypeOrientation",
                    spinnerHusbandry?.getItemSelected() as AnimalTypeOrientationRoom?)
                onActivityResult(1000, Activity.RESULT_OK, returnIntent)
                // Only a fragment registered as target gets the result, with its own request code.
                if (targetFragment != null) {
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, returnIntent)
                }

                dismiss()
            }

            // Cancel closes the dialog without sending any result.
            tvCancel!!.id -> {
                dismiss()
            }
        }
    }

    /**
     * The selection is read on Save instead of here, so this callback from GetDataFromView does
     * nothing.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {

    }


}
