/*
 * Shows the animals of one treatment record and opens an edit screen for one animal or for the
 * whole group. The record comes from a view model scoped to the host activity, so sibling
 * fragments see the same data. Each time that record changes, the list adapter is rebuilt and the
 * empty-state view is shown or hidden. A row tap looks up animals in the database on a background
 * coroutine, then starts the edit activity on the UI dispatcher.
 */
package si.ralsaren.vet.history.treatment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentTreatmentHistoryDetailsTreatmentsBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.view_model.TreatmentHistoryDetailsViewModel
import si.ralsaren.vet.hide
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.treatment.TreatmentStateSwipeActivity
import si.ralsaren.vet.show

class TreatmentHistoryDetailsTreatmentsFragment : BaseFragment() {

	private val binding: FragmentTreatmentHistoryDetailsTreatmentsBinding by viewBindingDelegate(FragmentTreatmentHistoryDetailsTreatmentsBinding::bind)

	private lateinit var treatmentsAdapter: TreatmentDetailsAnimalStateAdapter
	private var treatmentWrapper: TreatmentWrapper? = null
	private lateinit var treatmentHistoryDetailsViewModel: TreatmentHistoryDetailsViewModel

	var groupTreatmentAnimalsAcIds: List<String>? = null

	private var itemClickListener: OnTreatmentEditClickListener? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host activity must implement the listener, or attaching throws ClassCastException.
		if (context is OnTreatmentEditClickListener) {
			itemClickListener = context
		} else {
			throw ClassCastException("$context must implement OnItemClickListener")
		}

	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		return inflater.inflate(R.layout.fragment_treatment_history_details_treatments, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		activity?.let {
			// Scoping the view model to the activity shares the same instance with the other
			// fragments of that activity. If the fragment has no activity, nothing is observed.
			treatmentHistoryDetailsViewModel = ViewModelProviders.of(it).get(TreatmentHistoryDetailsViewModel::class.java)
			treatmentHistoryDetailsViewModel.getValueOfTreatmentWrapper()?.observe(viewLifecycleOwner, Observer { result ->
				treatmentWrapper = result
				// Each emission creates a new adapter, so the list always reflects the latest
				// record.
				init()
			})
		}
	}

	override fun onPrepareOptionsMenu(menu: Menu) {
		val item = menu.findItem(R.id.option_help)
		item?.isVisible = false
		super.onPrepareOptionsMenu(menu)
	}

	private fun init() {
		treatmentsAdapter = TreatmentDetailsAnimalStateAdapter(arrayListOf(), treatmentWrapper) { wrapper: TreatmentAnimalWrapper?, treatmentType: Int? ->
			openTreatmentEdit(wrapper, treatmentType)
		}
		binding.rvTreatmentsHistory.setHasFixedSize(true)
		binding.rvTreatmentsHistory.itemAnimator = null
		binding.rvTreatmentsHistory.adapter = treatmentsAdapter
		// These ids are used when the whole group is edited. The !! throws if any animal lacks
		// treatmentAnimalRoom or acAnimalID.
		groupTreatmentAnimalsAcIds = treatmentWrapper?.animals?.map { it.treatmentAnimalRoom?.acAnimalID!! }

		// If animals is null, the empty view keeps whatever visibility it already had.
		treatmentWrapper?.animals?.let {
			if (it.isEmpty()) {
				binding.relativeLayoutEmptyHistoryTreatments.show()
			} else {
				binding.relativeLayoutEmptyHistoryTreatments.hide()
				treatmentsAdapter.updateAnimalStateListItems(it)
			}
		}

	}

	private fun openTreatmentEdit(treatmentWrapper: TreatmentAnimalWrapper?, treatmentType: Int?) {
		// The database lookups run on a background coroutine. Only the intent creation switches to
		// Threads.UI.
		GlobalScope.launch {
			val animalRoom =
				AppDatabase.getDefaultDatabase().animalDao()
					.findByAcIdIgnoreCaseAndSpaces(treatmentWrapper?.treatmentAnimalRoom?.acAnimalID)
			// A type of 1 loads every animal of the group by its id. Any other value, including
			// null, sends a one-item list holding only the tapped animal.
			val animalsList = if (treatmentType == 1)
				AppDatabase.getDefaultDatabase().animalDao().findAllByIds(groupTreatmentAnimalsAcIds)?.let(::ArrayList)
			else
				arrayListOf(animalRoom)
			launch(Threads.UI) {
				val intent =
					Intent(activity, TreatmentStateSwipeActivity::class.java).apply {
						putExtra("selectedAnimals", animalsList)
						putExtra("TreatmentAction", TreatmentAction.TREATMENT_EDIT_ANAMNESIS)
					}
				// The host activity matches the result by request code 2908. If the fragment is
				// detached by then, no activity is started.
				activity?.startActivityForResult(intent, 2908)
			}
		}
	}

	interface OnTreatmentEditClickListener {
		/**
		 * The empty default body lets a host satisfy the onAttach check without overriding
		 * anything.
		 */
		fun onEditClick() {}
	}

}
