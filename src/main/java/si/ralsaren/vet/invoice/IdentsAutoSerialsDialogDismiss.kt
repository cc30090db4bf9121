/*
 * Reprices one set item once the serials dialog closes. It reloads the billing row from the temp
 * database, asks the server for the ident's price at that row's quantity, and on success stores
 * the returned price on the set item and the tax-inclusive price on the billing row. The row is
 * then saved through the fragment's view model, and the list is refreshed in a coroutine on the UI
 * dispatcher. On a Left result nothing is saved or refreshed.
 */
package si.ralsaren.vet.invoice

import arrow.core.Either
import renletix.si.custom.util.PantheonTaxCalculatorKotlin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.formula.IdentCalculatePriceParams
import si.ralsaren.vet.formula.IdentCalculatedPrice
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient

@Suppress("KotlinConstantConditions", "UNUSED_VARIABLE")
fun identsAutoSerialsDialogDismiss(
    scope: CoroutineScope,
    treatmentBilling: TreatmentWelneTroRoom,
    fragment:IdentsFragment,
    setItem: SetItem
) {
    // Reads the row fresh by anNo and anSubNo and shadows the parameter, so every later step works
    // on the stored copy, not the caller's instance.
    val treatmentBilling =
        TempDatabase.getDefaultDatabase().treatmentWelneTroModel().getTreatmentWelneTroNonLive(treatmentBilling.anNo, treatmentBilling.anSubNo)
    val uuid = PreferenceManager(fragment.requireContext()).getStringPrefs("UUID")

    // Create IdentCalculatePriceParams object
    val identCalculatePriceParams = IdentCalculatePriceParams(
        setItem.acIdent!!,
        treatmentBilling.anQty,
        uuid)

    val contractPrice = AppDatabase.getDefaultDatabase().contractPriceModel()
        .getByAcIdentOrAcSubject(setItem.acIdent, fragment.acSubject)
        .firstOrNull()

    val animalModel = AppDatabase.getDefaultDatabase().animalModel()
    val aAnID = fragment.treatmentWrapper?.animals?.first()?.treatmentAnimalRoom?.acAnimalID
    val animal = animalModel.getAnimalsByAcId(aAnID)
    AppDatabase.getDefaultDatabase().categoryModel().findCategory(
        animal?.anCategoryID, animal?.anTypeID
    )


    // Api call
    val retrofitCall = RestClient.getApiService().calculatePrice(identCalculatePriceParams)
    val response = NetworkHelper.genericGetCallToRetrofit(retrofitCall)
    var textViewResultFromServer = ""

    when (response) {
        is Either.Right -> {
            val serverResponse = response.b as Response<*> // we know type
            textViewResultFromServer = "Response OK"


            // The set item keeps the price exactly as the server returned it, while the billing
            // row below gets it passed through the tax calculator with the item's VAT.
            setItem.anRetailPrice = (serverResponse.body() as IdentCalculatedPrice?)?.anCalculatedPrice

            treatmentBilling.anPrice = PantheonTaxCalculatorKotlin.calculatePriceWithTax(
                (serverResponse.body() as IdentCalculatedPrice?)?.anCalculatedPrice!!,
                setItem.anVat!!
            )!!

            // Group treatments pass true and the item's serial flag; single treatments use the
            // shorter call.
            if (fragment.groupTreatment) {
                fragment.treatmentAnimalIdentViewModel.updateTreatmentWelneTro(treatmentBilling, true, setItem.isSerialNo)
            } else if (!fragment.groupTreatment) {
                fragment.treatmentAnimalIdentViewModel.updateTreatmentWelneTro(treatmentBilling)
            }

            // Refresh on the UI thread
            scope.launch(Threads.ui) {
                identsAutoSerialsRecyclerUpdate(fragment)
            }

        }
        is Either.Left -> {
            // Both error branches only set the local status text.
            when (val error = response.a) {
                is GeneralError.Offline -> {
                    textViewResultFromServer = "GeneralError Offline: ${error.message}"
                }
                else -> {
                    textViewResultFromServer = "other Error: ${error.message}"
                }
            }
        }
    }
}
