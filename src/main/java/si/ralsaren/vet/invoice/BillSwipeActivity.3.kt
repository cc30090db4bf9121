package si.ralsaren.vet.invoice

import android.util.Log
import app.obvimex.FiscalViewModel
import app.menu.GsonProvider
import welnetro.FiscalNumberResolver
import app.binding.InvoiceSwipeActivityBinding
import app.serials.LanguageManager
import com.google.gson.JsonObject
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import org.joda.time.DateTime
import retrofit2.awaitResponse
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import ui.dialog.ConfirmDialogFragment
import java.time.LocalDate

class BillSwipeActivity : BaseActivity(), TreatmentPaymentFragmentListener,
    ConfirmDialogFragment.ConfirmListener, PrintController.PrintListener,
    SelectCustomerAndRecipientFragment.OwnerSelectionListener {

    /**
     * NONE skips locking, so the first access must not race across threads.
     */
    private val binding: InvoiceSwipeActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        InvoiceSwipeActivityBinding.inflate(layoutInflater)
    }
    private var billViewModel: FiscalViewModel? = null
    private var printController: PrintController? = null
    private var treatmentWrapper: TreatmentWrapper? = null
    private var country: Country = Country.UNKNOWN

    companion object {
        private const val TAG = "BillSwipeActivity"

        var isGeneratingInvoice = false
    }

    /**
     * Extract maxFiscalNumber from JSON object, checking different field names
     */
    private fun extractMaxFiscalNumberFromJson(response: com.google.gson.JsonObject?): Int? {
        if (response == null) return null

        return try {
            // Check common field names for maxFiscalNumber
            Log.d(TAG, "extractMaxFiscalNumberFromJson: JSON keys: ${response.keySet()}")

            // Key order matters. A numeric "results" is taken first, then the top-level primitive
            // keys, and only then the nested "data" and "results" objects.
            if (response.has("results")) {
                val resultsElement = response.get("results")
                if (resultsElement.isJsonPrimitive && resultsElement.asJsonPrimitive.isNumber) {
                    val value = resultsElement.asInt
                    Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'results' as primitive: $value")
                    return value
                }
            }

            if (response.has("maxFiscalNumber") && response.get("maxFiscalNumber").isJsonPrimitive) {
                val value = response.get("maxFiscalNumber").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'maxFiscalNumber': $value")
                return value
            }

            if (response.has("data") && response.get("data").isJsonPrimitive) {
                val value = response.get("data").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'data' as primitive: $value")
                return value
            }

            if (response.has("value") && response.get("value").isJsonPrimitive) {
                val value = response.get("value").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'value': $value")
                return value
            }

            if (response.has("number") && response.get("number").isJsonPrimitive) {
                val value = response.get("number").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'number': $value")
                return value
            }

            // Check fiscalNumber
            if (response.has("fiscalNumber") && response.get("fiscalNumber").isJsonPrimitive) {
                val value = response.get("fiscalNumber").asInt
                Log.d(TAG, "extractMaxFiscalNumberFromJson: Found in 'fiscalNumber': $value")
                return value
            }

            // Check nested objects
            if (response.has("data") && response.get("data").isJsonObject) {
                val dataObj = response.getAsJsonObject("data")
                if (dataObj.has("maxFiscalNumber")) return dataObj.get("maxFiscalNumber").asInt
                if (dataObj.has("value")) return dataObj.get("value").asInt
                if (dataObj.has("number")) return dataObj.get("number").asInt
                return null
            }

            if (response.has("results") && response.get("results").isJsonObject) {
                val resultsObj = response.getAsJsonObject("results")
                if (resultsObj.has("maxFiscalNumber")) return resultsObj.get("maxFiscalNumber").asInt
                if (resultsObj.has("value")) return resultsObj.get("value").asInt
                if (resultsObj.has("number")) return resultsObj.get("number").asInt
                return null
            }

            Log.w(TAG, "extractMaxFiscalNumberFromJson: Could not find number in JSON object")
            null
        } catch (e: Exception) {
            Log.e(TAG, "Error extracting maxFiscalNumber from JSON: ${e.message}", e)
            null
        }
    }

    /**
     * Filter all collections so they only contain items matching the animal (by acKey)
     */
    private fun filterByAcKey(tw: TreatmentWrapper): TreatmentWrapper {
        for (animal in tw.animals) {
            // treatmentAnimalRoom must be non-null for every animal, otherwise the !! throws. Only
            // rows whose acKey equals the animal's own key are kept.
            animal.animalState = animal.animalState.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.serialNo = animal.serialNo.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            // Each billing entry must have a non-null billing, because of the !! here.
            animal.billing = animal.billing.filter { it.billing!!.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.elrivio = animal.elrivio.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.elrivioRpt = animal.elrivioRpt.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.vaccination = animal.vaccination.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.insurance = animal.insurance.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
            animal.parasitologicalExamination =
                animal.parasitologicalExamination.filter { it.acKey == animal.treatmentAnimalRoom!!.acKey }
        }
        // The same instance is returned, and its animals have been modified in place.
        return tw
    }

    /**
     * Apply filterByAcKey to each treatment and collect the results
     */
    private fun collectFilteredTreatments(treatments: List<TreatmentWrapper>): MutableList<TreatmentWrapper> =
        treatments.fold(mutableListOf()) { acc, tw -> acc.also { it.add(filterByAcKey(tw)) } }

    private fun loadTreatmentWrapper(): TreatmentWrapper? =
        TempDatabase.getDefaultDatabase().treatmentDao().loadTreatment()

    private fun buildMoveObvimex(
        initialCounter: Counter,
        vetDetailsRoom: VetDetailsRoom,
        moveWrapper: MoveWrapper
    ): MoveObvimex {
        // Reload counter from database to ensure we have the latest value
        val currentYear = LocalDate.now().year % 100
        var counter = AppDatabase.getDefaultDatabase().counterDao()
            .findCounter(CounterType.FISCAL_INVOICE_NUMBER, currentYear) ?: initialCounter
        Log.d(TAG, "Counter before getFiscalNumber: ${counter.counterValue}")
        // Calculate fiscalNumber
        val fiscalNumber = computeNextFiscalNumber(counter, vetDetailsRoom)
        // 0 is never issued. Error is not an Exception, so callers that only catch Exception will
        // not stop it.
        if (fiscalNumber == 0) {
            showFiscalNumberError()
            throw Error("Fiscal number error")
        }
        val moveObvimex = MoveObvimex()
        try {
            moveObvimex.acKey = moveWrapper.move?.acKey as String
            moveObvimex.acDocType = vetDetailsRoom.acDocTypeMobileInv
            moveObvimex.acFiscalDevice = vetDetailsRoom.acFiscalDevice
            moveObvimex.acWorkPlace = vetDetailsRoom.acWorkPlace
            // The two-digit year gets a "20" prefix, so 2025 gives "2025".
            moveObvimex.acYearInv = "20${LocalDate.now().year % 100}"
            moveObvimex.adFiscalDate = DateTime.now().toLocalDateTime()
            moveObvimex.anFiscalNumber = fiscalNumber
            // This joins number, workplace and device with dashes, for example 42, "P1" and "N2"
            // give "42-P1-N2".
            moveObvimex.acFiscalNumber = "${fiscalNumber}-${vetDetailsRoom.acWorkPlace}-${vetDetailsRoom.acFiscalDevice}"
            moveObvimex.anFiscVersion = 1
            // Increment counter after generating fiscal number
            counter.counterValue = fiscalNumber.toLong()
            AppDatabase.getDefaultDatabase().counterDao().updateCounter(counter)
            Log.d(TAG, "Updated counter to: ${counter.counterValue} after generating fiscal number: $fiscalNumber")
        } catch (e: Exception) {
            // Any failure above ends up here, including a null move key, because `as String` on
            // null throws. The original exception is not attached to the new Error.
            throw Error("Error generating fiscal params.")
        }
        return moveObvimex
    }

    private suspend fun fetchFiscalCounters(vetDetailsRoom: VetDetailsRoom): List<SetFiscalCounterRoom> {
        // Load fiscal counter settings from server
        return try {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            // A missing user id is sent as 0.
            val response = RestClient.getApiService().getFiscalCounterByUser(vetDetails.anUserId ?: 0).awaitResponse()
            if (response.isSuccessful && response.body() != null) {
                // Parse response - handle wrapper format { data: [...] } or { results: [...] }
                val jsonResponse = response.body()
                val gson = GsonProvider.getGson()
                val list = if (jsonResponse?.has("data") == true || jsonResponse?.has("results") == true) {
                    // "data" takes precedence when both keys exist. "results" is used only when
                    // the "data" key is absent. An explicit JSON null under "data" is not a Kotlin
                    // null, so it falls through to the empty list.
                    val dataOrResults = jsonResponse.get("data") ?: jsonResponse.get("results")
                    if (dataOrResults?.isJsonArray == true) {
                        // Parse as array
                        dataOrResults.asJsonArray.map { element ->
                            gson.fromJson(element, SetFiscalCounterRoom::class.java)
                        }
                    } else if (dataOrResults?.isJsonObject == true) {
                        // Single object
                        val obj = gson.fromJson(dataOrResults, SetFiscalCounterRoom::class.java)
                        listOf(obj)
                    } else {
                        emptyList()
                    }
                } else if (jsonResponse?.has("anQId") == true || jsonResponse?.has("anYear") == true) {
                    // Direct single object format
                    val obj = gson.fromJson(jsonResponse, SetFiscalCounterRoom::class.java)
                    listOf(obj)
                } else if (jsonResponse?.isJsonArray == true) {
                    // Direct array format
                    jsonResponse.asJsonArray.map { element ->
                        gson.fromJson(element, SetFiscalCounterRoom::class.java)
                    }
                } else {
                    emptyList()
                }
                list
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error loading fiscal counter settings from server: ${e.message}")
            emptyList()
        }
    }

    /**
     * Compute next fiscal number based on country and counter state.
     *
     *   - Safety check: if counter <= maxKnownFiscal (and maxKnownFiscal > 0), use maxKnownFiscal + 1
     *   - For HR: if counter = 0 and maxKnownFiscal = 0, the next fiscal number is 1
     *   - Otherwise: counter + 1
     */
    private fun computeNextFiscalNumber(counter: Counter, vetDetailsRoom: VetDetailsRoom): Int {
        // Country is read from LanguageManager each call, not from the activity's country field.
        val countryCheck = LanguageManager(this).country
        val isHRCountry = countryCheck == Country.CROATIA
        
        // Always get current counter value
        val currentCounter = counter.counterValue.toInt()
        
        // Get current year for year-aware fiscal number checking
        val currentYear = java.time.LocalDate.now().year % 100
        
        // Maximum known fiscal number for the current year
        val maxKnownFiscal = FiscalNumberResolver.maxReservedFiscalNumber(vetDetailsRoom, currentYear)
        
        // Safety check: if counter is behind maxKnownFiscal for current year, use maxKnownFiscal + 1
        if (maxKnownFiscal > 0 && currentCounter <= maxKnownFiscal) {
            val nextFiscal = maxKnownFiscal + 1
            Log.d(TAG, "Safety check: counter=${counter.counterValue} <= maxKnownFiscal=${maxKnownFiscal}, using fiscalNumber=$nextFiscal")
            return nextFiscal
        }
        
        // For HR: If counter is 0 and maxKnownFiscal is 0, start from 1
        if (isHRCountry && counter.counterValue == 0L && maxKnownFiscal == 0) {
            Log.d(TAG, "HR YEARLY reset detected (counter=0, maxKnownFiscal=0), starting from 1")
            return 1
        }
        
        // Standard calculation: current counter + 1
        val fiscalNumber = currentCounter + 1
        Log.d(TAG, "Normal increment: fiscalNumber=$fiscalNumber")
        return fiscalNumber
    }
}
