/*
 * Shows the animals saved in the current treatment as a list, lets the user rename one through a
 * dialog, and offers buttons to continue or to open the treatment edit screen. onViewCreated gets
 * a TreatmentViewModel scoped to this fragment, asks it for the treatment, then observes its
 * treatment data; each update with animals builds a new DataRecyclerAdapter whose item callback
 * opens the rename dialog. A confirmed rename goes back to the view model with the animal's acKey
 * and acAnimalID. Both buttons finish by popping the back stack through continueWork.
 */
package si.ralsaren.vet.treatment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.details.AnimalDetailFragment
import si.ralsaren.vet.databinding.DialogTreatmentEditAnimalNameBinding
import si.ralsaren.vet.databinding.FragmentDataBinding
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.view_model.TreatmentViewModel
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.constants.Constants

class DataFragment : BaseFragment(), View.OnClickListener {
    private lateinit var treatmentViewModel: TreatmentViewModel
    /**
     * Binds lazily from the fragment's view, so it is usable only after onCreateView has returned
     * the layout inflated below.
     */
    private val binding by viewBindingDelegate(FragmentDataBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbarHolder.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.title = resources.getString(R.string.saved_data)
        // Needed so that onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true)
        treatmentViewModel = ViewModelProviders.of(this)[TreatmentViewModel::class.java]

        binding.eventSave.setOnClickListener(this)

        val drawableEmpty = ContextCompat.getDrawable(context!!, R.drawable.ic_animal)
        binding.tvEmptyList.setCompoundDrawablesWithIntrinsicBounds(null, drawableEmpty, null, null)

        binding.eventContinue.setOnClickListener(this)

        // Runs before treatment is read; if treatment is still null on the next line, no observer
        // is attached and the list is never filled.
        treatmentViewModel.getTreatmentWrapper()
        treatmentViewModel.treatment?.observe(viewLifecycleOwner, { treatment ->
            val listForRecycler = treatment?.animals
            // On a null or empty animal list the current adapter is kept as it is.
            if (!listForRecycler.isNullOrEmpty()) {
                val adapter = DataRecyclerAdapter(listForRecycler,
                        treatment, { treatmentAnimal -> openEditDialog(treatmentAnimal) })
                adapter.notifyDataSetChanged()
                binding.listViewAnimalData.adapter = adapter
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items added by the activity or other fragments, so the toolbar shows no menu on
        // this screen.
        menu.clear()

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun openEditDialog(treatmentAnimal: TreatmentAnimalRoom?) {

        val dialogViewBinding = DialogTreatmentEditAnimalNameBinding.inflate(layoutInflater)
        val dialogView = dialogViewBinding.root
        val editNameDialog = AlertDialog.Builder(
                context!!)
        editNameDialog.setTitle(R.string.edit_name)
        val inflater = activity?.layoutInflater
        val inputField = dialogViewBinding.etNameEdit
        editNameDialog.setView(dialogView)
                .setPositiveButton(R.string.save) { _, _ ->

                    setNewName(inputField.text.toString(), treatmentAnimal)
                }
        editNameDialog.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        val alert = editNameDialog.create()
        alert.show()
    }

    private fun setNewName(newName: String, treatmentAnimal: TreatmentAnimalRoom?) {
        GlobalScope.launch {
            // With a null treatmentAnimal both the key and the ID are passed as null.
            treatmentViewModel.updateTreatmentAnimalName(newName, treatmentAnimal?.acKey,
                    treatmentAnimal?.acAnimalID)
        }
    }

    // Returns to the animal details screen if it is on the back stack, otherwise pops one entry
    private fun continueWork() {
        val fragmentManager = activity?.supportFragmentManager
        val currentFragment = fragmentManager?.findFragmentByTag("animalDetailsFragment") as AnimalDetailFragment?

        if (currentFragment != null) {
            // Pops every back stack entry above the one named animalDetailsFragment, and that
            // entry as well.
            fragmentManager?.popBackStack("animalDetailsFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else if (currentFragment == null)

            fragmentManager?.popBackStack()
    }


    override fun onClick(view: View) {
        if (view.id == binding.eventContinue.id) {
            continueWork()
        }
        if (view.id == binding.eventSave.id) {
            val currentIntent = Intent(activity, TreatmentSwipeActivity::class.java)
            // The swipe activity receives the string treatmentState under the key Treatment.
            currentIntent.putExtra("Treatment", "treatmentState")
            // Started from the activity, so the result goes to the activity's onActivityResult
            // rather than to this fragment.
            activity?.startActivityForResult(currentIntent, Constants.REQUEST_CODE_TREATMENT_EDIT)
            // The back stack is popped straight after the launch, so this screen is gone when the
            // user returns.
            continueWork()
        }
    }
}
