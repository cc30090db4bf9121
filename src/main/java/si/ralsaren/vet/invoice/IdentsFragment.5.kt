package si.ralsaren.vet.invoice

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import welnetro.WelneTroAdapter
import welnetro.BillingCallback
import kotlinx.coroutines.Dispatchers
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.viewmodel.TreatmentBillingViewModel
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts

class IdentsFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.DataFromViewListener  , BillingCallback,
    SerialSelectDialog.IdentSelectionListener {



    private lateinit var treatmentAnimalIdentViewModel: TreatmentBillingViewModel
    private var dirty = false
    private var savedListState: Parcelable? = null
    private var billingAdapter: WelneTroAdapter? = null

    private var treatment: TreatmentWrapper? = null

    private var billingList: List<TreatmentBillingWrapper?>? = null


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
            // The snackbar is posted on the view lifecycle scope, and isAdded is checked again
            // because the fragment may be detached by the time the coroutine runs. Nothing is
            // saved when the ident has no set item.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                if (isAdded) {
                    SnackBarUtil.showSnackBar(
                        binding.rootLayout,
                        "${getString(R.string.no_data_available)}. ${getString(R.string.last_sync_date_msg)}"
                    )
                }
            }
            return
        }

        // Izracunaj dolg
        val listOfCatType = ArrayList<String?>()
        if (treatment != null && treatment?.animals != null) {
            for (treatmentAnimal1 in treatment!!.animals!!) {
                // Animals without a matching category add nothing to listOfCatType, so they count
                // as neither practice type below.
                val animal: AnimalRoom? = AppDatabase.getDefaultDatabase().animalDao().findByChip(treatmentAnimal1.treatmentAnimalRoom!!.acAnimalID)
                val animalCategoryRoom: AnimalCategoryRoom? = AppDatabase.getDefaultDatabase().animalCategoryDao()
                    .findFirstByIds(animal?.anCategoryID, animal?.anTypeID)
                if (animalCategoryRoom != null) {
                    listOfCatType.add(animalCategoryRoom.acPracticeType)
                }
            }
        }
        // True only when the treatment has animals of both practice types. String?.equals is
        // null-safe, so a null practice type matches neither.
        val isMaliAndVeliko =
            listOfCatType.stream().anyMatch { c: String? -> c.equals("S") } && listOfCatType.stream()
                .anyMatch { c: String? -> c.equals("B") }

        // izracun dolga od vseh zivali
        val allDebtAmountList = ArrayList<BigDecimal>()
        for (allBillingWrapper in allBillingList) {
            // izracun za malo in veliko prakso se zavrze, uporabi se izracun glede na ident
            if (isMaliAndVeliko) {
                if (vetDetails.anDutyPercent!!.compareTo(BigDecimal(vetDetails.anDutyPercentSmallPractice!!)) < 0) {
                    allBillingWrapper.billing!!.anValue.multiply(
                        BigDecimal(
                            vetDetails.anDutyPercentSmallPractice!!
                        )
                    ).divide(
                        BigDecimal(100)
                    )
                } else {
                    allBillingWrapper.billing!!.anValue.multiply(
                        vetDetails.anDutyPercent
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
                    vetDetails.anDutyPercent
                ).divide(BigDecimal(100))
            allDebtAmountList.add(debtSingleAmount)
        }
        // This is the pre-VAT sum over all billing rows. It is stored as anSalePrice.
        val thisAnimalAmount = sumAmounts(allDebtAmountList)

        //endIzracunaj dolg


        //>>>>>> Dodajanje dolga <<<<<<<
        var finalDebtAmount: BigDecimal //Koncni dolg
        // Preveri ce je vec zivali na zdravljenju to pomeni da je dolg skupen
        if (binding.animalSpinner.arraySize > 1) {
            //Ce je mala in velika praksa
            if (isMaliAndVeliko) {
                var debtVatAmount = BigDecimal(0)
                val debtAmount: BigDecimal =
                    if (BigDecimal(vetDetails.anDutyPercentSmallPractice!!).compareTo(vetDetails.anDutyPercent) > 0) {
                        fillSetItemFromIdent(ident,vetDetails.acDutyIdentSmallPractice)
                        thisAnimalAmount
                    } else {
                        thisAnimalAmount.multiply(
                            vetDetails.anDutyPercent!!
                        ).divide(BigDecimal(100))
                    }
                if (ident?.setItem != null) {
                    val pdv: BigDecimal? = ident.setItem?.getAnVat(category)
                    if (pdv != null) {
                        debtVatAmount = pdv
                    }
                }
                val temp =
                    debtVatAmount.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                val debtWithVat = temp.multiply(debtAmount)
                finalDebtAmount = debtAmount.add(debtWithVat)

            } else {
                // Ce so vsi z samo malo prakso
                if (!isMaliAndVeliko && listOfCatType.stream().anyMatch { c: String? -> c.equals("S") }) {
                    var debtVatAmount = BigDecimal(0)
                    fillSetItemFromIdent(ident,vetDetails.acDutyIdentSmallPractice)
                    if (ident?.setItem?.getAnVat(category) != null) {
                        debtVatAmount = ident.setItem?.getAnVat(category)!!
                    }
                    val temp =
                        debtVatAmount.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                    finalDebtAmount = temp.multiply(thisAnimalAmount)
                    finalDebtAmount = thisAnimalAmount.add(finalDebtAmount)


                    // Ce so vsi z velike praksi
                } else if (!isMaliAndVeliko && listOfCatType.stream()
                        .anyMatch { c: String? -> c.equals("B") }
                ) {
                    var debtVatAmount = BigDecimal(0)
                    val roundedAmount = thisAnimalAmount.roundDecimal(2)
                    if (ident?.setItem?.getAnVat(category) != null) {
                        debtVatAmount = ident.setItem?.getAnVat(category)!!
                    }
                    // Unlike the small-practice branches, the rate keeps full precision, while the
                    // amount is first rounded to 2 decimals.
                    val temp = debtVatAmount.divide(BigDecimal(100))
                    finalDebtAmount = temp.multiply(roundedAmount)
                    finalDebtAmount = roundedAmount.add(finalDebtAmount)
                } else {
                    finalDebtAmount = thisAnimalAmount
                }
            }
        } else {
            finalDebtAmount = thisAnimalAmount
        }
        // Reached with finalDebtAmount still equal to thisAnimalAmount, so VAT is added exactly
        // once for a single animal. A category that is neither "S" nor "B" gets no VAT.
        if (binding.animalSpinner.arraySize == 1) {
            // Ce je na zdravljenju samo ena zival in je zival pri maliPraksi
            if (category?.acPracticeType == "S") {
                var debtVatAmount = BigDecimal(0)
                if (ident?.setItem?.getAnVat(category) != null) {
                    debtVatAmount = ident.setItem?.getAnVat(category)!!
                }
                val temp = debtVatAmount.divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                finalDebtAmount = finalDebtAmount.add(temp.multiply(finalDebtAmount))
                // Here the VAT is read from the set item before fillSetItemFromIdent runs. The
                // multi-animal small-practice branch calls it first.
                fillSetItemFromIdent(ident,vetDetails.acDutyIdentSmallPractice)

            } else if (category?.acPracticeType == "B") {
                var debtVatAmount = BigDecimal(0)
                if (ident?.setItem?.getAnVat(category) != null) {
                    debtVatAmount = ident.setItem?.getAnVat(category)!!
                }
                val temp = debtVatAmount.divide(BigDecimal(100))
                finalDebtAmount = finalDebtAmount.add(temp.multiply(finalDebtAmount))
            }
        }


        // >>> Preveri ce identa se ni dodan <<<<

        val treatmentBilling = TreatmentWelneTroRoom()
        treatmentBilling.acKey = treatmentAnimal.acKey
        treatmentBilling.anNo = treatmentAnimal.anNo
        treatmentBilling.acIdent = ident.setItem?.acIdent?.trim()
        treatmentBilling.acName = ident.setItem?.acName
        treatmentBilling.acVatCode = ident.setItem?.getAcVatCode(category)
        // Throws if the set item has no VAT for this category.
        treatmentBilling.anVat= ident.setItem?.getAnVat(category)!!
        treatmentBilling.acUm = ident.setItem!!.acUm
        treatmentBilling.anRebate = ident.setItem!!.getDiscount(contractPrice)

        treatmentBilling.anSalePrice = thisAnimalAmount
        treatmentBilling.anPrice = finalDebtAmount
        // A blank cost driver or department on the item falls back to the treatment head's value.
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

        // When stock may not go below zero ("F"), a stocked non-serial item starts at 1 only if at
        // least one unit is on hand. It starts at 0 when stock is lower or the stock wrapper is
        // missing. Serial-numbered items always start at 0.
        treatmentBilling.anQty =
            if (vetDetails.acStockInMinus == "F" && ident.setItem!!.isStock && !ident.setItem!!.isSerialNo) {
                stockWrapper?.currentQty?.let {
                    if (it < BigDecimal.ONE) BigDecimal.ZERO else BigDecimal.ONE
                } ?: BigDecimal.ZERO
            } else if (ident.setItem!!.isSerialNo) {
                BigDecimal.ZERO
            } else {
                BigDecimal.ONE
            }
        treatmentBilling.anOldQty = BigDecimal.ZERO

        val treatmentBillingData = TempDatabase.getDefaultDatabase().treatmentBillingDao().getByAnNo( treatmentBilling.anNo)


        // Checks only this animal's rows (same anNo) for either duty ident.
        val isDuty = treatmentBillingData.stream()
            .anyMatch { w: TreatmentBillingWrapper? ->
                w?.billing?.acIdent == vetDetails.acDutyIdent || w?.billing?.acIdent == vetDetails.acDutyIdentSmallPractice
            }
        // Checks every other animal's rows, skipping this anNo. A duty ident found there blocks
        // saving and shows dutyExist instead.
        val isDutyGlobal = allBillingList.stream()
            .anyMatch { w: TreatmentBillingWrapper? ->
                if (w!!.billing?.anNo == treatmentAnimal.anNo) {
                    return@anyMatch false
                } else return@anyMatch w.billing?.acIdent == vetDetails.acDutyIdent || w.billing?.acIdent == vetDetails.acDutyIdentSmallPractice
            }
        if (isDutyGlobal) {
            SnackBarUtil.showSnackBar(binding.rootLayout, getString(R.string.dutyExist))

        } else if (isDuty) {

            treatmentAnimalIdentViewModel.saveBilling(treatmentBilling)

        } else {
            if (!isDutyGlobal)
                treatmentAnimalIdentViewModel.saveBilling(treatmentBilling)
        }
    }

    companion object {
        fun isEnabled(): Boolean {
            return  getSharedFlag()
        }

        fun refresh(p: IdentsFragment) {
            p.selectAnimalInViewModel()
        }

        fun onTreatmentChanged(p: IdentsFragment, it: TreatmentWrapper) {

            updateTotal(p, it)
        }

    }
}
