/*
 * Handles dismissal of the serials dialog by repricing a set item and saving the result into its
 * treatment billing row. It reads the stored billing row from the temporary database and requests
 * a calculated price from the REST service for the item's ident, quantity and device UUID. On
 * success it writes the net price into the item and a tax-inclusive price into the row, saves
 * through the fragment's view model and dismisses the dialog on the UI dispatcher. On failure it
 * shows a toast. Database and network work runs in the caller's context; only UI work is launched
 * into scope.
 */
package si.ralsaren.vet.invoice

import android.widget.Toast

import arrow.core.Either

import renletix.si.custom.util.PantheonTaxCalculatorKotlin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Response

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.formula.IdentCalculatedPrice
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

/**
 * setItemWrapper and its setItem must be non-null, because the !! dereferences below throw
 * otherwise.
 */
internal suspend fun serialsDialogDismissCoroutine(
    scope: CoroutineScope,
    treatmentBilling: TreatmentWelneTroRoom,
    fragment: IdentsFragment,
    setItemWrapper: IdentWithStockWrapper?
) {
    // The row is re-read by anNo and anSubNo, so the new price is written onto the stored copy
    // rather than the passed-in object.
    val treatmentWelneTroUpdated = TempDatabase.getDefaultDatabase().treatmentWelneTroModel()
        .getTreatmentWelneTroNonLive(treatmentBilling.anNo, treatmentBilling.anSubNo)
    var responseTxt = ""

    val uuid = PreferenceManager(fragment.requireContext()).getStringPrefs("UUID")
    val identCalculatePriceParams = IdentCalculatePriceParams(
        setItemWrapper?.setItem?.acIdent!!, treatmentBilling.anQty, uuid
    )
    // Only the first matching contract price is kept, and it is null when nothing matches.
    val contractPrice: ContractPriceRoom? =
        AppDatabase.getDefaultDatabase().contractPriceModel().getByAcIdentOrAcSubject(
            setItemWrapper?.setItem!!.acIdent, fragment.acSubject
        ).firstOrNull()
    val animal: AnimalRoom? =
        AppDatabase.getDefaultDatabase().animalModel().getAnimalsByAcId(fragment.treatmentWrapper?.animals?.first()?.treatmentAnimalRoom?.acAnimalID)
    AppDatabase.getDefaultDatabase().categoryModel()
        .findCategory(animal?.anCategoryID, animal?.anTypeID)

    val calculatePriceCheck =
        RestClient.getApiService().calculatePrice(identCalculatePriceParams)
    // Right holds the raw Retrofit response; Left holds a GeneralError describing why the call
    // failed.
    val result: Either<GeneralError, Response<IdentCalculatedPrice>> =
        NetworkHelper.genericGetCallToRetrofit(calculatePriceCheck)
    when (result) {
        is Either.Right -> {
            responseTxt = "Response OK"
            // A null response body leaves the retail price null here, but the next step throws on
            // it.
            setItemWrapper?.setItem!!.anRetailPrice =
                result.b.body()?.anCalculatedPrice

            // The calculated price and the item's VAT are both required; the stored price includes
            // tax, while anRetailPrice above stays without it.
            treatmentWelneTroUpdated.anPrice =
                PantheonTaxCalculatorKotlin.calculatePriceWithTax(
                    result.b?.body()?.anCalculatedPrice!!,
                    setItemWrapper?.setItem!!.anVat!!
                )

            // Group treatments also pass true and the item's serial-number flag; single treatments
            // use the shorter overload.
            if (fragment.groupTreatment) {
                fragment.treatmentAnimalIdentViewModel.updateTreatmentWelneTro(
                    treatmentWelneTroUpdated, true, setItemWrapper?.setItem!!.isSerialNo
                )
            } else if (!fragment.groupTreatment) {
                fragment.treatmentAnimalIdentViewModel.updateTreatmentWelneTro(
                    treatmentWelneTroUpdated
                )
            }

            // Dialog dismissal touches views, so it is posted to the UI dispatcher.
            scope.launch(Threads.UI) {
                serialsDialogDismissUi(fragment)
            }
        }

        is Either.Left -> {
            // On failure nothing is saved and the dialog stays open; responseTxt is shown to the user.
            when (result.a) {
                is GeneralError.Offline -> {
                    responseTxt =
                        "GeneralError Offline: " + (result.a as GeneralError.Offline).message
                }

                else -> {
                    responseTxt = "other Error: " + result.a.message
                }
            }
            // The text is copied into a val so the launched lambda captures a fixed value.
            val errorTxt = responseTxt
            scope.launch(Threads.UI) {
                fragment.context?.let { Toast.makeText(it, errorTxt, Toast.LENGTH_LONG).show() }
            }
        }
    }
}
