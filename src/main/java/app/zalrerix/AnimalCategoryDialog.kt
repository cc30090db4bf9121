/*
 * Shows a dialog with a spinner of cattle animal categories, loaded through AnimalViewModel2, and
 * reports the chosen category back as an intent extra. onCreate inflates the binding first, so the
 * views exist when onCreateDialog reads the multipleSelect argument, sets the heading, wires the
 * spinner and buttons and starts observing categories. Each time the category list is emitted, a
 * placeholder entry is put in front and the "category" argument may preset a selection. Confirm
 * sends the selected item to the target fragment, if one is set, and closes the dialog.
 */
package app.zalrerix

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
import app.binding.AddCategoryBinding
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class AnimalCategoryDialog : DialogFragment(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback {

  /**
   * Created in onCreateDialog, scoped to this dialog, before observeCategories first uses it.
   */
  private lateinit var zalrerixViewModel: AnimalViewModel2

  private var spinner: CustomSpinnerWithTitle<Any>? = null

  private var confirmButton: TextView? = null
  private var cancelButton: TextView? = null

  /**
   * Read from the "multipleSelect" argument and only used to choose the heading text.
   */
  private var multipleSelect = false

  private lateinit var dialogBinding: AddCategoryBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dialogBinding = AddCategoryBinding.inflate(activity!!.getLayoutInflater())
  }

  private fun observeCategories() {
    // The arguments bundle is read once here and passed to every later emission of the list.
    val arguments = arguments
    zalrerixViewModel.loadCategory(DataFormType.CATTLE.anDataFormType)
    // Observed with the dialog as lifecycle owner; if categories is null nothing is observed and
    // the spinner stays empty.
    zalrerixViewModel.categories?.observe(this, Observer<List<AnimalCategoryRoom>> { list -> onCategoriesLoaded(arguments, list) })
  }

  private fun onCategoriesLoaded(bundle: Bundle?, list: List<AnimalCategoryRoom>?) {

    val categories = list as ArrayList<AnimalCategoryRoom>
    // Placeholder at index 0 that carries only the localized "choose" text, so real categories
    // start at position 1 and the preset positions below count from that shift.
    categories.add(0, AnimalCategoryRoom(null, null, null, null, null, getString(R.string.choose), null))
    spinner?.populate(activity!!, categories as ArrayList<Any>)

    // The "category" values "4", "3" and "5" select positions 1, 2 and 3; any other value, or no
    // arguments, keeps the placeholder.
    if (bundle?.getString("category") == "4") {
      spinner?.setSelected(1)
    } else if (bundle?.getString("category") == "5") {
      spinner?.setSelected(3)
    } else if (bundle?.getString("category") == "3") {
      spinner?.setSelected(2)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    val args = arguments
    if ((args != null) && (args.containsKey("multipleSelect"))) {
      multipleSelect = args.getBoolean("multipleSelect")
    }

    if (multipleSelect) {
      dialogBinding.identNameText.text = getString(R.string.apply_to_all)
    } else {
      dialogBinding.identNameText.text = getString(R.string.animal_category)
    }
    spinner = dialogBinding.categoryTypeSpinner as CustomSpinnerWithTitle<Any>?
    zalrerixViewModel = ViewModelProviders.of(this).get(AnimalViewModel2::class.java)
    // Registers this dialog as the spinner callback; onItemSelected does nothing, so the choice is
    // only read when confirm is clicked.
    spinner?.setGetDataFromView(this)
    observeCategories()
    confirmButton = dialogBinding.saveText
    confirmButton?.setOnClickListener(this)
    cancelButton = dialogBinding.cancelText
    cancelButton?.setOnClickListener(this)


    val builder = AlertDialog.Builder(this.activity)
    builder.setView(dialogBinding.root)
    return builder.create()
  }


  override fun onItemSelected(itemSelected: Any, parentId: Int, viewId: Int) {

  }

  override fun onClick(v: View) {
    if (confirmButton != null && v.id == confirmButton!!.id) {
      val intent = Intent()
      // Sends whatever the spinner has selected, which can be the placeholder entry with null
      // fields, under the "animalCategory" key.
      intent.putExtra("animalCategory", spinner?.itemSelected as AnimalCategoryRoom?)
      // The same result first goes to this fragment's own onActivityResult with request code 1000,
      // then to the target with the target's request code.
      onActivityResult(1000, Activity.RESULT_OK, intent)

      val currentTarget = targetFragment
      if(currentTarget!=null) {
        currentTarget.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
      }

      dismiss()
    } else if (v.id == cancelButton!!.id) {
      dismiss()
    }
  }

}
