package si.ralsaren.vet.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import welnetro.WelneTroAdapter
import welnetro.BillingCallback
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.serials.StockHandler
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import app.viewmodel.TempDatabasesViewModel
import app.viewmodel.TreatmentBillingViewModel
import app.viewmodel.TreatmentViewModel

class IdentsFragment : BaseFragment2(),
        View.OnClickListener,
        CustomSpinnerWithTitle.DataFromViewListener,
        BillingCallback,
        SerialSelectDialog.OnBillingChangedListener {

    private var isRefreshing = false
    private var animalLoaded = false
    private var husbandryChanged = false
    private lateinit var billingViewModel: TreatmentViewModel
    private lateinit var treatmentAnimalIdentViewModel: TreatmentBillingViewModel
    private lateinit var animalViewModel: TempDatabasesViewModel
    private var billingAdapter: WelneTroAdapter? = null
    private var treatmentAnimal: TreatmentAnimalRoom? = null
    private var itemList: ArrayList<Any>? = null
    private var groupTreatment = false

    companion object {
        fun isEnabled(): Boolean {
            return getSharedFlag()
        }
    }

    override fun onClick(view: View) {
        // For a group treatment, f opens the package dialog instead of the b dropdown.
        if (binding.f.id == view.id) {
            if (groupTreatment) {
                showPackageDialog(false)
            } else {
                binding.b.showDropDown()
            }
        } else if (binding.g.id == view.id) {
            showPackageDialog(true)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)

        treatmentAnimalIdentViewModel = ViewModelProviders.of(this).get(TreatmentBillingViewModel::class.java)
        billingViewModel = ViewModelProviders.of(this).get(TreatmentViewModel::class.java)
        // This view model is scoped to the activity and shared with it, unlike the two above;
        // activity!! throws if the fragment is detached.
        animalViewModel = ViewModelProviders.of(activity!!).get(TempDatabasesViewModel::class.java)
        val view: View = inflater.inflate(R.layout.fragment_idents, container, false)

        return view
    }

    override fun onItemSelected(data: Any, id: Int, position: Int) {

        if (id == binding.l.id) {
            // Throws ClassCastException if spinner l delivers anything but a TreatmentAnimalRoom.
            treatmentAnimal = data as TreatmentAnimalRoom

            // Reset so state from the previously selected animal does not carry over.
            animalLoaded = false
            husbandryChanged = false
            // The animal is loaded only when hosted by TreatmentSwipeActivity.
            if (activity is TreatmentSwipeActivity) {
                loadAnimal()
            }

            treatmentAnimalIdentViewModel.loadByAnNo(treatmentAnimal!!.anNo)
            updatePackageCheckbox()
            selectAnimalInViewModel()
            setupBillingList()
            clearSearchField()


            viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
                val animal = TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().getById(animalRoom!!.anNo)
                val stateUpdate = SetTreatmentStateCoroutine(this@IdentsFragment, animal)
                withContext(DispatcherProvider.main()) { stateUpdate.execute() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // One onResume after a refresh skips the stock sync and reload; clearing the flag makes
        // the next resume sync again.
        if (isRefreshing) {
            isRefreshing = false
        } else {
            viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
                StockHandler(true).sync()
                // The reload starts only after sync() returns, so it sees the synced stock.
                withContext(DispatcherProvider.main()) { ReloadInvoiceItems(this@IdentsFragment).execute() }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If treatment is finished, make everything READ_ONLY
        if (this.arguments?.getBoolean("isTreatmentFinished") == true) {
            binding.b.isEnabled = false
            binding.g.isEnabled = false
            binding.f.isEnabled = false
        }

        // If isStorno, editing is enabled again
        if (this.arguments?.getBoolean("isStorno") == true) {
            binding.b.isEnabled = true
            binding.g.isEnabled = true
            binding.f.isEnabled = true
        }

        // Checks run in order, so either this flag or isStorno re-enables the controls that a
        // finished treatment turned off above.
        if (this.arguments?.getBoolean("AllowEditIdentsForInvoiceCopy") == true) {
            binding.b.isEnabled = true
            binding.g.isEnabled = true
            binding.f.isEnabled = true
        }

        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val headDao = TempDatabase.getDefaultDatabase().treatmentHeadDao()
            // Only the first head row counts; an empty table leaves group treatment off.
            val head = headDao.getAll().firstOrNull()?.treatmentHeadRoom
            if (head?.isGroupTreatment == true) {
                setGroupTreatment(this@IdentsFragment, true)
            }

            // Runs after the group flag is set, so the refresh sees it.
            withContext(DispatcherProvider.main()) { RefreshContinuation(this@IdentsFragment).execute() }
        }

    }

}
