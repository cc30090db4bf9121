package si.ralsaren.vet.invoice

import android.content.Context
import android.util.Log
import customer.BillCustomerDialog
import databinding.ActivityBillSwipeBinding
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import obvimex.FiscalInvoiceData
import obvimex.FiscalNumberHelper
import helpers.FiscalHelper
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkUtils
import org.joda.time.DateTime
import retrofit2.awaitResponse
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.SetFiscalCounterRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.WrapperForMostUsedInvoiceData
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.FiscalCounter
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import utils.AppPreferences
import si.ralsaren.vet.misc.utils.SnackBarUtil
import viewmodel.BillViewModel

class BillSwipeActivity : BaseActivity(), TreatmentPaymentFragmentListener, BillCustomerDialog.Listener,
    PrintController.Listener, InvoiceOptionsDialog.Listener {

    private lateinit var billViewModelHolder: ActivityBillSwipeBinding
    private var printController: PrintController? = null
    private lateinit var billViewModel: BillViewModel
    private var fiscalHelper: FiscalHelper? = null
    private var treatmentWrapper: TreatmentWrapper? = null
    private var country: Country = Country.UNKNOWN

    companion object {
        var isActive: Boolean = false
    }

    /**
     * This fiscalizes and stores the current move for invoices, or stamps it for deliveries, then
     * processes it. n is passed through to FiscalInvoiceData only.
     */
    private fun applyCountryState(n: Country) {
        // GlobalScope is not tied to this activity, so the work keeps running after the activity
        // finishes. Database calls in it run on the default dispatcher unless wrapped in
        // withContext.
        GlobalScope.launch {
            try {
                val wrapperForMostUsedInvoiceData = WrapperForMostUsedInvoiceData(getDocumentType())

                wrapperForMostUsedInvoiceData.refreshData()

                bindMoveWrapper(wrapperForMostUsedInvoiceData.moveWrapper)

                // A cash payment is added only to invoices that have no cash items. A null
                // moveWrapper makes the check false, so it is skipped.
                if (wrapperForMostUsedInvoiceData.moveWrapper?.moveCashItems?.isEmpty() == true && getDocumentType() == DocumentType.INVOICE) {
                    addCashPayment(wrapperForMostUsedInvoiceData)
                }

                // An invoice with obvimex off falls to the else branch, which only handles
                // DELIVERY, so nothing beyond binding and the cash payment is done for it.
                if (AppPreferences(this@BillSwipeActivity).isObvimexEnabled() && getDocumentType() == DocumentType.INVOICE) {
                    val isOnline = NetworkUtils.isOnline(this@BillSwipeActivity)
                    var counter: Counter? = null
                    // An offline storno takes no counter value; its fiscal date and numbers stay
                    // null.
                    if (wrapperForMostUsedInvoiceData.moveWrapper?.move?.acStornoFrom != null && !isOnline) {
                        val moveObvimex = MoveObvimex()
                        moveObvimex.acKey = wrapperForMostUsedInvoiceData.moveWrapper?.move?.acKey as String
                        moveObvimex.acDocType =
                            wrapperForMostUsedInvoiceData.vetDetailsRoom?.acDocTypeMobileInv
                        moveObvimex.acFiscalDevice =
                            wrapperForMostUsedInvoiceData.vetDetailsRoom?.acFiscalDevice
                        moveObvimex.acWorkPlace =
                            wrapperForMostUsedInvoiceData.vetDetailsRoom?.acWorkPlace
                        moveObvimex.acYearInv =
                            "20${wrapperForMostUsedInvoiceData.vetDetailsRoom?.anCurrentYear.toString()}"
                        moveObvimex.adFiscalDate = null
                        moveObvimex.anFiscalNumber = null
                        moveObvimex.acFiscalNumber = null
                        moveObvimex.anFiscVersion = 1
                    } else {
                        // Counters are keyed by the two-digit year, so 2025 gives 25.
                        val dateYear = LocalDate.now().year % 100
                        if (!isOnline) {
                            // Without internet the local counter is used and no server calls are made
                            counter = AppDatabase.getDefaultDatabase()
                                .counterDao().getCounter(CounterType.FISCAL_INVOICE_NUMBER, dateYear)

                            if (counter == null) {
                                // No counter yet: start from the last fiscal number of the device
                                val anFiscalNumber = wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber?.toLong() ?: 0L
                                val counterYear = dateYear.toString()
                                // A null fiscal device throws here, and the outer catch then
                                // treats the bill as offline.
                                val acFiscalDevice = wrapperForMostUsedInvoiceData.vetDetailsRoom?.acFiscalDevice!!
                                counter = Counter(
                                    CounterType.FISCAL_INVOICE_NUMBER,
                                    anFiscalNumber,
                                    counterYear,
                                    acFiscalDevice,
                                    null
                                )
                                AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
                                Log.d("BillSwipeActivity", "Offline (WiFi printer): Created new counter with value: $anFiscalNumber")
                            }

                            Log.d("BillSwipeActivity", "Offline (WiFi printer): Using local counter ${counter?.counterValue}, skipping server API calls")
                        } else {
                            // Both fetches run on the IO dispatcher and finish before any setting
                            // is evaluated.
                            val initialCounterValue = withContext(Dispatchers.IO) {
                                fetchInitialCounterValue(dateYear, wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom)
                            }
                            val fiscalCounterSettings: List<SetFiscalCounterRoom> = withContext(Dispatchers.IO) {
                                fetchFiscalCounterSettings(wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom)
                            }

                            // Settings may store the year as two digits or as the full year
                            val shortYear = dateYear % 100
                            val fullYear = if (dateYear < 100) dateYear + 2000 else dateYear
                            // If several settings of one type match the year, the first in the
                            // list wins.
                            val setStartSetting = fiscalCounterSettings.firstOrNull {
                                (it.anYear == shortYear || it.anYear == fullYear || it.anYear == dateYear) &&
                                    it.anType == FiscalCounter.SET_START_NUMBER.value
                            }
                            val continueSetting = fiscalCounterSettings.firstOrNull {
                                (it.anYear == shortYear || it.anYear == fullYear || it.anYear == dateYear) &&
                                    it.anType == FiscalCounter.CONTINUE_NUMBERING_IN_NEW_YEAR.value
                            }
                            val yearlySetting = fiscalCounterSettings.firstOrNull {
                                (it.anYear == shortYear || it.anYear == fullYear || it.anYear == dateYear) &&
                                    it.anType == FiscalCounter.YEARLY.value
                            }

                            val existingCounter = AppDatabase.getDefaultDatabase()
                                .counterDao().getCounter(CounterType.FISCAL_INVOICE_NUMBER, dateYear)

                            // The order of branches matters: a missing counter is created from the
                            // fetched initial value and no setting is applied on that call. The
                            // settings only adjust a counter that already exists.
                            if (existingCounter == null) {
                                val counterYear = dateYear.toString()
                                val acFiscalDevice = wrapperForMostUsedInvoiceData.vetDetailsRoom?.acFiscalDevice!!
                                AppDatabase.getDefaultDatabase().counterDao().insertAll(
                                    mutableListOf(
                                        Counter(
                                            CounterType.FISCAL_INVOICE_NUMBER,
                                            initialCounterValue,
                                            counterYear,
                                            acFiscalDevice,
                                            null
                                        )
                                    )
                                )
                                Log.d("BillSwipeActivity", "Created new counter with initial value: $initialCounterValue (first invoice of the year)")
                            } else if (setStartSetting != null && setStartSetting.anStartFrom != null && setStartSetting.anStartFrom!! > 0) {
                                // The counter stores one less than the configured start. For
                                // example, anStartFrom 100 stores 99.
                                val setStartValue = (setStartSetting.anStartFrom!! - 1).toLong()
                                val sharedPreferences = applicationContext
                                    .getSharedPreferences("fiscal_counter_prefs", Context.MODE_PRIVATE)
                                val prefKey = "set_start_applied_$dateYear"
                                val appliedStartValue = sharedPreferences.getLong(prefKey, -1L)
                                Log.d("Provjera", "appliedStartValue=$appliedStartValue, setStartValue=$setStartValue")
                                // The start number is applied only once per value
                                if (appliedStartValue != setStartValue) {
                                    existingCounter.counterValue = setStartValue
                                    AppDatabase.getDefaultDatabase().counterDao().update(existingCounter)
                                    // The preference write happens inside this log call, so
                                    // removing or moving the log would also drop the write.
                                    // Without the write, the start value would be applied again on
                                    // every invoice.
                                    Log.d("Provjera", "SharedPreferences saved: ${sharedPreferences.edit().putLong(prefKey, setStartValue).commit()}")
                                    Log.d("BillSwipeActivity", "Reset counter to ${existingCounter.counterValue} (SET_START_NUMBER - first time applying)")
                                } else {
                                    Log.d("BillSwipeActivity", "Counter exists with value: ${existingCounter.counterValue} - continuing numbering (SET_START_NUMBER already applied)")
                                }
                            } else if (continueSetting == null) {
                                if (yearlySetting != null) {
                                    val lastFiscalNumber = (wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                                    // In YEARLY mode, a counter above the device's last fiscal
                                    // number is treated as left over from continued numbering and
                                    // restarts at 0.
                                    if (existingCounter.counterValue > lastFiscalNumber) {
                                        existingCounter.counterValue = 0L
                                        AppDatabase.getDefaultDatabase().counterDao().update(existingCounter)
                                        Log.d("BillSwipeActivity", "Reset counter to 0 (YEARLY - switched from CONTINUE, counter was ${existingCounter.counterValue}, lastFiscalNumber: $lastFiscalNumber)")
                                    } else {
                                        Log.d("BillSwipeActivity", "Counter exists with value: ${existingCounter.counterValue} - continuing numbering (YEARLY, lastFiscalNumber: $lastFiscalNumber)")
                                    }
                                } else {
                                    val serverFiscalNumber = (wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                                    // With no settings, the counter only ever moves up to the
                                    // device's last fiscal number, never down.
                                    if (existingCounter.counterValue < serverFiscalNumber) {
                                        existingCounter.counterValue = serverFiscalNumber
                                        AppDatabase.getDefaultDatabase().counterDao().update(existingCounter)
                                        Log.d("BillSwipeActivity", "Updated counter to $serverFiscalNumber from vetDetailsRoom.anFiscalNumber (no settings, counter was lower)")
                                    } else {
                                        Log.d("BillSwipeActivity", "Counter exists with value: ${existingCounter.counterValue} - continuing numbering (no settings, counter >= serverFiscalNumber: $serverFiscalNumber)")
                                    }
                                }
                            } else {
                                // Numbering continues from the highest fiscal number known to the server
                                val continueValue: Long = try {
                                    // A failed response, or any exception, falls back to
                                    // vetDetailsRoom.anFiscalNumber, and a null vetDetailsRoom
                                    // number becomes 0. A body that parses to null also gives 0.
                                    val response = RestClient.getApiService()
                                        .getMaxFiscalNumber(wrapperForMostUsedInvoiceData.vetDetailsRoom?.acDocTypeMobileInv)
                                        .awaitResponse()
                                    if (response.isSuccessful && response.body() != null) {
                                        val maxFiscalNumber = parseMaxFiscalNumber(response.body()!!) ?: 0
                                        val value = maxFiscalNumber.toLong()
                                        Log.d("BillSwipeActivity", "API returned maxFiscalNumber=$maxFiscalNumber -> continueValue: $value (CONTINUE_NUMBERING - getFiscalNumber will add +1)")
                                        value
                                    } else {
                                        Log.w("BillSwipeActivity", "API getMaxFiscalNumber failed, falling back to vetDetailsRoom.anFiscalNumber")
                                        (wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                                    }
                                } catch (e: Exception) {
                                    Log.e("BillSwipeActivity", "Error calling getMaxFiscalNumber API: ${e.message}", e)
                                    (wrapperForMostUsedInvoiceData.vetDetailsRoom?.anFiscalNumber ?: 0).toLong()
                                }
                                // Unlike the branches above, this overwrites the counter even when
                                // that lowers it. The localMax check below is what keeps it above
                                // pending local numbers.
                                existingCounter.counterValue = continueValue
                                AppDatabase.getDefaultDatabase().counterDao().update(existingCounter)
                                Log.d("BillSwipeActivity", "Updated counter to ${existingCounter.counterValue} (CONTINUE_NUMBERING - getFiscalNumber will add +1)")
                            }

                            // The counter is re-read because the insert branch keeps no reference
                            // and the others changed the stored row.
                            counter = AppDatabase.getDefaultDatabase()
                                .counterDao().getCounter(CounterType.FISCAL_INVOICE_NUMBER, dateYear)
                            Log.d("BillSwipeActivity", "Using counter with value: ${counter?.counterValue} for fiscal number generation")
                            counter?.let {
                                val vetDetailsRoom = wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom
                                // Never go below numbers already used by pending offline invoices
                                val localMax = FiscalNumberHelper.getLocalMaxFiscalNumber(vetDetailsRoom, dateYear)
                                if (it.counterValue < localMax) {
                                    it.counterValue = localMax
                                    AppDatabase.getDefaultDatabase().counterDao().update(it)
                                    Log.d("BillSwipeActivity", "Counter raised to $localMax (pending offline / lokalni max)")
                                }
                            }
                        }

                        // The counter can only be null here on the online path, if the re-read
                        // below found no row. The !! then throws, the catch reports a
                        // obvimex error, and the result is null.
                        val moveObvimex = try {
                            createMoveObvimex(
                                counter!!,
                                wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom,
                                wrapperForMostUsedInvoiceData.moveWrapper as MoveWrapper
                            )
                        } catch (e: Exception) {
                            onObvimexError()
                            null
                        } catch (e: Error) {
                            onObvimexError()
                            null
                        }
                        // When obvimex failed, no MoveObvimex row is stored, but the
                        // invoice is still refreshed, processed and marked below.
                        if (moveObvimex != null) {
                            wrapperForMostUsedInvoiceData.moveWrapper?.let {
                                it.moveObvimex = mutableListOf(moveObvimex)
                            }
                            // The same timestamp is used for the print time and the fiscal date.
                            val time = DateTime.now().toLocalDateTime()
                            wrapperForMostUsedInvoiceData.moveWrapper?.move?.let {
                                it.adDateTimePrint = time
                            }
                            moveObvimex.adFiscalDate = time
                            wrapperForMostUsedInvoiceData.moveWrapper?.move?.let {
                                // The status is persisted before the ZKI and barcode are computed,
                                // so it stays set even if that step fails.
                                it.acFiscStatus = "3"
                                TempMoveDatabase.getDefaultDatabase().moveDao().update(it)
                            }
                            // A failure computing the ZKI or barcode is only printed. The
                            // obvimex row is still inserted, without those fields.
                            try {
                                val businessPremise = AppDatabase.getDefaultDatabase().businessPremiseDao().getBusinessPremise()
                                val moveWrapper = wrapperForMostUsedInvoiceData.moveWrapper as MoveWrapper
                                val vetDetailsRoom = wrapperForMostUsedInvoiceData.vetDetailsRoom as VetDetailsRoom
                                val fiscalInvoiceData = FiscalInvoiceData(moveWrapper, vetDetailsRoom, businessPremise, true, "", n, false)
                                val renletixLib = fiscalInvoiceData.getRenletixLib()
                                moveObvimex.acZIK = renletixLib?.generateZKI(fiscalInvoiceData.getZkiData())
                                moveObvimex.acBarcode = fiscalInvoiceData.getBarcode()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            TempMoveDatabase.getDefaultDatabase().moveObvimexDao().insert(moveObvimex)
                        }
                    }

                    // This reloads so the wrapper includes the stored obvimex. A null
                    // moveWrapper throws at the JSON log and ends in the offline handling.
                    wrapperForMostUsedInvoiceData.refreshData()
                    Log.d("MOVE JSON", wrapperForMostUsedInvoiceData.moveWrapper!!.toJson2())
                    val savedMoveWrapper = TempMoveDatabase.getDefaultDatabase().moveDao().getMoveWrapper()
                    if (!AppPreferences(this@BillSwipeActivity).isObvimexEnabled() && hasConnectedPrinter()) {
                        printMove(savedMoveWrapper, null, wrapperForMostUsedInvoiceData.vetDetailsRoom)
                    }
                    if (shouldCallPrinter()) {
                        processInvoice(wrapperForMostUsedInvoiceData, true)
                    } else {
                        processInvoice(wrapperForMostUsedInvoiceData)
                    }
                    val oModuleMoveListener = TempMoveDatabase.getDefaultDatabase().moveStatusDao()
                    // The move status is set only after processInvoice has returned.
                    oModuleMoveListener.setStatus(wrapperForMostUsedInvoiceData.moveWrapper?.move?.acKey, true)
                } else {
                    if (getDocumentType() == DocumentType.DELIVERY) {

                        Log.d("DELIVERY_EDIT", "=== POČETAK OBRADE DELIVERY ===")
                        Log.d("DELIVERY_EDIT", "acKey: ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acKey}")
                        Log.d("DELIVERY_EDIT", "acFiscStatus NA POČETKU: ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus}")

                        wrapperForMostUsedInvoiceData.moveWrapper?.move?.let {
                            it.adDateTimePrint = DateTime.now().toLocalDateTime()
                        }
                        wrapperForMostUsedInvoiceData.moveWrapper?.move?.let {
                            TempMoveDatabase.getDefaultDatabase().moveDao().update(it)
                        }
                        Log.d("DELIVERY_EDIT", "acFiscStatus PRIJE refreshData(): ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus}")
                        // refreshData runs after the print time is saved, so the reload keeps it.
                        wrapperForMostUsedInvoiceData.refreshData()

                        Log.d("DELIVERY_EDIT", "acFiscStatus POSLIJE refreshData(): ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus}")

                        // This is set after refreshData so the reload cannot overwrite it. It
                        // stays in memory only, because the moveDao update above ran before it.
                        wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus = "0"

                        Log.d("DELIVERY_EDIT", "acFiscStatus POSLIJE POSTAVLJANJA NA 0: ${wrapperForMostUsedInvoiceData.moveWrapper?.move?.acFiscStatus}")
                        Log.d("MOVE JSON DELIVERY", wrapperForMostUsedInvoiceData.moveWrapper!!.toJson2())
                        if (shouldCallPrinter()) {
                            processInvoice(wrapperForMostUsedInvoiceData, true)
                        } else {
                            processInvoice(wrapperForMostUsedInvoiceData)
                        }
                        val oModuleMoveListener = TempMoveDatabase.getDefaultDatabase().moveStatusDao()

                        oModuleMoveListener.setStatus(wrapperForMostUsedInvoiceData.moveWrapper?.move?.acKey, true)
                    }
                }
            } catch (e: Throwable) {
                // Any failure keeps the bill offline and refreshes the screen on the UI thread
                Log.e("BillSwipeActivity", "sendInvoiceToPantheon error (npr. WiFi printer bez interneta): ${e.message}", e)
                // The coroutine runs off the main thread, so the snackbar and view updates are
                // posted to the UI thread. Every Throwable ends here, including failed !! and as
                // casts above.
                runOnUiThread {
                    SnackBarUtil.showSnackBar(billViewModelHolder.rootLayout, getString(R.string.added_to_offline))
                    val offlineData = WrapperForMostUsedInvoiceData(getDocumentType())
                    offlineData.refreshData()
                    updateMoveWrapper(offlineData.moveWrapper)
                    processInvoice(offlineData)
                    billViewModel.refresh()
                }
            }
        }
    }
}
