/*
 * Recalculates the price of one set item on a billing line through the REST price service and
 * stores the result. The billing row comes from the temp database, and the request carries the
 * item ident, the billed quantity and the stored UUID. On success the row is persisted through the
 * fragment's view model and the invoice list reloads on main. On failure only a toast is shown
 * there.
 */
package si.ralsaren.vet.invoice

import welnetro.ObvimexFailure
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.widget.Toast
import arrow.core.Either
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import app.util2.PantheonTaxCalculator
import java.math.BigDecimal

internal suspend fun CoroutineScope.calculateIdentPriceTask(billing: TreatmentWelneTroRoom, fragment: IdentsFragment, wrapper: IdentWithStockWrapper?) {
    val dbBilling = TempDatabase.getDefaultDatabase().billingDao()
        .findOneByQIdNo(billing.anNo, billing.anSubNo)
    val uuid = PreferenceManager(fragment.requireContext()).getStringPrefs("UUID")

    // Throws if the wrapper, its set item or the stored UUID is null.
    val params = IdentCalculatePriceParams(
        acIdent = wrapper?.setItem?.acIdent!!,
        anQty = billing.anQty,
        vetUuid = uuid!!
    )

    val contractRoom = AppDatabase.getDefaultDatabase().contractPriceDao()
        .findAllByKeys(wrapper?.setItem!!.acIdent, fragment.subject).firstOrNull()

    val animalRoom = AppDatabase.getDefaultDatabase().animalDao()
        .findByAcId(fragment.treatment?.animals?.first()?.treatmentAnimalRoom?.acAnimalID)
    val eidRoom = AppDatabase.getDefaultDatabase().animalCategoryDao()
        .findFirstByIds(animalRoom?.anCategoryID, animalRoom?.anTypeID)

    val callBody = RestClient.getApiService().calculatePrice(params)
    val callBodyResp = NetworkHelper.genericGetCallToRetrofit(callBody!!)

    var resultText = ""
    // On Left resultText is shown to the user, and nothing is persisted or reloaded.
    when (callBodyResp) {
        is Either.Right -> {
            resultText = "Response OK"

            val resp = callBodyResp.value
            wrapper?.setItem!!.anRetailPrice =
                resp.body()?.anCalculatedPrice //save retail price, after recalculation
            // The row keeps the calculated price with the set item's VAT applied, so a null price
            // or VAT throws here.
            dbBilling.anPrice =
                PantheonTaxCalculator.applyTax(
                    resp.body()?.anCalculatedPrice!!,
                    wrapper?.setItem!!.anVat!!
                ) //save price with the item's VAT applied, after recalculation
            // A missing rebate in the response is stored as zero.
            dbBilling.anRebate =
                resp.body()?.anRabat ?: BigDecimal.ZERO //save rebate, after recalculation

            // Group treatments persist with an extra flag and whether the item is serial-numbered,
            // while single treatments use the default persist.
            if (fragment.groupTreatment) {
                fragment.treatmentAnimalIdentViewModel
                    .persistBilling(dbBilling, true, wrapper?.setItem!!.isSerialNo())
            } else {
                fragment.treatmentAnimalIdentViewModel.persistBilling(dbBilling)
            }
            // The reload touches the fragment, so it is launched on the main dispatcher as a child
            // of this scope.
            launch(DispatcherProvider.main()) {
                reloadInvoiceItems(fragment)
            }
        }
        is Either.Left -> {
            val failure = callBodyResp.value
            when (failure) {
                is ObvimexFailure.Message -> {
                    resultText =
                        "GeneralError Offline: ${failure.getMessage()}"
                }
                else -> {
                    resultText = "other Error: ${failure.getMessage()}"
                }
            }
            // Copied into a val so the launched toast captures a fixed string rather than the var.
            val message = resultText
            launch(DispatcherProvider.main()) {
                // No toast is shown if the fragment no longer has a context.
                fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }
        }
    }

}
