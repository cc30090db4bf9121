/*
 * Shows warehouse moves fetched from the REST service and opens a detail screen for a move chosen
 * in the list. onCreate asks the view model for vet details; each time they arrive, the views and
 * adapter are built and loadHistory is called with the vet's transfer document type, which is
 * reused on resume and on any options item. loadHistory fetches on a background coroutine and
 * pushes the result into the view model's LiveData on the main dispatcher, where the observer set
 * in setupViews switches between the list and the empty layout. Detail requests go through
 * fetchMoveDetail, gated by the canRequest flag and the visible progress bar.
 */
package si.ralsaren.vet.history.warehouse

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import welnetro.ObvimexFailure
import app.adapters.MoveWrapperAdapter
import app.binding.WarehouseHistoryBinding
import dispatchers.DispatcherProvider
import app.drawer.DividerDecoration
import si.ralsaren.vet.help.HelpType
import app.network.response.ResponseHelper
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DateUtils
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.viewmodel.MoveWrapperViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import arrow.core.Either
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.show

class WarehouseHistoryActivity : BaseActivity() {

    private lateinit var warehouseHistoryViewModel: MoveWrapperViewModel

    /**
     * Holds the vet's transfer document type; it starts empty, so onResume skips loading until the
     * vetDetails observer sets it.
     */
    private var docTypeTransfer: String? = ""

    private var pageNumber: Int = 1

    private var documentType: DocumentType = DocumentType.INVOICE
    /**
     * Set false when a detail request starts and set true again on failure, on an unsuccessful
     * response, when offline, and in onResume, so after a successful open it stays false until the
     * activity resumes.
     */
    private var canRequest = true

    private val binding: WarehouseHistoryBinding by lazy(LazyThreadSafetyMode.NONE) {
        WarehouseHistoryBinding.inflate(layoutInflater)
    }

    private fun readIntentExtras() {
        intent.extras?.let {

        }
    }

    /**
     * The argument goes straight to getMoveHistory; every caller in this class passes
     * docTypeTransfer.
     */
    private fun loadHistory(pageSize: String?) {
        binding.progressBarHolder.progressBar?.show()
        // List clicks stay blocked while loading; every branch below sets this back to true on the
        // main dispatcher.
        binding.billsRecyclerView.isClickable = false
        GlobalScope.launch {
            val billResponse = RestClient.getApiService().getMoveHistory(pageSize)
            // The helper yields an Either: Right carries the response, Left carries the failure.
            when (val resource = NetworkHelper.genericGetListCallToRetrofit(billResponse!!)) {
                is Either.Right -> {
                    val response = resource.value
                    launch(DispatcherProvider.main()) {
                        warehouseHistoryViewModel.moveWrapperResults?.value = null
                        warehouseHistoryViewModel.moveWrapperResults?.value = response.body()
                        // Stores the sync time under the same key that showLastSyncInfo reads
                        // back.
                        preferenceManager.setStringPrefs("BillHistorySyncDate", DateUtils.formatDateTime(LocalDateTime.now()))
                        showLastSyncInfo()
                        binding.progressBarHolder.progressBar?.hide()
                        binding.billsRecyclerView.isClickable = true
                    }
                }
                is Either.Left -> {
                    // A Message failure is shown as the online error in the empty layout with the
                    // list and sync date hidden; any other failure clears the results and shows a
                    // snackbar instead.
                    when (resource.value) {
                        is ObvimexFailure.Message -> {
                            launch(DispatcherProvider.main()) {
                                binding.emptyBillLayout.visibility = View.VISIBLE
                                binding.emptyBillText.text = getString(R.string.online_error)
                                binding.billsRecyclerView.visibility = View.GONE
                                binding.syncDateText.visibility = View.GONE
                                binding.progressBarHolder.progressBar?.hide()
                                binding.billsRecyclerView.isClickable = true
                            }
                        }
                        else -> {
                            launch(DispatcherProvider.main()) {
                                warehouseHistoryViewModel.moveWrapperResults?.value = null
                                SnackBarUtil.showSnackBar(binding.billsRecyclerView, getString(R.string.error))
                                binding.progressBarHolder.progressBar?.hide()
                                binding.billsRecyclerView.isClickable = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every vetDetails emission, since the observer in onCreate calls it each time.
     */
    private fun setupViews(vetDetails: VetDetailsRoom?) {
        val toolbar = binding.toolbarHolder.toolbar
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.warehouse_history)

        binding.billsRecyclerView.addItemDecoration(DividerDecoration(this@WarehouseHistoryActivity))
        binding.billsRecyclerView.setHasFixedSize(true)

        // The first argument is the callback the adapter invokes with a move; it routes into
        // fetchMoveDetail, while vetDetails and documentType are handed to the adapter as they
        // are.
        val adapter = MoveWrapperAdapter(
                {
                    moveWraper -> fetchMoveDetail(moveWraper)
                },
                vetDetails,
                documentType
        )
        binding.billsRecyclerView.adapter = adapter

        warehouseHistoryViewModel.getMoveWrappers().observe(this) { moveWrapperList ->
            if (moveWrapperList == null || moveWrapperList.isEmpty()) {
                binding.emptyBillLayout.visibility = View.VISIBLE
                val currentValue = "${getString(R.string.online)} ${getString(R.string.empty_list)}"
                binding.emptyBillText.text = currentValue
                binding.billsRecyclerView.visibility = View.GONE
            } else {
                binding.emptyBillLayout.visibility = View.GONE
                binding.billsRecyclerView.visibility = View.VISIBLE
                adapter.items = moveWrapperList
            }
        }
    }

    private fun fetchMoveDetail(moveWrapper: MoveWrapper) {
        // A request starts only when no history load is showing its progress bar and no earlier
        // detail request holds canRequest.
        if (binding.progressBarHolder.progressBar?.visibility != View.VISIBLE && canRequest) {
            canRequest = false
            // When offline, no call is made; a snackbar is shown and the flag is released at once.
            if (ConnectivityHelper.isOnline(this)) {
                RestClient.getApiService().getMoveDetail(moveWrapper.move?.acKey)
                    .enqueue(object : Callback<MoveWrapper> {

                        override fun onFailure(call: Call<MoveWrapper>, t: Throwable) {
                            SnackBarUtil.showSnackBar(binding.billsRecyclerView, getString(R.string.error))
                            canRequest = true
                        }

                        override fun onResponse(
                                call: Call<MoveWrapper>,
                                response: Response<MoveWrapper>?
                        ) {
                            val responseHelper = ResponseHelper(response)

                            // On success canRequest is left false, so further taps are ignored
                            // until onResume releases it.
                            if (responseHelper.isSuccessful) {
                                val resultingWrapper = response?.body()
                                // Both sent flags are set to true on the received copy before it
                                // is handed to the details screen.
                                resultingWrapper?.treatmentData?.treatmentHeadRoom?.sentToPantheon = true
                                resultingWrapper?.move?.wasSentToPantheon = true
                                openDetails(resultingWrapper)
                            } else {
                                canRequest = true
                            }
                        }

                    })
            } else {
                SnackBarUtil.showSnackBar(binding.billsRecyclerView, getString(R.string.no_connectivity))
                canRequest = true
            }
        }
    }

    /**
     * The move travels as an extra under the key "Move Wrapper", so the details activity has to
     * read that same key; this putExtra overload needs MoveWrapper to be Parcelable or
     * Serializable.
     */
    private fun openDetails(moveWrapper: MoveWrapper?) {
        val intent = Intent(this@WarehouseHistoryActivity, WarehouseHistoryDetailsActivity::class.java)
        intent.putExtra("Move Wrapper", moveWrapper)
        startActivity(intent)
    }

    /**
     * Builds the text from the sync-time title and the stored value, then shows the sync date
     * together with the list and hides the empty layout.
     */
    private fun showLastSyncInfo() {
        val currentValue =
            "${getString(R.string.last_sync_title)} ${preferenceManager.getStringPrefs("BillHistorySyncDate")}"

        binding.syncDateText.text = currentValue
        binding.syncDateText.visibility = View.VISIBLE

        binding.emptyBillLayout.visibility = View.GONE
        binding.billsRecyclerView.visibility = View.VISIBLE
    }

    /**
     * MainActivity is started before the default back handling, so leaving this screen goes to the
     * main activity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        warehouseHistoryViewModel = ViewModelProviders.of(this).get(MoveWrapperViewModel::class.java)

        readIntentExtras()
        warehouseHistoryViewModel.loadVetDetails()
        // Each emission rebuilds the views and, when the transfer type is present, reloads the
        // history.
        warehouseHistoryViewModel.vetDetails.observe(this) { vetDetails ->
            docTypeTransfer = vetDetails?.acVetDocTypeTransfer
            setupViews(vetDetails)
            // A null transfer type skips loading and only shows the vet data error.
            when (docTypeTransfer) {
                null -> {
                    SnackBarUtil.showSnackBar(
                        binding.syncDateText,
                        getString(R.string.vet_data_error_message)
                    )
                }
                else -> {
                    loadHistory(docTypeTransfer)
                }
            }
        }
        setHelpId(HelpType.BILL_HISTORY)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Reloads on each resume once a non-blank type is known, and releases canRequest so a move can
     * be opened again after returning from details.
     */
    override fun onResume() {
        if (!docTypeTransfer.isNullOrBlank()) {
            loadHistory(docTypeTransfer)
        }
        canRequest = true
        super.onResume()
    }

    /**
     * Every options item, including the up button, triggers a reload before the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        loadHistory(docTypeTransfer)
        return super.onOptionsItemSelected(item)
    }

    companion object
}
