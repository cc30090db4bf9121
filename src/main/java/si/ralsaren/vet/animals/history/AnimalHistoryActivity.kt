/*
 * Shows one animal's treatment history fetched from the REST API and lets the user open a row's
 * item movements or print that treatment as a PDF. onCreate reads the animal, sets a default
 * filter, loads vet details through the view model and opens AnimalsHistoryDialog, whose result
 * arrives in onTreatmentHistoryFilter and drives getHistory. Key 4 fans out into parallel requests
 * whose results are merged, while other keys make one request, and both paths sort newest first
 * before filling the adapter. Printing needs treatmentWrapper, the view model's setSubjRoom and
 * vetDetails to be filled first, which getTreatmentDetailToPrint arranges.
 */
package si.ralsaren.vet.animals.history

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.pdf.layout.ConnectivityHelper
import app.binding.AnimalHistoryBinding
import app.vet.ui.TreatmentItemHistoryDialog
import dispatchers.DispatcherProvider
import si.ralsaren.vet.help.HelpType
import app.network.response.ResponseHelper
import app.pdf.PdfTreatmentReport
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.viewmodel.VetDetailsViewModel

import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.LocalDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromAppDb
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.model.TreatmentHistoryData

/**
 * Implements the dialog's listener so each filter chosen in AnimalsHistoryDialog comes back
 * through onTreatmentHistoryFilter.
 */
class AnimalHistoryActivity : BaseActivity(), AnimalsHistoryDialog.AnimalHistorySearchListener {
    private lateinit var adapterHistoryTreatment: TreatmentAdapter
    /**
     * Set once from the intent in onCreate; openFilterDialog passes it on, and
     * getHistoryAllDocumentTypes reads its cattle and female checks.
     */
    private var animal: AnimalRoom? = null
    /**
     * Assigned in onCreate before openFilterDialog reads it, then replaced by every result the
     * dialog returns.
     */
    private lateinit var filter: TreatmentHistoryData

    lateinit var treatmentHistoryDetailsViewModel: VetDetailsViewModel

    /**
     * Filled by the vetDetails LiveData observer, so it stays null until that emits, and printing
     * before then shows vet_data_error_message.
     */
    private var vetDetails: VetDetailsRoom? = null
    /**
     * Only getTreatmentDetailToPrint assigns it. While it is null, the print method passes its
     * checks but launches nothing.
     */
    var treatmentWrapper: TreatmentWrapper? = null

    /**
     * NONE does no locking, so the first access must come from one thread; setContentView in
     * onCreate makes that access.
     */
    private val binding: AnimalHistoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        AnimalHistoryBinding.inflate(layoutInflater)
    }

    /**
     * Prints only on Wi-Fi. Below Android 13 it asks for storage permission only when both write
     * and read are denied, and then returns without printing. Next it requires the subject and vet
     * details, syncs the wrapper's animal states on the IO dispatcher and builds a
     * PdfTreatmentReport with the PRINT action.
     */
    fun checkPrintingPermissionsAndOpenPrint() {
        if (ConnectivityHelper.isWifiConnected(this)) {
            // Check permissions before proceeding with PDF printing
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Storage permissions are only requested below Android 13
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    ),
                    2902,
                )
                return
            }
            // setSubjRoom is filled by fetchSetSubjRoom in getTreatmentDetailToPrint, so null
            // means that lookup found nothing.
            if (treatmentHistoryDetailsViewModel.setSubjRoom == null) {
                SnackBarUtil.showSnackBar(
                    binding.relativeLayoutEmptyHistory,
                    getString(R.string.unknown_error_message),
                )
                return
            }
            if (vetDetails == null) {
                SnackBarUtil.showSnackBar(
                    binding.relativeLayoutEmptyHistory,
                    getString(R.string.vet_data_error_message),
                )
                return
            }
            treatmentWrapper?.let { wrapper ->
                lifecycleScope.launch {
                    // The report is built only after this sync returns, back on lifecycleScope's
                    // main dispatcher.
                    withContext(DispatcherProvider.io()) {
                        wrapper.syncAnimalStatesFromAppDb()
                    }

                    PdfTreatmentReport(
                        this@AnimalHistoryActivity,
                        wrapper,
                        treatmentHistoryDetailsViewModel.setSubjRoom!!,
                        vetDetails!!,
                        PdfCreatorUtil.PdfAction.PRINT,
                    )
                }
            }
        } else {
            SnackBarUtil.showSnackBar(binding.relativeLayoutEmptyHistory, getString(R.string.wifi_alert))
        }
    }

    /**
     * Key 4 goes to the merged multi-request path. Any other key, or a null filter, is sent as is
     * in a single request.
     */
    private fun getHistory(filter: TreatmentHistoryData?) {
        if (filter != null && filter.key == 4) {
            getHistoryAllDocumentTypes(filter)
            return
        }

        if (connectionUtil.isConnectedToNetwork()) {
            showProgressDialog()
            RestClient.getApiService()
                .getAnimalDocumentHistory(filter)
                .enqueue(object : Callback<ArrayList<TreatmentAnimalRoom>> {
                    override fun onResponse(
                        call: Call<ArrayList<TreatmentAnimalRoom>>,
                        response: Response<ArrayList<TreatmentAnimalRoom>>,
                    ) {
                        val responseHelper = ResponseHelper(response)
                        // Dismissed before the result is checked, so the progress dialog closes on
                        // every response.
                        dismissProgressDialog()
                        if (responseHelper.isSuccessful()) {
                            // A null or empty body only shows the empty-state view and leaves the
                            // adapter's previous rows in place.
                            if (response.body() != null &&
                                response.body()?.size!! > 0
                            ) {
                                val sorted =
                                    sortAnimalHistoryNewestFirst(response.body()!!.toList())
                                adapterHistoryTreatment.updateTreatmentListItems(sorted)
                                binding.relativeLayoutEmptyHistory.setVisibility(View.GONE)
                            } else {
                                binding.relativeLayoutEmptyHistory.setVisibility(View.VISIBLE)
                            }
                        } else {
                            SnackBarUtil.showSnackBar(
                                binding.relativeLayoutEmptyHistory,
                                getString(R.string.server_error),
                            )
                        }
                    }

                    override fun onFailure(
                        call: Call<ArrayList<TreatmentAnimalRoom>>,
                        t: Throwable,
                    ) {
                        dismissProgressDialog()
                        SnackBarUtil.showSnackBar(
                            binding.relativeLayoutEmptyHistory,
                            getString(R.string.server_error),
                        )
                    }
                })
        } else {
            // Offline, no request is made and no progress dialog is shown.
            SnackBarUtil.showSnackBar(binding.relativeLayoutEmptyHistory, getString(R.string.no_connectivity))
        }
    }

    // Requests keys 1 and 2, plus 3 for female cattle, all at once and merges the results.
    private fun getHistoryAllDocumentTypes(filter: TreatmentHistoryData) {
        if (!connectionUtil.isConnectedToNetwork()) {
            SnackBarUtil.showSnackBar(binding.relativeLayoutEmptyHistory, getString(R.string.no_connectivity))
            return
        }

        // For female cattle this becomes [1, 2, 3], so three requests are sent and remaining
        // starts at 3.
        val keys = mutableListOf(1, 2)
        if (animal?.isCattle() == true && animal?.isFemale() == true) {
            keys.add(3)
        }

        showProgressDialog()
        val merged = ArrayList<TreatmentAnimalRoom>()
        // Counts outstanding calls. Retrofit runs enqueue callbacks on the Android main thread, so
        // these shared locals are updated one callback at a time.
        var remaining = keys.size
        var hadNetworkFailure = false
        var hadHttpError = false

        for (key in keys) {
            // copy keeps every other filter field and changes only key.
            val request = filter.copy(key = key)
            RestClient.getApiService()
                .getAnimalDocumentHistory(request)
                .enqueue(object : Callback<ArrayList<TreatmentAnimalRoom>> {
                    override fun onResponse(
                        call: Call<ArrayList<TreatmentAnimalRoom>>,
                        response: Response<ArrayList<TreatmentAnimalRoom>>,
                    ) {
                        val responseHelper = ResponseHelper(response)
                        if (responseHelper.isSuccessful()) {
                            // A successful call with a null body adds nothing and is not counted
                            // as an error.
                            response.body()?.let { merged.addAll(it) }
                        } else {
                            hadHttpError = true
                        }
                        // Whichever callback arrives last calls finishBatch, exactly once.
                        // Example: keys [1, 2], key 1 fails and key 2 returns 3 rows; finishBatch
                        // gets 3 rows with hadNetworkFailure true, shows them and shows no
                        // snackbar.
                        remaining--
                        if (remaining == 0) finishBatch(merged, hadNetworkFailure, hadHttpError)
                    }

                    override fun onFailure(
                        call: Call<ArrayList<TreatmentAnimalRoom>>,
                        t: Throwable,
                    ) {
                        hadNetworkFailure = true
                        remaining--
                        if (remaining == 0) finishBatch(merged, hadNetworkFailure, hadHttpError)
                    }
                })
        }
    }

    /**
     * Error messages appear only when nothing was merged, and a network failure wins over an HTTP
     * error. An empty result with no errors just shows the empty-state view.
     */
    private fun finishBatch(
        merged: ArrayList<TreatmentAnimalRoom>,
        hadNetworkFailure: Boolean,
        hadHttpError: Boolean,
    ) {
        dismissProgressDialog()
        val list = merged.toList()
        if (list.isEmpty()) {
            binding.relativeLayoutEmptyHistory.setVisibility(View.VISIBLE)
            if (hadNetworkFailure) {
                SnackBarUtil.showSnackBar(binding.relativeLayoutEmptyHistory, getString(R.string.no_connectivity))
            } else if (hadHttpError) {
                SnackBarUtil.showSnackBar(binding.relativeLayoutEmptyHistory, getString(R.string.server_error))
            }
        } else {
            val sorted = sortAnimalHistoryNewestFirst(list)
            adapterHistoryTreatment.updateTreatmentListItems(sorted)
            binding.relativeLayoutEmptyHistory.setVisibility(View.GONE)
        }
    }

    /**
     * Fetches the full treatment for a row's key, keeps it in treatmentWrapper, loads its subject,
     * then starts the print checks.
     */
    private fun getTreatmentDetailToPrint(key: String) {
        showProgressDialog()

        RestClient.getApiService()
            .getTreatmentDetails(key)
            .enqueue(object : Callback<TreatmentWrapper> {
                override fun onResponse(
                    call: Call<TreatmentWrapper>,
                    response: Response<TreatmentWrapper>,
                ) {
                    val responseHelper = ResponseHelper(response)
                    // A non-success response leaves treatmentWrapper unchanged and shows no
                    // message.
                    if (responseHelper.isSuccessful()) {
                        // The wrapper is stored on the activity because
                        // checkPrintingPermissionsAndOpenPrint reads it rather than taking it as a
                        // parameter.
                        treatmentWrapper = response.body()
                        // fetchSetSubjRoom completes before checkPrintingPermissionsAndOpenPrint
                        // runs, so setSubjRoom is already set when that method checks it. A
                        // missing acSubject is sent as an empty string.
                        lifecycleScope.launch {
                            treatmentHistoryDetailsViewModel.fetchSetSubjRoom(
                                treatmentWrapper?.treatmentHeadRoom?.acSubject.orEmpty(),
                            )
                            dismissProgressDialog()
                            checkPrintingPermissionsAndOpenPrint()
                        }
                    } else {
                        dismissProgressDialog()
                    }
                }

                override fun onFailure(
                    call: Call<TreatmentWrapper>,
                    t: Throwable,
                ) {
                    dismissProgressDialog()
                    SnackBarUtil.showSnackBar(binding.relativeLayoutEmptyHistory, getString(R.string.no_connectivity))
                }
            })
    }

    private fun init() {
        // The row callback passes the row and an isDetail flag on to respondTreatmentEdit.
        adapterHistoryTreatment =
            TreatmentAdapter(ArrayList()) { treatmentAnimal, isDetail ->
                respondTreatmentEdit(treatmentAnimal, isDetail)
            }
        binding.rvAnimalTreatmentHistory.setLayoutManager(LinearLayoutManager(this))
        binding.rvAnimalTreatmentHistory.setHasFixedSize(true)
        // With no item animator, replacing the whole list redraws without change animations.
        binding.rvAnimalTreatmentHistory.setItemAnimator(null)
        binding.rvAnimalTreatmentHistory.setAdapter(adapterHistoryTreatment)
    }

    /**
     * Passes the current animal and filter as dialog arguments so it can prefill them; the chosen
     * filter returns through onTreatmentHistoryFilter.
     */
    private fun openFilterDialog() {
        val args = Bundle()
        args.putSerializable("editAnimal", animal)
        args.putSerializable("animalHistoryFilter", filter)
        val dialog = AnimalsHistoryDialog()
        dialog.arguments = args
        dialog.show(supportFragmentManager, "dialogAnimalHistory")
    }

    /**
     * Returns the latest of the dates found on the animal state, elrivio, repeated
     * elrivio and each vaccination.
     */
    private fun primaryHistoryDate(treatmentAnimal: TreatmentAnimalRoom): LocalDateTime? {
        val dates = ArrayList<LocalDateTime>()
        treatmentAnimal.animalState?.adDate?.let { dates.add(it) }
        treatmentAnimal.elrivio?.adDate?.let { dates.add(it) }
        treatmentAnimal.rptElrivio?.adDate?.let { dates.add(it) }
        for (vaccination in treatmentAnimal.animalVaccination) {
            vaccination.adDate?.let { dates.add(it) }
        }
        // Null when no dates are present. Example: a state date on day 3 and vaccinations on days
        // 1 and 5 give day 5.
        return dates.maxOrNull()
    }

    /**
     * A detail tap goes to the print path and any other tap to the item-history dialog. Both paths
     * require a non-null acKey.
     */
    private fun respondTreatmentEdit(
        treatmentAnimal: TreatmentAnimalRoom,
        isDetail: Boolean,
    ) {
        if (isDetail) {
            getTreatmentDetailToPrint(treatmentAnimal.acKey!!)
        } else {
            showProgressDialog()
            RestClient.getApiService().getAnimalItemHistory(
                TreatmentHistoryData(
                    treatmentAnimal.anNo,
                    treatmentAnimal.acKey!!,
                ),
            ).enqueue(object : Callback<ArrayList<MoveItemRoom>> {
                override fun onResponse(
                    call: Call<ArrayList<MoveItemRoom>>,
                    response: Response<ArrayList<MoveItemRoom>>,
                ) {
                    dismissProgressDialog()
                    val responseHelper = ResponseHelper(response)
                    // A non-success response or a failure only closes the progress dialog, with no
                    // message.
                    if (responseHelper.isSuccessful()) {
                        val argument = Bundle()
                        argument.putSerializable("moveItem", response.body())
                        argument.putSerializable("Treatment", treatmentAnimal)
                        val dialog = TreatmentItemHistoryDialog()
                        dialog.arguments = argument
                        dialog.show(supportFragmentManager, "dialogTreatmentItemHistory")
                    }
                }

                override fun onFailure(
                    call: Call<ArrayList<MoveItemRoom>>,
                    t: Throwable,
                ) {
                    dismissProgressDialog()
                }
            })
        }
    }

    /**
     * Dated rows come first, newest date first, and undated rows go last. Ties and undated rows
     * order by acKey descending, and compareValues puts null keys last. Example: dated day 5,
     * undated, dated day 3 become day 5, day 3, undated.
     */
    private fun sortAnimalHistoryNewestFirst(list: List<TreatmentAnimalRoom>): List<TreatmentAnimalRoom> =
        list.sortedWith { a, b ->
            val dateA = primaryHistoryDate(a)
            val dateB = primaryHistoryDate(b)
            when {
                dateA == null && dateB == null -> compareValues(b.acKey, a.acKey)
                dateA == null -> 1
                dateB == null -> -1
                else -> {
                    val cmp = dateB.compareTo(dateA)
                    if (cmp != 0) {
                        cmp
                    } else {
                        compareValues(b.acKey, a.acKey)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The cast is non-null, so the activity needs the editAnimal extra to start.
        animal = intent.getSerializableExtra("editAnimal") as AnimalRoom
        filter =
            TreatmentHistoryData()

        filter.acAnimalID = animal?.acId
        // Default key 4 sends the first history load down the merged multi-request path.
        filter.key = 4 // All

        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle(
            getString(R.string.animal_history).uppercase(Locale.getDefault()) + " - " + animal?.acId,
        )

        setHelpId(HelpType.HISTORY)

        init()
        treatmentHistoryDetailsViewModel =
            ViewModelProviders
                .of(this)
                .get(VetDetailsViewModel::class.java)

        // Vet details arrive through the observer below, not as a return value, so vetDetails may
        // still be null for a while after this call.
        treatmentHistoryDetailsViewModel.loadVetDetails()

        treatmentHistoryDetailsViewModel.vetDetails.observe(this) {
            vetDetails = it
        }

        // Nothing is loaded until the dialog returns a filter.
        openFilterDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.option_menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item reopens the dialog, and every item is still passed to super.
        if (item.itemId == R.id.option_item_filter) {
            openFilterDialog()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onTreatmentHistoryFilter(filter: TreatmentHistoryData?) {
        // The dialog's filter is asserted non-null, replaces the stored one, and the history
        // reloads with it.
        this.filter = filter!!
        getHistory(this.filter)
    }
}
