/*
 * Shows a paged list of stock items, either as a stock report or as a price list depending on an
 * intent extra, and lets the user narrow it through a search screen. onCreate runs a stock sync
 * and reads the vet details on a background coroutine, then switches to the main dispatcher to set
 * the toolbar title and call setupAndLoad, which attaches an observer on the view model's
 * setItems. Searching, clearing a search with the dismiss fab and pressing back while filtered all
 * go through getAllPagingWithFilter with patterns of the form %value%, where a bare "%" stands for
 * no filter. Menu items start a normal or forced stock download when the device is online.
 */
package si.ralsaren.vet.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import dispatchers.DispatcherProvider
import si.ralsaren.vet.databinding.ActivityStockReportBinding
import app.drawer.DividerDecoration
import si.ralsaren.vet.help.HelpType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.activities.SearchActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.settings.SerialsStockDialog
import sync.StockDownloader
import app.serials.StockHandler
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.utils.ReboundUtil
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.db_room.view_model.StockViewModel
import si.ralsaren.vet.misc.constants.Constants

class StockReportActivity : BaseActivity(), TextFabHorizontal.FabLayoutClickListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityStockReportBinding.inflate(layoutInflater) }

    private lateinit var stockReportViewModel: StockViewModel

    /**
     * Set only from the "PriceListReport" extra, before any query runs; it is passed to the
     * adapter and to every filter call, so it must be read before setupAndLoad.
     */
    private var priceListMode = false
    /**
     * Decides whether back clears the current search or leaves the screen.
     */
    private var filtersApplied = false
    /**
     * Kept so onDestroy can cancel the startup sync and load coroutine.
     */
    private var loadJob: Job? = null

    /**
     * If the extra is absent, priceListMode stays false and the screen acts as a stock report.
     */
    private fun readIntentExtras() {
        intent.extras?.let {
            if (it.containsKey("PriceListReport"))
                priceListMode = intent.getBooleanExtra("PriceListReport", false)
        }
    }

    /**
     * Same as refreshStock except setForceDownload(true) is set before start; offline, a snackbar
     * anchored to the count text is shown instead.
     */
    private fun forceRefreshStock() {
        if (ConnectivityHelper.isOnline(this)) {
            StockDownloader(this).apply {
                setForceDownload(true)
                start()
            }
        } else {
            SnackBarUtil.showSnackBar(binding.tvNumIdents, getString(R.string.no_connectivity))
        }
    }

    private fun refreshStock() {
        if (ConnectivityHelper.isOnline(this)) {
            StockDownloader(this).start()
        } else {
            SnackBarUtil.showSnackBar(binding.tvNumIdents, getString(R.string.no_connectivity))
        }
    }

    /**
     * Runs on the main thread once the vet details are loaded. ViewModelProviders returns the same
     * instance already obtained in onCreate, since the owner is this activity.
     */
    private fun setupAndLoad(room: VetDetailsRoom) {
        @Suppress("DEPRECATION")
        stockReportViewModel = ViewModelProviders.of(this).get(StockViewModel::class.java)

        binding.tvEmptyStockList.text = getString(R.string.empty_stock_list)
        binding.tvEmptyStockList.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, R.drawable.ic_stock),
            null,
            null
        )

        setupRecyclerView()
        val adapter = StockAdapter(room, priceListMode) { launchSerialsLoad(it) }
        // The unfiltered query is issued before setItems is read; if setItems is still null
        // afterwards, no observer is attached.
        stockReportViewModel.getAllPagingWithFilter("%", "%", "%", isPriceList = priceListMode)
        stockReportViewModel.setItems?.observe(this) {
            updateList(adapter, it)
        }
        binding.recyclerViewStocks.adapter = adapter
        setupListeners()
        // A non-forced download is started each time the screen finishes setting up, if online.
        refreshStock()
        setHelpId(HelpType.STOCK_REPORT)
    }

    // Serial numbers are only shown for the stock report, not for the price list
    private fun launchSerialsLoad(it: IdentWithStockWrapper) {
        if (!priceListMode) {
            GlobalScope.launch {
                // Holds the item's acIdent; when it is null nothing is looked up or shown.
                val acWarehouse = it.setItem.acIdent
                if (acWarehouse != null) {
                    if (it.setItem.isSerialNo()) {
                        // The serials list is fetched only to be logged as JSON; the dialog
                        // receives the SetItem, not this list.
                        Log.d(
                            "Serials report",
                            (AppDatabase.getDefaultDatabase()
                                    .stockSerialLiveDao().getSerialsList(acWarehouse)).toJson2()
                        )
                        // The dialog is shown from the main dispatcher because fragment
                        // transactions must run on the UI thread.
                        launch(DispatcherProvider.main()) { showSerialsDialog(it.setItem) }
                    } else
                        Log.d("Serials report", "This item is not serial")
                }
            }
        }
    }


    private fun updateList(adapter: StockAdapter, it: PagedList<IdentWithStockWrapper>?) {
        // Written first from the raw list size; updateCountText later rewrites it with
        // size-dependent font sizing.
        binding.tvNumIdents.text = it?.size.toString()
        // Submitting null first makes the adapter drop the previous list before the new one is
        // set.
        adapter.submitList(null)
        adapter.submitList(it)

        // An empty list swaps the RecyclerView for the empty-state text with the stock icon.
        if (it?.size == 0) {
            binding.tvEmptyStockList.visibility = View.VISIBLE
            binding.recyclerViewStocks.visibility = View.GONE
        } else {
            binding.tvEmptyStockList.visibility = View.GONE
            binding.recyclerViewStocks.visibility = View.VISIBLE

            val size = adapter.currentList?.size
            updateCountText(size!!)
        }
    }

    private fun setupListeners() {
        // Registers this activity as the click listener, so taps on the dismiss fab reach
        // onFabLayoutClicked.
        binding.actionDismissSearch.setGetClicked(this)
        ReboundUtil(binding.actionDismissSearch)
        binding.fabSearchStockReport.setOnClickListener {
            openSearch()
        }
    }

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_IDENT_STOCK_SEARCH.
     */
    private fun openSearch() {
        val extras = Bundle()
        extras.putString("SearchType", "StockReport")
        val intent = Intent(applicationContext, SearchActivity::class.java)
        intent.putExtras(extras)
        startActivityForResult(intent, Constants.REQUEST_CODE_IDENT_STOCK_SEARCH)
    }

    private fun setupRecyclerView() {
        val mLayoutManager = LinearLayoutManager(applicationContext)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.recyclerViewStocks.layoutManager = mLayoutManager
        binding.recyclerViewStocks.setHasFixedSize(true)
        binding.recyclerViewStocks.addItemDecoration(DividerDecoration(this))
    }

    /**
     * The item travels to the dialog as a Serializable under "selectedIdent".
     */
    private fun showSerialsDialog(item: SetItem) {
        val extras = Bundle()
        val dialogSerials = SerialsStockDialog()
        extras.putSerializable("selectedIdent", item)
        dialogSerials.arguments = extras
        dialogSerials.show(supportFragmentManager, "dialogSerialsStock")
    }

    /**
     * Shrinks the font as the count gains digits; for example 1500 falls in the second branch and
     * gets 20sp, while 100000 reaches else and gets 13sp.
     */
    private fun updateCountText(i: Int) {
        when {
            i <= 999 -> {
                binding.tvNumIdents.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
            }
            i <= 9999 -> {
                binding.tvNumIdents.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            i <= 99999 -> {
                binding.tvNumIdents.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            else -> {
                binding.tvNumIdents.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
        }
        binding.tvNumIdents.text = i.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful search result applies filters; a cancelled search leaves the current
        // list untouched.
        if (requestCode == Constants.REQUEST_CODE_IDENT_STOCK_SEARCH && resultCode == Activity.RESULT_OK) {
            binding.actionDismissSearch.visibility = View.VISIBLE
            binding.actionDismissSearch.setFabVisible(true)
            filtersApplied = true

            // Each search value is wrapped in %; an acIdent of "AB" becomes "%AB%".
            val filterIdentName = "%" + intent?.getStringExtra("acIdent") + "%"
            val filterName = "%" + intent?.getStringExtra("acName") + "%"
            val setItems = "%" + intent?.getStringExtra("acSetOfItem") + "%"

            stockReportViewModel.getAllPagingWithFilter(filterIdentName, filterName, setItems, isPriceList = priceListMode)


        }
    }


    /**
     * While filtered, back only restores the unfiltered list and stays on this screen.
     */
    override fun onBackPressed() {
        if (filtersApplied) {
            binding.actionDismissSearch.setFabVisible(false)
            filtersApplied = false
            stockReportViewModel.getAllPagingWithFilter("%", "%", "%", isPriceList = priceListMode)
        } else {
            // Otherwise the app returns to MainActivity with CLEAR_TOP and SINGLE_TOP plus an
            // extra asking it to open the drawer, and this activity finishes without calling
            // super.
            val openDrawerIntent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("si.ralsaren.vet.EXTRA_OPEN_DRAWER", true)
            }
            startActivity(openDrawerIntent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        readIntentExtras()
        // Obtained here as well, so the filter and back handlers can use the lateinit view model
        // before the background load reaches setupAndLoad.
        @Suppress("DEPRECATION")
        stockReportViewModel = ViewModelProviders.of(this).get(StockViewModel::class.java)
        binding.toolbarHolder.toolbar.apply {
            visibility = View.VISIBLE
            setSupportActionBar(this)
            // Show the Up button in the action bar.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val layout = binding.collapsingToolbar

        // StockHandler(true).sync() completes before the vet details are read, and both run off
        // the main thread.
        loadJob = GlobalScope.launch {
            StockHandler(true).sync()
            val room = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()

            // The title and all view setup move to the main dispatcher; the title is the
            // price-list string in price-list mode, otherwise the room's acMobileInvWarehouse.
            launch(DispatcherProvider.main()) {
                if (priceListMode)
                    layout.title = getString(R.string.price_list_by_idents)
                else
                    layout.title = room.acMobileInvWarehouse

                setupAndLoad(room)
            }
        }

    }

    override fun onDestroy() {
        // Cancelled before super so the pending main-thread setup is not run against a destroyed
        // activity.
        loadJob?.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_refresh_force_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the dismiss-search fab is handled; it hides itself and reloads the unfiltered list,
     * like back does while filtered.
     */
    override fun onFabLayoutClicked(fabId: Int, isMainFab: Boolean, isMenuOpen: Boolean) {
        if (fabId == binding.actionDismissSearch.id) {
            binding.actionDismissSearch.setFabVisible(false)
            filtersApplied = false
            stockReportViewModel.getAllPagingWithFilter("%", "%", "%", isPriceList = priceListMode)
        }
    }

    /**
     * Both checks are independent and the call always falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_refresh)
            refreshStock()
        if (item.itemId == R.id.option_item_force_refresh)
            forceRefreshStock()

        return super.onOptionsItemSelected(item)
    }


}
