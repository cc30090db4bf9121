package si.ralsaren.vet.invoice

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.fragment.app.Fragment
import welnetro.ObvimexFailure
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import arrow.core.Either
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.util2.PantheonTaxCalculator
import retrofit2.Call
import retrofit2.Response
import java.math.BigDecimal
import java.math.RoundingMode
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.formula.IdentCalculatedPrice
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

class IdentsFragment : Fragment() {

    /**
     * Writes the quantity onto every animal's billing line for acIdent, with one IO coroutine per
     * animal. The last animal in the list gets lastAmount and the others get otherAmount.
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
                // Animals without a room record or key are skipped. The index still counts them,
                // so if the last animal is skipped, lastAmount is never written.
                val animalNum = animal.treatmentAnimalRoom?.anNo ?: return@launch
                val treatmentKey = animal.treatmentAnimalRoom?.acKey ?: return@launch
                // for the last animal the amount can be different
                val amount =
                    if (index == animals.size - 1) lastAmount else otherAmount
                // add to the database
                TempDatabase.getDefaultDatabase().treatmentDao().let { dao ->
                    val billings = if (pack != null) {
                        // When a pack is given, lines already tied to that pack and ident are
                        // preferred. A null result from the DAO is treated like no match.
                        dao.findByPackAndAnNo(pack, animalNum)?.filter {
                            it.acIdent == acIdent
                        }
                    } else emptyList()

                    // search for a record to update
                    val records = if (billings.isNullOrEmpty()) {
                        // Otherwise, existing non-package lines for the same ident are reused. An
                        // isPackage of null counts as not a package.
                        dao.findWrappers(animalNum)
                            .mapNotNull { it.billing }
                            .filter {
                                it.acIdent == acIdent &&
                                        !(it.isPackage == true)
                            }
                    } else billings

                    // if none is found create a new record
                    if (records.isNullOrEmpty()) {
                        dao.insert(
                            TreatmentWelneTroRoom().apply {
                                acKey = treatmentKey
                                anNo = animalNum
                                // The sub number is taken per animal and treatment key, so each
                                // new line gets its own sequence within that animal.
                                anSubNo = dao.nextSubNo(
                                    animalNum = animalNum,
                                    treatmentKey = treatmentKey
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
                                // Two decimals with HALF_UP, for example 1.005 becomes 1.01 and
                                // 2.004 becomes 2.00.
                                anQty = amount.setScale(2, RoundingMode.HALF_UP)
                                acCostDrv = room.acCostDrv
                                acDept = room.acDept
                            }
                        )
                    } else {
                        // else update the existing one
                        records.forEach {
                            // Every matching line is turned into a non-package line of this pack,
                            // not just the first one.
                            it.apply {
                                isPackage = false
                                anPack = pack
                                anQty = amount.setScale(2, RoundingMode.HALF_UP)
                                dao.update(it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun refreshSwitcherFragment() {
        val fragment = requireActivity()
            .supportFragmentManager
            .findFragmentByTag("android:switcher:${R.id.pager}:${2}") as? WithdrawalPeriodFragment
        // get the selected animal
        getAnimalRoom()?.let {
            fragment?.selectAnimal(it)
        } ?: fragment?.deleteAnimalRecord()
    }

    private fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The refresh runs for every result, before the request code is checked.
        refresh()
        if (requestCode == 1500 && resultCode == RESULT_OK) {
            if (data?.extras?.containsKey("selectedIdent") == true) {
                val selectedIdent = data.extras?.get("selectedIdent") as SetItem
                val treatmentWelneTro: TreatmentWelneTroRoom = data
                    .getSerializableExtra("treatmentWelneTro") as
                        TreatmentWelneTroRoom
            }
        }
    }

    private fun reloadInvoice() {
        refresh()
    }

    private fun CoroutineScope.calculateIdentPrice(
        room: TreatmentWelneTroRoom,
        selectedIdent: SetItem?
    ) {

        val billingRecord = TempDatabase.getDefaultDatabase()
            .treatmentDao()
            .findBilling(
                animalNum = room.anNo,
                sequenceNum = room.anSubNo
            )
        val preferenceStore = PreferenceManager(requireContext())
        val uuid = preferenceStore.getStringPrefs("UUID")
        // The `!!` throws here if the ident or the stored UUID is missing, before any network call
        // is made.
        val priceDataParams = IdentCalculatePriceParams(
            ident = selectedIdent?.acIdent!!,
            priceQty = billingRecord.anQty,
            uuid = uuid!!
        )

        val repositoryDatabase = AppDatabase.getDefaultDatabase()
        val identIdentifier = repositoryDatabase.contractPriceDao().findByIdentAndSubject(
            selectedIdent.acIdent, subject
        ).firstOrNull()

        val animalChip = repositoryDatabase.animalDao().findByChip(treatment?.animals?.firstOrNull()?.treatmentAnimalRoom?.acAnimalID)

        // The category update happens before the price call, whatever its outcome.
        repositoryDatabase.animalCategoryDao().updateCategoryAndType(animalChip?.anCategoryID ,animalChip?.anTypeID)

        val call: Call<IdentCalculatedPrice> =
            RestClient.getApiService().calculatePrice(
                identCalculatePriceParams = priceDataParams
            )

        var resultMessage = ""
        when (val result = NetworkHelper.genericGetCallToRetrofit(call)) {
            is Either.Right -> {
                resultMessage = "Response OK"
                @Suppress("UNCHECKED_CAST")
                val body =
                    (result.value as Response<IdentCalculatedPrice>)
                        .body()
                selectedIdent.anRetailPrice = body?.anCalculatedPrice
                // anPrice stores the calculated price with VAT applied, while anRetailPrice keeps
                // the value without VAT. Both the body and anVat must be present.
                billingRecord.anPrice = PantheonTaxCalculator.applyTax(
                    basePrice = body?.anCalculatedPrice!!,
                    taxRate = selectedIdent.anVat!!
                )
                // A missing rebate is stored as zero.
                billingRecord.anRebate = body?.anRabat ?: BigDecimal.ZERO
                // In read-only mode the line is updated, and deleted only for serial-number
                // idents.
                if (isReadOnly) {
                    treatmentAnimalIdentViewModel.persistBilling(
                        treatmentWelneTroRoom = billingRecord,
                        withUpdate = true,
                        withDelete = selectedIdent.isSerialNo == true
                    )
                } else {
                    treatmentAnimalIdentViewModel.persistBilling(
                        treatmentWelneTroRoom = billingRecord
                    )
                }
                // The refresh touches the UI, so it is moved to the main dispatcher.
                launch(DispatcherProvider.main()) {
                    refresh()
                }
            }
            is Either.Left -> {
                // Any Left value is cast to ObvimexFailure. Message failures get an offline
                // prefix.
                resultMessage = when (val failure = result.value as ObvimexFailure) {
                    is ObvimexFailure.Message -> "GeneralError Offline: ${failure.message}"
                    else -> "other Error: ${failure.message}"
                }
            }
        }
    }

}
