/*
 * Shows the animals of the stored treatment, lets the user rename one through a dialog, and on
 * either button routes onward from the first treatment found in TempDatabase. onViewCreated wires
 * the toolbar, view model and click listeners, asks the view model to load the treatment and
 * observes it for the view's lifetime, handing each value to showAnimals. loadCurrentTreatment
 * reads the database on a background coroutine and switches to the main thread before touching
 * fragments: with a customer subject it stores that customer and opens AnimalsListFragment,
 * otherwise it pops back. Renames go through the view model from a background coroutine.
 */
package app.vet.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import si.ralsaren.vet.db_room.view_model.TreatmentViewModel
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.details.AnimalDetailFragment
import si.ralsaren.vet.animals.list.AnimalsListFragment
import si.ralsaren.vet.databinding.FragmentDataBinding
import si.ralsaren.vet.databinding.DialogTreatmentEditAnimalNameBinding
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.constants.Constants

class TreatmentFragment : BaseFragment2(), View.OnClickListener {
    /**
     * Assigned in onViewCreated; saveAnimalName and the observer rely on it, so nothing may use it
     * before the view exists.
     */
    private lateinit var treatmentViewModel: TreatmentViewModel
    /**
     * The delegate binds the view returned by onCreateView through FragmentDataBinder.
     */
    private val binding: FragmentDataBinding by viewBindingDelegate(FragmentDataBinder)
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items other screens added, so this screen shows an empty menu.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding delegate wraps this inflated view, so the layout must be fragment_data.
        return inflater.inflate(R.layout.fragment_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as AppCompatActivity?
        val toolbar: Toolbar = binding.toolbarHolder.toolbar
        activity?.setSupportActionBar(toolbar)
        activity?.supportActionBar?.title = resources.getString(R.string.saved_data)
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the view model lives as long as the fragment, not the
        // activity.
        treatmentViewModel = ViewModelProviders.of(this).get(
            TreatmentViewModel::class.java
        )
        binding.eventSave.setOnClickListener(this)
        val customDrawablesEmptyList =
            ContextCompat.getDrawable(context!!, R.drawable.ic_animal)
        // The drawable goes in the top slot, above the empty-list text.
        binding.tvEmptyList.setCompoundDrawablesWithIntrinsicBounds(
            null,
            customDrawablesEmptyList,
            null,
            null
        )
        binding.eventContinue.setOnClickListener(this)
        // The load is requested before reading treatment; if treatment is null, nothing is
        // observed and no list appears.
        treatmentViewModel.getTreatmentWrapper()
        val eventModel = treatmentViewModel.treatment
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even while
        // the fragment itself lives on.
        eventModel?.observe(
            viewLifecycleOwner
        ) { wrapper: TreatmentWrapper? ->
            showAnimals(
                wrapper
            )
        }
    }

    override fun onClick(view: View) {
        if (view.id == binding.eventContinue.id) {
            loadCurrentTreatment()
        }
        // Save starts the swipe activity through the host activity, so its result reaches the
        // activity's onActivityResult rather than this fragment.
        if (view.id == binding.eventSave.id) {
            val treatmentSwipeActivity = Intent(activity, TreatmentSwipeActivity::class.java)
            treatmentSwipeActivity.putExtra("Treatment", "treatmentState")
            activity?.startActivityForResult(treatmentSwipeActivity, Constants.REQUEST_CODE_TREATMENT_EDIT)
            // Navigation runs straight away, without waiting for the started activity to return a
            // result.
            loadCurrentTreatment()
        }
    }

    private fun loadCurrentTreatment() {
        GlobalScope.launch {
            val tempDatabase = TempDatabase.getDefaultDatabase()
            val treatmentDao = tempDatabase.treatmentDao()
            // Only the first stored treatment counts; an empty table gives a null wrapper, a null
            // customer and the pop-back branch.
            val wrapper = treatmentDao.getAll().firstOrNull()
            val customer = wrapper?.treatmentHeadRoom?.acSubject
            withContext(Dispatchers.Main) {
                // Fragment transactions only while attached to a live activity
                if (isAdded && activity != null && activity?.isFinishing != true && activity?.isDestroyed != true) {
                    // A non-null customer came from wrapper, so wrapper is known non-null below.
                    if (customer != null) {
                        // The customer is saved before navigating so the animals list can read it.
                        preferenceManager.setStringPrefs("selectedCustomer", customer)
                        val bundle = Bundle()
                        bundle.putBoolean(
                            "ChangeAnimalFromIdents",
                            true
                        )
                        bundle.putBoolean(
                            "AddAnimalFromIdents",
                            true
                        )
                        bundle.putString(
                            "AddAnimalAcKey",
                            wrapper.treatmentHeadRoom?.acKey
                        )
                        val animalsListFragment =
                            AnimalsListFragment()
                        animalsListFragment.arguments = bundle
                        val fm = activity?.supportFragmentManager
                        try {
                            fm?.let {
                                val fragmentManager: FragmentManager = it
                                // Go back to the users screen if it is on the back stack, else clear the stack
                                var isFound = false
                                // Index 0 is the oldest entry. Example: with [usersFragment, X,
                                // Y], popping to usersFragment with flag 0 keeps it, leaving
                                // [usersFragment, ListOfAnimals] after the commit below.
                                for (i in 0 until it.backStackEntryCount) {
                                    val entry = it.getBackStackEntryAt(i)
                                    if (entry.name == "usersFragment") {
                                        fragmentManager.popBackStack(
                                            "usersFragment",
                                            0
                                        )
                                        isFound = true
                                        break
                                    }
                                }
                                if (!isFound) {
                                    // Without that entry, a null name with the inclusive flag
                                    // empties the whole back stack.
                                    fragmentManager.popBackStack(
                                        null,
                                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                                    )
                                }
                                // The pops above are queued before this commit, so they run first
                                // and the animals list lands on the trimmed stack under the name
                                // ListOfAnimals.
                                it.beginTransaction()
                                    .replace(
                                        R.id.content_frame,
                                        animalsListFragment,
                                        "ListOfAnimals"
                                    )
                                    .addToBackStack("ListOfAnimals")
                                    .commit()
                            }
                        } catch (illegalStateException: IllegalStateException) {
                        }
                    } else {
                        val manager: FragmentManager? = activity?.supportFragmentManager
                        val animalDetails =
                            manager?.findFragmentByTag("animalDetailsFragment") as AnimalDetailFragment?
                        if (animalDetails != null) {
                            try {
                                // The inclusive flag removes the detail entry itself as well as
                                // everything above it.
                                manager?.popBackStack(
                                    "animalDetailsFragment",
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                                )
                            } catch (ignore: IllegalStateException) {
                            }
                        } else {
                            try {
                                // With no detail screen present, only the top entry is popped.
                                manager?.popBackStack()
                            } catch (ignore: IllegalStateException) {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showAnimals(wrapper: TreatmentWrapper?) {
        // A null wrapper or an empty animal list leaves whatever adapter was set before.
        if (wrapper?.animals?.isNotEmpty() == true) {
            val treatmentAdapter: TreatmentAdapter2 = TreatmentAdapter2(
                wrapper.animals!!,
                wrapper,
                { animal: TreatmentAnimalRoom? -> animal?.let { showEditDialog(it) } }
            )
            treatmentAdapter.notifyDataSetChanged()
            binding.listViewAnimalData.adapter = treatmentAdapter
        }
    }

    private fun showEditDialog(treatmentAnimalRoom: TreatmentAnimalRoom) {
        // This local binding shadows the fragment's own, so the dialog reads its text field, not
        // the screen's views.
        val binding = DialogTreatmentEditAnimalNameBinding.inflate(layoutInflater)
        val view = binding.root
        val alertDialog = AlertDialog.Builder(context!!)
        alertDialog.setTitle(R.string.edit_name)
        val inflater = activity?.layoutInflater
        val editText: TextInputEditText = binding.etNameEdit
        alertDialog.setView(view)
            .setPositiveButton(R.string.save) { dialog: DialogInterface?, which: Int -> saveAnimalName(editText?.text.toString(), treatmentAnimalRoom) }
        alertDialog.setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        val dialog = alertDialog.create()
        dialog.show()
    }

    /**
     * Returns without updating when the animal, its acKey or its acAnimalID is null; otherwise the
     * view model gets name, key and animal ID in that order.
     */
    private fun saveAnimalName(name: String, treatmentAnimalRoom: TreatmentAnimalRoom?) {
        GlobalScope.launch {
            treatmentViewModel.updateTreatmentAnimalName(name, treatmentAnimalRoom?.acKey ?: return@launch, treatmentAnimalRoom.acAnimalID ?: return@launch)
        }
    }

    /**
     * Gives the binding delegate a function that binds an already inflated view to
     * FragmentDataBinding.
     */
    private object FragmentDataBinder : (View) -> FragmentDataBinding {
        override fun invoke(p1: View): FragmentDataBinding {
            return FragmentDataBinding.bind(p1)
        }
    }
}
