/*
 * Shows the billing entries of one animal from the treatment held by an activity-scoped
 * TreatmentHistoryDetailsViewModel. onViewCreated gets the view model, calls init to wire the
 * spinner callback and the billing RecyclerView, then observes the treatment wrapper. Each emitted
 * wrapper is stored in selectedTreatment and its animals fill the spinner. Choosing an animal
 * calls onItemSelected, which finds that animal's billing list and either shows it through
 * adapterBilling or reveals the empty placeholder.
 */
package treatment.billing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import si.ralsaren.vet.db_room.view_model.TreatmentHistoryDetailsViewModel
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentTreatmentHistoryDetailsIdentsBinding
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.show

class TreatmentHistoryDetailsIdentsFragment : BaseFragment2(), CustomSpinnerWithTitle.OnItemSelectedCallback {
    private lateinit var treatmentHistoryDetailsViewModel: TreatmentHistoryDetailsViewModel
    private var selectedTreatment: TreatmentWrapper? = null
    private val binding by viewBindingDelegate(FragmentTreatmentHistoryDetailsIdentsBinding::bind)
    private lateinit var adapterBilling: TreatmentBillingAdapter

    private fun init() {
        // Registers this fragment as the spinner's selection callback, so onItemSelected runs on
        // each choice.
        binding.spinnerTreatmentHistoryAnimals.setGetDataFromView(this)
        adapterBilling = TreatmentBillingAdapter(arrayListOf())
        binding.rvAnimalTreatmentHistoryIdents.setHasFixedSize(true)
        // With no animator, list updates appear without change animations.
        binding.rvAnimalTreatmentHistoryIdents.itemAnimator = null
        binding.rvAnimalTreatmentHistoryIdents.adapter = adapterBilling
    }

    @Suppress("UNCHECKED_CAST")
    private fun populateAnimalSpinner() {
        // The spinner entries are TreatmentAnimalRoom objects, which onItemSelected casts back to
        // read acAnimalID.
        val animalList: List<TreatmentAnimalRoom?>? = selectedTreatment?.animals?.map { it.treatmentAnimalRoom }
        binding.spinnerTreatmentHistoryAnimals.populate(activity!!, animalList as ArrayList<Any>)
    }

    private fun refreshAnimals() {
        populateAnimalSpinner()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_treatment_history_details_idents, container, false)
    }

    override fun onItemSelected(itemSelected: Any, position: Int, index: Int) {
        val billing = selectedTreatment?.animals?.firstOrNull {
            // Matches on the spinner's current item rather than the itemSelected argument, and
            // only the first animal with an equal acAnimalID is used.
            it.treatmentAnimalRoom?.acAnimalID == (binding.spinnerTreatmentHistoryAnimals.itemSelected as TreatmentAnimalRoom).acAnimalID
        }?.billing

        // When no animal matches or its billing is null, neither the list nor the placeholder
        // changes.
        billing?.let {
            if (billing.isNotEmpty()) {
                binding.relativeLayoutEmptyTreatmentIdents.hide()
                adapterBilling.updateItems(billing)
            } else {
                binding.relativeLayoutEmptyTreatmentIdents.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            treatmentHistoryDetailsViewModel = ViewModelProviders.of(it).get(TreatmentHistoryDetailsViewModel::class.java)
        }
        // Runs before observing, so adapterBilling and the spinner callback exist before any
        // treatment or selection arrives.
        init()
        treatmentHistoryDetailsViewModel.getValueOfTreatmentWrapper()?.observe(viewLifecycleOwner, {
            selectedTreatment = it
            refreshAnimals()
        })
    }
}
