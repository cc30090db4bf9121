/*
 * Shows and edits the billing lines of a veterinary treatment, either for the animal picked in the
 * spinner or for every animal of a group treatment. Picking an animal loads its rows through the
 * billing view model; a LiveData observer groups them into packages for WelneTroAdapter, whose
 * callbacks open dialogs that answer through onActivityResult or listener methods. Those answers
 * are written to TempDatabase, followed by a stock sync and a reload on the main dispatcher.
 * Adding an item also raises the animals' withdrawal periods, which ItemWithdrawal and
 * GroupWithdrawalTracker compute, stores them in the animal state and pushes them to the pager's
 * withdrawal page.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TreatmentEditAnimalNameBinding
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DateUtils
import app.serials.StockHandler
import app.serials.StockUtil
import app.util2.PantheonTaxCalculator
import app.vet.ui.HusbandryPurposeDialog
import app.viewbinding.viewBindingDelegate
import app.viewmodel.TempDatabasesViewModel
import app.viewmodel.TreatmentBillingViewModel
import app.viewmodel.TreatmentViewModel
import arrow.core.Either
import dispatchers.DispatcherProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.function.Consumer
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Response
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.AnimalTypeOrientation
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.databinding.FragmentIdentsBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.AnimalTypeOrientationRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.formula.IdentCalculatedPrice
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.IdentFilterAction
import si.ralsaren.vet.misc.constants.Constants
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.treatment.model.WithdrawalReport
import si.ralsaren.vet.utils.ReboundUtil
import ui.dialog.ErrorDialogFragment
import welnetro.AddToPackageDialog
import welnetro.BillingCallback
import welnetro.IdentAddDialog
import welnetro.ObvimexFailure
import welnetro.SerialNumberDialog
import welnetro.WelneTroAdapter




/**
 * The interfaces route events back into this fragment: View.OnClickListener serves the two search
 * icons in onClick, OnItemSelectedCallback serves the animal spinner in onItemSelected,
 * BillingCallback receives onBilling and onBillingUpdated from the serial number dialog, and
 * OnBillingChangedListener lets SerialSelectDialog report through its listener field, which
 * showBillingDialog sets to this.
 */
class IdentsFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback, BillingCallback,
    SerialSelectDialog.OnBillingChangedListener {

    /**
     * Companion state is shared by every instance of the fragment, so a flag written by one screen
     * is visible to any other code reading it through these accessors.
     */
    companion object {
        /**
         * isSharedFlag, isEnabled and isOpened all return this one value; none of them combine it
         * with other state.
         */
        var sharedFlag = false

        // Whether the package calculation check box is currently checked
        var billingChecked = false
            /**
             * Only code inside IdentsFragment writes it: the check box listener in init and
             * onBillingChanged, which clears it when no package row is present. Other classes read
             * it through isPackageInvoiceEnabled.
             */
            private set

        fun isSharedFlag(): Boolean = sharedFlag

        // Whether the invoice is billed by packages: the package calculation check box is checked.
        fun isPackageInvoiceEnabled(): Boolean = billingChecked

        fun isEnabled(): Boolean {
            return sharedFlag
        }

        fun isOpened(): Boolean {
            return sharedFlag
        }

        /**
         * Static entry point for a reload: it asks the view model for the rows of the currently
         * selected animal and does nothing while no animal is selected. Most database writes in
         * this class end with a call to it or to reloadInvoice.
         */
        fun refresh(p: IdentsFragment) {
            p.selectAnimalInViewModel()
        }

        /**
         * Called by the treatment observer in init each time the view model publishes a new
         * treatment wrapper, so the amount label follows every change to the rows.
         */
        fun onTreatmentChanged(p: IdentsFragment, it: TreatmentWrapper) {

            p.updateTotal(it)
        }

    }

    /**
     * All view access goes through this delegate, which binds FragmentIdentsBinding to the view
     * inflated from R.layout.fragment_idents in onCreateView.
     */
    val binding by viewBindingDelegate(FragmentIdentsBinding::bind)

    // region private fields
    internal lateinit var treatmentAnimalIdentViewModel: TreatmentBillingViewModel
    /**
     * Assigned twice: fragment-scoped in onCreateView, then replaced by the activity-scoped
     * instance in onFragmentCreated.
     */
    private var billingViewModel: TreatmentViewModel? = null
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    private var animalViewModel: TempDatabasesViewModel? = null
    /**
     * Created in init with a callback that forwards every row action to processBilling;
     * setupBillingList attaches it to the RecyclerView and onBillingChanged feeds it grouped rows.
     */
    internal var billingAdapter: WelneTroAdapter? = null
    /**
     * processBilling saves the list's scroll state here before reloading, and onBillingChanged
     * restores it, so the list keeps its position when the rows are refreshed after an action.
     */
    private var savedListState: Parcelable? = null
    internal var isEditable = false
    /**
     * Becomes true the first time updateTotal sees any animal with rows, so loadTreatmentStates
     * runs once per fragment instance from there.
     */
    private var billingLoaded: Boolean = false
    /**
     * Reset when another animal is picked and when the husbandry purpose dialog is cancelled.
     */
    private var animalLoaded: Boolean = false
    private var dataLoaded: Boolean = false
    private var isInitialized = false
    private var hasChanges = false
    /**
     * The treatment being billed. loadTreatmentWrapper replaces it with the first treatment in
     * TempDatabase; group splits, dialogs and withdrawal recalculation all read its animals list.
     */
    internal var treatment: TreatmentWrapper? = null
    /**
     * The animal currently picked in the spinner, set in onItemSelected. Many paths read it with
     * !! or return early when it is null.
     */
    private var treatmentAnimal: TreatmentAnimalRoom? = null
    /**
     * The treatment's animals as published by the view model, sorted by anNo in init; group
     * treatment dialogs receive this list and onBillingChanged reloads rows for all of its
     * numbers.
     */
    private var animalList: ArrayList<TreatmentAnimalRoom>? = null
    private var animals: ArrayList<*>? = null
    private var itemList: ArrayList<Any>? = null
    private var billingList: MutableList<TreatmentBillingWrapper>? = null
    /**
     * Only set to true, from the treatment head read in onViewCreated. It decides whether
     * quantities are split over all animals, which dialogs open and whether the autocomplete field
     * is shown.
     */
    internal var groupTreatment: Boolean = false
    private var items: List<*>? = null
    private var selectedItem: SetItem? = null
    /**
     * The item last picked in the autocomplete list; the server price request takes its code from
     * here.
     */
    var selectedIdent: SetItem? = null

    // second key of the contract price lookup
    private var contractPriceKey: String = ""
    private var quantity: BigDecimal = BigDecimal.ONE

    /**
     * Defaults to an insert and is replaced by the "TreatmentAction" argument when present. It is
     * passed to the adapter and the dialogs, and TREATMENT_EDIT_WITH_LIMITATIONS disables the
     * inputs in setupClickListeners.
     */
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    /**
     * Nullable on purpose until an animal is picked or the box is toggled. onBillingChanged reads
     * it with !! as soon as a package row is present, so updatePackageCheckbox or the check box
     * listener must have run first.
     */
    private var packageChecked: Boolean? = null

    private var packagesChecked: Boolean = false
    private var logBuilder: StringBuilder? = null
    private var logString: java.lang.StringBuilder? = null

    private var isPackage: Boolean? = null
    private var isEdit = false
    private var isStorno = false
    private var isSub = false
    private var extraFlag = false
    private var allowEditing = false  //default is no editing.
    private var husbandryChanged = false
    /**
     * Set when an added item has a stored description and cleared by every path of the State
     * branch in processBilling.
     */
    private var recalcPending = false
    /**
     * Receives the "qtyEdited" extra from the billing edit dialog.
     */
    private var editedQuantity: BigDecimal = BigDecimal.ONE

    // region data update/refresh flags
    private var dataObserver: Observer<List<TreatmentBillingWrapper>>? = null
    /**
     * Kept with dataObserver so setupBillingList can detach the previous observer before attaching
     * a new one; without that, each call would add another observer and onBillingChanged would run
     * several times per change.
     */
    private var observedData: LiveData<List<TreatmentBillingWrapper>>? = null
    /**
     * When true, the next onResume only clears it, skipping the stock sync and row reload it would
     * otherwise start.
     */
    internal var isRefreshing = false
    /**
     * Set from the "priceEdited" extra of the edit dialog and when an item is picked while the
     * search field still holds text.
     */
    private var dirty = false
    /**
     * Receives the "WithdrawalIdent" long extra of a billing edit result.
     */
    private var lastUpdateMillis: Long = 0L
    // endregion

    /**
     * The treatment's subject (owner), the second key of the contract price lookup.
     */
    internal val subject: String?
        get() = treatment?.treatmentHeadRoom?.acSubject

    // The package check box follows the selected animal's billing type ("P" is package).
    private fun updatePackageCheckbox() {
        // Setting isChecked fires the check box listener from init whenever the state actually
        // changes, which writes the billing type back to all animals and re-runs setupBillingList.
        packageChecked = treatmentAnimal?.acBillingType == "P"
        binding.cbCalculationType.isChecked = packageChecked == true
    }

    /**
     * False when the vet assigns serials automatically (restricted) and the item carries serial
     * numbers or a due date, so the serials still have to be assigned to the line.
     */
    private fun isItemValid(item: SetItem?, restricted: Boolean): Boolean {
        // For example, with automatic serials on and a serial item the result is false; with
        // automatic serials off it is true for any item.
        return !(restricted && isItemBillable(item))
    }

    // Re-applies the line's stock and serial bookkeeping after the line changed.
    internal suspend fun refreshBilling(billing: TreatmentWelneTroRoom) {
        // Called on the IO dispatcher from the Delete branch of processBilling, with no item
        // attached.
        StockUtil.processBillingItem(billing, null, groupTreatment, treatment)
    }

    // Opens the serial selection that assigns the item's serials to the line.
    internal fun applyItemBilling(setItem: SetItem, billing: TreatmentWelneTroRoom) {
        showIdentSerialsDialog(setItem, billing)
    }

    // Loads the billings of the selected animal into the view model.
    private fun selectAnimalInViewModel() {
        // loadByAnNo drives the LiveData that setupBillingList observes, so the list refreshes
        // through onBillingChanged.
        treatmentAnimal?.let { treatmentAnimalIdentViewModel.loadByAnNo(it.anNo) }
    }

    /**
     * Writes one row per animal for the item code acIdent, with lastAmount for the final list
     * entry and otherAmount for the rest, as splitAmountAcrossAnimals computes them. Each animal
     * gets its own IO coroutine, so the writes run concurrently and the function returns before
     * they finish. Per animal, package rows with the same item code are preferred, then standalone
     * rows with it, and only when neither exists is a new row inserted.
     */
    private fun CoroutineScope.saveBillingLines(
        animals: List<TreatmentAnimalWrapper>,
        lastAmount: BigDecimal,
        otherAmount: BigDecimal,
        pack: Int?,
        acIdent: String,
        room: TreatmentWelneTroRoom
    ) {
        // save it on every animal
        animals.forEachIndexed { index, animal ->
            // save it on database
            launch(Dispatchers.IO) {
                // An animal without a number or key is skipped, but it keeps its index, so the
                // lastAmount share goes only to whatever entry is last in the list.
                val animalNum = animal.treatmentAnimalRoom?.anNo ?: return@launch
                val treatmentKey = animal.treatmentAnimalRoom?.acKey ?: return@launch
                // for the last animal the amount can be different
                val amount =
                    if (index == animals.size - 1) lastAmount else otherAmount
                // add to the database
                TempDatabase.getDefaultDatabase().billingDao().let { dao ->
                    val billings = if (pack != null) {
                        // With a package number, only rows of that package for this animal and
                        // item code count as matches.
                        dao.findByPackAndAnNo(pack, animalNum)?.filter {
                            it.acIdent == acIdent
                        }
                    } else emptyList()

                    // search for a record to update
                    val records = if (billings.isNullOrEmpty()) {
                        // Fallback search: this animal's rows with the item code that are not
                        // package headers.
                        dao.findWrappersByAnNo(animalNum)
                            .mapNotNull { it.billing }
                            .filter {
                                // Package headers are excluded so a package line is never
                                // overwritten with a per-animal share.
                                it.acIdent == acIdent &&
                                        !(it.isPackage == true)
                            }
                    } else billings

                    // if none is found create a new record
                    if (records.isNullOrEmpty()) {
                        // Pricing, VAT and accounting fields are copied from the template row;
                        // only the key, numbers, package link and quantity come from this animal.
                        dao.insertOne(
                            TreatmentWelneTroRoom().apply {
                                acKey = treatmentKey
                                anNo = animalNum
                                // The sub number is taken from the DAO before the insert, as the
                                // next free one for this animal and key.
                                anSubNo = dao.nextSubNo(
                                    animalNum,
                                    treatmentKey
                                )
                                this.acIdent = room.acIdent
                                acName = room.acName
                                acVatCode = room.acVatCode
                                anVat = room.anVat
                                acUm = room.acUm
                                anRebate = room.anRebate
                                anSalePrice = room.anSalePrice
                                anPrice = room.anPrice
                                isPackage = false
                                anPack = pack
                                // Quantities are stored with two decimals rounded half up, so a
                                // share of 3.335 is saved as 3.34.
                                anQty = amount.setScale(2, RoundingMode.HALF_UP)
                                acCostDrv = room.acCostDrv
                                acDept = room.acDept
                            }
                        )
                    } else {
                        // else update the existing one
                        records.forEach {
                            // Every matching row gets the same share and loses its package header
                            // flag, so two rows with the same code both end up holding the full
                            // amount.
                            it.apply {
                                isPackage = false
                                anPack = pack
                                anQty = amount.setScale(2, RoundingMode.HALF_UP)
                                dao.updateOne(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the withdrawal page by the tag FragmentPagerAdapter gives the page at position 2 of
     * R.id.pager; when that page has not been created, nothing happens. With an animal selected
     * the page shows it, otherwise its record is deleted.
     */
    private fun refreshSwitcherFragment() {
        val fragment = requireActivity()
            .supportFragmentManager
            .findFragmentByTag("android:switcher:${R.id.pager}:${2}") as? WithdrawalPeriodFragment
        // get the selected animal
        treatmentAnimal?.let {
            fragment?.selectAnimal(it)
        } ?: fragment?.deleteAnimalRecord()
    }

    /**
     * Reloads the selected animal's rows for every result; for a successful serial result it also
     * reads the item and row from the extras, and the casts throw if the extras hold other types.
     */
    private fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        refresh(this@IdentsFragment)
        // Only a successful serial number result carries the item and row extras read below.
        if (requestCode == Constants.REQUEST_CODE_SERIAL_NUMBERS && resultCode == RESULT_OK) {
            if (data?.extras?.containsKey("selectedIdent") == true) {
                val selectedIdent = data.extras?.get("selectedIdent") as SetItem
                val treatmentWelneTro: TreatmentWelneTroRoom = data
                    .getSerializableExtra("treatmentWelneTro") as
                        TreatmentWelneTroRoom
            }
        }
    }

    /**
     * Same effect as the companion refresh; used by the async paths after they write rows.
     */
    internal fun reloadInvoice() {
        refresh(this@IdentsFragment)
    }

    /**
     * Asks the server for the price of a formula item and stores it on the saved row. It reads the
     * row by animal and sub number, sends the item code, quantity and device UUID, and on success
     * saves the price and rebate through the view model before reloading on the main dispatcher.
     * Room queries and the network call run on the calling thread, so the caller starts it inside
     * a background coroutine. On failure only a status text is built and the row keeps its price.
     */
    private fun CoroutineScope.calculateIdentPrice(
        room: TreatmentWelneTroRoom,
        selectedIdent: SetItem?
    ) {

        val billingRecord = TempDatabase.getDefaultDatabase()
            .billingDao()
            .findOneByQIdNo(
                room.anNo,
                room.anSubNo
            )
        val preferenceStore = PreferenceManager(requireContext())
        // The request needs the device UUID; the !! below throws when the preference has not been
        // stored.
        val uuid = preferenceStore.getStringPrefs("UUID")
        val priceDataParams = IdentCalculatePriceParams(
            acIdent = selectedIdent?.acIdent!!,
            anQty = billingRecord.anQty,
            vetUuid = uuid!!
        )

        val repositoryDatabase = AppDatabase.getDefaultDatabase()
        val identIdentifier = repositoryDatabase.contractPriceDao().findAllByKeys(
            selectedIdent.acIdent, subject
        ).firstOrNull()

        val animalChip = repositoryDatabase.animalDao().findByAcId(treatment?.animals?.firstOrNull()?.treatmentAnimalRoom?.acAnimalID)

        repositoryDatabase.animalCategoryDao().findFirstByIds(animalChip?.anCategoryID ,animalChip?.anTypeID)

        val call: Call<IdentCalculatedPrice> =
            RestClient.getApiService().calculatePrice(
                priceDataParams
            )

        var resultMessage = ""
        // Right holds the successful Retrofit response, Left a failure.
        when (val result = NetworkHelper.genericGetCallToRetrofit(call)) {
            is Either.Right -> {
                resultMessage = "Response OK"
                @Suppress("UNCHECKED_CAST")
                val body =
                    (result.value as Response<IdentCalculatedPrice>)
                        .body()
                // The item keeps the calculated price as returned, while the row's price is that
                // value after PantheonTaxCalculator.applyTax with the item's VAT.
                selectedIdent.anRetailPrice = body?.anCalculatedPrice
                billingRecord.anPrice = PantheonTaxCalculator.applyTax(
                    anRetailPrice = body?.anCalculatedPrice!!,
                    npDavek = selectedIdent.anVat!!
                )
                // The rebate falls back to zero when the server sends none.
                billingRecord.anRebate = body?.anRabat ?: BigDecimal.ZERO
                // In a group treatment the row is persisted with persist set and marked new for
                // serial items; a single treatment uses the view model's defaults.
                if (groupTreatment) {
                    treatmentAnimalIdentViewModel.persistBilling(
                        treatmentWelneTro = billingRecord,
                        persist = true,
                        isNewBilling = selectedIdent.isSerialNo() == true
                    )
                } else {
                    treatmentAnimalIdentViewModel.persistBilling(
                        treatmentWelneTro = billingRecord
                    )
                }
                // The reload goes to the main dispatcher because this coroutine runs in the
                // background.
                launch(DispatcherProvider.main()) {
                    refresh(this@IdentsFragment)
                }
            }
            is Either.Left -> {
                // Any Left value is cast to ObvimexFailure. Message failures get an offline
                // prefix.
                resultMessage = when (val failure = result.value as ObvimexFailure) {
                    is ObvimexFailure.Message -> "GeneralError Offline: ${failure.getMessage()}"
                    else -> "other Error: ${failure.getMessage()}"
                }
            }
        }
    }


    /**
     * Core logic for modifying quantity of ALL items related to the anchor item in the treatment list,
     * proportional to their ratio to the anchor item.
     */
    private suspend fun recalculateBilling(
        anchor: TreatmentWelneTroRoom,
        anSelected: List<TreatmentAnimalWrapper>,
        startQty: BigDecimal,
        endQty: BigDecimal,
        oldStartQty: BigDecimal,
        oldEndQty: BigDecimal
    ) {
        // A non-null package number means the anchor belongs to a package, so the row to change is
        // found through the package instead of by sub number.
        val anPack = anchor.anPack
        // Ensure we use anNo of the currently selected animal for AN items
        anSelected.forEachIndexed { idx, animalWrapper ->
            val currentQty = if (idx == anSelected.size - 1) endQty else startQty
            // The final animal of the selection takes the end quantities and every other animal
            // the start ones; with three animals, start 2 and end 1, the first two get 2 and the
            // third gets 1.
            val currentOld = if (idx == anSelected.size - 1) oldEndQty else oldStartQty

            // 1. Update AN item for EVERY animal in the selection range
            val treatmentAnimalRoom = animalWrapper.treatmentAnimalRoom
            var updatedAn = false
            // Package case: the row found by package number and animal number is set to the new
            // quantity and saved.
            if (anPack != null) {
                val packRoom = TempDatabase.getDefaultDatabase().billingDao().findOneByKeyAndSub(
                    anPack,
                    treatmentAnimalRoom?.anNo
                )
                if (packRoom != null) {
                    packRoom.anQty = currentQty.setScale(2, RoundingMode.HALF_UP)
                    TempDatabase.getDefaultDatabase().billingDao().insertOne(packRoom)
                    updatedAn = true
                }
            }
            // Otherwise the row with the anchor's sub number is changed; a missing animal number
            // is looked up as 0.
            if (!updatedAn) {
                val billingRow = TempDatabase.getDefaultDatabase().billingDao()
                    .findOneByQIdNo(treatmentAnimalRoom?.anNo ?: 0, anchor.anSubNo)
                billingRow.anQty = currentQty.setScale(2, RoundingMode.HALF_UP)
                TempDatabase.getDefaultDatabase().billingDao().insertOne(billingRow)
            }
            // The rows of this animal and package are then rescaled to keep their ratio to the
            // anchor quantity.
            val list: List<TreatmentWelneTroRoom> = getBillings(
                treatmentAnimalRoom?.anNo,
                anPack,
                anchor.anSubNo
            )

            list.forEach { item ->
                val ident = item.acIdent
                if (ident != null) {
                    val dbItem = AppDatabase.getDefaultDatabase().setItemDao().findByCode(ident)
                    // Serial items keep their quantity; rows whose code has no item record are
                    // rescaled too.
                    if (dbItem == null || !dbItem.isSerialNo()) {
                        // Scale relative to the previous quantity when it is positive
                        val ratio =
                            if (currentOld > BigDecimal.ZERO) item.anQty.divide(
                                currentOld,
                                6,
                                RoundingMode.HALF_UP
                            ) else item.anQty
                        // Example: a row of 4 with old quantity 2 and new quantity 3 gives ratio
                        // 2.000000 and a new quantity of 6.00. When the old quantity is zero the
                        // ratio is the row's own quantity, so 4 becomes 4 × 3 = 12.00.
                        item.anQty =
                            ratio.multiply(currentQty).setScale(2, RoundingMode.HALF_UP)
                        TempDatabase.getDefaultDatabase().billingDao().insertOne(item)
                    }

                }
            }
        }
        // One reload after all animals are written, on the main dispatcher.
        withContext(DispatcherProvider.main()) { refresh(this@IdentsFragment) }
    }

    /**
     * Adds a co-financing credit line for the selected animal: the item named by the co-financing
     * entry is priced at one negative unit, so the line lowers the total. VAT code and rate follow
     * the animal's category. The row is added through the view model and a snackbar shows the
     * formatted amount. A missing item or any exception shows the loading error instead.
     */
    private suspend fun addCoFinancingItem(subject: SubjectCoFinancingRoom, fmtAmount: String) {
        try {
            val treatmentItem =
                AppDatabase.getDefaultDatabase().setItemDao().findById(subject.anIdentQId)
            // No item for the entry's id: the error is shown on the main dispatcher and nothing is
            // written.
            if (treatmentItem == null) {
                withContext(DispatcherProvider.main()) {
                    SnackBarUtil.showSnackBarRed(
                        binding.mainScreenCoordinatorLayout, getString(
                            R.string.error_loading_data
                        )
                    )
                }
                return
            }
            val item = treatmentItem // smart-cast
            val animal = AppDatabase.getDefaultDatabase().animalDao()
                .findByAcId(treatmentAnimal?.acAnimalID)

            val animalCategoryRoom = AppDatabase.getDefaultDatabase().animalCategoryDao()
                .findFirstByIds(
                    animal?.anCategoryID,
                    animal?.anTypeID
                )

            // Example: a sale price of 25.00 gives quantity -1 and a value and amount to pay of
            // -25.00.
            val price = item.anSalePrice ?: BigDecimal.ZERO
            val qty = BigDecimal.ONE.negate()
            val vat = item.getAnVat(animalCategoryRoom) ?: BigDecimal.ZERO
            val value = price.multiply(qty)

            // Create Billing Entry
            val billing = TreatmentWelneTroRoom()
            // If treatmentAnimal is null, the !! throws. The catch below turns that into the loading
            // error.
            billing.acKey = treatmentAnimal!!.acKey
            billing.anNo = treatmentAnimal!!.anNo
            // The new row's sub number is the next free one for this animal and key, taken before
            // the insert.
            billing.anSubNo = TempDatabase.getDefaultDatabase().billingDao()
                .nextSubNo(treatmentAnimal!!.anNo, treatmentAnimal!!.acKey)
            // The item code is trimmed so it matches codes stored elsewhere.
            billing.acIdent = item.acIdent?.trim()
            billing.acName = item.acName

            billing.acVatCode = item.getAcVatCode(animalCategoryRoom)
            billing.anVat = vat
            billing.acUm = item.acUm

            val discount = item.anDiscount ?: BigDecimal.ZERO
            billing.anRebate = discount

            billing.anSalePrice = price
            billing.anPrice = price
            billing.anQty = qty
            billing.anValue = value
            billing.anForPay = value

            // Resolve Cost Driver: Item -> Treatment Header
            val costDrv =
                if (item.acCostDrv.isNullOrBlank()) treatment?.treatmentHeadRoom?.acCostDrv else item.acCostDrv
            billing.acCostDrv = costDrv

            // Resolve Department: Item -> Treatment Header
            var dept = item.acDept
            if (dept.isNullOrBlank()) dept = treatment?.treatmentHeadRoom?.acDepartment
            billing.acDept = dept

            // A new line starts with no old quantity, as the other row builders here do.
            billing.anOldQty = BigDecimal.ZERO

            // Add the billing entry through the view model
            treatmentAnimalIdentViewModel.addBilling(billing)

            // Refresh UI and notify
            withContext(DispatcherProvider.main()) {
                refresh(this@IdentsFragment)
                SnackBarUtil.showSnackBar(
                    binding.mainScreenCoordinatorLayout, getString(R.string.cofinance) + ": " + fmtAmount
                )
            }
        } catch (e: Exception) {
            // Snackbars touch views, so both error paths switch to the main dispatcher.
            withContext(DispatcherProvider.main()) {
                SnackBarUtil.showSnackBarRed(
                    binding.mainScreenCoordinatorLayout, getString(
                        R.string.error_loading_data
                    )
                )
            }
        }
    }

    /**
     * Pushes a state into the withdrawal page at position 2 of R.id.viewPager; a null state is
     * replaced by an empty one, which blanks the page's fields. It then reselects the current
     * animal with !!, so it throws when the page exists and no animal is selected.
     */
    private fun setTreatmentState(nextState: TreatmentAnimalStateRoom?) {
        val frag: WithdrawalPeriodFragment? =
            requireActivity().supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 2) as? WithdrawalPeriodFragment

        // When the page has not been created both calls are skipped.
        frag?.setEditValues(nextState ?: TreatmentAnimalStateRoom())
        frag?.selectAnimal(treatmentAnimal!!)
    }

    /**
     * Like setTreatmentState, but only writes the values and does not reselect an animal, so it
     * needs no selected animal.
     */
    private fun setTreatmentStateIfPresent(nextState: TreatmentAnimalStateRoom) {
        val frag: WithdrawalPeriodFragment? =
            requireActivity().supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 2) as? WithdrawalPeriodFragment

        frag?.setEditValues(nextState)
    }


    /**
     * Completes a saved row on the stock side. A package header only has its serials removed and
     * stock synced. A package member is refused when the package has no sub numbers above the
     * animal count. Other rows are processed for stock, synced, and then the withdrawal periods of
     * the affected animals are rebuilt in the background and shown for this row's animal.
     */
    private suspend fun saveInvoice(billingData: TreatmentWelneTroRoom, setRoom: SetItem) {
        // A group treatment covers every animal's number, falling back to the row's own animal
        // when none has a number; a single treatment covers only the row's animal.
        val anNos = if (groupTreatment) {
            treatment?.animals?.mapNotNull { it.treatmentAnimalRoom?.anNo }?.takeIf { it.isNotEmpty() } ?: listOf(billingData.anNo)
        } else listOf(billingData.anNo)

        // For a package header, per-item totals are gathered, preferring the old quantity when one
        // is set; then the package's serials are removed and stock synced, and nothing below runs.
        if (billingData.isPackage) {
            val updatedBilling = TempDatabase.getDefaultDatabase().billingDao().findByAnNosAndPack(anNos, billingData.anPack) as List<TreatmentWelneTroRoom>
            val qtyToAdd = mutableMapOf<String, BigDecimal>()
            updatedBilling.forEach { billing ->
                val acIdent = billing.acIdent ?: return@forEach
                // Example: a row with old quantity 2 and quantity 5 adds 2.
                val newQty = billing.anOldQty ?: billing.anQty ?: BigDecimal.ZERO
                qtyToAdd[acIdent] = (qtyToAdd[acIdent] ?: BigDecimal.ZERO).add(newQty)
            }

            StockUtil.removeBillingSerials(billingData.anPack, billingData.anNo, groupTreatment, treatment)
            StockHandler(true).sync()
            return
        }

        // A package member needs its package's highest sub number to exceed the animal count; with
        // 3 animals a highest sub number of 3 shows the empty package error, 4 passes. No sub
        // number at all also shows it. The !! on the animal count throws without a treatment.
        if (billingData.anPack != null) {
            TempDatabase.getDefaultDatabase().billingDao().maxSubNo(billingData.anPack)?.let {
                if (it <= treatment?.animals?.size!!) {
                    showEmptyPackageError()
                    return
                }
            } ?: run {
                showEmptyPackageError()
                return
            }
        }

        // In a group the quantities of the rows with this sub number are summed over the animals,
        // taking a positive old quantity before the current one; for example old 0 and quantity 2
        // counts 2.
        val ident = billingData.acIdent
        var newQty = BigDecimal.ZERO

        if (groupTreatment && treatment != null) {
            (TempDatabase.getDefaultDatabase().billingDao().findByAnNosAndSubNo(
                anNos,
                billingData.anSubNo
            ) as List<TreatmentWelneTroRoom>).forEach { billingData ->
                val qty = if (billingData.anOldQty != null && billingData.anOldQty!! > BigDecimal.ZERO) {
                    billingData.anOldQty
                } else {
                    billingData.anQty
                }
                newQty = newQty.add(qty ?: BigDecimal.ZERO)
            }
        } else {
            // Single treatment: the same preference applied to the one stored row, then to the
            // passed row.
            val billing =
                TempDatabase.getDefaultDatabase().billingDao().findOneByQIdNo(billingData.anNo, billingData.anSubNo)

            newQty = if (billing?.anOldQty != null && billing.anOldQty!! > BigDecimal.ZERO)
                        billing.anOldQty!!
                     else
                        billing?.anQty ?: billingData.anQty ?: BigDecimal.ZERO
        }

        // The stock processing must finish before the sync so the sync sees the changed row.
        StockUtil.processBillingItem(billingData, setRoom, groupTreatment, treatment)

        StockHandler(true).sync()
        val withdrawalPeriodFragment =
            requireActivity().supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.pager + ":" + 2) as? WithdrawalPeriodFragment
        // Recalculate the withdrawal periods of the affected animals
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val db = TempDatabase.getDefaultDatabase()
            // A group rebuilds every animal; a single treatment only the animal whose number
            // matches the row.
            val treatmentAnimalRooms = if (groupTreatment) {
                treatment?.animals?.mapNotNull { it.treatmentAnimalRoom } ?: listOf()
            } else
                    treatment?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == billingData.anNo }?.treatmentAnimalRoom?.let {
                        listOf(it)
                    } ?: listOf()
            // Holds the state of the row's own animal so the page can show it once the loop is
            // done.
            var reloadAnimal: TreatmentAnimalStateRoom? = null
            treatmentAnimalRooms.forEach { treatmentAnimal ->
                var honey = 0
                var eggs = 0
                var milk = 0
                var meat = 0
                var organs = 0

                // Each period is the maximum over all of the animal's rows; a row whose code has
                // no stock serial entry contributes nothing.
                db.billingDao().findWrappersByAnNo(treatmentAnimal.anNo).forEach {
                    val billing = it.billing
                    val acIdent = billing?.acIdent
                    if (acIdent != null) {
                        AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(acIdent).firstOrNull()?.setItem?.let { item ->
                            val animalRoom = AppDatabase.getDefaultDatabase().animalDao().findByAcId(treatmentAnimal.acAnimalID)
                            val waitingTimes = ItemWithdrawal(
                                item,
                                treatmentAnimal,
                                animalRoom?.anDataFormType
                            )
                            honey = max(honey, waitingTimes.getEggsDays())
                            eggs = max(eggs, waitingTimes.getHoneyDays())
                            milk = max(milk, waitingTimes.getMilkDays())
                            meat = max(meat, waitingTimes.getMeatDays())
                            organs = max(organs, waitingTimes.getOrgansDays())
                        }
                    }
                }
                // Only an existing state is updated: a period of 0 clears its date, any other
                // period sets the date to today plus the days, passed through
                // DateUtils.truncateToDay. Animals without a state are not given one here.
                db.treatmentAnimalStateDao().getById(treatmentAnimal.anNo)?.let { animal ->
                    animal.anWaitingHoneyDays = honey
                    animal.adWaitingHoney =
                        if (honey > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(honey)) else null
                    animal.anWaitingEggsDays = eggs
                    animal.adWaitingEggs =
                        if (eggs > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(eggs)) else null
                    animal.anWaitingMilkDays = milk
                    animal.adWaitingMilk =
                        if (milk > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(milk)) else null
                    animal.anWaitingMeatDays = meat
                    animal.adWaitingMeat =
                        if (meat > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(meat)) else null
                    animal.anWaitingOrgansDays = organs
                    animal.adWaitingOrgans =
                        if (organs > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(organs)) else null
                    db.treatmentAnimalStateDao().updateState(animal)
                    // Only the row's own animal is shown afterwards, even when several were
                    // rebuilt.
                    if (treatmentAnimal.anNo == billingData.anNo)
                        reloadAnimal = animal
                }
            }
            // The page is a view, so it is updated on the main dispatcher.
            withContext(Dispatchers.Main) {
                setTreatmentState(reloadAnimal)
            }
        }
        // Set as soon as the coroutine above is launched, not when it finishes.
        allowEditing = true
    }








    // region data update/refresh flags
    // endregion

    // region dialog callbacks
    private fun showPackageDialog(fromBilling: Boolean) {
        // Opens IdentAddDialog in either item or package mode, with the whole animal list in a
        // group treatment and only the selected animal otherwise. The target request code brings
        // its answer back to onActivityResult under REQUEST_CODE_TREATMENT_BILLING_PACKAGE.
        val arg = Bundle()
        arg.putSerializable("Treatment Wrapper", treatment)
        if (groupTreatment) {
            arg.putSerializable("treatmentAnimals", animalList)
            arg.putBoolean("groupTreatment", groupTreatment)
        } else
            arg.putSerializable("treatmentAnimals", arrayListOf(treatmentAnimal))
        // True opens the dialog in package mode; onClick passes false for the item search icon in
        // a group treatment.
        arg.putBoolean("Packages", fromBilling)
        arg.putSerializable("TreatmentAction", treatmentAction)
        val newFragment: IdentAddDialog = IdentAddDialog()
        newFragment.arguments = arg
        // The dialog is added with a plain transaction instead of show, under the tag
        // "dialogSelectPackage".
        newFragment.setTargetFragment(this, Constants.REQUEST_CODE_TREATMENT_BILLING_PACKAGE)
        activity?.supportFragmentManager?.beginTransaction()?.add(newFragment, "dialogSelectPackage")?.commit()
    }

    /**
     * Opens SerialSelectDialog for a row. The vet settings are read on IO to pick the practice
     * type and the duty item; the arguments are filled and the dialog shown back on the main
     * dispatcher.
     */
    private fun showBillingDialog(treatmentWelneTroRoom: TreatmentWelneTroRoom) {
        val arg = Bundle()
        val newFragment: SerialSelectDialog = SerialSelectDialog()
        newFragment.listener = this
        newFragment.setTargetFragment(this, Constants.REQUEST_CODE_SERIAL_NUMBERS)
        arg.putSerializable("treatmentWelneTro", treatmentWelneTroRoom)

        var item: IdentWithStockWrapper? = null
        // The lookups run on IO because they query Room; only the dialog setup returns to the main
        // dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            var choosePracticeType: String = ""
            if (vetDetails.acDutyIdent?.isNotBlank() == true) {
                choosePracticeType = vetDetails.acPracticeType.toString()
                item = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(vetDetails.acDutyIdent).firstOrNull()
            } else {
                // With no large practice duty item configured, the small practice one and practice
                // type "S" are used.
                choosePracticeType = "S"
                item = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(vetDetails.acDutyIdentSmallPractice).firstOrNull()
            }
            withContext(DispatcherProvider.main()) {
                arg.putSerializable("choosePracticeType", choosePracticeType)

                if (item != null)
                    arg.putSerializable("duty", item)

                newFragment.arguments = arg
                // The isAdded check keeps a second tap from showing the same dialog instance
                // twice.
                requireActivity().supportFragmentManager?.beginTransaction()?.let {
                    if (!newFragment.isAdded)
                        newFragment.show(it, "dialogSelectSerial")
                }
            }
        }
    }
    // endregion

    // region ident update callbacks
    private fun updateTreatmentIdents(it: TreatmentAnimalRoom) {
        // Adds the duty line for an animal. The duty item is the configured one, or the small
        // practice one when none is set, and it switches to the small practice item when the
        // animal's category has practice type "S". Contract price and category are looked up
        // alongside. The line is built and saved by saveTreatmentIdent only when
        // collectBillingWrappers finds rows. All queries run on the calling thread.
        var dutyIdentObject: IdentWithStockWrapper? = null
        var acIdentObject: IdentWithStockWrapper? = null
        var contractPriceObject: ContractPriceRoom? = null
        var animalCategoryObject: AnimalCategoryRoom? = null
        // first with a predicate throws when the animal is not part of the treatment.
        val treatmentAnimalRoom =
            treatment?.animals?.first { treatmentAnimalWrapper -> treatmentAnimalWrapper.treatmentAnimalRoom == it }?.treatmentAnimalRoom
        val db = AppDatabase.getDefaultDatabase()
        val vetDetails = db.vetDetailsDao().getData()

        // A blank large practice duty code falls back to the small practice one.
        val dutyIdentInput =
            if (!vetDetails.acDutyIdent.isNullOrBlank()) vetDetails.acDutyIdent else vetDetails.acDutyIdentSmallPractice

        dutyIdentObject = db.stockSerialDao().getSerialsByIdent(dutyIdentInput).firstOrNull()

        if (dutyIdentObject != null) {
            val acIdent = dutyIdentObject.setItem?.acIdent
            if (acIdent != null) {
                // The stock wrapper is read again by the duty item's own code; saveTreatmentIdent
                // uses it for the stock check on the quantity.
                acIdentObject = db.stockSerialDao().getSerialsByIdent(acIdent).firstOrNull()

                contractPriceObject =
                    db.contractPriceDao().findAllByKeys(acIdent, contractPriceKey).firstOrNull()

                val animal = db.animalDao().findByAcId(treatmentAnimalRoom?.acAnimalID)
                animalCategoryObject =
                    db.animalCategoryDao()
                        .findFirstByIds(animal?.anCategoryID, animal?.anTypeID)
                val animalCategory =
                    db.animalCategoryDao()
                        .findFirstByIds(animal?.anCategoryID, animal?.anTypeID)

                val anCategory = animalCategory?.acPracticeType
                // Small practice animals are charged with the small practice duty item, whatever
                // was chosen above.
                if (anCategory == "S") {
                    dutyIdentObject =
                        db.stockSerialDao().getSerialsByIdent(vetDetails.acDutyIdentSmallPractice).firstOrNull()
                }
            }
        }
        // The duty amount is derived from these rows, so without any rows no duty line is added.
        val billings = collectBillingWrappers(false)
        if (billings?.isNotEmpty() == true) {
            saveTreatmentIdent(
                it,
                dutyIdentObject,
                acIdentObject,
                contractPriceObject,
                animalCategoryObject,
                vetDetails,
                billings
            )
            StockHandler(true).sync()
            clearAutocompleteInput()
        }
    }
    // endregion

    // region recalculation helpers
    private suspend fun recalcWithdrawalDays(treatmentAnimal: TreatmentAnimalRoom) {

        // Rebuilds an animal's withdrawal periods from all of its rows and stores them. Each
        // period becomes the larger of the rows' maximum and the stored value, so a period can
        // grow here but does not shrink when a row is removed. A missing state is created with
        // empty texts and inserted; an existing one is updated. The result is pushed to the
        // withdrawal page.
        val dbInstance = TempDatabase.getDefaultDatabase()
        val existing = dbInstance.treatmentAnimalStateDao().getById(treatmentAnimal.anNo)
        val state: TreatmentAnimalStateRoom =
            existing ?: TreatmentAnimalStateRoom().apply {
                acKey = treatmentAnimal.acKey
                anNo = treatmentAnimal.anNo
                acAnamnesis = ""
                acDiagnosis = ""
                acClinicalExaminationNotes = ""
                acGuidelines = ""
            }
        // gather billings
        val billings = dbInstance.billingDao().findWrappersByAnNo(treatmentAnimal.anNo)
        Log.d(
            "KARENCA",
            "recalcHelper billings size=${billings.size} anNo=${treatmentAnimal.anNo} idents=${billings.mapNotNull { it.billing?.acIdent }}"
        )
        var maxEggsDays = 0
        var maxHoneyDays = 0
        var maxMilkDays = 0
        var maxMeatDays = 0
        var maxOrgansDays = 0

        // Rows without a billing or item code are skipped.
        billings.forEach { billingWrapper ->
            val billing = billingWrapper.billing ?: return@forEach
            val acIdent = billing.acIdent ?: return@forEach

            // The item data comes from the first stock serial entry for the code; codes with no
            // entry add nothing.
            val item = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(acIdent)
                .firstOrNull()?.setItem ?: return@forEach

            val animal = AppDatabase.getDefaultDatabase().animalDao()
                .findByAcId(treatmentAnimal.acAnimalID)

            val withdrawal = ItemWithdrawal(item, treatmentAnimal, animal?.anDataFormType)

            maxEggsDays = max(maxEggsDays, withdrawal.getEggsDays())
            maxHoneyDays = max(maxHoneyDays, withdrawal.getHoneyDays())
            maxMilkDays = max(maxMilkDays, withdrawal.getMilkDays())
            maxMeatDays = max(maxMeatDays, withdrawal.getMeatDays())
            maxOrgansDays = max(maxOrgansDays, withdrawal.getOrgansDays())
        }

        // write into state using helper DateUtils
        val finalHoneyDays = max(maxHoneyDays, state.anWaitingHoneyDays ?: 0)
        state.anWaitingHoneyDays = finalHoneyDays
        state.adWaitingHoney =
            if (finalHoneyDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalHoneyDays)) else null

        val finalEggsDays = max(maxEggsDays, state.anWaitingEggsDays ?: 0)
        state.anWaitingEggsDays = finalEggsDays
        state.adWaitingEggs =
            if (finalEggsDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalEggsDays)) else null


        val finalMilkDays = max(maxMilkDays, state.anWaitingMilkDays ?: 0)
        state.anWaitingMilkDays = finalMilkDays
        state.adWaitingMilk =
            if (finalMilkDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalMilkDays)) else null

        val finalMeatDays = max(maxMeatDays, state.anWaitingMeatDays ?: 0)
        state.anWaitingMeatDays = finalMeatDays
        state.adWaitingMeat =
            if (finalMeatDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalMeatDays)) else null

        val finalOrgansDays = max(maxOrgansDays, state.anWaitingOrgansDays ?: 0)
        state.anWaitingOrgansDays = finalOrgansDays
        state.adWaitingOrgans =
            if (finalOrgansDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalOrgansDays)) else null

        // The existing state decides between update and insert, so the row is not duplicated.
        if (existing != null) {
            dbInstance.treatmentAnimalStateDao().updateState(state)
        } else {
            dbInstance.treatmentAnimalStateDao().insertState(state)
        }
        // refresh the withdrawal page with the updated state
        withContext(DispatcherProvider.main()) {
            val fragmentManager = requireActivity().supportFragmentManager
            // The withdrawal page is looked up by a fixed switcher tag and updated only when it is
            // found.
            val pager = fragmentManager.findFragmentByTag("android:switcher:2131296932:2") as? WithdrawalPeriodFragment
            pager?.setEditValues(state)
        }

    }
    // endregion

    // region loaders
    private fun loadTreatmentStates() {
        // Runs a stock sync in the background; updateTotal and the package picker result call it.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            StockHandler(true).sync()
            withContext(DispatcherProvider.main()) {
            }
        }
    }

    /**
     * Keeps the current wrapper when the table is empty. The read blocks, so the State branch of
     * processBilling calls it on IO.
     */
    internal fun loadTreatmentWrapper() {
        val db = TempDatabase.getDefaultDatabase()
        treatment =
            db.treatmentDao().getAll().firstOrNull() ?: treatment
    }
    // endregion










    private fun saveTreatmentIdent(
        treatmentAnimal: TreatmentAnimalRoom,
        ident: IdentWithStockWrapper?,
        stockWrapper: IdentWithStockWrapper?,
        contractPrice: ContractPriceRoom?,
        category: AnimalCategoryRoom?,
        vetDetails: VetDetailsRoom,
        allBillingList: List<TreatmentBillingWrapper>
    ) {

        //S = mala praksa B = velika praksa,
        if (ident?.setItem == null) {
            // Without a duty item nothing is saved; a snackbar explains it if the fragment is
            // still attached.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                if (isAdded) {
                    SnackBarUtil.showSnackBar(
                        binding.mainScreenCoordinatorLayout,
                        "${getString(R.string.no_data_available)}. ${getString(R.string.last_sync_date_msg)}"
                    )
                }
            }
            return
        }

        // Izracunaj dolg
        val listOfCatType = ArrayList<String?>()
        // Practice types of all treated animals' categories are collected; animals without a
        // category add none.
        if (treatment != null && treatment?.animals != null) {
            for (treatmentAnimal1 in treatment!!.animals!!) {
                val animal: AnimalRoom? = AppDatabase.getDefaultDatabase().animalDao().findByAcId(treatmentAnimal1.treatmentAnimalRoom!!.acAnimalID)
                val animalCategoryRoom: AnimalCategoryRoom? = AppDatabase.getDefaultDatabase().animalCategoryDao()
                    .findFirstByIds(animal?.anCategoryID, animal?.anTypeID)
                if (animalCategoryRoom != null) {
                    listOfCatType.add(animalCategoryRoom.acPracticeType)
                }
            }
        }
        // True only when at least one animal has type "S" and another has type "B".
        val isMaliAndVeliko =
            listOfCatType.stream().anyMatch { c: String? -> c.equals("S") } && listOfCatType.stream()
                .anyMatch { c: String? -> c.equals("B") }

        // izracun dolga od vseh zivali
        val allDebtAmountList = ArrayList<BigDecimal>()
        // Each row's duty share is its value times a percentage over 100: the small practice
        // percentage when the duty item is the small practice one, else the regular one. Example:
        // value 200 at 5 percent gives 10.
        for (allBillingWrapper in allBillingList) {
            // izracun za malo in veliko prakso se zavrze, uporabi se izracun glede na ident
            if (isMaliAndVeliko) {
                if (BigDecimal(vetDetails.anDutyPercent!!).compareTo(BigDecimal(vetDetails.anDutyPercentSmallPractice!!)) < 0) {
                    allBillingWrapper.billing!!.anValue.multiply(
                        BigDecimal(
                            vetDetails.anDutyPercentSmallPractice!!
                        )
                    ).divide(
                        BigDecimal(100)
                    )
                } else {
                    allBillingWrapper.billing!!.anValue.multiply(
                        BigDecimal(vetDetails.anDutyPercent!!)
                    ).divide(BigDecimal(100))
                }
            }
            // Preveri kateri ident je
            val debtSingleAmount: BigDecimal =
                if (ident.setItem.acIdent == vetDetails.acDutyIdentSmallPractice)
                    allBillingWrapper.billing!!.anValue.multiply(
                        BigDecimal(
                            vetDetails.anDutyPercentSmallPractice!!
                        )
                    ).divide(
                        BigDecimal(100)
                    )
                else allBillingWrapper.billing!!.anValue.multiply(
                    BigDecimal(vetDetails.anDutyPercent!!)
                ).divide(BigDecimal(100))
            allDebtAmountList.add(debtSingleAmount)
        }
        // Sum of the shares over all rows of all animals, before VAT.
        val thisAnimalAmount = allDebtAmountList.sumAmounts()

        //endIzracunaj dolg


        //>>>>>> Dodajanje dolga <<<<<<<
        var finalDebtAmount: BigDecimal //Koncni dolg
        // Preveri ce je vec zivali na zdravljenju to pomeni da je dolg skupen
        if (binding.spinnerTreatmentAnimals.getArraySize() > 1) {
            //Ce je mala in velika praksa
            if (isMaliAndVeliko) {
                // More than one animal with mixed practice types: when the small practice
                // percentage is the higher one, the duty item is switched to the small practice
                // item and the summed amount is used as it is. Otherwise the sum is multiplied by
                // the regular percentage again, so 10 at 5 percent becomes 0.5.
                var debtVatAmount = BigDecimal(0)
                val debtAmount: BigDecimal =
                    if (BigDecimal(vetDetails.anDutyPercentSmallPractice!!).compareTo(BigDecimal(vetDetails.anDutyPercent!!)) > 0) {
                        fillSetItemFromIdent(ident,vetDetails.acDutyIdentSmallPractice)
                        thisAnimalAmount
                    } else {
                        thisAnimalAmount.multiply(
                            BigDecimal(vetDetails.anDutyPercent!!)
                        ).divide(BigDecimal(100))
                    }
                if (ident?.setItem != null) {
                    val pdv: BigDecimal? = ident.setItem?.getAnVat(category)
                    if (pdv != null) {
                        debtVatAmount = pdv
                    }
                }
                // The VAT rate is rounded to two decimals before use: 22 gives 0.22, 9.5 gives
                // 0.10. A debt of 10 at 22 percent ends at 12.20.
                val vatRate =
                    debtVatAmount.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                val debtWithVat = vatRate.multiply(debtAmount)
                finalDebtAmount = debtAmount.add(debtWithVat)

            } else {
                // Ce so vsi z samo malo prakso
                if (!isMaliAndVeliko && listOfCatType.stream().anyMatch { c: String? -> c.equals("S") }) {
                    // All animals small practice: the duty item is switched first, then its VAT is
                    // added to the sum with the rounded rate.
                    var debtVatAmount = BigDecimal(0)
                    fillSetItemFromIdent(ident,vetDetails.acDutyIdentSmallPractice)
                    if (ident?.setItem?.getAnVat(category) != null) {
                        debtVatAmount = ident.setItem?.getAnVat(category)!!
                    }
                    val vatRate =
                        debtVatAmount.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                    finalDebtAmount = vatRate.multiply(thisAnimalAmount)
                    finalDebtAmount = thisAnimalAmount.add(finalDebtAmount)


                    // Ce so vsi z velike praksi
                } else if (!isMaliAndVeliko && listOfCatType.stream()
                        .anyMatch { c: String? -> c.equals("B") }
                ) {
                    // All animals large practice: the sum is rounded to two decimals and the VAT
                    // rate is not rounded, so 9.5 percent stays 0.095.
                    var debtVatAmount = BigDecimal(0)
                    val roundedAmount = thisAnimalAmount.roundDecimal(2)
                    if (ident?.setItem?.getAnVat(category) != null) {
                        debtVatAmount = ident.setItem?.getAnVat(category)!!
                    }
                    val vatRate = debtVatAmount.divide(BigDecimal(100))
                    finalDebtAmount = vatRate.multiply(roundedAmount)
                    finalDebtAmount = roundedAmount.add(finalDebtAmount)
                } else {
                    // No animal with a practice type: the sum is used without VAT.
                    finalDebtAmount = thisAnimalAmount
                }
            }
        } else {
            // With one animal the sum starts without VAT and the block below may add it.
            finalDebtAmount = thisAnimalAmount
        }
        // Exactly one animal: type "S" adds VAT with the rounded rate, type "B" with the unrounded
        // rate, any other type adds none. With several animals this block is skipped.
        if (binding.spinnerTreatmentAnimals.getArraySize() == 1) {
            // Ce je na zdravljenju samo ena zival in je zival pri maliPraksi
            if (category?.acPracticeType == "S") {
                var debtVatAmount = BigDecimal(0)
                if (ident?.setItem?.getAnVat(category) != null) {
                    debtVatAmount = ident.setItem?.getAnVat(category)!!
                }
                val vatRate = debtVatAmount.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                finalDebtAmount = finalDebtAmount.add(vatRate.multiply(finalDebtAmount))
                // The small practice item is switched in only after its VAT was read, so the rate
                // comes from the item that was passed in.
                fillSetItemFromIdent(ident,vetDetails.acDutyIdentSmallPractice)

            } else if (category?.acPracticeType == "B") {
                var debtVatAmount = BigDecimal(0)
                if (ident?.setItem?.getAnVat(category) != null) {
                    debtVatAmount = ident.setItem?.getAnVat(category)!!
                }
                // Dividing by 100 always terminates, so this unscaled division cannot throw.
                val vatRate = debtVatAmount.divide(BigDecimal(100))
                finalDebtAmount = finalDebtAmount.add(vatRate.multiply(finalDebtAmount))
            }
        }


        // >>> Preveri ce identa se ni dodan <<<<

        val treatmentBilling = TreatmentWelneTroRoom()
        // The duty line holds the pre-VAT sum as sale price and the final amount with VAT as
        // price.
        treatmentBilling.acKey = treatmentAnimal.acKey
        treatmentBilling.anNo = treatmentAnimal.anNo
        treatmentBilling.acIdent = ident.setItem?.acIdent?.trim()
        treatmentBilling.acName = ident.setItem?.acName
        treatmentBilling.acVatCode = ident.setItem?.getAcVatCode(category)
        treatmentBilling.anVat= ident.setItem?.getAnVat(category)!!
        treatmentBilling.acUm = ident.setItem!!.acUm
        treatmentBilling.anRebate = ident.setItem!!.getDiscount(contractPrice)

        // Cost driver and department fall back to the treatment header when the item's are blank.
        treatmentBilling.anSalePrice = thisAnimalAmount
        treatmentBilling.anPrice = finalDebtAmount
        var costDriver: String? = ident.setItem!!.acCostDrv
        if (costDriver.isNullOrBlank()) {
            costDriver = treatment?.treatmentHeadRoom?.acCostDrv
        }
        treatmentBilling.acCostDrv = costDriver
        var department: String? = ident.setItem!!.acDept
        if ( department.isNullOrBlank()) {
            department = treatment?.treatmentHeadRoom?.acDepartment
        }
        treatmentBilling.acDept = department

        // When negative stock is not allowed ("F") and the item is a non-serial stock item, the
        // quantity is 1 only if at least one unit is on hand: 0.5 on hand gives 0, no stock data
        // gives 0. Serial items start at 0, everything else at 1.
        treatmentBilling.anQty =
            if (vetDetails.acStockInMinus == "F" && ident.setItem!!.isStock() && !ident.setItem!!.isSerialNo()) {
                stockWrapper?.getCurrentQty()?.let {
                    if (it < BigDecimal.ONE) BigDecimal.ZERO else BigDecimal.ONE
                } ?: BigDecimal.ZERO
            } else if (ident.setItem!!.isSerialNo()) {
                BigDecimal.ZERO
            } else {
                BigDecimal.ONE
            }
        treatmentBilling.anOldQty = BigDecimal.ZERO

        // The animal's stored rows decide whether it already has a duty line.
        val treatmentBillingData = TempDatabase.getDefaultDatabase().billingDao().findWrappersByAnNo( treatmentBilling.anNo)


        // True when this animal already carries either duty item.
        val isDuty = treatmentBillingData.stream()
            .anyMatch { w: TreatmentBillingWrapper? ->
                w?.billing?.acIdent == vetDetails.acDutyIdent || w?.billing?.acIdent == vetDetails.acDutyIdentSmallPractice
            }
        // True when any other animal already carries a duty item; this animal's rows are left out.
        val isDutyGlobal = allBillingList.stream()
            .anyMatch { w: TreatmentBillingWrapper? ->
                if (w!!.billing?.anNo == treatmentAnimal.anNo) {
                    return@anyMatch false
                } else return@anyMatch w.billing?.acIdent == vetDetails.acDutyIdent || w.billing?.acIdent == vetDetails.acDutyIdentSmallPractice
            }
        // A duty line on another animal blocks the save and shows a message. Otherwise the line is
        // saved whether or not this animal already has one.
        if (isDutyGlobal) {
            SnackBarUtil.showSnackBar(binding.mainScreenCoordinatorLayout, getString(R.string.dutyExist))

        } else if (isDuty) {

            treatmentAnimalIdentViewModel.saveBilling(treatmentBilling)

        } else {
            if (!isDutyGlobal)
                treatmentAnimalIdentViewModel.saveBilling(treatmentBilling)
        }
    }







    /**
     * Raises the state's periods to the item's values for the selected animal's form type and
     * recomputes each date from today. A period is only replaced when the item's is longer, and
     * the form type always comes from the selected animal, not from the state's own animal.
     */
    private fun applyWaitingPeriods(item: SetItem, room: TreatmentAnimalStateRoom?) {
        val treatmentAnimal = AppDatabase.getDefaultDatabase().animalDao()
            .findByAcId(this.treatmentAnimal?.acAnimalID)

        val result = ItemWithdrawal(item, this.treatmentAnimal, treatmentAnimal?.anDataFormType)
        if ((room?.anWaitingHoneyDays ?: 0) < result.getEggsDays()) {
            room?.anWaitingHoneyDays = result.getEggsDays()
            room?.adWaitingHoney = DateUtils.truncateToDay(LocalDateTime().plusDays(result.getEggsDays()))
        }
        if ((room?.anWaitingEggsDays ?: 0) < result.getHoneyDays()) {
            room?.anWaitingEggsDays = result.getHoneyDays()
            room?.adWaitingEggs =
                DateUtils.truncateToDay(LocalDateTime().plusDays(result.getHoneyDays()))
        }
        // Milk is only replaced by a positive, longer period; otherwise a stored positive milk
        // period just has its date moved to today plus its days.
        if (result.getMilkDays() > 0 && (room?.anWaitingMilkDays
                ?: 0) < result.getMilkDays()
        ) {
            room?.anWaitingMilkDays = result.getMilkDays()
            room?.adWaitingMilk = DateUtils.truncateToDay(LocalDateTime().plusDays(result.getMilkDays()))
        } else if ((room?.anWaitingMilkDays ?: 0) > 0) {
            room?.adWaitingMilk = DateUtils.truncateToDay(
                LocalDateTime().plusDays(room?.anWaitingMilkDays ?: 0)
            )
        }

        // Meat and organs otherwise keep their days but get their dates recomputed; with no stored
        // days the date is built from null.
        if ((room?.anWaitingMeatDays ?: 0) < result.getMeatDays()) {
            room?.anWaitingMeatDays = result.getMeatDays()
            room?.adWaitingMeat = DateUtils.truncateToDay(LocalDateTime().plusDays(result.getMeatDays()))
        } else {
            room?.adWaitingMeat = DateUtils.truncateToDay(
                room?.anWaitingMeatDays?.let { LocalDateTime().plusDays(it) }
            )
        }

        if ((room?.anWaitingOrgansDays ?: 0) < result.getOrgansDays()) {
            room?.anWaitingOrgansDays = result.getOrgansDays()
            room?.adWaitingOrgans = DateUtils.truncateToDay(LocalDateTime().plusDays(result.getOrgansDays()))
        } else {
            room?.adWaitingOrgans =
                    DateUtils.truncateToDay(room?.anWaitingOrgansDays?.let { LocalDateTime().plusDays(it) })
        }
    }

    /**
     * Applies the merged group periods of GroupWithdrawalTracker to a state, each only when
     * positive and longer than the stored one. The tracker must have been updated for the current
     * item and form types first, as onActivityResult does for groups; otherwise it still holds the
     * previous item's values or zeros.
     */
    private fun resetWaitingDays(item: SetItem, room: TreatmentAnimalStateRoom?) {
        val honey = GroupWithdrawalTracker.getHoneyDays()
        val eggs = GroupWithdrawalTracker.getEggsDays()
        val milk = GroupWithdrawalTracker.getMilkDays()
        val meat = GroupWithdrawalTracker.getMeatDays()
        val organs = GroupWithdrawalTracker.getOrgansDays()

        applyWaitingIfPositive(
            honey, room?.anWaitingHoneyDays,
            { room?.anWaitingHoneyDays = it },
            { room?.adWaitingHoney = it }
        )

        applyWaitingIfPositive(
            eggs, room?.anWaitingEggsDays,
            { room?.anWaitingEggsDays = it },
            { room?.adWaitingEggs = it }
        )

        applyWaitingIfPositive(
            milk, room?.anWaitingMilkDays,
            { room?.anWaitingMilkDays = it },
            { room?.adWaitingMilk = it }
        )

        applyWaitingIfPositive(
            meat, room?.anWaitingMeatDays,
            { room?.anWaitingMeatDays = it },
            { room?.adWaitingMeat = it }
        )

        applyWaitingIfPositive(
            organs, room?.anWaitingOrgansDays,
            { room?.anWaitingOrgansDays = it },
            { room?.adWaitingOrgans = it }
        )
    }

    /**
     * Overwrites the wrapper's item code, name and both VAT fields in place with those of the item
     * found by the given code, so later VAT reads and the built line use the replacement. Nothing
     * changes when the wrapper has no item, the code is blank or no stock entry exists; both VAT
     * fields take the found item's anVat.
     */
    private fun fillSetItemFromIdent(wrapper: IdentWithStockWrapper?, ident: String?) {
        if (wrapper?.setItem != null) {
            if (!ident.isNullOrBlank()) {
                val item = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(ident).firstOrNull()?.setItem
                if (item != null) {
                    wrapper.setItem.acIdent = item.acIdent
                    wrapper.setItem.acName = item.acName
                    wrapper.setItem.anVat = item.anVat
                    wrapper.setItem.anVATReduced = item.anVat
                }
            }
        }
    }

    // Sets the days and the day-truncated end date only when the new period is positive and longer than the current one.
    private fun applyWaitingIfPositive(
        days: Int,
        current: Int?,
        setDays: (Int) -> Unit,
        setDate: (LocalDateTime?) -> Unit
    ) {
        // Example: days 10 with stored 7 sets 10 and a new date; days 5 with stored 7 or days 0
        // leave the state as it is.
        if (days > 0 && (current ?: 0) < days) {
            setDays(days)
            setDate(DateUtils.truncateToDay(LocalDateTime().plusDays(days)))
        }
    }

    /**
     * Decides by animal kind, orientation and age. Kinds outside the listed ones always pass.
     * Pigs, poultry, hoofed, small cattle, other and none pass when they have an orientation id.
     * Cattle need an orientation record and pass for the bull category with other or breeding
     * orientation, for milk or other orientation, when under a year old with an orientation id, or
     * when aged between one and two years in the bull category with meat over year orientation.
     */
    private fun isEligibleForAnimal(
        vetDetails: VetDetailsRoom,
        animal: AnimalRoom,
        orientation: AnimalTypeOrientationRoom?,
        categoryAndPurpose: HusbandryPurposeDialog.CategoryAndHusbandryPurpose
    ): Boolean {
        if (animal.isCattle() || animal.isPig() || animal.isPoultry() || animal.isHoofed() || animal.isSmallCattle() || animal.getDataFormTypeEnum() == DataFormType.OTHER || animal.getDataFormTypeEnum() == DataFormType.NONE) {
            // For every listed kind except cattle, an orientation id alone is enough.
            if (animal.getDataFormTypeEnum() == DataFormType.PIG && animal.anOrientationQId != null || animal.getDataFormTypeEnum() == DataFormType.POULTRY && animal.anOrientationQId != null
                || (animal.getDataFormTypeEnum() == DataFormType.HOOFED || animal.getDataFormTypeEnum() == DataFormType.SMALL_CATTLE) && animal.anOrientationQId != null || ((animal.getDataFormTypeEnum() == DataFormType.OTHER) || (animal.getDataFormTypeEnum() == DataFormType.NONE)) && animal.anOrientationQId != null
            ) {
                return true
            }

            // Only cattle with an orientation record get the age checks; any other listed kind
            // without an orientation id ends here as false.
            return if ((orientation != null) && (animal.getDataFormTypeEnum() == DataFormType.CATTLE)) {
                if (categoryAndPurpose.category?.anQId == vetDetails.anAnimalCategoryBullQId &&
                    (animal.getTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_OTHER ||
                            animal.getTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_BREEDING)
                ) {
                    return true
                }
                if (animal.getTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_MILK ||
                    animal.getTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_OTHER
                ) {
                    return true
                }
                // Cattle without a birth date fail the age checks.
                if (animal.adBirthDate == null) {
                    return false
                }
                if (animal.adBirthDate!! >= DateTime.now().minusMonths(12).toLocalDateTime() && animal.anOrientationQId != null) {
                    return true
                }
                // Reached under a year old only when there is no orientation id, which fails.
                // Older cattle need all three conditions below; for example an 18 month old bull
                // with meat over year orientation passes.
                if (animal.adBirthDate!! > DateTime.now().minusMonths(12).toLocalDateTime()) {
                    return false
                }
                (animal.adBirthDate!! >= DateTime.now().minusMonths(24).toLocalDateTime() &&
                        animal.anCategoryID == vetDetails.anAnimalCategoryBullQId &&
                        animal.getTypeOrientationByValue(orientation.acOrientationKey) == AnimalTypeOrientation.CATTLE_MEAT_OVER_YEAR)
            } else {
                false
            }
        }
        // Animals of any other kind are eligible without further checks.
        return true
    }

    /**
     * Runs on the main dispatcher, so callers on background threads, such as
     * updateTreatmentIdents, can use it.
     */
    private fun clearAutocompleteInput() {
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) {
            binding.autoCompleteIdents.setText("")
            binding.autoCompleteIdents.dismissDropDown()
        }
    }

    /**
     * Save passes the typed text to updateIdentName; the !! on the row throws if the dialog was
     * opened without one.
     */
    private fun showEditNameDialog(room: TreatmentWelneTroRoom?) {
        val dialogView = TreatmentEditAnimalNameBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(R.string.edit_name)
        activity?.layoutInflater
        val input = dialogView.nameInput
        dialogView.nameLayout.hint = getString(R.string.ident_name)
        builder.setView(dialogView.root)
            .setPositiveButton(R.string.save) { _, _ ->
                updateIdentName(input?.text.toString(), room!!)
            }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder
            .create()
            .show()
    }

    /**
     * Confirmation starts markDeadContinuation on GlobalScope, so that work is not cancelled with
     * the fragment; a null animal does nothing.
     */
    internal fun showEuthanasiaDialog(room: TreatmentAnimalRoom?) {
        AlertDialog.Builder(context)
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.euthanasia_ident_selected))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                hideKeyboard()
                // The dialog button runs on the main thread; the marking work is moved into a
                // coroutine.
                GlobalScope.launch {
                    room?.let { markDeadContinuation(it, this@IdentsFragment) }
                }
            }
            .setNegativeButton(android.R.string.no) { _, _ -> }
            .setIcon(R.drawable.ic_pantheon_snyc)
            .show()
    }

    /**
     * Collects the rows of all animals whose item belongs to one of the allowed item types,
     * filling each row's calculated properties with the vet's rounding for the treatment document
     * type before adding it. Each row is added at most once. When no allowed types are stored,
     * nothing is collected and the duty line is not created. The queries run on the calling thread
     * for every row.
     */
    private fun collectBillingWrappers(includeAll: Boolean): ArrayList<TreatmentBillingWrapper> {
        val list = ArrayList<TreatmentBillingWrapper>()
        treatment?.animals?.forEach {
            it.billing.forEach { billingWrapper ->
                Log.d(
                    "Poruka", it.billing.toString()
                )
                // The allowed types and vet details are read again for each row.
                val setItems = AppDatabase.getDefaultDatabase().setItemTypeDao().getAllowedTypes()
                val setItem = AppDatabase.getDefaultDatabase().setItemDao().findByCode(billingWrapper.billing?.acIdent)

                if (setItems.isEmpty())
                    // This return only leaves the lambda for the current row, acting like
                    // continue.
                    return@forEach

                for (itemType in setItems) {
                    if (itemType.acSetOfItem != setItem?.acSetOfItem)
                        continue
                    val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    // The rounding depends on the document type in the treatment header.
                    var roundItem = vetDetails.getTreatmentRoundItem(DocumentType.TREATMENT, treatment?.treatmentHeadRoom?.acDocType)
                    roundItem?.let { vd -> billingWrapper.fillCalculationsIntoProperties(vd.toInt()) }

                    list.add(billingWrapper)
                    break
                }
            }
        }
        return list
    }











    /**
     * Wires the screen once the view models exist: animal list observer, treatment observer,
     * adapter, check box listener, autocomplete field and the co-financing icon visibility.
     * onViewCreated calls it after onFragmentCreated.
     */
    private fun init() {
        binding.spinnerTreatmentAnimals.setGetDataFromView(this)
        treatmentAnimalIdentViewModel.loadTreatmentAnimalWrapper()
        // The cast makes animalList the same list object the LiveData published, so sortBy
        // reorders the list the spinner is populated with as well.
        treatmentAnimalIdentViewModel.treatmentAnimalWrapper.observe(viewLifecycleOwner) { animals: List<TreatmentAnimalRoom>? ->
            this.animalList = animals as ArrayList<TreatmentAnimalRoom>?
            if (animalList != null && animalList!!.size > 1) {
                // Sorting by anNo gives a fixed spinner order; for example animals 3, 1, 2 are
                // listed as 1, 2, 3.
                this.animalList!!.sortBy { it.anNo }
            }
            setupClickListeners()
            if (animals != null && !animals.isEmpty()) {
                binding.spinnerTreatmentAnimals.populate(activity!!, animals)
                binding.spinnerTreatmentAnimals.setTitle(
                    getString(
                        R.string.animal_list_no,
                        animals.size
                    )
                )
                // A previously picked animal keeps its spot by index, or the first entry is picked
                // when it is gone; with no animal picked yet, nothing is selected here.
                if (treatmentAnimal != null) {
                    val pos = animals.indexOf(treatmentAnimal)
                    if (pos < 0) {
                        binding.spinnerTreatmentAnimals.setSelected(0)
                    } else {
                        binding.spinnerTreatmentAnimals.setSelected(pos)
                    }
                    // Row reload for all animals, only once an animal has been picked.
                    treatmentAnimalIdentViewModel.loadByList(animalList?.map { it.anNo })
                }
                binding.spinnerTreatmentAnimals.visibility = View.VISIBLE
            } else {
                binding.spinnerTreatmentAnimals.visibility = View.GONE
            }
        }
        // The treatment as its items stand: each added, changed or deleted item updates the amount.
        treatmentAnimalIdentViewModel.loadTreatment()
        treatmentAnimalIdentViewModel.treatment.observe(viewLifecycleOwner) { it?.let { onTreatmentChanged(this, it) } }

        // The adapter's seven-flag callback maps straight onto processBilling's parameters in the
        // same order.
        billingAdapter = WelneTroAdapter(
            ArrayList(),
            { treatmentWelneTro: TreatmentWelneTroRoom, isPackage: Boolean, stockCheck: Boolean,
              al: Boolean, copy: Boolean, item: SetItem?, uploadImmediately: Boolean ->
                processBilling(treatmentWelneTro, isPackage, stockCheck, al, copy, item, uploadImmediately)
            },
            treatmentAction = treatmentAction
        )
        // Toggling writes billing type "P" or "I" to all animals in the list and to the selected
        // animal in memory, then rebinds the list.
        binding.cbCalculationType.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            packageChecked = isChecked
            billingChecked = isChecked
            val animalList: List<Int>? = animalList?.map { it.anNo }
            if (isChecked) {
                treatmentAnimal?.acBillingType = "P"
                treatmentAnimalIdentViewModel.updateBillingType("P", animalList)
            } else {
                treatmentAnimal?.acBillingType = "I"
                treatmentAnimalIdentViewModel.updateBillingType("I", animalList)
            }
            setupBillingList()
        }
        // A group treatment has no autocomplete; its search icon opens the package dialog instead.
        if (!groupTreatment) {
            clearAutocompleteInput()
            binding.autoCompleteIdents.visibility = View.VISIBLE
            binding.autoCompleteIdents.setAdapter(
                AutocompleteIdentAdapter(requireContext(), R.layout.simple_spinner_item, ArrayList(), IdentFilterAction.IDENTS_ALL_FILTER)
            )
            binding.autoCompleteIdents.setOnItemClickListener { parent, view, position, id ->
                this.onAutocompleteIdentSelected(
                    parent,
                    view,
                    position,
                    id
                )
            }
        }
        // The co-financing icon is shown only when co-financing entries are stored; visibility is
        // applied on the main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val hasSerVet = !AppDatabase.getDefaultDatabase().subjectCoFinancingDao().getAll().isEmpty()
            withContext(DispatcherProvider.main()) {
                visibilityContinuation(this@IdentsFragment, vetDetails, hasSerVet)
            }
        }

    }

    /**
     * Does nothing while the spinner has no selection.
     */
    private fun loadSelectedAnimal() {
        val itemSelected = binding.spinnerTreatmentAnimals.itemSelected as TreatmentAnimalRoom?
        val anNo = itemSelected?.anNo
        if (anNo != null) {
            treatmentAnimalIdentViewModel.loadByAnNo(anNo)
            setupBillingList()
        }
    }

    /**
     * The !! throws without arguments, so it is only called after isDataFromBundleFlag has
     * confirmed the key.
     */
    private fun getDataFromBundle() {
        if (arguments?.containsKey("TreatmentAction")!!) {
            treatmentAction = arguments?.getSerializable("TreatmentAction") as TreatmentAction
        }
    }

    /**
     * True only when arguments exist and hold the "TreatmentAction" key.
     */
    val isDataFromBundleFlag: Boolean
        get() = arguments != null && requireArguments().containsKey("TreatmentAction")


    fun onItemSelectedLoad() {
    }

    private fun onEditNameSavedPlaceholder() {}

    /**
     * Spreads a group row's quantity in memory: animals after the first add the other share to
     * their rows with this code, an empty package number becomes 0, and animals with no row for
     * the code get a new row holding one share. The first animal's rows are set to the first
     * share.
     */
    private fun reloadAnimals(
        animals: List<TreatmentAnimalWrapper>,
        first: BigDecimal,
        other: BigDecimal,
        anPack: Int?,
        ident: String?,
        newBilling: TreatmentWelneTroRoom?
    ) {
        // The first list entry takes the first share, the opposite end from saveBillingLines,
        // which gives the special share to the last entry. An empty list throws here.
        val firstAnimal = animals[0].treatmentAnimalRoom!!

        for (wrapper: TreatmentAnimalWrapper in animals) {
            val animal = wrapper.treatmentAnimalRoom!!
            if (animal.anNo == firstAnimal.anNo) {
                continue
            }
            // Rows are fetched by the new row's sub number; the -1 is not used by getBillings.
            val billings = getBillings(
                animal.anNo,
                newBilling?.anSubNo, -1
            )
            for (anBill: TreatmentWelneTroRoom in billings) {
                if (anBill.acIdent == ident) {
                    anBill.anQty = anBill.anQty.add(other)
                    if (anBill.anPack == null) {
                        anBill.anPack = 0
                    }
                }
            }

            // Insert only when no row with the code exists for this animal.
            var insert = true
            for (anBill: TreatmentWelneTroRoom in billings) {
                if (anBill.acIdent == ident) {
                    insert = false
                    break
                }
            }
            // An animal that has no row for this ident gets a new row holding exactly one share.
            // This needs newBilling to be non-null, since its acName is copied.
            if (insert) {
                val newBill = TreatmentWelneTroRoom()
                newBill.anNo = animal.anNo
                newBill.anSubNo = newBilling!!.anSubNo
                newBill.acIdent = ident
                newBill.anQty = other
                newBill.acName = newBilling!!.acName

                TempDatabase.getDefaultDatabase().billingDao().insertOne(newBill)
            }
        }
        // The first animal's rows are set to the first share, not added to.
        val aniBills = getBillings(firstAnimal.anNo, newBilling?.anSubNo, -1)

        for (anBill: TreatmentWelneTroRoom in aniBills) {
            if (anBill.acIdent == ident
            ) {
                anBill.anQty = first
                if (anBill.anPack == null) {
                    anBill.anPack = 0
                }
            }
        }
    }

    /**
     * Orders rows for the adapter so each package stays together as a block.
     */
    private fun groupBillings(billings: List<TreatmentBillingWrapper>): List<TreatmentBillingWrapper> {
        val packageBillings = billings
            .filter { b -> b.billing?.isPackage == true || (b.billing?.anPack != null) }

        val singleBillings = billings
            .filter { b -> b.billing?.isPackage != true && (b.billing?.anPack == null) }

        // Headers and members of one package share a package number, so each key is one package;
        // headers without a package number all fall into the single null group.
        val billingsByPackage = packageBillings
            .groupBy { wrapper -> wrapper.billing?.anPack }

        // each package group is keyed by its lowest sub number
        val packageGroups = billingsByPackage.map { (_, packageMembers) ->
            val sorted = packageMembers.sortedWith(
                compareByDescending<TreatmentBillingWrapper> { it.billing?.isPackage }
                    .thenBy { it.billing?.anSubNo }
            )
            // Inside a block the header comes first, then members by sub number.
            val min = packageMembers.minOfOrNull { s -> s.billing?.anSubNo ?: 0 }
            Pair(min ?: 0, sorted)
        }

        val singleGroups = singleBillings.map { s -> Pair(s.billing?.anSubNo ?: 0, listOf(s)) }

        // Groups are ordered by key from highest to lowest, so the newest sub number comes first.
        // For example, a package with subs 2 and 3 plus a single billing with sub 4 gives the
        // order 4, then 2, 3. Equal keys keep their order of packageGroups before singleGroups.
        return (packageGroups + singleGroups).sortedByDescending { it.first }
            .flatMap { s -> s.second }
    }

    /**
     * Reads the bundle, then replaces both view models with activity-scoped ones, which are the
     * instances init observes. They are shared with other fragments of the activity.
     */
    private fun onFragmentCreated(context: Context, bundle: Bundle?) {
        if (isDataFromBundleFlag) {
            getDataFromBundle()
        }
        // Assigned after onCreateView's fragment-scoped instances, so these win.
        treatmentAnimalIdentViewModel =
            ViewModelProvider(requireActivity()).get<TreatmentBillingViewModel>(
                TreatmentBillingViewModel::class.java
            )
        billingViewModel =
            ViewModelProvider(requireActivity()).get<TreatmentViewModel>(
                TreatmentViewModel::class.java
            )
    }

    /**
     * Group only: the row's quantity is divided over the animals and written through
     * reloadAnimals, then the rows are reloaded.
     */
    private fun distributeBillingAmount(billing: TreatmentWelneTroRoom) {
        if (groupTreatment && treatment != null && treatment!!.animals != null) {
            val animals = treatment!!.animals!!
            val identToModify = billing.acIdent
            if (identToModify != null) {
                val rest = billing.anQty
                val aniCount = animals.size
                // The shares are rounded to two decimals and the first absorbs the rest so they
                // add up exactly: 10 over 3 gives 3.33 and 10 - 6.66 = 3.34. An empty animal list
                // makes this division throw.
                val other = rest.divide(BigDecimal(aniCount), 2, RoundingMode.HALF_UP)
                val first =
                    rest.subtract(other.multiply(BigDecimal(aniCount - 1)))
                val anPack = billing.anPack

                // runBlocking blocks the calling thread until reloadAnimals returns.
                runBlocking {
                    reloadAnimals(
                        animals, first, other,
                        anPack, identToModify, billing
                    )
                }
                viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) {
                    reloadInvoice()
                }
            }
        }
    }

    /**
     * Same split as distributeBillingAmount, but written to the database through saveBillingLines
     * on IO; a row without an item code writes nothing.
     */
    private fun splitAmountAcrossAnimals(
        billing: TreatmentWelneTroRoom,
        amount: BigDecimal
    ) {
        if (groupTreatment && treatment != null && treatment!!.animals != null) {
            val animals = treatment!!.animals!!
            val rest = billing.anQty
            val aniCount = animals.size
            val other = rest.divide(BigDecimal(aniCount), 2, RoundingMode.HALF_UP)
            val first = rest.subtract(other.multiply(BigDecimal(aniCount - 1)))
            // The coroutine is the receiver saveBillingLines needs for its per-animal launches.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                saveBillingLines(
                    animals,
                    first,
                    other,
                    billing.anPack,
                    billing.acIdent ?: return@launch,
                    billing
                )
            }
        }
    }

    private fun checkEligibilityFor(billing: TreatmentWelneTroRoom): Boolean {
        return billing.isPackage
    }

    /**
     * Returns false in every case.
     */
    @get:GetExposure
    val isAllowEditing: Boolean
        get() = false

    /**
     * Rescales the non-serial rows of an animal and sub number on IO: quantity divided by the
     * divisor to six decimals, times the multiplier, rounded to two. onActivityResult passes a
     * package's old quantity and new quantity.
     */
    private fun recalculateQuantities(
        anNo: Int,
        anSubNo: Int?,
        divisor: BigDecimal,
        multiplier: BigDecimal,
    ) {
        // Without a sub number there is nothing to match.
        if (anSubNo == null) return
        else {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val billings = getBillings(anNo, anSubNo, -1)

                for (billing: TreatmentWelneTroRoom in billings) {
                    val acIdent = billing.acIdent
                    if (acIdent != null) {
                        val item = AppDatabase.getDefaultDatabase().setItemDao()
                            .findByCode(acIdent)
                        // Serial rows keep their quantity.
                        if (item != null && item.isSerialNo()) {
                            continue
                        }
                        // Example: quantity 4, divisor 2, multiplier 3 gives 6.00; a divisor of 0
                        // multiplies directly, giving 12.00.
                        billing.anQty =
                            (if (divisor.compareTo(BigDecimal.ZERO) > 0)
                                billing.anQty.divide(
                                    divisor,
                                    6,
                                    RoundingMode.HALF_UP
                                )
                            else billing.anQty)
                                .multiply(multiplier)
                                .setScale(
                                    2,
                                    RoundingMode.HALF_UP
                                )
                        TempDatabase.getDefaultDatabase().billingDao().insertOne(billing)
                    }
                }
                withContext(DispatcherProvider.main()) { reloadInvoice() }
            }
        }
    }

    /**
     * Delegates to InvoicePrivileges.hasDutyPercent.
     */
    internal fun canUseRoom(vat: VetDetailsRoom?): Boolean {
        return InvoicePrivileges.hasDutyPercent(vat)
    }

    /**
     * Valid only with a start date strictly before the given time and an end after it or none; a
     * start equal to the time fails.
     */
    private fun checkCoFinancingDate(coFin: SubjectCoFinancingRoom, date: LocalDateTime?): Boolean {
        return coFin.adValidFrom != null && coFin.adValidFrom.isBefore(date) &&
                (coFin.adValidTo == null || coFin.adValidTo.isAfter(date))
    }

    /**
     * True for a serial item or one with a due date; either is enough.
     */
    private fun isItemBillable(item: SetItem?): Boolean {
        return item != null && (item.isSerialNo() || item.isAcDateDue())
    }

    /**
     * Looks up an existing row and inserts nothing: the first stored row of the animal with the
     * code, or null.
     */
    private fun createBillingRoom(anNo: Int, ident: String?): TreatmentWelneTroRoom? {
        return TempDatabase.getDefaultDatabase().billingDao().getAllIdent(anNo, ident).firstOrNull()
    }

    /**
     * Only the animal and sub numbers reach the query.
     */
    private fun getBillings(
        anNo: Int?,
        anSubNo: Int?,
        quantity: Int
    ): MutableList<TreatmentWelneTroRoom> {
        return AppDatabase.getDefaultDatabase().billingDao()
            .findByQIdAndNo(anNo, anSubNo) as MutableList<TreatmentWelneTroRoom>
    }





    /**
     * Recomputes the amount label from every animal's rows. With billing type "P" package headers
     * and standalone rows count and package members are left out; otherwise every row except
     * package headers counts. Each row adds quantity × price × (1 - rebate/100).
     */
    internal fun updateTotal(wrapper: TreatmentWrapper?) {
        val billingRooms = mutableListOf<TreatmentBillingWrapper>()
        // A null wrapper leaves the label unchanged.
        if (wrapper != null) {
            wrapper.animals?.forEach { animal ->
                if (animal.treatmentAnimalRoom?.acBillingType == "P") {
                    // Per-package billing: packages and items that are not part of a package
                    billingRooms.addAll(animal.billing.filter { it.billing?.isPackage!! || (!it.billing?.isPackage!! && it.billing?.anPack == null) })
                } else {
                    billingRooms.addAll(animal.billing.filter { !it.billing?.isPackage!! })
                }
            }
            // Example: quantity 2, price 10, rebate 10 adds 2 × 10 × 0.9 = 18; the total is shown
            // rounded to two decimals.
            val total = billingRooms.map { it.billing?.anQty?.multiply(it.billing?.anPrice)
                ?.multiply(BigDecimal.ONE.subtract(it.billing?.anRebate?.divide(BigDecimal(100)))) as BigDecimal }.sumAmounts()
            binding.tvAmount.text = NumberFormatUtil.getNumberFormat().format(total?.roundDecimal(2))
            // The first wrapper that holds any row triggers the one-time state load.
            if (!billingLoaded && wrapper.animals?.any { it.billing.orEmpty().isNotEmpty() } == true) {
                billingLoaded = true
                loadTreatmentStates()
            }
        }
    }

    /**
     * Reattaches the adapter and makes sure exactly one observer watches the view model's row
     * data.
     */
    private fun setupBillingList() {
        binding.rvAnimalBillings.setHasFixedSize(true)
        binding.rvAnimalBillings.itemAnimator = null
        binding.rvAnimalBillings.adapter = billingAdapter
        // The previous observer is removed first, so repeated calls from spinner and check box
        // changes do not stack observers.
        observedData?.let { data -> dataObserver?.let { data.removeObserver(it) } }
        observedData = null
        dataObserver = null
        // This LiveData is fed by the view model's loadByAnNo calls.
        val data = treatmentAnimalIdentViewModel.getItemsByAnNoData()
        dataObserver = Observer { onBillingChanged(it) }
        observedData = data
        data.observe(viewLifecycleOwner, dataObserver!!)
    }

    private fun onBillingChanged(result: List<TreatmentBillingWrapper>) {
        Log.d("WelneTroAdapter", "Inside observable $result")
        // With no rows the list is emptied, the check box is hidden and the package flag is reset.
        if (result.isEmpty()) {
            billingAdapter?.updateItems(result, treatment)
            binding.relativeLayoutEmptyIdents.visibility = View.VISIBLE
            binding.cbCalculationType.visibility = View.INVISIBLE
            billingChecked = false
        } else {
            binding.relativeLayoutEmptyIdents.visibility = View.GONE
            // Non-empty results are grouped so packages appear as blocks with the newest first.
            val adapterBillingList = groupBillings(result)
            billingAdapter?.updateItems(adapterBillingList, treatment)
            // The adapter refresh runs on IO after the new rows are handed over.
            viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) { refreshBillingAdapter() }
            PreferenceManager(DatalabVet.language).getStringPrefs("language")
            var containsPackageProduct = false
            result.forEach { wrapper ->
                if (wrapper.billing!!.isPackage) {
                    containsPackageProduct = true
                }
            }
            // The check box is shown only while a package header exists, and then takes the stored
            // choice; packageChecked must already be set here.
            if (containsPackageProduct) {
                binding.cbCalculationType.visibility = View.VISIBLE
                if (packageChecked!!) {
                    binding.cbCalculationType.isChecked = true
                    billingChecked = true
                }
            } else {
                binding.cbCalculationType.visibility = View.INVISIBLE
                billingChecked = false
            }
            // Restores the scroll position processBilling saved before the action.
            binding.rvAnimalBillings.layoutManager?.onRestoreInstanceState(savedListState)
        }
        // Every change also reloads the rows of all listed animals.
        animalList?.let { animals ->
            treatmentAnimalIdentViewModel.loadByList(animals.map { it.anNo })
        }
    }

    /**
     * Runs on each animal list emission, after onViewCreated has applied its argument checks, so
     * limited editing without the copy flag disables the inputs even when isStorno enabled them.
     */
    private fun setupClickListeners() {
        ReboundUtil(binding.ivSearchIdent)
        binding.ivSearchIdent.setOnClickListener(this)
        ReboundUtil(binding.ivSearchPackages)
        binding.ivSearchPackages.setOnClickListener(this)
        // Limited editing locks the search field, both icons and the check box unless copy editing
        // is allowed.
        if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS && arguments?.getBoolean(
                "AllowEditIdentsForInvoiceCopy"
            ) != true) {
            binding.autoCompleteIdents.isEnabled = false
            binding.ivSearchPackages.isEnabled = false
            binding.ivSearchIdent.isEnabled = false
            binding.cbCalculationType.isEnabled = false
        }
    }

    /**
     * Inactive entries fail; entries without dates pass. The end date itself still counts as
     * valid, unlike in checkCoFinancingDate.
     */
    private fun isCoFinancingValid(it: SubjectCoFinancingRoom, today: LocalDateTime): Boolean {
        if (!it.abActive) return false
        val from = it.adValidFrom; val to = it.adValidTo
        if (from == null && to == null) return true
        if (from != null && today.isBefore(from)) return false
        // Example: today equal to the end date passes, a day later fails.
        return to == null || !today.isAfter(to)
    }

    /**
     * Needs both a serial item and a due date, unlike isItemBillable, which accepts either.
     */
    private fun isSerialOrDated(item: SetItem?): Boolean =
        item != null && item.isSerialNo() && item.isAcDateDue()

    /**
     * Both sides are trimmed, so a stored "ABC " matches a search for "ABC"; a null code returns
     * null.
     */
    private fun findBillingByIdent(anNo: Int, ident: String?): TreatmentWelneTroRoom? {
        val cleanAcIdent = ident?.trim()
        return cleanAcIdent?.let { searchIdent ->
            TempDatabase.getDefaultDatabase().billingDao()
                .findWrappersByAnNo(anNo)
                .mapNotNull { it.billing }
                .firstOrNull { billing -> billing.acIdent?.trim() == searchIdent }
        }
    }

    /**
     * A selected animal is required because the credit line is added to it.
     */
    internal fun showCoFinancing(s: String, subject: SubjectCoFinancingRoom) {
        if (treatmentAnimal == null) {
            SnackBarUtil.showSnackBar(binding.cofinanceIcon, getString(R.string.error_no_animal_selected))
            return
        }
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) { addCoFinancingItem(subject, s) }
    }

    /**
     * Handles a row action from the adapter; the flags are checked in the order Delete, State,
     * EditName, EditPackage, and anything else opens the edit dialog with InfoIdent. The SetItem
     * parameter shadows the type name inside this method.
     */
    private fun processBilling(billing: TreatmentWelneTroRoom, Delete: Boolean, State: Boolean, EditName: Boolean, InfoIdent: Boolean, SetItem: SetItem?, EditPackage: Boolean) {
        // The row's animal is reloaded and the scroll position saved before any branch runs.
        treatmentAnimalIdentViewModel.loadByAnNo(billing.anNo)
        savedListState = binding.rvAnimalBillings.layoutManager?.onSaveInstanceState()
        when {
            Delete -> {
                // A vaccination row cannot be deleted when it is a package header or stands
                // outside a package (package 0 or none); rows inside a real package pass.
                if (billing.vaccinationAnNo != null) {
                    val showError = if (billing.isPackage) {
                        true
                    } else billing.anPack?.toInt() == 0 || billing.anPack == null
                    if (showError) {
                        showDeletionError()
                        return
                    }
                }
                // Deletion goes through refreshBilling on IO, then reloads the animal's rows.
                viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) { refreshBilling(billing); treatmentAnimalIdentViewModel.loadByAnNo(billing.anNo) }
            }

            State -> {
                // Decides whether the row goes straight to stock processing or needs the serial
                // dialog. Valid items and rows in a real package are processed. A serial item with
                // automatic serials, not a dog chip or pass and with no serial stored yet opens
                // the dialog for all animals in a group or only the selected one. Everything else
                // is processed.
                viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) {
                    // The treatment is read again, so the serial dialog finds lines added since the page opened.
                    val vetDetails: VetDetailsRoom? = withContext(DispatcherProvider.io()) { loadTreatmentWrapper(); AppDatabase.getDefaultDatabase().vetDetailsDao().getData() }
                    val animal = treatment!!.animals.firstOrNull { it.treatmentAnimalRoom?.anNo == billing.anNo }
                    val serialNo = animal?.serialNo?.firstOrNull { it.anNo == billing.anNo && it.anSubNo == billing.anSubNo }
                    val serialFlag = serialNo != null
                    val autoSerial = vetDetails != null && vetDetails.isAutoSerialNo
                    // With automatic serials off every item is valid here; with them on, serial or
                    // dated items fall through.
                    if (isItemValid(SetItem, autoSerial)) {
                        withContext(DispatcherProvider.io()) { StockUtil.processBillingItem(billing, SetItem, groupTreatment, treatment) }
                        recalcPending = false
                    } else if (billing.anPack != null && billing.anPack != 0) {
                        withContext(DispatcherProvider.io()) { StockUtil.processBillingItem(billing, SetItem, groupTreatment, treatment) }
                        recalcPending = false
                    } else if (SetItem!!.isSerialNo() && autoSerial && !SetItem.isDogChip() && !SetItem.isDogPass() && !serialFlag) {
                        if (groupTreatment) {
                            showSerialsStockDialog(SetItem, treatment, groupTreatment, animalList, billing)
                            recalcPending = false
                        } else {
                            showSerialsStockDialog(SetItem, treatment, groupTreatment, arrayListOf(treatmentAnimal!!), billing)
                            recalcPending = false
                        }
                    } else {
                        withContext(DispatcherProvider.io()) { StockUtil.processBillingItem(billing, SetItem, groupTreatment, treatment) }
                        recalcPending = false
                    }
                    treatmentAnimalIdentViewModel.loadByAnNo(billing.anNo)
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




    /**
     * The dialog answers under REQUEST_CODE_TREATMENT_BILLING_EDIT, the same code as the edit
     * dialog.
     */
    private fun showAddIdentToPackageDialog(billing: TreatmentWelneTroRoom, groupTreatment: Boolean) {
        val args = Bundle()
        args.putSerializable("treatmentWelneTro", billing)
        args.putBoolean("groupTreatment", groupTreatment)
        val dialog = AddToPackageDialog()
        dialog.arguments = args
        dialog.setTargetFragment(this, Constants.REQUEST_CODE_TREATMENT_BILLING_EDIT)
        dialog.show(activity!!.supportFragmentManager, "dialogAddIdentToPackage")
    }

    private fun showIdentSerialsDialog(selectedIdent: SetItem, treatmentWelneTro: TreatmentWelneTroRoom) {
        if (groupTreatment) {
            showSerialsStockDialog(
                    selectedIdent,
                    treatment,
                    true,
                    animalList,
                    treatmentWelneTro
            )
        } else {
            // In a single treatment, no dialog opens while treatmentAnimal is null.
            val animal = treatmentAnimal ?: return
            showSerialsStockDialog(
                    selectedIdent,
                    treatment,
                    false,
                    arrayListOf(animal),
                    treatmentWelneTro
            )
        }
    }

    /**
     * Packs the treatment, item, animals, row, group flag and action for SerialNumberDialog.
     */
    private fun showSerialsStockDialog(selectedIdent: SetItem?, treatment: TreatmentWrapper?, groupTreatment: Boolean, animalListOfTreatment: java.util.ArrayList<TreatmentAnimalRoom>?, billingAnimalRoomTemp: TreatmentWelneTroRoom?) {
        val args = Bundle()
        val dialog = SerialNumberDialog()
        // Registering this fragment as listener lets the dialog call onBilling and
        // onBillingUpdated; the target code also returns its result to onActivityResult.
        dialog.setListener(this)
        dialog.setTargetFragment(this, Constants.REQUEST_CODE_SERIAL_NUMBERS)
        args.putSerializable("Treatment", treatment)
        args.putSerializable("selectedIdent", selectedIdent)
        args.putSerializable("ListOfAnimals", animalListOfTreatment)
        args.putSerializable("treatmentWelneTro", billingAnimalRoomTemp)
        args.putBoolean("groupTreatment", groupTreatment)
        args.putSerializable("TreatmentAction", treatmentAction)
        dialog.arguments = args
        dialog.show(activity!!.supportFragmentManager, "dialogSerialsStock")
    }

    /**
     * Copies the edit-related flags from this fragment's own arguments into the edit dialog's.
     */
    private fun showIdentsEditDialog(billing: TreatmentWelneTroRoom, treatmentIsVaccInsemRptInsem: Boolean) {
        val args = Bundle()
        args.putSerializable("treatmentWelneTro", billing)
        args.putBoolean("treatmentIsVaccInsemRptInsem", treatmentIsVaccInsemRptInsem)
        args.putBoolean("groupTreatment", groupTreatment)
        args.putInt("ListOfAnimals", treatment?.animals?.size ?: 0)
        // The !! here and for "isEdit" throws when this fragment has no arguments.
        args.putBoolean("isTreatmentFinished", this.arguments!!.getBoolean("isTreatmentFinished"))
        args.putBoolean("AllowEditIdentsForInvoiceCopy", this.arguments?.getBoolean("AllowEditIdentsForInvoiceCopy") ?: false)
        args.putBoolean("isEdit", this.arguments!!.getBoolean("isEdit"))
        args.putBoolean("isStorno", this.arguments?.getBoolean("isStorno") ?: false)

        val dialog = IdentEditDialog()
        dialog.arguments = args
        dialog.setTargetFragment(this, Constants.REQUEST_CODE_TREATMENT_BILLING_EDIT)
        dialog.show(activity!!.supportFragmentManager, "dialogIdentsEdit")
    }



    /**
     * Shown when processBilling refuses to delete a vaccination row.
     */
    fun showDeletionError() {
        val args = Bundle()
        args.putString("errorMessage", getString(R.string.vaccination_package_deletion_error))
        val dialog = ErrorDialogFragment()
        dialog.arguments = args
        dialog.show(activity!!.supportFragmentManager, "dialogError")
    }


    /**
     * Offers co-financing entries for picking. Online they come from the server and only currently
     * valid ones are listed; offline the stored entries are used. Picking, empty lists and errors
     * are handled by the continuation helpers on the main dispatcher, and any exception shows the
     * loading error.
     */
    private fun loadSubjectCoFinancing() {
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            try {
                if (ConnectivityHelper.isConnectionGood(requireContext())) {

                    // execute blocks, which is why the whole method runs on IO.
                    val response = RestClient.getApiService().subjectCoFinancing.execute()
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()
                        val now = LocalDateTime.now()

                        // Validity uses checkCoFinancingDate with the current time.
                        data?.filter {
                            checkCoFinancingDate(it, now)
                        }?.map {
                            val subject = AppDatabase.getDefaultDatabase().setSubjectDao().findById(it.anSubjectQId)
                            val subjectName = it.acName ?: ""
                            val subjectId = subject?.acSubject ?: ""
                            // Each label is the entry name followed by the subject number in
                            // parentheses, for example a name "Fund" and subject 100 give
                            // "Fund(100)".
                            Pair("$subjectName($subjectId)", it)
                        }?.let {
                            val array = it.map { c -> c.first }.toTypedArray()
                            if (array.isNotEmpty())
                                withContext(DispatcherProvider.main()) {
                                    subjectPickerDialogContinuation(this@IdentsFragment, array, it)
                                }
                            else
                                withContext(DispatcherProvider.main()) {
                                    noDataSnackbarContinuation(this@IdentsFragment)
                                }
                        }
                    } else {
                        withContext(DispatcherProvider.main()) {
                            errorSnackbarContinuation(this@IdentsFragment)
                        }
                    }

                } else {
                    // Offline the label falls back to the item code when the entry has no name.
                    val data = AppDatabase.getDefaultDatabase().subjectCoFinancingDao().getAll()
                    val now = LocalDateTime.now()

                    // Offline: when no entry is currently valid, offer all stored entries
                    data.filter {
                        checkCoFinancingDate(it, now)
                    }.ifEmpty {
                        data
                    }.map {
                        val subject = AppDatabase.getDefaultDatabase().setSubjectDao().findById(it.anSubjectQId)

                        val subjectName = it.acName ?: it.acIdent ?: ""
                        val subjectNumber = subject?.acSubject ?: ""

                        Pair("$subjectName($subjectNumber)", it)
                    }.let {
                        val array = it.map { c -> c.first }.toTypedArray()
                        if (array.isNotEmpty())
                            withContext(DispatcherProvider.main()) {
                                coFinancingPickerContinuation(this@IdentsFragment, array, it)
                            }
                        else
                            withContext(DispatcherProvider.main()) {
                                noDataSyncSnackbarContinuation(this@IdentsFragment)
                            }
                    }
                }
            } catch (e: Exception) {
                withContext(DispatcherProvider.main()) {
                    errorLoadingSnackbarContinuation(this@IdentsFragment)
                }
            }
        }
    }


    /**
     * Reloads the selected animal's rows; a formula item is then repriced on the server when the
     * connection is good, and otherwise keeps its price.
     */
    override fun onBillingUpdated(setItem: IdentWithStockWrapper, treatmentBilling: TreatmentWelneTroRoom) {
        selectAnimalInViewModel()

        // Null and empty formulas both count as no formula.
        if (setItem.setItem.acFormula != null && setItem.setItem.acFormula != "") {
            if (ConnectivityHelper.isConnectionGood(requireContext())) {
                GlobalScope.launch {
                    calculateIdentPriceTask(treatmentBilling, this@IdentsFragment, setItem)
                }
            }
        }
    }

    /**
     * Same as onBillingUpdated, but calls calculateIdentPrice with the GlobalScope coroutine as
     * its receiver, so its reload is launched as a child of that coroutine.
     */
    override fun onBilling(setItem: SetItem, treatmentBilling: TreatmentWelneTroRoom) {
        selectAnimalInViewModel()

        if (setItem.acFormula != null && setItem.acFormula != "") {
            if (ConnectivityHelper.isConnectionGood(requireContext())) {
                // GlobalScope keeps the price request running if the fragment goes away.
                GlobalScope.launch {
                    calculateIdentPrice(treatmentBilling, setItem)
                }
            }
        }
    }


    /**
     * The new name is set on the passed row at once; the write happens on IO.
     */
    fun updateIdentName(newName: String, treatmentWelneTro: TreatmentWelneTroRoom) {
        treatmentWelneTro.acName = newName
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            // A group treatment renames by sub number through updateStatus; a single treatment
            // rewrites the one row.
            if (groupTreatment) TempDatabase.getDefaultDatabase().billingDao().updateStatus(treatmentWelneTro.acName!!, treatmentWelneTro.anSubNo)
            else TempDatabase.getDefaultDatabase().billingDao().insertOne(treatmentWelneTro)
        }
    }

    /**
     * The animal is read on IO and handed to toggleVisibilityUpdate on the main dispatcher.
     */
    fun loadAnimal() {
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val animal = AppDatabase.getDefaultDatabase().animalDao().findByAcId(treatmentAnimal?.acAnimalID)
            withContext(DispatcherProvider.main()) {
                toggleVisibilityUpdate(animal)
            }

        }
    }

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
//   fun treatmentAnimal: TreatmentAnimalRoom?
//   fun isSerialOrDated(item: SetItem): Boolean
//   fun createBillingRoom(anNo: Int, acIdent: String?): TreatmentWelneTroRoom?
//   fun loadTreatmentStates()
//   fun reloadInvoice()
//   fun openSerialSelection(isValidSet: Boolean, billing: TreatmentWelneTroRoom, item: SetItem)
//   fun onStateSelected(item: SetItem, room: TreatmentAnimalStateRoom)
//   fun onStateItemChanged(item: SetItem, room: TreatmentAnimalStateRoom)
//   object GroupWithdrawalTracker



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are matched by request code; one result can pass more than one of the blocks
        // below.
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled husbandry purpose change resets the animal loaded flag and stops here.
        if (requestCode == Constants.REQUEST_CODE_TREATMENT_HUSBANDRY_PURPOSE_CHANGE) {
            husbandryChanged = false
            if (resultCode == Activity.RESULT_CANCELED) { animalLoaded = false; return }
        }
        // Edit dialog results. OK with a row either reprices a formula item on the server or
        // persists the row directly, then shows any withdrawal notices; any other result shows the
        // invalid tax message.
        if(requestCode==Constants.REQUEST_CODE_TREATMENT_BILLING_EDIT){
            if(resultCode==Activity.RESULT_OK){
                when{
                    data?.getSerializableExtra("treatmentWelneTro")!=null->{
                        val newBilling = data.getSerializableExtra("treatmentWelneTro") as TreatmentWelneTroRoom
                        var setItem:SetItem?=null
                        if(data.getSerializableExtra("treatmentSetItem")!=null){
                            setItem = data.getSerializableExtra("treatmentSetItem") as SetItem
                        }
                        // priceEdited marks the screen dirty; qtyEdited is kept as the last edited
                        // quantity.
                        if(data.getSerializableExtra("priceEdited")!=null) {
                            dirty = data.getSerializableExtra("priceEdited") as Boolean
                        }
                        if(data.getSerializableExtra("qtyEdited")!=null) {
                            editedQuantity = (data.getSerializableExtra("qtyEdited") as BigDecimal?)!!
                        }
                        // quantityEdited tells the view model and the package rescale that the
                        // quantity changed.
                        var isQuantityEdited=false
                        if(data.getBooleanExtra("quantityEdited",false)) {
                            isQuantityEdited= true
                        }
                        // A formula item is repriced only when online; offline it falls through to
                        // the direct persist.
                        if(setItem?.acFormula!=null && setItem!!.acFormula!!.isNotEmpty() && ConnectivityHelper.isConnectionGood(requireContext())) {
                            // Items with a price formula get their price calculated by the server
                            GlobalScope.launch {
                                val uuid = PreferenceManager(requireContext()).getStringPrefs(
                                    "UUID"
                                )
                                val identCalculatePriceParams =
                                    IdentCalculatePriceParams(
                                        setItem?.acIdent!!,newBilling.anQty,uuid!!
                                    )
                                val contractPriceRoom =
                                    AppDatabase.getDefaultDatabase().contractPriceDao().findAllByKeys(
                                        setItem!!.acIdent,
                                        subject
                                    ).firstOrNull() as ContractPriceRoom?
                                val animalRoom =
                                    AppDatabase.getDefaultDatabase().animalDao().findByAcId(
                                        treatment?.animals?.first()?.treatmentAnimalRoom?.acAnimalID
                                    )
                                var animalRace = AppDatabase.getDefaultDatabase().animalCategoryDao()
                                    .findFirstByIds(
                                        animalRoom?.anCategoryID,
                                        animalRoom?.anTypeID
                                    )
                                // The request blocks inside the GlobalScope coroutine.
                                val respIdentCalculatePrice =
                                    NetworkHelper.genericGetCallToRetrofit(RestClient.getApiService().calculatePrice(identCalculatePriceParams)!!)
                                var resultString = ""
                                when (respIdentCalculatePrice) {
                                    is Either.Left -> {
                                        val error: ObvimexFailure =
                                            respIdentCalculatePrice.value as ObvimexFailure
                                        resultString = when (error) {
                                            is ObvimexFailure.Message -> {
                                                "GeneralError Offline: " + error.getMessage()
                                            }
                                            else -> {
                                                "other Error: " + error.getMessage()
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
                                        newBilling.anRebate =
                                            (response.body() as IdentCalculatedPrice?)?.anRabat
                                                ?: BigDecimal.ZERO
                                    }
                                }
                                // The row is persisted on the main dispatcher after a failed call
                                // as well, keeping the price it came back with.
                                launch(DispatcherProvider.main()) {
                                    if (setItem != null) {
                                        treatmentAnimalIdentViewModel.persistBilling(newBilling, isQuantityEdited)
                                    }
                                }

                                var treatment = TempDatabase.getDefaultDatabase().treatmentDao().getAll().first()
                                treatment.equalizeSmallPriceDiferrence()

                            }
                        } else {
                            // A group treatment persists on IO with the quantity flag.
                            if (groupTreatment) {
                                GlobalScope.launch(
                                    Dispatchers.IO
                                ) {
                                    treatmentAnimalIdentViewModel.persistBilling(newBilling, isQuantityEdited)
                                }
                            } else {

                                // An edited package quantity rescales its members from the old
                                // quantity to the new one; for example old 2, new 4 turns a member
                                // of 3 into 6.
                                if (isQuantityEdited && newBilling.isPackage) {
                                    GlobalScope.launch(
                                        Dispatchers.IO
                                    ) {
                                        // A package's quantities follow from the edited quantity
                                        treatmentAnimal?.let { treatmentAnimal ->
                                            recalculateQuantities(treatmentAnimal.anNo, newBilling.anSubNo, newBilling.anOldQty ?: BigDecimal.ZERO, newBilling.anQty)
                                        }
                                    }
                                }

                                // A single treatment persists on the calling thread.
                                treatmentAnimalIdentViewModel.persistBilling(newBilling)
                            }
                            // Afterwards small price differences are equalized, stock synced and
                            // the rows reloaded.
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
                // Any withdrawal notices returned by the dialog are shown, and the builder
                // returned is stored in logString.
                val list: ArrayList<WithdrawalReport?>? =
                    data?.getSerializableExtra("WithdrawalNotification") as? ArrayList<WithdrawalReport?>
                lastUpdateMillis=   data?.getLongExtra("WithdrawalIdent",0)!!

                if (list != null && list.size > 0) {
                    logString = WithdrawalReport.generateMessageAndOpenDialog(list as ArrayList<WithdrawalReport>,activity!!)

                }

            }else{
                // A cancelled edit result is reported as an invalid tax.
                SnackBarUtil.showSnackBar(binding.mainScreenCoordinatorLayout, getString(R.string.error_invoice_invalid_tax))
            }
        }
        // Serial number and package picker results both carry the picked item.
        if(requestCode==Constants.REQUEST_CODE_SERIAL_NUMBERS||requestCode==Constants.REQUEST_CODE_TREATMENT_BILLING_PACKAGE){
            if(resultCode==Activity.RESULT_OK){
                val extras = data?.extras
                if(extras?.containsKey("selectedIdent")==true) {
                    val identSelected = extras!!.get("selectedIdent") as SetItem

                    // From the package picker, an item with both serial number and due date gets
                    // its stored row processed on IO: sent to stock processing when valid, else
                    // the serial dialog opens on the main dispatcher. With no selected animal
                    // nothing happens.
                    if (requestCode == Constants.REQUEST_CODE_TREATMENT_BILLING_PACKAGE) {
                        if (isSerialOrDated(identSelected)) {
                            viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
                                val animal = treatmentAnimal ?: return@launch
                                val anNo = animal.anNo

                                // With automatic serials on, such an item is never valid, so the
                                // dialog opens.
                                val restricted = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()?.isAutoSerialNo == true
                                val isValidSet = isItemValid(identSelected, restricted)

                                // Build the billing row for the selected item
                                val newBilling = createBillingRoom(anNo, identSelected.acIdent)
                                newBilling?.let { billing ->
                                    loadTreatmentStates()
                                    // The serial dialog is a UI action, so it is opened back on
                                    // the main dispatcher; the stock work stays here.
                                    if (isValidSet) StockUtil.processBillingItem(billing, identSelected, groupTreatment, treatment)
                                    else withContext(DispatcherProvider.main()) { showIdentSerialsDialog(identSelected, billing) }
                                }
                            }
                        }
                    }
                    Log.d("KARENCA","SELECTED ident=${identSelected.acIdent} name=${identSelected.acName} byFormType=${identSelected.abIsWaitingByFormType} groupAnimals=${treatment?.animals?.size} | plain milk=${identSelected.anWaitingMilkDays} meat=${identSelected.anWaitingMeatDays} organs=${identSelected.anWaitingOrgansDays} honey=${identSelected.anWaitingHoneyDays} eggs=${identSelected.anWaitingEggsDays} | cattle milk=${identSelected.anWaitingMilkDaysCattle} meat=${identSelected.anWaitingMeatDaysCattle} organs=${identSelected.anWaitingOrgansDaysCattle} | smallCattle milk=${identSelected.anWaitingMilkDaysSmallCattle} meat=${identSelected.anWaitingMeatDaysSmallCattle} organs=${identSelected.anWaitingOrgansDaysSmallCattle} | pigs meat=${identSelected.anWaitingMeatDaysPigs} organs=${identSelected.anWaitingOrgansDaysPigs} | equine milk=${identSelected.anWaitingMilkDaysEquine} meat=${identSelected.anWaitingMeatDaysEquine} organs=${identSelected.anWaitingOrgansDaysEquine}")
                    val database = TempDatabase.getDefaultDatabase()
                    // Updates every animal's withdrawal state for the picked item in the
                    // background.
                    GlobalScope.launch {
                        // In a group treatment, collect the data form types of all animals
                        if (treatment?.animals != null && treatment?.animals!!.size > 1) {
                            // Distinct form types of all group animals feed GroupWithdrawalTracker
                            // before the states are updated, which resetWaitingDays relies on.
                            val formTypes = emptyList<Int?>().toMutableList()
                            treatment?.animals?.forEach {
                                val at = AppDatabase.getDefaultDatabase().animalDao().findByAcId(it.treatmentAnimalRoom?.acAnimalID)
                                if (!formTypes.contains(at?.anDataFormType)) formTypes.add(at?.anDataFormType)
                            }
                            GroupWithdrawalTracker.updateItem(identSelected, formTypes)
                        }

                        // Fill in and store the state of each animal for the selected item
                        treatment?.animals?.forEach {
                            // The animal wrapper is found by key and animal ID; animals without
                            // one are skipped.
                            val wrapper = database?.treatmentAnimalDao()?.findWrapper(it?.treatmentAnimalRoom?.acKey, it?.treatmentAnimalRoom?.acAnimalID)
                            if (wrapper != null) {
                                // The first stored state matching any of the wrapper's states is
                                // used.
                                val matchingStates = database?.treatmentAnimalStateDao()?.getAll()?.filter { item ->
                                    wrapper.animalState.any { item.anNo == it.anNo }
                                }
                                val item = matchingStates?.firstOrNull()

                                // Without a stored state a new one with empty texts is inserted.
                                val isNewState = item == null
                                val treatmentAnimalState = item ?: TreatmentAnimalStateRoom().apply {
                                    acKey = it.treatmentAnimalRoom?.acKey ?: ""
                                    anNo = it.treatmentAnimalRoom?.anNo ?: 0
                                    acAnamnesis = ""
                                    acDiagnosis = ""
                                    acClinicalExaminationNotes = ""
                                    acGuidelines = ""
                                }

                                // Groups take the tracker's merged periods, single animals the
                                // item's values for the selected animal's form type.
                                if ((treatment?.animals?.size ?: 1) > 1) {
                                    resetWaitingDays(identSelected, treatmentAnimalState)
                                } else {
                                    applyWaitingPeriods(identSelected, treatmentAnimalState)
                                }
                                // Existing states are updated, new ones inserted, so each animal
                                // keeps one state.
                                if (isNewState) {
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
                    // The cast throws when the spinner has no selection.
                    showEuthanasiaDialog(binding.spinnerTreatmentAnimals.itemSelected as TreatmentAnimalRoom)
                }
                // Every OK result also syncs stock and reloads, alongside the background state
                // update.
                viewLifecycleOwner.lifecycleScope.launch (DispatcherProvider.io()) {
                    StockHandler(true).sync()
                    withContext(DispatcherProvider.main()) {
                        reloadInvoice()
                    }
                }
            }

        }

    }




    /**
     * The item search icon opens the package dialog in item mode for a group treatment and the
     * autocomplete list otherwise; the packages icon always opens package mode.
     */
    override fun onClick(view: View) {
        if (binding.ivSearchIdent.id == view.id) {
            if (groupTreatment) {
                showPackageDialog(false)
            } else {
                binding.autoCompleteIdents.showDropDown()
            }
        } else if (binding.ivSearchPackages.id == view.id) {
            showPackageDialog(true)
        }
    }

    /**
     * Creates fragment-scoped view models that onFragmentCreated later replaces with
     * activity-scoped ones; the TempDatabasesViewModel is activity-scoped from the start.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(false)

        // These instances only live until onViewCreated runs onFragmentCreated.
        treatmentAnimalIdentViewModel = ViewModelProviders.of(this).get(TreatmentBillingViewModel::class.java)
        billingViewModel = ViewModelProviders.of(this).get(TreatmentViewModel::class.java)
        animalViewModel = ViewModelProviders.of(activity!!).get(TempDatabasesViewModel::class.java)
        return inflater.inflate(R.layout.fragment_idents, container, false)
    }

    /**
     * Reacts to the animal spinner only; other ids are ignored.
     */
    override fun onItemSelected(data: Any, id: Int, position: Int) {

        if (id == binding.spinnerTreatmentAnimals.id) {
            treatmentAnimal = data as TreatmentAnimalRoom

            animalLoaded = false
            husbandryChanged = false
            // The animal record is only loaded inside TreatmentSwipeActivity.
            if (activity is TreatmentSwipeActivity) {
                loadAnimal()
            }

            treatmentAnimalIdentViewModel.loadByAnNo(treatmentAnimal!!.anNo)
            // This can fire the check box listener, which calls setupBillingList too; the call
            // below replaces that observer, so only one stays.
            updatePackageCheckbox()
            selectAnimalInViewModel()
            setupBillingList()
            clearAutocompleteInput()


            // The animal's state is read on IO and pushed to the withdrawal page on the main
            // dispatcher.
            viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
                val animal = TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().getById(treatmentAnimal!!.anNo)
                withContext(DispatcherProvider.main()) { setTreatmentState(animal) }
            }
        }
    }

    /**
     * Each resume syncs stock and reloads the rows, except right after a refresh marked by
     * isRefreshing.
     */
    override fun onResume() {
        super.onResume()
        if (isRefreshing) {
            isRefreshing = false
        } else {
            viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
                StockHandler(true).sync()
                withContext(DispatcherProvider.main()) { reloadInvoiceItems(this@IdentsFragment) }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If treatment is finished, make everything READ_ONLY
        if (this.arguments?.getBoolean("isTreatmentFinished") == true) {
            binding.autoCompleteIdents.isEnabled = false
            binding.ivSearchPackages.isEnabled = false
            binding.ivSearchIdent.isEnabled = false
        }

        // If isStorno, editing is enabled again
        if (this.arguments?.getBoolean("isStorno") == true) {
            binding.autoCompleteIdents.isEnabled = true
            binding.ivSearchPackages.isEnabled = true
            binding.ivSearchIdent.isEnabled = true
        }

        // A finished treatment stays locked unless isStorno or the copy flag unlocks it again.
        if (this.arguments?.getBoolean("AllowEditIdentsForInvoiceCopy") == true) {
            binding.autoCompleteIdents.isEnabled = true
            binding.ivSearchPackages.isEnabled = true
            binding.ivSearchIdent.isEnabled = true
        }

        // The treatment head is read on IO; a group treatment head switches on group handling.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val headDao = TempDatabase.getDefaultDatabase().treatmentDao()
            identsSetViewModelTreatmentWrapper(this@IdentsFragment)
            val head = headDao.getAll().firstOrNull()?.treatmentHeadRoom
            if (head?.isGroupTreatment == true) {
                groupTreatment = true
            }

            withContext(DispatcherProvider.main()) { refreshContinuation(this@IdentsFragment) }
        }
        // init needs the view models that onFragmentCreated assigns, so these calls keep this
        // order.
        onFragmentCreated(requireContext(), savedInstanceState)
        init()
    }








    /**
     * Adds the item picked in the autocomplete list to the selected animal in a GlobalScope
     * coroutine. The row is priced from the contract price and animal category, or by the server
     * for formula items, with a quantity depending on stock. Items without serial or due date are
     * added and the animal's withdrawal periods recomputed; other items are added and passed to
     * saveSetItemBilling for serial handling.
     */
    fun onAutocompleteIdentSelected(parent: AdapterView<*>?, view: View?, position: Int?, id: Long?) {
        val activity = this

        // Works only while the animal spinner is visible.
        if (binding.spinnerTreatmentAnimals.visibility == View.VISIBLE) {
            GlobalScope.launch {

                val currentAnimal = binding.spinnerTreatmentAnimals.itemSelected as TreatmentAnimalRoom
                val item = parent?.getItemAtPosition(position!!) as IdentWithStockWrapper


                Log.d(
                    "KARENCA",
                    "onItemSelected(autocomplete) ENTER ident=[${item.setItem.acIdent}] isSerial=${item.setItem.isSerialNo()} isAcDateDue=${item.setItem.isAcDateDue()} anNo=${currentAnimal.anNo}"
                )

                // A formula item offline shows the offline message and clears the field.
                if ((item.setItem.acFormula != null) && (item.setItem.acFormula != "")) {
                    if (!ConnectivityHelper.isConnectionGood(requireContext())) {
                        withContext(DispatcherProvider.main()) {
                            showOfflineMessage(activity)
                            binding.autoCompleteIdents.setText("")
                            binding.autoCompleteIdents.dismissDropDown()
                        }
                    }
                }

                // EVTA items start processTreatmentRoom on the main dispatcher.
                if (item.setItem.isEvta()) {
                    launch(DispatcherProvider.main()) {
                        processTreatmentRoom(activity, currentAnimal)
                    }
                }

                // Text still in the field marks the screen dirty and turns editing off.
                if(binding.autoCompleteIdents.text.isNotEmpty()){
                    allowEditing = false
                    dirty = true
                }

                // first with a predicate throws when the picked animal is not in the treatment.
                val treatmentAnimalRoom =
                    treatment?.animals?.first { it.treatmentAnimalRoom == currentAnimal }?.treatmentAnimalRoom
                val animalId = currentAnimal.acAnimalID
                val currentAnimalRoom =
                    AppDatabase.getDefaultDatabase().animalDao().findByAcId(animalId)

                val treatmentAnimalState =
                    AppDatabase.getDefaultDatabase().animalTypeDao().findById(currentAnimalRoom?.anTypeID)

                val originalState = treatment?.animals?.first { it.treatmentAnimalRoom == currentAnimal }?.animalState?.firstOrNull()

                val setItems = item.setItem
                val itemWithStock: IdentWithStockWrapper? = item

                selectedIdent = setItems
                var animalRoom : AnimalRoom? = null
                var animalCat : AnimalCategoryRoom? = null
                var contractPr : ContractPriceRoom?=null

                setItems.acIdent?.let { ident ->
                    contractPr = AppDatabase.getDefaultDatabase().contractPriceDao().findAllByKeys(
                        ident,
                        subject
                    ).firstOrNull()


                    animalRoom = AppDatabase.getDefaultDatabase().animalDao()
                        .findByAcId(treatmentAnimalRoom?.acAnimalID)

                    animalCat = AppDatabase.getDefaultDatabase().animalCategoryDao()
                        .findFirstByIds(animalRoom?.anCategoryID, animalRoom?.anTypeID)
                }

                // The setting is read again for the serial decision.
                val settings = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                val manual = settings != null && settings.isAutoSerialNo

                // With automatic serials on, serial and dated items are not valid, which
                // saveSetItemBilling receives.
                val dateDueSerial = isItemValid(setItems, manual)


                // The new row copies code, name, VAT and unit from the item; price fields use the
                // contract price and category.
                val newBilling = TreatmentWelneTroRoom()
                newBilling.acKey = currentAnimal.acKey
                newBilling.anNo = currentAnimal.anNo
                newBilling.acIdent = setItems.acIdent?.trim()
                newBilling.acName = setItems.acName
                newBilling.acVatCode = setItems.getAcVatCode(animalCat)
                newBilling.anVat = setItems.getAnVat( animalCat)
                newBilling.acUm = setItems.acUm
                newBilling.anRebate = setItems.getDiscount(contractPr)
                // The price with VAT is computed from the sale price just set.
                newBilling.anSalePrice =  setItems.getPriceWOVat(contractPr)
                newBilling.anPrice = setItems.getPriceWithVat(contractPr, animalCat, newBilling.anSalePrice)
                // Only an empty string falls back to the treatment header; a value of spaces is
                // kept, unlike the isNullOrBlank checks elsewhere in this class.
                newBilling.acCostDrv = setItems.acCostDrv?.takeIf { it.isNotEmpty() } ?: treatment?.treatmentHeadRoom?.acCostDrv
                newBilling.acDept = setItems.acDept?.takeIf { it.isNotEmpty() } ?: treatment?.treatmentHeadRoom?.acDepartment

                // Use currentQty from the selected wrapper when negative stock is not allowed.
                if (AppDatabase.getDefaultDatabase().vetDetailsDao().getData().acStockInMinus != "F" || !setItems.isStock() || setItems.isSerialNo()) {
                    newBilling.anQty = if (setItems.isSerialNo()) BigDecimal(0) else BigDecimal(1)
                } else {
                    val currentQty = itemWithStock?.getCurrentQty()
                    if (currentQty != null){
                        // Example: 0.4 on hand gives 0, 1 or more gives 1, and no stock data gives
                        // 0.
                        if (currentQty.compareTo(BigDecimal.ONE) >= 0) {
                            newBilling.anQty = BigDecimal.ONE
                        } else {
                            newBilling.anQty = BigDecimal.ZERO
                        }
                    } else newBilling.anQty  = BigDecimal.ZERO
                }

                // The sub number is taken before the row is added, as the next free one for the
                // animal and key.
                newBilling.anSubNo = TempDatabase.getDefaultDatabase().billingDao().nextSubNo(newBilling.anNo, newBilling.acKey)

                newBilling.anOldQty = BigDecimal.ZERO
                // Idents with a formula get their price and rebate from the server.
                if ((setItems.acFormula != null) && (setItems.acFormula != "")) {
                    if (ConnectivityHelper.isConnectionGood(requireContext())) {
                        val uuid = PreferenceManager(requireContext()).getStringPrefs("UUID")

                        val params = IdentCalculatePriceParams(selectedIdent?.acIdent!!, newBilling.anQty, uuid!!)

                        val contractPrice = AppDatabase.getDefaultDatabase().contractPriceDao().findAllByKeys(setItems.acIdent, subject).firstOrNull()
                        val animal = AppDatabase.getDefaultDatabase().animalDao().findByAcId(treatment?.animals?.first()?.treatmentAnimalRoom?.acAnimalID)
                        val animalCategory = AppDatabase.getDefaultDatabase().animalCategoryDao().findFirstByIds(animal?.anCategoryID, animal?.anTypeID)

                        val FMSClient = RestClient.getApiService()
                        val call = FMSClient.calculatePrice(params)

                        var FMSStatusMsg = ""
                        when (val result = NetworkHelper.genericGetCallToRetrofit(call)) {
                            is Either.Left -> {
                                when (val e = result.value) {
                                    is ObvimexFailure.Message -> {
                                        FMSStatusMsg = "GeneralError Offline: ${e.getMessage()}"
                                    }
                                    else -> {
                                        FMSStatusMsg = "other Error: ${e.getMessage()}"
                                    }
                                }
                            }

                            is Either.Right -> {
                                FMSStatusMsg = "Response OK"
                                val price = result.value.body()
                                // The server price is passed to getPriceWithVat in place of the
                                // sale price; a failed call keeps the prices computed above.
                                newBilling.anPrice = setItems.getPriceWithVat(contractPrice, animalCategory, price?.anCalculatedPrice ?: BigDecimal.ZERO)
                                newBilling.anRebate =  price?.anRabat ?: BigDecimal.ZERO
                            }
                        }
                    }
                }

                // Items without serial or due date are finished here; serial and dated items
                // continue below.
                if (!isItemBillable(setItems)) {
                    // An item with a description marks a recalculation as pending.
                    if (AppDatabase.getDefaultDatabase().setItemDao().findDescription(newBilling.acIdent!!) != null) {
                        recalcPending = true
                    }
                    treatmentAnimalIdentViewModel.addBilling(newBilling)


                    // Create or update the state of the animal
                    val trxNo = currentAnimal.anNo
                    val existingState = TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().getById(currentAnimal.anNo)

                    // A missing state is created with empty texts.
                    val animalState = existingState ?: TreatmentAnimalStateRoom().apply {
                        this.acKey = currentAnimal.acKey
                        this.anNo = currentAnimal.anNo
                        this.acAnamnesis = ""
                        this.acDiagnosis = ""
                        this.acClinicalExaminationNotes = ""
                        this.acGuidelines = ""
                    }

                    // Recompute waiting days from all billings of the animal
                    val waitingInfo = TempDatabase.getDefaultDatabase().billingDao().findWrappersByAnNo(trxNo)
                    Log.d("KARENCA", "recompute billings size=${waitingInfo.size} anNo=$trxNo idents=${waitingInfo.mapNotNull { it.billing?.acIdent }}")
                    var sumHoneyDays = 0
                    var sumEggsDays = 0
                    var sumMilkDays = 0
                    var sumMeatDays = 0
                    var sumOrgansDays = 0

                    waitingInfo.forEach {
                        val billing = it.billing
                        if (billing != null) {
                            val billingIdent = billing.acIdent
                            if (billingIdent != null) {

                                val stockIdent = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(billingIdent).firstOrNull()
                                val setItem = stockIdent?.setItem
                                val identKeyLen = billingIdent.length
                                Log.d("KARENCA", "RECALC billingIdent=[$billingIdent] len=$identKeyLen found=${setItem != null} milk=${setItem?.anWaitingMilkDays} meat=${setItem?.anWaitingMeatDays} cattleMilk=${setItem?.anWaitingMilkDaysCattle} cattleMeat=${setItem?.anWaitingMeatDaysCattle}")
                                if (setItem != null) {
                                    val animalTypeId = AppDatabase.getDefaultDatabase().animalDao().findByAcId(currentAnimal.acAnimalID)?.anDataFormType
                                    val weStuff = ItemWithdrawal(setItem, currentAnimal, animalTypeId)
                                    sumHoneyDays = max(sumHoneyDays, weStuff.getHoneyDays())
                                    sumEggsDays = max(sumEggsDays, weStuff.getEggsDays())
                                    sumMilkDays = max(sumMilkDays, weStuff.getMilkDays())
                                    sumMeatDays = max(sumMeatDays, weStuff.getMeatDays())
                                    sumOrgansDays = max(sumOrgansDays, weStuff.getOrgansDays())
                                }
                            }
                        }
                    }

                    // Stored periods are kept when longer: stored milk 5 with rows giving 3 stays
                    // 5, and a period of 0 clears its date.
                    animalState.anWaitingHoneyDays = max(sumHoneyDays, animalState.anWaitingHoneyDays ?: 0)
                    animalState.adWaitingHoney = if (animalState.anWaitingHoneyDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(animalState.anWaitingHoneyDays!!)) else null
                    animalState.anWaitingEggsDays = max(sumEggsDays, animalState.anWaitingEggsDays ?: 0)
                    animalState.adWaitingEggs = if (animalState.anWaitingEggsDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(animalState.anWaitingEggsDays!!)) else null
                    animalState.anWaitingMilkDays = max(sumMilkDays, animalState.anWaitingMilkDays ?: 0)
                    animalState.adWaitingMilk = if (animalState.anWaitingMilkDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(animalState.anWaitingMilkDays!!)) else null
                    animalState.anWaitingMeatDays = max(sumMeatDays, animalState.anWaitingMeatDays ?: 0)
                    animalState.adWaitingMeat = if (animalState.anWaitingMeatDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(animalState.anWaitingMeatDays!!)) else null
                    animalState.anWaitingOrgansDays = max(sumOrgansDays, animalState.anWaitingOrgansDays ?: 0)
                    animalState.adWaitingOrgans = if (animalState.anWaitingOrgansDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(animalState.anWaitingOrgansDays!!)) else null

                    // Existing states are updated, new ones inserted.
                    if (existingState != null) {
                        TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().updateState(animalState)
                    } else {
                        TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().insertState(animalState)
                    }

                    // The page and the search field are updated on the main dispatcher.
                    withContext(DispatcherProvider.main()) {
                        setTreatmentStateIfPresent(
                            animalState
                        )
                    }
                    launch(DispatcherProvider.main()) {
                        clearSearchInput(this@IdentsFragment)
                    }

                    // Called directly from the background coroutine before it returns.
                    reloadInvoice()
                    return@launch
                }

                // Serial and dated items are added first, then handed on for serial assignment.
                treatmentAnimalIdentViewModel.addBilling(newBilling)

                loadAnimal()

                loadTreatmentStates()

                // The stored row is read back so the serial step gets it as saved, falling back to
                // the built one.
                val bil = createBillingRoom(newBilling.anNo, newBilling.acIdent) ?: newBilling

                launch(DispatcherProvider.io()) {
                    saveSetItemBilling(
                        dateDueSerial,
                        this@IdentsFragment,
                        bil,
                        item
                    )
                }


                Log.d("KARENCA", "onItemSelected EARLY-RETURN dateDueSerial ident=[${newBilling.acIdent}] manual=${dateDueSerial}")

            }
        }
    }


    

    /**
     * Shown when saveInvoice finds a package without members.
     */
    fun showEmptyPackageError() {
        val errorArgs = Bundle()
        errorArgs.putString("errorMessage", getString(R.string.empty_package_error))
        val dialog = ErrorDialogFragment()
        dialog.arguments = errorArgs
        dialog.show(activity!!.supportFragmentManager, "dialogError")
    }

    /**
     * Holds merged withdrawal periods for the last item and set of animal form types, shared by
     * every fragment instance. updateItem recomputes only when the item code or the set of types
     * changes; the getters return 0 for null.
     */
    object GroupWithdrawalTracker {

        /**
         * Null means no value from the item or any type.
         */
        private var honeyDays: Int? = null
        private var eggsDays: Int? = null
        private var milkDays: Int? = null
        private var meatDays: Int? = null
        private var organsDays: Int? = null

        /**
         * The last item and types, compared on each update.
         */
        private var item: SetItem? = null
        private var types: List<Int?>? = null

        /**
         * Recomputes when either the item code or the type set differs from the previous call.
         */
        fun updateItem(item: SetItem, newTypes: List<Int?>?) {
            var changed = false

            // Change is detected by item code only, so an item with the same code but changed days
            // keeps the old results.
            if (this.item == null || this.item?.acIdent != item.acIdent) {
                this.item = item
                changed = true
            }

            // The !! throws for null types. Sets are compared, so [3, 5] and [5, 3] count as
            // unchanged.
            if (types == null || types?.toSet() != newTypes!!.toSet()) {
                types = newTypes
                changed = true
            }

            if (changed) refreshAndLog()
        }

        /**
         * The plain item periods are the starting values before the types are merged.
         */
        private fun loadBaseDays() {
            honeyDays = item?.anWaitingHoneyDays
            eggsDays = item?.anWaitingEggsDays
            milkDays = item?.anWaitingMilkDays
            meatDays = item?.anWaitingMeatDays
            organsDays = item?.anWaitingOrgansDays
        }

        // Keeps the longest withdrawal period over all animal types of the group
        private fun mergeTypeDays() {
            // Without an item or types the plain periods stand.
            val item = item ?: return
            val types = types ?: return

            for (type in types) {

                // Each type starts from 0, so a type without a field for a period can turn a null
                // plain value into 0: plain milk null with types [6] gives milk 0.
                var honey: Int? = 0
                var eggs: Int? = 0
                var milk: Int? = 0
                var meat: Int? = 0
                var org: Int? = 0

                // 3 cattle, 4 equine, 5 small cattle, 6 pigs, 8 poultry, 9 bees
                when (type) {
                    3 -> {
                        milk = item.anWaitingMilkDaysCattle
                        meat = item.anWaitingMeatDaysCattle
                        org = item.anWaitingOrgansDaysCattle
                    }
                    4 -> {
                        milk = item.anWaitingMilkDaysEquine
                        meat = item.anWaitingMeatDaysEquine
                        org = item.anWaitingOrgansDaysEquine
                    }
                    5 -> {
                        milk = item.anWaitingMilkDaysSmallCattle
                        meat = item.anWaitingMeatDaysSmallCattle
                        org = item.anWaitingOrgansDaysSmallCattle
                    }
                    6 -> {
                        meat = item.anWaitingMeatDaysPigs
                        org = item.anWaitingOrgansDaysPigs
                    }
                    8 -> {
                        eggs = item.anWaitingEggsDaysPoultry
                        meat = item.anWaitingMeatDaysPoultry
                        org = item.anWaitingOrgansDaysPoultry
                    }
                    9 -> {
                        honey = item.anWaitingHoneyDaysBees
                    }
                }

                // A longer type period replaces the running value and a null one keeps it: plain
                // meat 10, cattle meat 14 and pig meat 7 give 14.
                honeyDays = honey?.let { h -> if (honeyDays == null || h > honeyDays!!) honey else honeyDays } ?: honeyDays
                eggsDays = eggs?.let { e -> if (eggsDays == null || e > eggsDays!!) eggs else eggsDays } ?: eggsDays
                milkDays = milk?.let { m -> if (milkDays == null || m > milkDays!!) milk else milkDays } ?: milkDays
                meatDays = meat?.let { me -> if (meatDays == null || me > meatDays!!) meat else meatDays } ?: meatDays
                organsDays = org?.let { o -> if (organsDays == null || o > organsDays!!) org else organsDays } ?: organsDays
            }
        }

        /**
         * The plain values are reloaded each time, so periods from earlier items do not carry
         * over.
         */
        private fun refreshAndLog() {
            loadBaseDays()
            item?.let { mergeTypeDays() }

            val ident = item?.acIdent
            val types = types
            val flag = item?.abIsWaitingByFormType

            val finalMilk = milkDays
            val finalMeat = meatDays
            val finalOrgans = organsDays
            val finalHoney = honeyDays
            val finalEggs = eggsDays

            Log.d(
                "KARENCA",
                "GROUP ident=$ident types=$types byFormType=$flag | RESULT milk=$finalMilk meat=$finalMeat organs=$finalOrgans honey=$finalHoney eggs=$finalEggs"
            )
        }

        /**
         * Null periods are reported as 0 days.
         */
        fun getMilkDays(): Int = milkDays ?: 0
        fun getMeatDays(): Int = meatDays ?: 0
        fun getOrgansDays(): Int = organsDays ?: 0
        fun getHoneyDays(): Int = honeyDays ?: 0
        fun getEggsDays(): Int = eggsDays ?: 0
    }

    /**
     * Computes an item's withdrawal periods for one animal form type when constructed; the getters
     * return the results with 0 for null.
     */
    class ItemWithdrawal(item: SetItem, treatmentAnimal: TreatmentAnimalRoom?, animalType: Int?) {
        private var honeyDays: Int? = null
        private var eggsDays: Int? = null
        private var milkDays: Int? = null
        private var meatDays: Int? = null
        private var organsDays: Int? = null

        private var item: SetItem? = null
        private var treatmentAnimal: TreatmentAnimalRoom? = null
        private var animalType: Int? = null

        /**
         * calculate runs during construction, so the getters can be read right away.
         */
        init {
            this.item = item
            this.treatmentAnimal = treatmentAnimal
            this.animalType = animalType
            calculate()
        }

        /**
         * Plain values are loaded first and the form type may then raise them; the log shows both
         * inputs and results.
         */
        private fun calculate() {
            loadBaseDays()
            applyAnimalTypeDays()

            val ident = item?.acIdent
            val type = animalType
            val flag = item?.abIsWaitingByFormType
            val transfer = item?.abTransferWaitTime

            val plainMilk = item?.anWaitingMilkDays
            val plainMeat = item?.anWaitingMeatDays
            val plainOrg = item?.anWaitingOrgansDays

            val cattleMilk = item?.anWaitingMilkDaysCattle
            val cattleMeat = item?.anWaitingMeatDaysCattle
            val cattleOrg = item?.anWaitingOrgansDaysCattle

            val finalMilk = milkDays
            val finalMeat = meatDays
            val finalOrg = organsDays

            Log.d(
                "KARENCA",
                "ident=$ident type=$type byFormType=$flag transfer=$transfer | " +
                        "plain milk=$plainMilk meat=$plainMeat organs=$plainOrg | " +
                        "cattle milk=$cattleMilk meat=$cattleMeat organs=$cattleOrg | " +
                        "RESULT milk=$finalMilk meat=$finalMeat organs=$finalOrg"
            )
        }

        private fun loadBaseDays() {
            honeyDays = item?.anWaitingHoneyDays
            eggsDays = item?.anWaitingEggsDays
            milkDays = item?.anWaitingMilkDays
            meatDays = item?.anWaitingMeatDays
            organsDays = item?.anWaitingOrgansDays
        }

        /**
         * Without a type or item only the plain periods count. For a known type each period
         * becomes the larger of the plain and type value, ignoring nulls; unknown type codes keep
         * the plain values.
         */
        private fun applyAnimalTypeDays() {
            val type = animalType ?: return
            val item = item ?: return

            // 3 cattle, 4 equine, 5 small cattle, 6 pigs, 8 poultry, 9 bees
            when (type) {
                3 -> {
                    milkDays = maxOfNullable(milkDays, item.anWaitingMilkDaysCattle)
                    meatDays = maxOfNullable(meatDays, item.anWaitingMeatDaysCattle)
                    organsDays = maxOfNullable(organsDays, item.anWaitingOrgansDaysCattle)
                }
                4 -> {
                    milkDays = maxOfNullable(milkDays,item.anWaitingMilkDaysEquine)
                    meatDays = maxOfNullable(meatDays,item.anWaitingMeatDaysEquine)
                    organsDays = maxOfNullable(organsDays,item.anWaitingOrgansDaysEquine)
                }
                5 -> {
                    milkDays = maxOfNullable(milkDays,item.anWaitingMilkDaysSmallCattle)
                    meatDays = maxOfNullable(meatDays,item.anWaitingMeatDaysSmallCattle)
                    organsDays = maxOfNullable(organsDays,item.anWaitingOrgansDaysSmallCattle)
                }
                6 -> {
                    meatDays = maxOfNullable(meatDays,item.anWaitingMeatDaysPigs)
                    organsDays = maxOfNullable(organsDays,item.anWaitingOrgansDaysPigs)
                }
                8 -> {
                    eggsDays = maxOfNullable(eggsDays,item.anWaitingEggsDaysPoultry)
                    meatDays = maxOfNullable(meatDays,item.anWaitingMeatDaysPoultry)
                    organsDays = maxOfNullable(organsDays,item.anWaitingOrgansDaysPoultry)
                }
                9 -> {
                    honeyDays = maxOfNullable(honeyDays,item.anWaitingHoneyDaysBees)
                }
            }
        }

        /**
         * Null only when both are null: 5 and null give 5, null and 3 give 3.
         */
        private fun maxOfNullable(a: Int?, b: Int?): Int? {
            if (a == null) return b
            if (b == null) return a
            return maxOf(a, b)
        }

        /**
         * Null periods are reported as 0 days.
         */
        fun getMilkDays(): Int {
            return this.milkDays ?: 0
        }

        fun getMeatDays(): Int {
            return this.meatDays ?: 0
        }

        fun getOrgansDays(): Int {
            return this.organsDays ?: 0
        }

        fun getHoneyDays(): Int {
            return this.honeyDays ?: 0
        }

        fun getEggsDays(): Int {
            return this.eggsDays ?: 0
        }
    }
}
