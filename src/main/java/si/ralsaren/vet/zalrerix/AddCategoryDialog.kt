/*
 * Shows a dialog where the user picks a cattle animal category from a spinner and returns the pick
 * to a target fragment. onCreate inflates the binding, and onCreateDialog reads the optional
 * "multipleSelect" argument to set the header text, wires the spinner and buttons, and asks the
 * view model for categories. The observer fills the spinner once data arrives and preselects an
 * entry from the "category" argument. Save puts the selected AnimalCategoryRoom in an Intent under
 * "animalCategory" and delivers it through onActivityResult with RESULT_OK before dismissing,
 * while Cancel only dismisses.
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
import si.ralsaren.vet.databinding.DialogAddCategoryBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class AddCategoryDialog : DialogFragment(), View.OnClickListener, CustomSpinnerWithTitle.GetDataFromView<Any> {


    private lateinit var zalrerixViewModel: ZalrerixViewModel
    private var tvSave: TextView? = null
    private lateinit var dialogBinding: DialogAddCategoryBinding
    private var tvCancel: TextView? = null
    private var multipleSelect: Boolean = false
    private var spinnerCategory: CustomSpinnerWithTitle<Any>? = null

    private var mDB: AppDatabase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating here means the binding already exists when onCreateDialog reads it, but it
        // needs the fragment to be attached to an activity.
        dialogBinding = DialogAddCategoryBinding.inflate(activity!!.layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // multipleSelect stays false when there are no arguments or the key is absent.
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
        spinnerCategory = dialogBinding.spinnerCategoryTypes
        // The view model is scoped to this dialog fragment, and it must be assigned before
        // setCategorySpinner, which uses it.
        zalrerixViewModel = ViewModelProviders.of(this).get(ZalrerixViewModel::class.java)
        spinnerCategory?.setGetDataFromView(this)
        setCategorySpinner()
        tvSave = dialogBinding.tvSave
        tvSave?.setOnClickListener(this)
        tvCancel = dialogBinding.tvCancel
        tvCancel?.setOnClickListener(this)
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogBinding.root)
        return builder.create()
    }

    private fun setCategorySpinner() {

        val bundle = arguments
        // This starts the query, and the results arrive through the animalCategories LiveData
        // observed below.
        zalrerixViewModel.searchAnimalCategories(DataFormType.CATTLE.anDataFormType)

        // The observer is tied to this fragment's lifecycle, so every emission rebuilds the
        // spinner list. If animalCategories is null, nothing is observed and the spinner stays
        // empty.
        zalrerixViewModel.animalCategories?.observe(this, Observer<List<AnimalCategoryRoom>>{ result ->
            val arrayListAnimalCategory = result as ArrayList<AnimalCategoryRoom>
            // A placeholder labelled with the choose string goes in at index 0, which moves every
            // loaded entry up by one. Preselection index 1 is therefore the first loaded category.
            arrayListAnimalCategory.add(0, AnimalCategoryRoom(null, null, null, null, null, getString(R.string.choose), null))

            spinnerCategory?.setSpinner(activity!!,
                arrayListAnimalCategory)
            // Preselect the spinner item matching the passed category code
            if(bundle?.getString("category") == "4") {
                // For example, code "4" selects position 1, and any code not listed leaves the
                // placeholder selected.
                spinnerCategory?.setSelected(1)
            } else if(bundle?.getString("category") == "5") {
                spinnerCategory?.setSelected(3)
            } else if(bundle?.getString("category") == "3") {
                spinnerCategory?.setSelected(2)
            }
        })

    }

    override fun onClick(v: View) {

        when(v.id) {
            tvSave?.id -> {
                val returnIntent = Intent()
                returnIntent.putExtra("animalCategory",spinnerCategory?.getItemSelected() as AnimalCategoryRoom?)
                onActivityResult(1000,Activity.RESULT_OK, returnIntent)
                // The result reaches another fragment only if one was set as target, and it
                // carries that fragment's request code.
                if (targetFragment != null) {
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, returnIntent)
                }

                dismiss()
            }

            tvCancel!!.id -> {
                dismiss()
            }
        }

    }

    /**
     * This is required by GetDataFromView, and it is empty because the selection is read only when
     * Save is pressed.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {

    }


}
