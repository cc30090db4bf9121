/*
 * Builds the screen for moving stock items between warehouses. It shows the warehouse details of
 * the loaded vet record, lets the user pick idents from an autocomplete list into a pending
 * transfer list, and sends that list to the server. On a fresh start, when the vet record arrives,
 * a chain of four requests fills temporary Room tables. Picked and edited items go through
 * TransferViewModel, whose LiveData list drives the item adapter. After a successful send, the
 * pending transfers and temp tables are cleared and the chain runs again. When offline at
 * creation, only an offline panel is shown, and no view model or listener is set up.
 */
package si.ralsaren.vet.warehouse

import org.json.JSONObject
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import si.ralsaren.vet.invoice.AutocompleteIdentAdapter
import welnetro.SerialSelectDialog
import welnetro.TransferDialogFragment
import welnetro.TransferItemAdapter
import app.binding.ActivityWarehouseTransferBinding
import app.pdf.layout.ConnectivityHelper
import dispatchers.DispatcherProvider
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offline.model.SyncModel
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.network.response.ResponseHelper
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.StockHandler
import app.serials.StockUtil
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.animals.details.AnimalDetailAdapter
import si.ralsaren.vet.animals.model.TitleDetailsObject
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.TempWarehouseTransferDatabase
import si.ralsaren.vet.db_room.model.TransferItemRoom
import si.ralsaren.vet.db_room.model.TransferItemWrapper
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.IdentPriceListRoom
import si.ralsaren.vet.db_room.model.invoice.SerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SetItemTypeRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.invoice.model.IdentFilterAction
import si.ralsaren.vet.network.model.TransferItemWrapperList
import si.ralsaren.vet.rest.RestClient
import app.viewmodel.TransferViewModel
import app.viewmodel.VetListViewModel
import java.util.ArrayList

class WarehouseTransferActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated on first access without locking. onCreate reads it first on the main thread, so it
     * already exists before any coroutine here touches it.
     */
    private val binding: ActivityWarehouseTransferBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWarehouseTransferBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only on the online path of onCreate. Every path that uses these view models is
     * wired up on that same path.
     */
    private lateinit var transferItemViewModel: TransferViewModel
    private lateinit var detailVetViewModel: VetListViewModel

    private var transferItemAdapter: TransferItemAdapter? = null
    /**
     * Set by setLoading and read by onTransferClicked and startTransfer, so taps are ignored while
     * a send is running.
     */
    private var inProgress: Boolean = false
    /**
     * Rows shown in rvVetDetails. fillTitleDetails refills this same list in place, and
     * setupIdentRecycler wraps it in a new adapter each time a vet record loads.
     */
    private var titleDetails = ArrayList<TitleDetailsObject>()

    /**
     * Swaps in a fresh autocomplete adapter for IdentFilterAction.TRANSFER_WAREHOUSE with an empty
     * starting list, then clears the text and closes the dropdown. It is called at the end of the
     * load chain and after recreation from saved state.
     */
    private fun resetSearchField() {
        binding.autoCompleteIdents?.setAdapter(
                AutocompleteIdentAdapter(
                        this,
                        R.layout.simple_spinner_item,
                        ArrayList(),
                        IdentFilterAction.TRANSFER_WAREHOUSE,
                        true
                )
        )
        binding.autoCompleteIdents?.setText("")
        binding.autoCompleteIdents?.dismissDropDown()
    }

    /**
     * The flag changes at once on the calling thread, while the button and dialog changes are
     * posted to the UI thread. This lets startTransfer and submitTransfer call it from background
     * coroutines.
     */
    private fun setLoading(loading: Boolean) {
        inProgress = loading
        runOnUiThread {
            binding.sendTransferRequest.isEnabled = !loading
            binding.sendTransferRequest.isClickable = !loading
            binding.sendTransferRequest.alpha = if (loading) 0.6f else 1f
            if (loading) showProgressDialog() else dismissProgressDialog()
        }
    }

    /**
     * Rejects an empty list and any item whose quantity is zero at any scale, such as 0.00. An
     * item with a null transferItem passes.
     */
    private fun validateTransferItems(items: List<TransferItemWrapper>): Boolean {
        if (items.isEmpty()) {
            SnackBarUtil.showSnackBarRed(
                binding.warehouseActivityLayout,
                getString(R.string.empty_list)
            )
            return false
        }
        items.forEach { wrapper ->
            if (wrapper.transferItem?.anQty?.signum() == 0) {
                SnackBarUtil.showSnackBarRed(
                    binding.warehouseActivityLayout,
                    getString(R.string.transfer_list_invalid)
                )
                return false
            }
        }
        return true
    }

    /**
     * Empties the crud and stock serial tables inside one transaction, so both are cleared
     * together. Callers run it from GlobalScope coroutines because the calls block.
     */
    private fun clearTempTables() {
        val db = TempDatabase.getDatabase(this)
        db.runInTransaction {
            db.crudDao().clear()
            db.stockSerialDao().deleteAll()
        }
    }

    /**
     * Clearing first keeps repeated vet LiveData emissions from stacking duplicate rows. Each call
     * yields exactly three rows, taken from the mobile inventory warehouse, the transfer warehouse
     * and the transfer document type fields.
     */
    private fun fillTitleDetails(vet: VetDetailsRoom) {
        titleDetails.clear()
        titleDetails.add(
            TitleDetailsObject(
                getString(R.string.recieving_warehouse),
                vet.acMobileInvWarehouse,
                false
            )
        )
        titleDetails.add(
            TitleDetailsObject(
                getString(R.string.incoming_warehouse),
                vet.acVetWarehouseTransfer,
                false
            )
        )
        titleDetails.add(
            TitleDetailsObject(
                getString(R.string.transfer_document_type),
                vet.acVetDocTypeTransfer,
                false
            )
        )
    }

    /**
     * First step of a chain: idents, then price lists, then serial numbers, then set items. Each
     * step starts the next only on a successful response, once its rows are written. The progress
     * dialog shown here is dismissed on any network failure or error response, or at the end of
     * the chain.
     */
    private fun loadIdents(vet: VetDetailsRoom) {
        showProgressDialog()
        val syncModel = SyncModel()
        // Each of the four requests in the chain sends this same fixed timeFromSync value.
        syncModel.timeFromSync = "2000-01-01 00:00:00.000"
        RestClient.getApiService().getOfflineIdentsRoom(
            syncModel, vet.acVetWarehouseTransfer
        ).enqueue(object : retrofit2.Callback<ArrayList<SetItem>> {
            // Only this first step shows the user a message on a network failure. The later steps
            // just dismiss the dialog.
            override fun onFailure(
                call: retrofit2.Call<ArrayList<SetItem>>,
                t: Throwable
            ) {
                dismissProgressDialog()
                SnackBarUtil.showSnackBarRed(
                    binding.warehouseActivityLayout,
                    getString(R.string.server_error)
                )
            }

            override fun onResponse(
                call: retrofit2.Call<ArrayList<SetItem>>,
                response: retrofit2.Response<ArrayList<SetItem>>
            ) {
                val responseHelper = ResponseHelper(response)
                if (responseHelper.isSuccessful()) {
                    // The insert runs in the background, and the next request starts only after
                    // the rows are written.
                    GlobalScope.launch {
                        TempDatabase.getDatabase(this@WarehouseTransferActivity).setItemDao()
                            .insertAll(response.body() as ArrayList<SetItem>)
                        loadPriceLists(vet)
                    }
                } else {
                    // An error response stops the chain here without a message.
                    dismissProgressDialog()
                }
            }
        }
        )
    }

    /**
     * Second step. It stores price list rows through bulkInserter, then starts loadSerialNos from
     * the same background coroutine, so the serial request goes out only after the insert returns.
     */
    private fun loadPriceLists(vet: VetDetailsRoom) {
        val syncModel = SyncModel()
        syncModel.timeFromSync = "2000-01-01 00:00:00.000"
        RestClient.getApiService().getOfflineIdentsPriceListRoom(
            syncModel, vet.acVetWarehouseTransfer
        ).enqueue(object : retrofit2.Callback<ArrayList<IdentPriceListRoom>> {
            override fun onFailure(
                call: retrofit2.Call<ArrayList<IdentPriceListRoom>>,
                t: Throwable
            ) {
                dismissProgressDialog()
            }

            override fun onResponse(
                call: retrofit2.Call<ArrayList<IdentPriceListRoom>>,
                response: retrofit2.Response<ArrayList<IdentPriceListRoom>>
            ) {
                val responseHelper = ResponseHelper(response)
                if (responseHelper.isSuccessful()) {
                    GlobalScope.launch {
                        TempDatabase.getDatabase(this@WarehouseTransferActivity)
                            .bulkInserter()
                            .insertAll(response.body() as ArrayList<IdentPriceListRoom>)
                        loadSerialNos(vet)
                    }
                } else {
                    dismissProgressDialog()
                }
            }
        }
        )
    }

    /**
     * Third step. It stores serial number rows through crudDao, the same DAO that clearTempTables
     * empties, then calls loadSetItems.
     */
    private fun loadSerialNos(vet: VetDetailsRoom) {
        val syncModel = SyncModel()
        syncModel.timeFromSync = "2000-01-01 00:00:00.000"
        RestClient.getApiService().getOfflineSerialNoRoom(
            syncModel, vet.acVetWarehouseTransfer
        ).enqueue(object : retrofit2.Callback<ArrayList<SerialNoRoom>> {
            override fun onFailure(
                call: retrofit2.Call<ArrayList<SerialNoRoom>>,
                t: Throwable
            ) {
                dismissProgressDialog()
            }

            override fun onResponse(
                call: retrofit2.Call<ArrayList<SerialNoRoom>>,
                response: retrofit2.Response<ArrayList<SerialNoRoom>>
            ) {
                val responseHelper = ResponseHelper(response)
                if (responseHelper.isSuccessful()) {
                    GlobalScope.launch {
                        val body =
                            response.body() as ArrayList<SerialNoRoom>
                        TempDatabase.getDatabase(this@WarehouseTransferActivity)
                            .crudDao()
                            .insert(body)
                        loadSetItems(vet)
                    }
                } else {
                    dismissProgressDialog()
                }
            }
        }
        )
    }

    /**
     * Last step. Unlike the other three requests, this one takes no warehouse code, only the sync
     * model.
     */
    private fun loadSetItems(vet: VetDetailsRoom) {
        val syncModel = SyncModel()
        syncModel.timeFromSync = "2000-01-01 00:00:00.000"
        RestClient.getApiService().getSetItemOffline(syncModel).enqueue(object : retrofit2.Callback<ArrayList<SetItemTypeRoom>> {
            override fun onFailure(
                call: retrofit2.Call<ArrayList<SetItemTypeRoom>>,
                t: Throwable
            ) {
                dismissProgressDialog()
            }

            override fun onResponse(
                call: retrofit2.Call<ArrayList<SetItemTypeRoom>>,
                response: retrofit2.Response<ArrayList<SetItemTypeRoom>>
            ) {
                val responseHelper = ResponseHelper(response)
                if (responseHelper.isSuccessful()) {
                    GlobalScope.launch {
                        val body =
                            response.body() as ArrayList<SetItemTypeRoom>
                        TempDatabase.getDatabase(this@WarehouseTransferActivity)
                            .setItemTypeDao()
                            .insertAll(body)
                        // Dismissing the dialog and rebuilding the search field touch views, so
                        // they switch to the main thread. The insert before them ran on the
                        // default dispatcher used by GlobalScope.launch.
                        withContext(Dispatchers.Main) {
                            dismissProgressDialog()
                            resetSearchField()
                        }
                    }
                } else {
                    dismissProgressDialog()
                }
            }
        }
        )
    }

    /**
     * A null or empty list empties the adapter and shows the empty placeholder.
     */
    private fun updateIdentList(items: List<TransferItemWrapper>?) {
        if (!items.isNullOrEmpty()) {
            binding.relativeLayoutEmptyIdents.visibility = View.GONE
            // Read before updateItems, so the check below compares against the old count. For
            // example, going from 3 to 4 items scrolls to position 0, while an edit that keeps 4
            // items, or a removal, leaves the scroll position alone.
            val previousSize = transferItemAdapter?.itemCount ?: 0
            transferItemAdapter?.updateItems(items)

            if (items.size > previousSize) {
                binding.rvTransferItems.scrollToPosition(0)
            }
        } else {
            transferItemAdapter?.updateItems(emptyList())
            binding.relativeLayoutEmptyIdents.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on every vet LiveData emission and ignores null values. A null savedInstanceState means
     * a fresh start, which triggers the whole download chain. After recreation, only the search
     * field is reset, because onDestroy clears the temp tables only when the activity is
     * finishing.
     */
    private fun onDetailRoomLoaded(savedInstanceState: Bundle?, vet: VetDetailsRoom?) {
        if (vet == null) return
        fillTitleDetails(vet)
        setupIdentRecycler()
        if (savedInstanceState == null) {
            loadIdents(vet)
        } else {
            resetSearchField()
        }
    }

    private fun onIdentSelected(parent: AdapterView<*>, position: Int) {
        // On the io dispatcher, this builds an item from the picked ident, stores it through the
        // view model, and resyncs stock from transfers. It then moves to the main thread to clear
        // the search box and hide the keyboard. If the picked object is not an
        // IdentWithStockWrapper, an item is still added, with empty strings and zero values.
        GlobalScope.launch(DispatcherProvider.io()) {
            val selectedObj = parent.getItemAtPosition(position)
            val selectedIdent: IdentWithStockWrapper? =
                selectedObj as? IdentWithStockWrapper

            val newTransferItem = TransferItemRoom().apply {
                acIdent = selectedIdent?.setItem?.acIdent?.trim() ?: ""
                acName = selectedIdent?.setItem?.acName ?: ""
                // A new item starts at zero, and validateTransferItems refuses to send while any
                // item keeps a zero quantity.
                anQty = BigDecimal.ZERO
                anValue = selectedIdent?.setItem?.anRetailPrice ?: BigDecimal.ZERO
                acUM = selectedIdent?.setItem?.acUm ?: ""
            }

            transferItemViewModel.addTransferItem(newTransferItem, this@WarehouseTransferActivity)
            StockHandler(true).syncFromTransfers(this@WarehouseTransferActivity)
            launch(DispatcherProvider.main()) {
                binding.autoCompleteIdents.setText("")
                binding.autoCompleteIdents.dismissDropDown()
                binding.autoCompleteIdents.clearFocus()
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.autoCompleteIdents.windowToken, 0)
            }
        }
    }

    /**
     * Ignores taps during a send. startTransfer repeats the same check for direct callers.
     */
    private fun onTransferClicked(v: View) {
        if (inProgress) return
        startTransfer()
    }

    /**
     * Chooses the action for a tapped row from the adapter's flags, in this order. If isClickable
     * is set, StockUtil processes the item and stock is resynced in the background. Otherwise, an
     * item with serial numbers opens the serial picker. Otherwise, the edit dialog opens. A
     * wrapper with a null transferItem gets only the resync in the first case and nothing in the
     * last.
     */
    private fun dispatchTransferItem(wrapper: TransferItemWrapper, isClickable: Boolean, hasSerialNumbers: Boolean, hasStock: Boolean) {
        if (isClickable) {
            GlobalScope.launch {
                wrapper.transferItem?.let { item ->
                    StockUtil.processTransferItem(item)
                }
                StockHandler(true).syncFromTransfers(this@WarehouseTransferActivity)
            }
        } else if (hasSerialNumbers) {
            showSerialDialog(wrapper)
        } else {
            wrapper.transferItem?.let { showEditDialog(it) }
        }
    }

    private fun showEditDialog(transferItem: TransferItemRoom) {
        val bundle = Bundle()
        // Passes a copy, so changes the dialog makes to its argument do not alter the instance
        // held in the current list.
        bundle.putSerializable("transferItem", transferItem.copy())
        val df = TransferDialogFragment()
        df.arguments = bundle
        df.show(supportFragmentManager, "dialogIdentsEdit")
    }

    /**
     * Looks up the first stored serial row for the item's ident on the IO dispatcher. The dialog
     * is built and shown on the main thread only after that lookup finishes.
     */
    private fun showSerialDialog(wrapper: TransferItemWrapper) {
        val bundle = Bundle()
        val df = SerialSelectDialog()
        Log.d("hit", "hit")
        bundle.putSerializable("transferItem", wrapper.transferItem?.copy())

        var selectedIdent: Any? = null
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                selectedIdent = TempDatabase.getDatabase(this@WarehouseTransferActivity)
                    .stockSerialDao()
                    .getSerialsByIdent(wrapper.transferItem?.acIdent)
                    .firstOrNull()
            }
            launch(DispatcherProvider.main()) {
                // The nullable cast lets an ident with no stored serials still open the dialog,
                // with a null selectedIdent.
                bundle.putSerializable("selectedIdent", selectedIdent as Serializable?)
                df.arguments = bundle
                df.show(supportFragmentManager, "dialogSelectSerials")
            }
        }
    }

    /**
     * Runs once the server accepts the transfer. It clears the loading state, shows the success
     * message, and empties both the pending transfer database and the temp tables. It then reruns
     * the load chain for the current vet record so the tables are filled again. If the vet
     * LiveData or its value is null, the tables stay empty.
     */
    private fun submitTransfer() {
        GlobalScope.launch {
            setLoading(false)
            withContext(Dispatchers.Main) {
                SnackBarUtil.showSnackBarGreen(
                    binding.warehouseActivityLayout, getString(R.string.transfer_success)
                )
            }
            TempWarehouseTransferDatabase.clearWarehouseTransfers()
            clearTempTables()

            val vetLiveData = detailVetViewModel.vetList ?: return@launch
            val vet = vetLiveData.value as VetDetailsRoom? ?: return@launch
            // loadIdents shows the progress dialog, so it starts on the main thread, after the
            // clearing above has finished.
            withContext(Dispatchers.Main) { loadIdents(vet) }
        }
    }

    /**
     * Sets the loading state before the background read, so further taps are ignored while items
     * are loaded, validated and sent. A failed validation, a network failure or an error response
     * each clears the loading state. On success, the work passes to submitTransfer, which clears
     * it as well.
     */
    private fun startTransfer() {
        if (inProgress) return
        setLoading(true)

        GlobalScope.launch {
            val items = TempWarehouseTransferDatabase
                .getDefaultDatabase()
                .transferItemDao()
                .getAll()

            if (!validateTransferItems(items)) {
                setLoading(false)
                return@launch
            }

            val wrapperList = TransferItemWrapperList().apply {
                idents = items
            }

            // The UUID stored in preferences is sent with the item list.
            val uuid = PreferenceManager(this@WarehouseTransferActivity)
                .getStringPrefs("UUID")

            RestClient.getApiService()
                .sendWarehouseTransferIdents(uuid, wrapperList)
                .enqueue(object : retrofit2.Callback<JSONObject> {
                    override fun onFailure(
                        call: retrofit2.Call<JSONObject>,
                        t: Throwable
                    ) {
                        setLoading(false)
                        SnackBarUtil.showSnackBarRed(
                            binding.warehouseActivityLayout,
                            getString(R.string.server_error)
                        )
                    }

                    override fun onResponse(
                        call: retrofit2.Call<JSONObject>,
                        response: retrofit2.Response<JSONObject>
                    ) {
                        val responseHelper = ResponseHelper(response)
                        if (responseHelper.isSuccessful()) {
                            // submitTransfer starts its own coroutine, so this callback returns
                            // without waiting for the database clearing.
                            submitTransfer()
                            Log.d("success", "success")
                        } else {
                            setLoading(false)
                            SnackBarUtil.showSnackBarRed(
                                binding.warehouseActivityLayout,
                                responseHelper.getErrorMessage()
                            )
                        }
                    }
                })
        }
    }

    /**
     * Gives rvVetDetails a vertical layout and a new adapter over titleDetails. It runs on every
     * vet record load, after fillTitleDetails has refilled that list.
     */
    private fun setupIdentRecycler() {
        val adapter = AnimalDetailAdapter(titleDetails, this)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvVetDetails.layoutManager = mLayoutManager
        binding.rvVetDetails.setAdapter(adapter)
        binding.rvVetDetails.invalidateItemDecorations()
        binding.rvVetDetails.invalidate()
    }

    /**
     * Not called within this class. It hands an edited item to addTransferItem, the same view
     * model call used when an ident is first picked.
     */
    fun editTransferItem(transferItem: TransferItemRoom) {
        transferItemViewModel.addTransferItem(transferItem, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("result", "result")
    }

    /**
     * Only the search icon is registered with this listener. A tap focuses the search box and
     * opens its dropdown without any typing.
     */
    override fun onClick(v: View) {
        if (binding.searchIcon.id == v.id) {
            binding.autoCompleteIdents.requestFocus()
            binding.autoCompleteIdents.showDropDown()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbar = binding.toolbarHolder.toolbar
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(getString(R.string.transfer_between_warehouses))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Connectivity is checked once, at creation, and decides between the full screen and the
        // offline panel for this activity instance.
        if (ConnectivityHelper.isOnline(this)) {
            // The adapter's callback forwards each tapped row and its three flags to
            // dispatchTransferItem.
            transferItemAdapter =
                TransferItemAdapter(
                    ArrayList(),
                    this
                ) { item, isClickable, hasSerialNumbers, hasStock ->
                    dispatchTransferItem(item, isClickable, hasSerialNumbers, hasStock)
                }
            with(binding.rvTransferItems) {
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@WarehouseTransferActivity)
                adapter = transferItemAdapter
            }

            transferItemViewModel =
                ViewModelProviders.of(this)
                    .get(TransferViewModel::class.java)
            // loadTransfers runs before the list is observed, and every emission is passed to
            // updateIdentList, including null and empty ones.
            transferItemViewModel.loadTransfers()
            transferItemViewModel.getTransferList()?.observe(
                this,
                androidx.lifecycle.Observer { updateIdentList(it) }
            )
            binding.searchIcon.setOnClickListener(this)
            binding.rvVetDetails.setHasFixedSize(true)
            binding.rvVetDetails.itemAnimator = null
            detailVetViewModel =
                ViewModelProviders.of(this)
                    .get(VetListViewModel::class.java)
            detailVetViewModel.loadVetList()
            // The savedInstanceState captured by this observer decides, in onDetailRoomLoaded,
            // whether the download chain runs.
            detailVetViewModel.vetList?.observe(
                this,
                androidx.lifecycle.Observer {
                    onDetailRoomLoaded(savedInstanceState, it)
                }
            )
            binding.autoCompleteIdents.visibility = View.VISIBLE
            binding.autoCompleteIdents.onItemClickListener =
                AdapterView.OnItemClickListener { p, _, pos, _ -> onIdentSelected(p, pos) }

            binding.sendTransferRequest.setOnClickListener { v ->
                onTransferClicked(v)
            }
        } else {
            binding.layoutIdents.visibility = View.GONE
            binding.relativeLayoutOffline.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending transfers and temp tables only when the activity is finishing, not on
        // configuration changes, so a rotation keeps the user's list. The work runs in
        // GlobalScope, so it is not bound to the destroyed activity.
        if (isFinishing) {
            GlobalScope.launch {
                TempWarehouseTransferDatabase
                    .getDefaultDatabase()
                    .clearAllTables()
                clearTempTables()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
