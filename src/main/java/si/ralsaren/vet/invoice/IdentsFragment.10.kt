package si.ralsaren.vet.invoice

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import welnetro.WelneTroAdapter
import welnetro.BillingCallback
import welnetro.ObvimexFailure
import app.pdf.layout.ConnectivityHelper
import dispatchers.DispatcherProvider
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import arrow.core.Either
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import retrofit2.Response
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.formula.IdentCalculatedPrice
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.model.WithdrawalReport
import app.util2.PantheonTaxCalculator
import app.viewmodel.TempDatabasesViewModel
import app.viewmodel.TreatmentBillingViewModel
import app.viewmodel.TreatmentViewModel

// This file is an excerpt of the IdentsFragment class. It holds the part that handles results
// returned by other screens: treatment billing, withdrawal notices, serial and euthanasia
// selections, and the background work that follows them.
// Members used here that are declared in other parts of the class:
//   val binding: FragmentIdentsBinding
//   sharedFlag: Boolean (companion)
//   fun isItemValid(item: SetItem, restricted: Boolean): Boolean
//   fun showEuthanasiaDialog(room: TreatmentAnimalRoom)
//   val subject: String
//   fun launchLookup(acIdent: String)
//   fun getAnimalRoom(): TreatmentAnimalRoom?
//   fun isSerialOrDated(item: SetItem): Boolean
//   fun createBillingRoom(anNo: Int, acIdent: String?): TreatmentWelneTroRoom?
//   fun reloadState()
//   fun reloadInvoice()
//   fun openSerialSelection(isValidSet: Boolean, billing: TreatmentWelneTroRoom, item: SetItem)
//   fun onStateSelected(item: SetItem, room: TreatmentAnimalStateRoom)
//   fun onStateItemChanged(item: SetItem, room: TreatmentAnimalStateRoom)
//   object GroupWithdrawalTracker
class IdentsFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.DataFromViewListener, BillingCallback, SerialSelectDialog.OnBillingChangedListener {

    private lateinit var treatmentAnimalIdentViewModel: TreatmentBillingViewModel
    private var billingViewModel: TreatmentViewModel? = null
    private var billingAdapter: WelneTroAdapter? = null
    private var animalViewModel: TempDatabasesViewModel? = null
    private var treatmentAnimal: TreatmentAnimalRoom? = null
    private var animals: ArrayList<*>?=null
    private var groupTreatment:Boolean=false
    private var treatment:TreatmentWrapper?=null
    private var animalLoaded = false
    private var husbandryChanged = false
    private var dirty: Boolean = false
    /**
     * This stays one until the billing screen reports an edited quantity.
     */
    private var editedQuantity: BigDecimal=BigDecimal.ONE
    /**
     * This holds the long from the "WithdrawalIdent" extra, or zero.
     */
    private var lastUpdateMillis: Long = 0
    private var logString: java.lang.StringBuilder?= null

    companion object {
        /**
         * This reports the shared companion flag.
         */
        fun isEnabled(): Boolean {
            return sharedFlag
        }
    }

    /**
     * Results are dispatched by request code: 1301 husbandry, 1300 treatment billing, and 1500 or
     * 2600 item selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The husbandry flag is cleared on every result for 1301. On cancel, only animalLoaded is
        // reset.
        if (requestCode == 1301) {
            husbandryChanged = false
            if (resultCode == Activity.RESULT_CANCELED) { animalLoaded = false; return }
        }
        if(requestCode==1300){
            if(resultCode==Activity.RESULT_OK){
                when{
                    // Only a returned billing triggers saving. The set item and edit flags are
                    // optional extras.
                    data?.getSerializableExtra("treatmentWelneTro")!=null->{
                        val newBilling = data.getSerializableExtra("treatmentWelneTro") as TreatmentWelneTroRoom
                        var setItem:SetItem?=null
                        if(data.getSerializableExtra("treatmentSetItem")!=null){
                            setItem = data.getSerializableExtra("treatmentSetItem") as SetItem
                        }
                        // Without the extra, the previous dirty value is kept.
                        if(data.getSerializableExtra("priceEdited")!=null) {
                            dirty = data.getSerializableExtra("priceEdited") as Boolean
                        }
                        // Without the extra, editedQuantity keeps its previous value, which starts
                        // as one.
                        if(data.getSerializableExtra("qtyEdited")!=null) {
                            editedQuantity = (data.getSerializableExtra("qtyEdited") as BigDecimal?)!!
                        }
                        // This boolean extra is separate from the BigDecimal in "qtyEdited".
                        var isQuantityEdited=false
                        if(data.getBooleanExtra("quantityEdited",false)) {
                            isQuantityEdited= true
                        }
                        // The server formula path is taken only when the item has a non-empty
                        // formula and the connection is good. Otherwise the billing is stored as
                        // returned by the billing screen.
                        if(setItem?.acFormula!=null && setItem!!.acFormula!!.isNotEmpty() && ConnectivityHelper.isConnectionGood(requireContext())) {
                            // Items with a price formula get their price calculated by the server
                            GlobalScope.launch {
                                val uuid = PreferenceManager(requireContext()).getStringPrefs(
                                    "UUID"
                                )
                                // The price request carries the item ident, the billing quantity
                                // and the stored UUID. A missing UUID fails the non-null
                                // assertion.
                                val identCalculatePriceParams =
                                    IdentCalculatePriceParams(
                                        setItem?.acIdent!!,newBilling.anQty,uuid!!
                                    )
                                val contractPriceRoom =
                                    AppDatabase.getDefaultDatabase().contractPriceDao().getContractPrices(
                                        setItem!!.acIdent,
                                        subject
                                    ).firstOrNull() as ContractPriceRoom?
                                val animalRoom =
                                    AppDatabase.getDefaultDatabase().animalDao().findByChip(
                                        treatment?.animals?.first()?.treatmentAnimalRoom?.acAnimalID
                                    )
                                var animalRace = AppDatabase.getDefaultDatabase().animalRaceDao()
                                    .findRace(
                                        animalRoom?.anCategoryID,
                                        animalRoom?.anTypeID
                                    )
                                val respIdentCalculatePrice =
                                    NetworkHelper.genericGetCallToRetrofit(RestClient.getApiService().calculatePrice(identCalculatePriceParams)!!)
                                var resultString = ""
                                when (respIdentCalculatePrice) {
                                    is Either.Left -> {
                                        val error: ObvimexFailure =
                                            respIdentCalculatePrice.value as ObvimexFailure
                                        // A GeneralError is labelled as offline, and every other
                                        // failure gets a generic label.
                                        resultString = when (error) {
                                            is ObvimexFailure.GeneralError -> {
                                                "GeneralError Offline: " + error.message
                                            }
                                            else -> {
                                                "other Error: " + error.message
                                            }
                                        }
                                    }
                                    is Either.Right -> {
                                        val response =
                                            respIdentCalculatePrice.value as Response<*>
                                        resultString = "Response OK"
                                        // The item keeps the calculated price as returned. The
                                        // billing price is that amount passed through
                                        // PantheonTaxCalculator.applyTax with the item's VAT.
                                        setItem?.anRetailPrice =
                                            (response.body() as IdentCalculatedPrice?)?.anCalculatedPrice
                                        val calculated =
                                            (response.body() as IdentCalculatedPrice?)?.anCalculatedPrice!!
                                        val anTax = setItem?.anVat!!
                                        val priceWithTax = PantheonTaxCalculator.applyTax(calculated, anTax);
                                        newBilling.anPrice =priceWithTax
                                        // A missing rebate in the response is stored as zero
                                        // rather than null.
                                        newBilling.anRebate =
                                            (response.body() as IdentCalculatedPrice?)?.anRabat
                                                ?: BigDecimal.ZERO
                                    }
                                }
                                // This runs after both outcomes, so a failed price calculation
                                // still stores the billing with the price and rebate it came back
                                // with.
                                launch(DispatcherProvider.main()) {
                                    if (setItem != null) {
                                        treatmentAnimalIdentViewModel.persistBilling(newBilling, isQuantityEdited)
                                    }
                                }

                                var treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().first()
                                treatment.equalizeSmallPriceDiferrence()

                            }
                        } else {
                            // Group billings go through persistGroupBilling, which receives the
                            // quantity-edited flag.
                            if (groupTreatment) {
                                GlobalScope.launch(
                                    Dispatchers.IO
                                ) {
                                    treatmentAnimalIdentViewModel.persistGroupBilling(newBilling, isQuantityEdited)
                                }
                            } else {

                                // Quantities are recomputed only for packages whose quantity was
                                // edited, and only when a treatment animal is set.
                                if (isQuantityEdited && newBilling.isPackage) {
                                    GlobalScope.launch(
                                        Dispatchers.IO
                                    ) {
                                        // A package's quantities follow from the edited quantity
                                        treatmentAnimal?.let { treatmentAnimal ->
                                            newBilling.computeQuantities(treatmentAnimal)
                                        }
                                    }
                                }

                                treatmentAnimalIdentViewModel.persistBilling(newBilling)
                            }
                            // After either local save, small price differences are equalized on
                            // the first stored treatment and stock is synced before the invoice
                            // reloads.
                            viewLifecycleOwner.lifecycleScope.launch (DispatcherProvider.io()) {
                                var treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().first()
                                treatment.equalizeSmallPriceDiferrence()
                                StockHandler(true).sync()
                                withContext(DispatcherProvider.main()) {
                                    reloadInvoice()
                                }
                            }
                        }
                    }
                }
                // The withdrawal reports are read on every OK result for 1300, whichever billing
                // branch ran, and also when no billing was returned.
                val list: ArrayList<WithdrawalReport?>? =
                    data?.getSerializableExtra("WithdrawalNotification") as? ArrayList<WithdrawalReport?>
                // This is zero when the extra is absent. The non-null assertion requires an Intent
                // on every OK result.
                lastUpdateMillis=   data?.getLongExtra("WithdrawalIdent",0)!!

                // The dialog opens only for a non-empty list, and its generated message is kept in
                // logString.
                if (list != null && list.size > 0) {
                    logString = WithdrawalReport.generateMessageAndOpenDialog(list,activity!!)

                }

            }else{
                // Any non-OK result for 1300 shows the invalid tax message.
                SnackBarUtil.showSnackBar(binding.container, getString(R.string.error_invoice_invalid_tax))
            }
        }
        // Both request codes store per-animal states for the selected item. Only 2600 also starts
        // the lookup and, for serial or dated items, the serial selection.
        if(requestCode==1500||requestCode==2600){
            if(resultCode==Activity.RESULT_OK){
                val extras = data?.extras
                if(extras?.containsKey("selectedIdent")==true) {
                    val identSelected = extras!!.get("selectedIdent") as SetItem

                    if (requestCode == 2600) {
                        launchLookup(identSelected.acIdent!!)
                        if (isSerialOrDated(identSelected)) {
                            viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
                                // With no animal available, no billing row is created and no
                                // dialog opens.
                                val animalRoom1 = getAnimalRoom() ?: return@launch
                                val anNo = animalRoom1.anNo

                                // Missing vet details count as unrestricted. Only an explicit
                                // isAutoSerialNo of true restricts.
                                val restricted = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()?.isAutoSerialNo == true
                                val isValidSet = isItemValid(identSelected, restricted)

                                // Build the billing row for the selected item
                                val newBilling = createBillingRoom(anNo, identSelected.acIdent)
                                // If no billing row can be built, neither the state reload nor the
                                // serial dialog happens.
                                newBilling?.let { billing ->
                                    reloadState()
                                    // The serial dialog is a UI action, so it is opened back on
                                    // the main dispatcher.
                                    withContext(DispatcherProvider.main()) {
                                        openSerialSelection(isValidSet, billing, identSelected)
                                    }
                                }
                            }
                        }
                    }
                    // Logs the selected item's withdrawal days per product and per species group.
                    Log.d("KARENCA","SELECTED ident=${identSelected.acIdent} name=${identSelected.acName} byFormType=${identSelected.abIsWaitingByFormType} groupAnimals=${treatment?.animals?.size} | plain milk=${identSelected.anWaitingMilkDays} meat=${identSelected.anWaitingMeatDays} organs=${identSelected.anWaitingOrgansDays} honey=${identSelected.anWaitingHoneyDays} eggs=${identSelected.anWaitingEggsDays} | cattle milk=${identSelected.anWaitingMilkDaysCattle} meat=${identSelected.anWaitingMeatDaysCattle} organs=${identSelected.anWaitingOrgansDaysCattle} | smallCattle milk=${identSelected.anWaitingMilkDaysSmallCattle} meat=${identSelected.anWaitingMeatDaysSmallCattle} organs=${identSelected.anWaitingOrgansDaysSmallCattle} | pigs meat=${identSelected.anWaitingMeatDaysPigs} organs=${identSelected.anWaitingOrgansDaysPigs} | equine milk=${identSelected.anWaitingMilkDaysEquine} meat=${identSelected.anWaitingMeatDaysEquine} organs=${identSelected.anWaitingOrgansDaysEquine}")
                    val database = TempDatabase.getDefaultDatabase()
                    GlobalScope.launch {
                        // In a group treatment, collect the data form types of all animals
                        if (treatment?.animals != null && treatment?.animals!!.size > 1) {
                            val formTypes = emptyList<Int?>().toMutableList()
                            treatment?.animals?.forEach {
                                val at = AppDatabase.getDefaultDatabase().animalDao().findByChip(it.treatmentAnimalRoom?.acAnimalID)
                                if (!formTypes.contains(at?.anDataFormType)) formTypes.add(at?.anDataFormType)
                            }
                            // The selected item is recorded together with the group's distinct
                            // form types.
                            GroupWithdrawalTracker.updateItem(identSelected, formTypes)
                        }

                        // Fill in and store the state of each animal for the selected item
                        treatment?.animals?.forEach {
                            // Animals with no stored wrapper for their key and animal ID get no
                            // state.
                            val wrapper = database?.treatmentAnimalDao()?.findWrapper(it?.treatmentAnimalRoom?.acKey, it?.treatmentAnimalRoom?.acAnimalID)
                            if (wrapper != null) {
                                // A stored state is reused when its anNo matches any state in the
                                // wrapper. Only the first match is used.
                                val re = database?.treatmentAnimalStateDao()?.getAll()?.filter { item ->
                                    wrapper.animalState.any { item.anNo == it.anNo }
                                }
                                val item = re?.firstOrNull()

                                // This records whether the state is new, which decides between
                                // insert and update below.
                                val bool = item == null
                                val treatmentAnimalState = item ?: TreatmentAnimalStateRoom().apply {
                                    // A missing animal room yields an empty key and anNo 0.
                                    acKey = it.treatmentAnimalRoom?.acKey ?: ""
                                    anNo = it.treatmentAnimalRoom?.anNo ?: 0
                                    acAnamnesis = ""
                                    acDiagnosis = ""
                                    acClinicalExaminationNotes = ""
                                    acGuidelines = ""
                                }

                                // An unknown animal count is treated as one, so onStateSelected is
                                // used.
                                if ((treatment?.animals?.size ?: 1) > 1) {
                                    onStateItemChanged(identSelected, treatmentAnimalState)
                                } else {
                                    onStateSelected(identSelected, treatmentAnimalState)
                                }
                                if (bool) {
                                    TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().insertState(treatmentAnimalState)
                                } else {
                                    TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().updateState(treatmentAnimalState)
                                }
                            }
                        }

                        // Update UI
                        withContext(DispatcherProvider.main()) {
                            reloadInvoice()
                        }
                    }
                }
                // A euthanasia item opens the euthanasia dialog for the selected animal.
                if (extras?.containsKey("euthanasiaIdent")==true && !groupTreatment) {
                    // The selected spinner item is expected to be a TreatmentAnimalRoom. This is
                    // skipped for group treatments.
                    showEuthanasiaDialog(binding.animalSpinner.getItemSelected() as TreatmentAnimalRoom)
                }
                // Stock is synced and the invoice reloaded on every OK result for 1500 and 2600,
                // even without a selected ident.
                viewLifecycleOwner.lifecycleScope.launch (DispatcherProvider.io()) {
                    StockHandler(true).sync()
                    withContext(DispatcherProvider.main()) {
                        reloadInvoice()
                    }
                }
            }

        }

    }
}
