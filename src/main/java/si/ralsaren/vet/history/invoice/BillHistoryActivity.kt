/*
 * Shows bills or delivery notes either fetched from the server or read from the offline queue, and
 * opens a details screen for the one chosen. onCreate reads the document and source type from the
 * intent, then waits for the view model's vet details; each emission sets docType, builds a fresh
 * adapter in setupList and calls loadHistory. The online path writes the server's list into the
 * view model's history LiveData, which the observer from setupList renders as either the list or
 * the empty panel. Row taps go through onMoveSelected, where canRequest and the visible progress
 * bar keep a second detail request from starting.
 */
package si.ralsaren.vet.history.invoice

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.drawer.DividerDecoration
import app.network.response.ResponseHelper
import app.pdf.layout.ConnectivityHelper
import app.pdf.layout.DateUtils
import arrow.core.Either
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.databinding.ActivityBillHistoryBinding
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.view_model.BillHistoryViewModel
import si.ralsaren.vet.help.HelpType
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.constants.Constants
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.rest.NetworkHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.show
import welnetro.ObvimexFailure

/**
 * The drawer's bill history and delivery history (BillAction INVOICE or DELIVERY). Source type 1
 * lists the server's moves of the vet's document type, 2 the invoices or delivery notes still
 * queued offline. A row opens BillHistoryDetailsActivity; a move handed over in "Move Wrapper"
 * (a bill just saved in BillSwipeActivity) opens there at once.
 */
class BillHistoryActivity : BaseActivity() {

    private lateinit var billHistoryViewModel: BillHistoryViewModel

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBillHistoryBinding.inflate(layoutInflater) }

    private var documentType: DocumentType = DocumentType.INVOICE
    /**
     * Only 1 means online; every check here tests sourceType != 1, so any other value takes the
     * offline path.
     */
    private var sourceType = 1
    /**
     * Stays null until vet details arrive; loadHistory will not start an online request while it
     * is null.
     */
    private var docType: String? = null
    /**
     * Cleared when a detail request starts and set back on a failure, on an unsuccessful response
     * and in onResume, but not after a successful open.
     */
    private var canRequest = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        intent.extras?.let {
            // The cast needs a DocumentType under "BillAction"; without that key the screen keeps
            // INVOICE.
            if (it.containsKey("BillAction")) documentType = it.getSerializable("BillAction") as DocumentType
            // A missing extra falls back to 1, the online history.
            sourceType = it.getInt(Constants.BILL_HISTORY_SOURCE_TYPE, 1)
        }

        setSupportActionBar(binding.toolbarHolder.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(if (documentType == DocumentType.DELIVERY) R.string.delivery_history else R.string.bill_history)
        binding.recyclerviewBills.addItemDecoration(DividerDecoration(this))

        billHistoryViewModel = ViewModelProviders.of(this).get(BillHistoryViewModel::class.java)
        billHistoryViewModel.getVetDetails()
        // Every emission, including a later one, rebuilds the adapter and reloads the history.
        billHistoryViewModel.vetDetails.observe(this) { vetDetails ->
            docType = if (documentType == DocumentType.DELIVERY) vetDetails?.acDocTypeIssue else vetDetails?.acDocTypeMobileInv
            setupList(vetDetails)
            loadHistory()
        }

        // A bill just saved in BillSwipeActivity is shown in its details straight away.
        if (savedInstanceState == null) (intent.getSerializableExtra("Move Wrapper") as? MoveWrapper)?.let { openDetails(it, sourceType != 1) }
        setHelpId(HelpType.BILL_HISTORY)
    }

    private fun setupList(vetDetails: VetDetailsRoom?) {
        val adapter = BillHistoryAdapter(::onMoveSelected, vetDetails, documentType)
        binding.recyclerviewBills.adapter = adapter
        billHistoryViewModel.getMoveWrapersHistory().observe(this) { moveWrappers ->
            if (moveWrappers.isNullOrEmpty()) {
                adapter.items = emptyList()
                binding.llEmptyBill.visibility = View.VISIBLE
                binding.tvBillHistoryEmptyText.text = getString(R.string.empty_list)
                binding.recyclerviewBills.visibility = View.GONE
            } else {
                binding.llEmptyBill.visibility = View.GONE
                binding.recyclerviewBills.visibility = View.VISIBLE
                adapter.items = moveWrappers
            }
        }
    }

    /**
     * Offline (source type 2) reads the queued requests of the document's operation; online asks
     * the server for the history of the vet's document type.
     */
    private fun loadHistory() {
        if (sourceType != 1) {
            binding.tvSyncDateBillHistory.visibility = View.GONE
            // The operation name picks which queued requests count as history; no network call or
            // sync date is used offline.
            billHistoryViewModel.getOfflineMoveWrapers(if (documentType == DocumentType.DELIVERY) "addOfflineDelivery" else "addOfflineInvoiceRoom")
            return
        }
        if (docType == null) {
            SnackBarUtil.showSnackBar(binding.recyclerviewBills, getString(R.string.vet_data_error_message))
            return
        }
        binding.progressbarHolder.progressbar.show()
        // While loading, the visible progress bar also makes onMoveSelected ignore taps.
        binding.recyclerviewBills.isClickable = false
        // The request runs off the main thread; each branch switches back with
        // DispatcherProvider.main() before touching views.
        GlobalScope.launch {
            val call = RestClient.getApiService().getMoveHistory(docType)
            when (val result = NetworkHelper.genericGetListCallToRetrofit(call)) {
                is Either.Right -> launch(DispatcherProvider.main()) {
                    // Setting this value fires the observer from setupList, which shows the rows;
                    // if the LiveData field is null nothing is shown.
                    billHistoryViewModel.moveWrapersHistory?.value = result.value.body()
                    // The sync time is stored in preferences first and the label reads it back
                    // from there.
                    preferenceManager.setStringPrefs(Constants.BILL_HISTORY_SYNC_DATE, DateUtils.formatDateTime(LocalDateTime.now()))
                    binding.tvSyncDateBillHistory.text = "${getString(R.string.last_sync_title)} ${preferenceManager.getStringPrefs(Constants.BILL_HISTORY_SYNC_DATE)}"
                    binding.tvSyncDateBillHistory.visibility = View.VISIBLE
                    binding.progressbarHolder.progressbar.hide()
                    binding.recyclerviewBills.isClickable = true
                }
                is Either.Left -> launch(DispatcherProvider.main()) {
                    // The offline failure (Message) shows the online error instead of the list.
                    if (result.value is ObvimexFailure.Message) {
                        binding.llEmptyBill.visibility = View.VISIBLE
                        binding.tvBillHistoryEmptyText.text = getString(R.string.online_error)
                        binding.recyclerviewBills.visibility = View.GONE
                        binding.tvSyncDateBillHistory.visibility = View.GONE
                    } else {
                        // Other failures keep whatever list is on screen and only show the
                        // message.
                        SnackBarUtil.showSnackBarRed(binding.recyclerviewBills, "${getString(R.string.error)}: ${result.value.getMessage()}")
                    }
                    binding.progressbarHolder.progressbar.hide()
                    binding.recyclerviewBills.isClickable = true
                }
            }
        }
    }

    /**
     * An offline row already holds the whole move; an online row is fetched in full first. One
     * request at a time, until the details screen returns (onResume).
     */
    private fun onMoveSelected(moveWrapper: MoveWrapper) {
        if (sourceType != 1) {
            openDetails(moveWrapper, true)
            return
        }
        // A visible progress bar means the history is still loading, so the tap is dropped.
        if (!canRequest || binding.progressbarHolder.progressbar.visibility == View.VISIBLE) return
        if (!ConnectivityHelper(this).isConnectedToNetwork()) {
            SnackBarUtil.showSnackBar(binding.recyclerviewBills, getString(R.string.no_connectivity))
            return
        }
        canRequest = false
        // If the row has no move, acKey is passed as null to the request.
        RestClient.getApiService().getMoveDetail(moveWrapper.move?.acKey).enqueue(object : Callback<MoveWrapper> {
            override fun onFailure(call: Call<MoveWrapper>, t: Throwable) {
                SnackBarUtil.showSnackBar(binding.recyclerviewBills, getString(R.string.error))
                canRequest = true
            }

            override fun onResponse(call: Call<MoveWrapper>, response: Response<MoveWrapper>) {
                val body = response.body()
                if (ResponseHelper(response).isSuccessful && body != null) {
                    // canRequest stays false here, so further taps do nothing until onResume.
                    openDetails(body, false)
                } else {
                    SnackBarUtil.showSnackBar(binding.recyclerviewBills, getString(R.string.error))
                    canRequest = true
                }
            }
        })
    }

    private fun openDetails(moveWrapper: MoveWrapper, offline: Boolean) {
        val intent = Intent(this, BillHistoryDetailsActivity::class.java)
        intent.putExtra("Move Wrapper", moveWrapper)
        // True for queued rows, and in onCreate for any handed-over move when the source type is
        // not 1.
        intent.putExtra(Constants.BILL_HISTORY_IS_OFFLINE, offline)
        intent.putExtra("BillAction", documentType)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        canRequest = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up always goes to MainActivity and closes this screen rather than returning to the
            // previous one.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
