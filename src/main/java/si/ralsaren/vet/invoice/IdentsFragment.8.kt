package si.ralsaren.vet.invoice

import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.viewmodel.TreatmentBillingViewModel
import app.viewmodel.TreatmentViewModel
import app.viewmodel.TempDatabasesViewModel
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.utils.ReboundUtil
import java.math.BigDecimal
import kotlinx.coroutines.launch
import welnetro.WelneTroAdapter
import welnetro.BillingCallback
import org.joda.time.LocalDateTime
import dispatchers.DispatcherProvider
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.misc.utils.NumberFormatUtil

class IdentsFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.DataFromViewListener,
    BillingCallback, SerialSelectDialog.OnBillingChangedListener {

    companion object {
        // Whether the package calculation check box is currently checked
        var billingChecked = false
            /**
             * Only this class changes the flag.
             */
            private set
    }

    private var treatment: TreatmentWrapper? = null
    private var animalList: ArrayList<TreatmentAnimalRoom>? = null
    private var billingList: MutableList<TreatmentBillingWrapper>? = null
    private var animalViewModel: TempDatabasesViewModel? = null
    private lateinit var treatmentAnimalIdentViewModel: TreatmentBillingViewModel
    private var billingViewModel: TreatmentViewModel? = null
    private var selectedItem: SetItem? = null
    private var treatmentAnimal: TreatmentAnimalRoom? = null
    private var isEditable = false
    private var dataObserver: Observer<List<TreatmentBillingWrapper>>? = null
    private var observedData: LiveData<List<TreatmentBillingWrapper>>? = null
    private var savedListState: Parcelable? = null
    private lateinit var adapterBilling: WelneTroAdapter
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    private var groupTreatment: Boolean = false
    private var billingLoaded = false
    private var packageChecked: Boolean? = null
    private var recalcPending = false

    private fun updateTotal(wrapper: TreatmentWrapper?) {
        val billingRooms = mutableListOf<TreatmentBillingWrapper>()
        if (wrapper != null) {
            wrapper.animals?.forEach { animal ->
                if (animal.treatmentAnimalRoom?.acBillingType == "P") {
                    // Per-package billing: packages and items that are not part of a package
                    billingRooms.addAll(animal.billing.filter { it.billing?.isPackage!! || (!it.billing?.isPackage!! && it.billing?.anPack == null) })
                } else {
                    // Other billing types count only non-package rows, including items inside a
                    // package.
                    billingRooms.addAll(animal.billing.filter { !it.billing?.isPackage!! })
                }
            }
            // Line value is qty × price × (1 − rebate/100), e.g. 2 × 10.00 with rebate 25 gives 2
            // × 10.00 × 0.75 = 15.00. Dividing by 100 always ends in an exact decimal, so the
            // unscaled divide cannot throw here.
            val total = billingRooms.map { it.billing?.anQty?.multiply(it.billing?.anPrice)
                ?.multiply(BigDecimal.ONE.subtract(it.billing?.anRebate?.divide(BigDecimal(100)))) as BigDecimal }.sumAmounts()
            binding.amountText.text = NumberFormatUtil.getNumberFormat().format(total?.roundDecimal(2))
            // States are loaded once, and only after at least one animal has billing rows.
            if (!billingLoaded && wrapper.animals?.any { it.billing.orEmpty().isNotEmpty() } == true) {
                billingLoaded = true
                loadTreatmentStates()
            }
        }
    }

    private fun setupBillingList() {
        binding.animalBillingsList.setHasFixedSize(true)
        binding.animalBillingsList.itemAnimator = null
        binding.animalBillingsList.adapter = adapterBilling
        // Drop the previous observer first so that repeated setup does not deliver each change to
        // several observers.
        observedData?.let { data -> dataObserver?.let { data.removeObserver(it) } }
        observedData = null
        dataObserver = null
        val data = treatmentAnimalIdentViewModel.getItemsByAnNoData()
        dataObserver = Observer { onBillingChanged(it) }
        observedData = data
        data.observe(viewLifecycleOwner, dataObserver!!)
    }

    private fun onBillingChanged(result: List<TreatmentBillingWrapper>) {
        Log.d("WelneTroAdapter", "Inside observable $result")
        // With no rows the check box is hidden and the package flag is reset.
        if (result.isEmpty()) {
            binding.emptyIdentsLayout.visibility = View.VISIBLE
            binding.calcTypeCheckBox.visibility = View.INVISIBLE
            billingChecked = false
        } else {
            binding.emptyIdentsLayout.visibility = View.GONE
            val adapterBillingList = groupBillings(result)
            adapterBilling.updateItems(adapterBillingList, treatment)
            viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) { refreshBillingAdapter() }
            PreferenceManager(DatalabVet.language).getStringPrefs("language")
            var containsPackageProduct = false
            result.forEach { wrapper ->
                if (wrapper.billing!!.isPackage) {
                    containsPackageProduct = true
                }
            }
            // The check box is shown only when some row is a package. This branch only ever checks
            // it and never unchecks it.
            if (containsPackageProduct) {
                binding.calcTypeCheckBox.visibility = View.VISIBLE
                // packageChecked must be set before any package row arrives.
                if (packageChecked!!) {
                    binding.calcTypeCheckBox.isChecked = true
                    billingChecked = true
                }
            } else {
                binding.calcTypeCheckBox.visibility = View.INVISIBLE
                billingChecked = false
            }
            binding.animalBillingsList.layoutManager?.onRestoreInstanceState(savedListState)
        }
        // Runs for empty and non-empty results alike.
        animalList?.let { animals ->
            treatmentAnimalIdentViewModel.loadByList(animals.map { it.anNo })
        }
    }

    private fun setupClickListeners() {
        ReboundUtil(binding.searchIdentIcon)
        binding.searchIdentIcon.setOnClickListener(this)
        ReboundUtil(binding.searchPackagesIcon)
        binding.searchPackagesIcon.setOnClickListener(this)
        // Limited editing locks ident and package input unless the arguments allow editing idents
        // for an invoice copy.
        if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS && arguments?.getBoolean(
                "AllowEditIdentsForInvoiceCopy"
            ) != true) {
            binding.identsAutoComplete.isEnabled = false
            binding.searchPackagesIcon.isEnabled = false
            binding.searchIdentIcon.isEnabled = false
            binding.calcTypeCheckBox.isEnabled = false
        }
    }

    private fun isCoFinancingValid(it: SubjectCoFinancingRoom, today: LocalDateTime): Boolean {
        if (!it.abActive) return false
        val from = it.adValidFrom; val to = it.adValidTo
        // With no bounds the co-financing is open-ended. Both bounds are inclusive, so a validTo
        // equal to today is still valid.
        if (from == null && to == null) return true
        if (from != null && today.isBefore(from)) return false
        return to == null || !today.isAfter(to)
    }

    private fun isSerialOrDated(item: SetItem?): Boolean =
        item != null && item.isSerialNo && item.isAcDateDue

    private fun findBillingByIdent(anNo: Int, ident: String?): TreatmentWelneTroRoom? {
        // Both sides are trimmed before comparing. A null ident gives null, and the first match
        // wins.
        val cleanAcIdent = ident?.trim()
        return cleanAcIdent?.let { searchIdent ->
            TempDatabase.getDefaultDatabase().treatmentWelneTroDao
                .getBillingsByAnNo(anNo)
                .mapNotNull { it.billing }
                .firstOrNull { billing -> billing.acIdent?.trim() == searchIdent }
        }
    }

    private fun showCoFinancing(s: String, subject: SubjectCoFinancingRoom) {
        // Co-financing needs a selected animal.
        if (treatmentAnimal == null) {
            SnackBarUtil.showSnackBar(binding.cofinanceIcon, getString(R.string.error_no_animal_selected))
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) { addCoFinancingItem(subject, s) }
    }

    private fun processBilling(billing: TreatmentWelneTroRoom, Delete: Boolean, State: Boolean, EditName: Boolean, InfoIdent: Boolean, SetItem: SetItem?, EditPackage: Boolean) {
        refreshAnimalData(billing)
        // Saved before the change and restored when the list data arrives, so the list keeps its
        // scroll position.
        savedListState = binding.animalBillingsList.layoutManager?.onSaveInstanceState()
        // Flags are checked in this order, so Delete wins over State, State over EditName, and so
        // on. With no flag set, the edit dialog opens.
        when {
            Delete -> {
                // For vaccination rows, a package row or a standalone item (anPack null or 0)
                // cannot be deleted. Items inside a package can.
                if (billing.vaccinationAnNo != null) {
                    val showError = if (billing.isPackage) {
                        true
                    } else billing.anPack?.toInt() == 0 || billing.anPack == null
                    if (showError) {
                        showDeletionError()
                        return
                    }
                }
                viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) { refreshBilling(billing) }
            }

            State -> {
                viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) {
                    val vetDetails: VetDetailsRoom? = AppDatabase.getDefaultDatabase().vetDetailsDao.getDetails()
                    val animal = treatment!!.animals.firstOrNull { it.treatmentAnimalRoom?.anNo == billing.anNo }
                    val serialNo = animal?.serialNo?.firstOrNull { it.anNo == billing.anNo && it.anSubNo == billing.anSubNo }
                    val serialFlag = serialNo != null
                    val autoSerial = vetDetails != null && vetDetails.isAutoSerialNo
                    if (isItemValid(SetItem, autoSerial)) {
                        deleteBilling(billing)
                        recalcPending = false
                    } else if (billing.anPack != null && billing.anPack != 0) {
                        deleteBilling(billing)
                        recalcPending = false
                    } else if (SetItem!!.isSerialNo && autoSerial && !SetItem.isDogChip && !SetItem.isDogPass && !serialFlag) {
                        // Group treatment applies the item to every animal in the list; otherwise
                        // only the current animal gets it.
                        if (groupTreatment) {
                            applyItemWrapper(SetItem, treatment, groupTreatment, animalList, billing)
                            recalcPending = false
                        } else {
                            applyItemWrapper(SetItem, treatment, groupTreatment, arrayListOf(getAnimalRoom()!!), billing)
                            recalcPending = false
                        }
                    } else {
                        deleteBilling(billing)
                        recalcPending = false
                    }
                }
            }

            EditName -> {
                showEditNameDialog(billing)
            }

            EditPackage -> {
                showAddIdentToPackageDialog(billing, groupTreatment)
            }

            else -> {
                showIdentsEditDialog(billing, InfoIdent)
            }
        }
    }
}
