/*
 * Shows the details of one warehouse move passed in the launching intent: its net amount,
 * receiver, date, issuer, formatted key and item list. onCreate inflates the binding and starts a
 * background coroutine that reads the vet details from the Room database. It then switches to the
 * DispatcherProvider.main() dispatcher to read the move, build the adapter and fill the views, in
 * that order.
 */
package si.ralsaren.vet.history.warehouse

import android.os.Bundle
import android.view.View
import app.binding.WarehouseHistoryDetailBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.drawer.DividerDecoration
import app.pdf.layout.DateUtils
import si.ralsaren.vet.history.shared.MoveItemHistoryDetailAdapter
import dispatchers.DispatcherProvider
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper

class WarehouseHistoryDetailsActivity : BaseActivity() {

    private var moveWrapper: MoveWrapper? = null
    private var currency: String? = null
    private var adapter: MoveItemHistoryDetailAdapter? = null
    private var vetDetails: VetDetailsRoom? = null

    /**
     * This lazy has no locking; it is first touched in onCreate, before the coroutine uses it.
     */
    private val binding:WarehouseHistoryDetailBinding by lazy(mode= LazyThreadSafetyMode.NONE){
        WarehouseHistoryDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        invalidateOptionsMenu()
        loadVetDetails()
    }

    private fun loadVetDetails(){
        GlobalScope.launch {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()

            // UI setup runs on the dispatcher supplied for view work
            launch (DispatcherProvider.main()){
                // The order matters: the currency read here goes into the adapter, and
                // populateViews submits items to that adapter.
                readMoveFromIntent()
                setUpAdapter()
                populateViews()
            }
        }
    }

    private fun populateViews() {
        //Toolbar
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.transfer_history_details)
        //Bill Details
        val amountText =
            (String.format(
                "%.2f",
                moveWrapper?.move?.anForPay!!.subtract(
                    moveWrapper?.move?.anVAT!!
                )
            ) + " " + moveWrapper?.move?.acCurrency)
        binding.billAmount.text = amountText

        val move = moveWrapper?.move!!
        binding.billRecipient.text = move.acReceiver
        binding.date.text =DateUtils.formatDate(move.adDate)
        binding.issuer.text = move.acIssuer
        // vetDetails is already loaded at this point, because the query finished before the UI
        // block was launched.
        binding.billAckey.text = moveWrapper?.getNiceFormatedAcKey(vetDetails)
        //Bill Items

        val items = moveWrapper?.moveItems

        // A null or empty item list hides the list entirely.
        if (!items.isNullOrEmpty()) {
            binding.moveItemsList.visibility = View.VISIBLE
            submitItems(items)
        } else {
            binding.moveItemsList.visibility = View.GONE
        }

    }

    private fun readMoveFromIntent() {
        // The cast is to a non-null type, so a missing extra throws here.
        moveWrapper = intent.getSerializableExtra("Move Wrapper") as MoveWrapper
        currency = moveWrapper?.move?.acCurrency
    }

    private fun setUpAdapter() {

        // The adapter starts with an empty list and gets its rows later from submitItems.
        adapter = MoveItemHistoryDetailAdapter(ArrayList(), currency)

        binding.moveItemsList.addItemDecoration(DividerDecoration(this))

        binding.moveItemsList.adapter = adapter
    }

    private fun submitItems(items: List<MoveItemWrapper>) {
        // The items are passed as a fresh ArrayList copy rather than the wrapper's own list.
        adapter?.updateMoveItemHistoryDetail(ArrayList(items))
    }

}
