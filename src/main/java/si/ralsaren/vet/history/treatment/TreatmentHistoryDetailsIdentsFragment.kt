/*
 * Shows the billing entries of one animal from a treatment record, picked through an animal
 * spinner. The treatment comes from a view model scoped to the host activity, and each emitted
 * wrapper refills the spinner with its animals. Selecting a spinner entry calls back into
 * onItemSelected, which finds that animal's billing list and gives it to the list adapter. An
 * empty billing list shows the empty-state layout instead.
 */
package si.ralsaren.vet.history.treatment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.hide
import si.ralsaren.vet.show
import si.ralsaren.vet.databinding.FragmentTreatmentHistoryDetailsIdentsBinding
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.view_model.TreatmentHistoryDetailsViewModel
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle

class TreatmentHistoryDetailsIdentsFragment : BaseFragment(), CustomSpinnerWithTitle.GetDataFromView<Any> {
    private val binding by viewBindingDelegate(FragmentTreatmentHistoryDetailsIdentsBinding::bind)
    private lateinit var treatmentHistoryDetailsViewModel: TreatmentHistoryDetailsViewModel
    private lateinit var adapterBilling: TreatmentDetailsWelneTroAdapter
    private var treatmentWrapper: TreatmentWrapper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_treatment_history_details_idents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // The view model is fetched from the activity, not the fragment, so other fragments of the
       // same activity get the same instance and its treatment data.
       activity?.let { activy ->
            activy.run {
                treatmentHistoryDetailsViewModel =
                    ViewModelProviders.of(this).get(TreatmentHistoryDetailsViewModel::class.java)

            }
        }
        // Must run before the observer is registered, because onItemSelected uses the lateinit
        // adapter and needs the spinner callback set.
        init()

        // When valueOfTreatmentWrapper is null nothing is observed, and the spinner and list stay
        // empty.
        treatmentHistoryDetailsViewModel.valueOfTreatmentWrapper?.observe(viewLifecycleOwner, {
            treatmentWrapper = it
            setViews()
        })

    }

    private fun init() {
        binding.spinnerTreatmentHistoryAnimals.setGetDataFromView(this)
        adapterBilling = TreatmentDetailsWelneTroAdapter(
            ArrayList()
        )
        binding.rvAnimalTreatmentHistoryIdents.setHasFixedSize(true)
        // With no item animator, replacing the billing items does not run change animations.
        binding.rvAnimalTreatmentHistoryIdents.itemAnimator = null
        binding.rvAnimalTreatmentHistoryIdents.adapter = adapterBilling

    }

    private fun setViews() {
        setSpinner()
    }

    /**
     * Spinner entries are the animals' TreatmentAnimalRoom objects, in the order the wrapper lists
     * them.
     */
    private fun setSpinner() {
        val animalsList = treatmentWrapper?.animals?.map { it.treatmentAnimalRoom }
        binding.spinnerTreatmentHistoryAnimals.setSpinner(
            activity!!,
            animalsList as ArrayList<Any>
        )
    }

    /**
     * The itemSelected argument is not used; the animal is matched by acAnimalID against the
     * spinner's current selection.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        var treatmentBillsList: List<TreatmentBillingWrapper>? = null
        // Billing entries of the animal currently selected in the spinner
        treatmentWrapper?.let { it ->
            treatmentBillsList =
                it.animals?.find { it.treatmentAnimalRoom?.acAnimalID == (binding.spinnerTreatmentHistoryAnimals.itemSelected as TreatmentAnimalRoom).acAnimalID }?.billing
        }
        // A null list, from no wrapper or no matching animal, changes nothing; an empty list shows
        // the empty layout and leaves the adapter's earlier items in place.
        treatmentBillsList?.let {
            if (it.isNotEmpty()) {
                binding.relativeLayoutEmptyTreatmentIdents.hide()
                adapterBilling.updateBillingListItems(it)
            } else {
                binding.relativeLayoutEmptyTreatmentIdents.show()
            }
        }
    }
}
