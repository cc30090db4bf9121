package si.ralsaren.vet.invoice

import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.AdapterView
import welnetro.WelneTroAdapter
import welnetro.BillingCallback
import welnetro.ObvimexFailure
import dispatchers.DispatcherProvider
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DateUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import arrow.core.Either
import org.joda.time.LocalDateTime
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import app.viewmodel.TempDatabasesViewModel
import app.viewmodel.TreatmentBillingViewModel
import app.viewmodel.TreatmentViewModel
import java.math.BigDecimal
import kotlin.math.max

class IdentsFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.DataFromViewListener, BillingCallback, SerialSelectDialog.OnBillingChangedListener {

    private var allowEditing = false  //default is no editing.
    private var savedListState: Parcelable? = null

    private var billingViewModel: TreatmentViewModel? = null
    private lateinit var treatmentAnimalIdentViewModel: TreatmentBillingViewModel


    private var dirty = false
    private var billingAdapter: WelneTroAdapter? = null
    private var animalViewModel: TempDatabasesViewModel? = null
    private var treatmentAnimal: TreatmentAnimalRoom? = null
    private var isEditable = true

    companion object {
        fun isOpened(): Boolean {
            return opened
        }
    }

    /**
     * Bills the ident picked from the autocomplete to the animal selected in the spinner. It sets
     * quantity, price and rebate, fetching them from the server for formula idents, and then saves
     * the row.
     */
    fun onItemSelected2(parent: AdapterView<*>?, view: View?, position: Int?, id: Long?) {
        val activity = this

        // Selections made while the animal spinner is hidden are ignored.
        if (getBinding22().animalSpinner.visibility == View.VISIBLE) {
            GlobalScope.launch {

                val currentAnimal = getBinding22().animalSpinner.itemSelected as TreatmentAnimalRoom
                val item = parent?.getItemAtPosition(position!!) as IdentWithStockWrapper


                Log.d(
                    "KARENCA",
                    "onItemSelected(autocomplete) ENTER ident=[${item.setItem.acIdent}] isSerial=${item.setItem.isSerialNo} isAcDateDue=${item.setItem.isAcDateDue} anNo=${currentAnimal.anNo}"
                )

                // Processing goes on when offline. The ident is still billed at the locally
                // computed price, because the server price lookup below also needs a good
                // connection.
                if ((item.setItem.acFormula != null) && (item.setItem.acFormula != "")) {
                    if (!ConnectivityHelper.isConnectionGood(requireContext())) {
                        launch(DispatcherProvider.io()) { ShowOfflineMessage(activity) }

                        getBinding22().identAutoComplete.setText("")
                        getBinding22().identAutoComplete.dismissDropDown()
                    }
                }

                if (item.setItem.isEvta) {
                    launch(DispatcherProvider.io()) {
                        ProcessTreatmentRoom(activity, currentAnimal)
                    }
                }

                // The text is checked after the offline branch may have cleared it, so an offline
                // formula pick does not mark the screen dirty.
                if(getBinding22().identAutoComplete.text.isNotEmpty()){
                    allowEditing = false
                    dirty = true
                }

                // first throws if no animal of the treatment equals currentAnimal, so the spinner
                // selection must belong to the loaded treatment.
                val treatmentAnimalRoom1 =
                    getTreatment()?.animals?.first { it.treatmentAnimalRoom == currentAnimal }?.treatmentAnimalRoom
                val animalId = currentAnimal.acAnimalID
                val animalRoom1 =
                    AppDatabase.getDefaultDatabase().animalDao().findByChip(animalId)

                val treatmentAnimalState =
                    AppDatabase.getDefaultDatabase().animalTypeDao().findById(animalRoom1?.anTypeID)

                val originalState = getTreatment()?.animals?.first { it.treatmentAnimalRoom == currentAnimal }?.animalState?.firstOrNull()

                val setItems = item.setItem
                val itemWithStock: IdentWithStockWrapper? = item

                selectedIdent = setItems
                var animalRoom : AnimalRoom? = null
                var animalCat : AnimalCategoryRoom? = null
                var contractPr : ContractPriceRoom?=null

                setItems.acIdent?.let { ident ->
                    contractPr = AppDatabase.getDefaultDatabase().contractPriceDao().findByIdentAndSubject(
                        ident,
                        getSubject()
                    ).firstOrNull()


                    animalRoom = AppDatabase.getDefaultDatabase().animalDao()
                        .findByChip(treatmentAnimalRoom1?.acAnimalID)

                    animalCat = AppDatabase.getDefaultDatabase().animalCategoryDao()
                        .findFirstByIds(animalRoom?.anCategoryID, animalRoom?.anTypeID)
                }

                val settings = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                // True only when settings exist and isAutoSerialNo is set. It is passed to
                // isItemValid.
                val manual = settings != null && settings.isAutoSerialNo

                val dateDueSerial = isItemValid(setItems, manual)


                val item1 = TreatmentWelneTroRoom()
                item1.acKey = currentAnimal.acKey
                item1.anNo = currentAnimal.anNo
                item1.acIdent = setItems.acIdent?.trim()
                item1.acName = setItems.acName
                item1.acVatCode = setItems.getAcVatCode(animalCat)
                item1.anVat = setItems.getAnVat( animalCat)
                item1.acUm = setItems.acUm
                item1.anRebate = setItems.getDiscount(contractPr)
                item1.anSalePrice =  setItems.getPriceWOVat(contractPr)
                // anSalePrice must be set first because it is the base passed to getPriceWithVat.
                item1.anPrice = setItems.getPriceWithVat(contractPr, animalCat, item1.anSalePrice)
                // A null or empty cost driver or department falls back to the treatment head's
                // value.
                item1.acCostDrv = setItems.acCostDrv?.takeIf { it.isNotEmpty() } ?: getTreatment()?.treatmentHeadRoom?.acCostDrv
                item1.acDept = setItems.acDept?.takeIf { it.isNotEmpty() } ?: getTreatment()?.treatmentHeadRoom?.acDepartment

                // Use currentQty from the selected wrapper when negative stock is not allowed.
                if (AppDatabase.getDefaultDatabase().vetDetailsDao().getData().acStockInMinus != "F" || !setItems.isStock || setItems.isSerialNo) {
                    // Serial-numbered idents start at 0. Others start at 1 whenever negative stock
                    // is allowed or the ident keeps no stock.
                    item1.anQty = if (setItems.isSerialNo) BigDecimal(0) else BigDecimal(1)
                } else {
                    val currentQty = itemWithStock?.currentQty
                    if (currentQty != null){
                        // compareTo ignores scale, so 1.00 counts as one. A stock of 0.5 gives
                        // quantity 0, and a null stock also gives 0.
                        if (currentQty.compareTo(BigDecimal.ONE) >= 0) {
                            item1.anQty = BigDecimal.ONE
                        } else {
                            item1.anQty = BigDecimal.ZERO
                        }
                    } else item1.anQty  = BigDecimal.ZERO
                }

                // The sub number is taken for the anNo/acKey pair before the row is added.
                item1.anSubNo = TempDatabase.getDefaultDatabase().treatmentBillingDao().nextSubNo(item1.anNo, item1.acKey)

                item1.anOldQty = BigDecimal.ZERO
                // Idents with a formula get their price and rebate from the server.
                if ((setItems.acFormula != null) && (setItems.acFormula != "")) {
                    if (ConnectivityHelper.isConnectionGood(requireContext())) {
                        val uuid = PreferenceManager(requireContext()).getStringPrefs("UUID")

                        // Both values are forced, so a missing stored UUID or ident throws here.
                        val params = IdentCalculatePriceParams(selectedIdent?.acIdent!!, item1.anQty, uuid!!)

                        val contractPrice = AppDatabase.getDefaultDatabase().contractPriceDao().findByIdentAndSubject(setItems.acIdent, getSubject()).firstOrNull()
                        val animal = AppDatabase.getDefaultDatabase().animalDao().findByChip(getTreatment()?.animals?.first()?.treatmentAnimalRoom?.acAnimalID)
                        val animalCategory = AppDatabase.getDefaultDatabase().animalCategoryDao().findFirstByIds(animal?.anCategoryID, animal?.anTypeID)

                        val FMSClient = RestClient.getApiService()
                        val call = FMSClient.calculatePrice(params)

                        var FMSStatusMsg = ""
                        when (val result = NetworkHelper.genericGetCallToRetrofit(call)) {
                            is Either.Left -> {
                                when (val e = result.value) {
                                    is ObvimexFailure.Message -> {
                                        FMSStatusMsg = "GeneralError Offline: ${e.message}"
                                    }
                                    else -> {
                                        FMSStatusMsg = "other Error: ${e.message}"
                                    }
                                }
                            }

                            is Either.Right -> {
                                FMSStatusMsg = "Response OK"
                                val price = result.value.body()
                                // The server price replaces the local one only on success. A null
                                // body sets both price and rebate to zero, and a Left result keeps
                                // the local price and rebate.
                                item1.anPrice = setItems.getPriceWithVat(contractPrice, animalCategory, price?.anCalculatedPrice ?: BigDecimal.ZERO)
                                item1.anRebate =  price?.anRabat ?: BigDecimal.ZERO
                            }
                        }
                    }
                }

                // Non-billable idents are added, the animal's waiting periods are recomputed and
                // saved, and the handler returns early.
                if (!isItemBillable(setItems)) {
                    // acIdent is forced, so a billing without an ident throws here. Idents that
                    // have an info record flag a pending recalculation.
                    if (AppDatabase.getDefaultDatabase().identInfoDao().findByIdent(item1.acIdent!!) != null) {
                        setRecalcPending(true)
                    }
                    treatmentAnimalIdentViewModel.addBillingAnimal(item1)


                    // Create or update the state of the animal
                    val trxNo = currentAnimal.anNo
                    val existingState = TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().findByAnNo(currentAnimal.anNo)

                    // Whether an existing state was found decides between update and insert below.
                    // A new state starts with empty text fields.
                    val treatmentAnimalState1 = existingState ?: TreatmentAnimalStateRoom().apply {
                        this.acKey = currentAnimal.acKey
                        this.anNo = currentAnimal.anNo
                        this.acAnamnesis = ""
                        this.acDiagnosis = ""
                        this.acClinicalExaminationNotes = ""
                        this.acGuidelines = ""
                    }

                    // Recompute waiting days from all billings of the animal
                    val waitingInfo = TempDatabase.getDefaultDatabase().treatmentBillingDao().findByAnNo(trxNo)
                    Log.d("KARENCA", "recompute billings size=${waitingInfo.size} anNo=$trxNo idents=${waitingInfo.mapNotNull { it.billing?.acIdent }}")
                    var sumHoneyDays = 0
                    var sumEggsDays = 0
                    var sumMilkDays = 0
                    var sumMeatDays = 0
                    var sumOrgansDays = 0

                    // Each category takes the maximum over all billings of the animal, not their
                    // total. Billings with 3 and 7 milk days give 7.
                    waitingInfo.forEach {
                        val billing = it.billing
                        if (billing != null) {
                            val billingIdent = billing.acIdent
                            if (billingIdent != null) {

                                // Only the first stock row found for the ident is used.
                                val i = AppDatabase.getDefaultDatabase().identWithStockDao().findByIdent(billingIdent).firstOrNull() as IdentWithStockWrapper?
                                val setItem = i?.setItem
                                val identKeyLen = billingIdent.length
                                Log.d("KARENCA", "RECALC billingIdent=[$billingIdent] len=$identKeyLen found=${setItem != null} milk=${setItem?.anWaitingMilkDays} meat=${setItem?.anWaitingMeatDays} cattleMilk=${setItem?.anWaitingMilkDaysCattle} cattleMeat=${setItem?.anWaitingMeatDaysCattle}")
                                if (setItem != null) {
                                    val animalTypeId = AppDatabase.getDefaultDatabase().animalDao().findByChip(currentAnimal.acAnimalID)?.anDataFormType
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

                    // Taking the max with the stored value means a recompute never shortens an
                    // existing period. For example, 5 days sets the date to the start of the day
                    // five days from now, and 0 clears the date.
                    treatmentAnimalState1.anWaitingHoneyDays = max(sumHoneyDays, treatmentAnimalState1.anWaitingHoneyDays ?: 0)
                    treatmentAnimalState1.adWaitingHoney = if (treatmentAnimalState1.anWaitingHoneyDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(treatmentAnimalState1.anWaitingHoneyDays!!)) else null
                    treatmentAnimalState1.anWaitingEggsDays = max(sumEggsDays, treatmentAnimalState1.anWaitingEggsDays ?: 0)
                    treatmentAnimalState1.adWaitingEggs = if (treatmentAnimalState1.anWaitingEggsDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(treatmentAnimalState1.anWaitingEggsDays!!)) else null
                    treatmentAnimalState1.anWaitingMilkDays = max(sumMilkDays, treatmentAnimalState1.anWaitingMilkDays ?: 0)
                    treatmentAnimalState1.adWaitingMilk = if (treatmentAnimalState1.anWaitingMilkDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(treatmentAnimalState1.anWaitingMilkDays!!)) else null
                    treatmentAnimalState1.anWaitingMeatDays = max(sumMeatDays, treatmentAnimalState1.anWaitingMeatDays ?: 0)
                    treatmentAnimalState1.adWaitingMeat = if (treatmentAnimalState1.anWaitingMeatDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(treatmentAnimalState1.anWaitingMeatDays!!)) else null
                    treatmentAnimalState1.anWaitingOrgansDays = max(sumOrgansDays, treatmentAnimalState1.anWaitingOrgansDays ?: 0)
                    treatmentAnimalState1.adWaitingOrgans = if (treatmentAnimalState1.anWaitingOrgansDays!! > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(treatmentAnimalState1.anWaitingOrgansDays!!)) else null

                    if (existingState != null) {
                        TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().update(treatmentAnimalState1)
                    } else {
                        TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().insert(treatmentAnimalState1)
                    }

                    // withContext suspends until the state is applied, so the note text and the
                    // reload below see it.
                    withContext(DispatcherProvider.io()) {
                        SetTreatmentStateIfPresentCoroutine(
                            this@IdentsFragment,
                            treatmentAnimalState1
                        )
                    }
                    setNoteText(item1.acIdent!!)
                    // This launch is not awaited. Clearing the search input may finish after
                    // reloadData.
                    launch(DispatcherProvider.io()) {
                        ClearSearchInput(this@IdentsFragment)
                    }

                    reloadData()
                    // Ends the coroutine here, so the non-billable path never goes through
                    // SaveSetItemBilling.
                    return@launch
                }

                treatmentAnimalIdentViewModel.addBillingAnimal(item1)

                loadAnimal(currentAnimal)

                reloadState()

                // Falls back to the row built here when createBillingRoom returns null.
                val bil = createBillingRoom(item1.anNo, item1.acIdent) ?: item1

                launch(DispatcherProvider.io()) {
                    SaveSetItemBilling(
                        dateDueSerial,
                        this@IdentsFragment,
                        bil,
                        item
                    )
                }


                // Logged right after the save is launched, before it finishes.
                Log.d("KARENCA", "onItemSelected EARLY-RETURN dateDueSerial ident=[${item1.acIdent}] manual=${dateDueSerial}")

            }
        }
    }

}
