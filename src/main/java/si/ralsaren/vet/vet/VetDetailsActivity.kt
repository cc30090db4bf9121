/*
 * Shows one veterinarian's stored settings as a vertical list of title and value rows. Opening the
 * screen, and each tap on refresh, asks the REST service for the record tied to the device's
 * stored UUID and writes a successful reply into the Room database on a background coroutine. The
 * network callback never touches the list itself. The list is filled only from the
 * VetListViewModel's vetList observer, which rebuilds the shared details list with fillDetails and
 * then installs a fresh adapter over it. The view binding is created lazily on first access, so
 * nothing may read it before onCreate runs.
 */
package si.ralsaren.vet.vet

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.VetDetailsBinding
import si.ralsaren.vet.help.HelpType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network.response.ResponseHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.animals.details.AnimalDetailAdapter
import si.ralsaren.vet.animals.model.TitleDetailsObject
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.rest.RestClient
import app.sync.OfflineSyncManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.misc.utils.RenletixProductionCheckUtil
import app.viewmodel.VetListViewModel

/**
 * Uses preferenceManager, connectionUtil, the progress dialog helpers and setHelpId from
 * BaseActivity without declaring them here.
 */
class VetDetailsActivity : BaseActivity() {

    /**
     * Created on first access rather than at construction because the factory reads the activity's
     * layout inflater, which depends on the window an activity only has once attached. NONE skips
     * locking, so the first access must come from a single thread, which setContentView in
     * onCreate provides.
     */
    private val bindingHolder: ViewBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        BindingFactory(this)()
    }

    /**
     * Casts the holder again on every read; the cast holds because BindingFactory always returns a
     * VetDetailsBinding.
     */
    private val binding: VetDetailsBinding
        get() = bindingHolder as VetDetailsBinding

    /**
     * Assigned in onCreate before its list is observed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailVetViewModel: VetListViewModel

    /**
     * One list instance lives for the whole activity: fillDetails clears and refills it in place,
     * and each adapter built in setupRecyclerView is handed this same reference.
     */
    private var details: ArrayList<TitleDetailsObject> = arrayListOf()

    /**
     * Rebuilds details from one record, in display order: a veterinarian-info section row, the
     * common rows, then an elrivio section row and its rows. Section rows carry a null value and
     * true as the third argument, and every other row passes false. Nullable numeric fields go
     * through ?.toString(), so a missing number gives a null value rather than the text "null".
     */
    private fun fillDetails(vetDetailsRoom: VetDetailsRoom) {
        // The toolbar title comes from acWorker of the same record.
        binding.collapsingToolbar.title = vetDetailsRoom.acWorker

        // Clearing first keeps repeated observer emissions from appending a second copy of every
        // row.
        details.clear()
        details.add(TitleDetailsObject(getString(R.string.veterinarian_info), null, true))
        details.add(
            TitleDetailsObject(
                getString(R.string.vet_id),
                vetDetailsRoom.anVetID?.toString(),
                false
            )
        )
        details.add(
            TitleDetailsObject(
                getString(R.string.company_tax_number),
                vetDetailsRoom.acCompamyCode,
                false
            )
        )
        details.add(
            TitleDetailsObject(
                getString(R.string.invoice_number),
                vetDetailsRoom.anLastInvoNo?.toString(),
                false
            )
        )
        // Case-sensitive check: only the exact string "T" selects the automatic label. "t", any
        // other text, or a null field (null == true is false) selects the manual one.
        val serialAutoAssignment =
            when (vetDetailsRoom.acAutoInvoSerialNo?.equals("T") == true) {
                true -> getString(R.string.serial_auto_assignment)
                false -> getString(R.string.serial_manual_assignment)
            }

        // The Croatian setup lists no pig elrivio rows
        val language = preferenceManager.getStringPrefs("language")
        // Only the exact value "hr" takes this branch; any other value takes the else branch. Both
        // branches add the same rows in the same order, except that the else branch inserts four
        // pig rows after the repeat cattle rows.
        if (language == "hr") {
            details.add(
                TitleDetailsObject(
                    getString(R.string.serial_number),
                    serialAutoAssignment,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.renletix_invoice_number),
                    vetDetailsRoom.anFiscalNumber?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type),
                    vetDetailsRoom.acDocTypeMobileInv,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type_treatment),
                    vetDetailsRoom.acDocTypeTreatment,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type_delivery),
                    vetDetailsRoom.acDocTypeIssue,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type_cash_reg),
                    vetDetailsRoom.acCashDocType,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.vet_tax_number),
                    vetDetailsRoom.acVetenerianCode,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.treatment_number),
                    vetDetailsRoom.anLastTreatNo?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.delivery_number),
                    vetDetailsRoom.anLastDeliveryNo?.toString(),
                    false
                )
            )

            details.add(
                TitleDetailsObject(
                    getString(R.string.warehouse),
                    vetDetailsRoom.acMobileInvWarehouse,
                    false
                )
            )

            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type_transfer_warehouse),
                    vetDetailsRoom.acVetDocTypeTransfer,
                    false
                )
            )

            details.add(
                TitleDetailsObject(
                    getString(R.string.warehouse_transfer),
                    vetDetailsRoom.acVetWarehouseTransfer,
                    false
                )
            )

            // The label joins two strings with a space. The value is the platform yes string when
            // isProductionObvimex accepts acFiscalServer, otherwise the app's own no string.
            details.add(
                TitleDetailsObject(
                    getString(R.string.production) + " " + getString(R.string.obvimex),
                    getString(if (RenletixProductionCheckUtil.isProductionObvimex(vetDetailsRoom.acFiscalServer)) android.R.string.yes else R.string.no),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.last_saved_invoice_number),
                    vetDetailsRoom.nextInvoiceReference,
                    false
                )
            )
            // Second section row; every row after it belongs to the elrivio group.
            details.add(TitleDetailsObject(getString(R.string.elrivio), null, true))
            // The prefix fills the label's format argument. A null acInsemPrefix is passed as an
            // empty string, so the label still formats, just with no prefix; the repeat rows treat
            // acRptInsemPrefix the same way.
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_cattle_go_next_custom, vetDetailsRoom.acInsemPrefix ?: ""),
                    vetDetailsRoom.insemGoNext?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_cattle_go_last_custom, vetDetailsRoom.acInsemPrefix ?: ""),
                    vetDetailsRoom.anVetInsemGONumTo?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_cattle_rpt_go_next_custom, vetDetailsRoom.acRptInsemPrefix ?: ""),
                    vetDetailsRoom.insemRptGoNext?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_cattle_rpt_go_last_custom, vetDetailsRoom.acRptInsemPrefix ?: ""),
                    vetDetailsRoom.anVetRptInsemGONumTo?.toString(),
                    false
                )
            )
            // From here to the end of the branch the values are record strings shown as stored,
            // not mapped to yes or no like the production row.
            details.add(
                TitleDetailsObject(
                    getString(R.string.allow_zero_total_invoice),
                    vetDetailsRoom.acAllowZeroTotal,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.transfer_idents_no_qty),
                    vetDetailsRoom.acTransferIdentsNoQty,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.change_tax_for_mpc),
                    vetDetailsRoom.acChangeTaxForMPC,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.duty_ident),
                    vetDetailsRoom.acDutyIdent,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.duty_percent),
                    vetDetailsRoom.anDutyPercent?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.insurance_company),
                    vetDetailsRoom.acInsuranceSubject1,
                    false
                )
            )
        } else {
            // Mirrors the hr branch row for row up to the repeat cattle entries, so a change to a
            // shared row has to be made in both branches to keep the two lists aligned.
            details.add(
                TitleDetailsObject(
                    getString(R.string.serial_number),
                    serialAutoAssignment,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.renletix_invoice_number),
                    vetDetailsRoom.anFiscalNumber?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type),
                    vetDetailsRoom.acDocTypeMobileInv,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type_treatment),
                    vetDetailsRoom.acDocTypeTreatment,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type_delivery),
                    vetDetailsRoom.acDocTypeIssue,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type_cash_reg),
                    vetDetailsRoom.acCashDocType,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.vet_tax_number),
                    vetDetailsRoom.acVetenerianCode,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.treatment_number),
                    vetDetailsRoom.anLastTreatNo?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.delivery_number),
                    vetDetailsRoom.anLastDeliveryNo?.toString(),
                    false
                )
            )

            details.add(
                TitleDetailsObject(
                    getString(R.string.warehouse),
                    vetDetailsRoom.acMobileInvWarehouse,
                    false
                )
            )

            details.add(
                TitleDetailsObject(
                    getString(R.string.doc_type_transfer_warehouse),
                    vetDetailsRoom.acVetDocTypeTransfer,
                    false
                )
            )

            details.add(
                TitleDetailsObject(
                    getString(R.string.warehouse_transfer),
                    vetDetailsRoom.acVetWarehouseTransfer,
                    false
                )
            )

            details.add(
                TitleDetailsObject(
                    getString(R.string.production) + " " + getString(R.string.obvimex),
                    getString(if (RenletixProductionCheckUtil.isProductionObvimex(vetDetailsRoom.acFiscalServer)) android.R.string.yes else R.string.no),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.last_saved_invoice_number),
                    vetDetailsRoom.nextInvoiceReference,
                    false
                )
            )
            details.add(TitleDetailsObject(getString(R.string.elrivio), null, true))
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_cattle_go_next_custom, vetDetailsRoom.acInsemPrefix ?: ""),
                    vetDetailsRoom.insemGoNext?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_cattle_go_last_custom, vetDetailsRoom.acInsemPrefix ?: ""),
                    vetDetailsRoom.anVetInsemGONumTo?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_cattle_rpt_go_next_custom, vetDetailsRoom.acRptInsemPrefix ?: ""),
                    vetDetailsRoom.insemRptGoNext?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_cattle_rpt_go_last_custom, vetDetailsRoom.acRptInsemPrefix ?: ""),
                    vetDetailsRoom.anVetRptInsemGONumTo?.toString(),
                    false
                )
            )
            // Pig rows exist only in this branch, between the repeat cattle rows and the
            // allow-zero-total row, and their labels take no prefix argument.
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_pig_go_next),
                    vetDetailsRoom.insemPigGONext?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_pig_go_last),
                    vetDetailsRoom.anVetInsemPigGONumTo?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_pig_rpt_go_next),
                    vetDetailsRoom.insemRptPigGONext?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.elrivio_pig_rpt_go_last),
                    vetDetailsRoom.anVetRptInsemPigGONumTo?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.allow_zero_total_invoice),
                    vetDetailsRoom.acAllowZeroTotal,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.transfer_idents_no_qty),
                    vetDetailsRoom.acTransferIdentsNoQty,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.change_tax_for_mpc),
                    vetDetailsRoom.acChangeTaxForMPC,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.duty_ident),
                    vetDetailsRoom.acDutyIdent,
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.duty_percent),
                    vetDetailsRoom.anDutyPercent?.toString(),
                    false
                )
            )
            details.add(
                TitleDetailsObject(
                    getString(R.string.insurance_company),
                    vetDetailsRoom.acInsuranceSubject1,
                    false
                )
            )
        }
    }

    /**
     * Starts a refresh of the record from the server but never fills the list itself; the list
     * only changes when the view model emits. Without a network it only shows a no-connectivity
     * snackbar: no progress dialog opens and the sync call is skipped.
     */
    private fun loadVetDetails() {
        if (connectionUtil.isConnectedToNetwork()) {
            // The dialog opened here is closed on every callback path: failure, unsuccessful
            // response and successful response.
            showProgressDialog()
            // The record is requested by the UUID saved in preferences.
            val vetDetailsCall = RestClient.getApiService().getVetInfoRoomWithUUID(
                preferenceManager.getStringPrefs("UUID")
            )
            // enqueue returns at once and the reply arrives later through this callback, so the
            // statements after this call run before any reply is seen.
            vetDetailsCall.enqueue(object : Callback<VetDetailsRoom> {
                // On a network or conversion failure nothing is stored and the user sees the
                // generic load error.
                override fun onFailure(call: Call<VetDetailsRoom>, t: Throwable) {
                    SnackBarUtil.showSnackBar(
                        binding.rvVetDetails,
                        resources.getString(R.string.error_get_data)
                    )
                    // Qualified with the activity because plain this inside the anonymous object
                    // refers to the callback.
                    this@VetDetailsActivity.dismissProgressDialog()
                }

                override fun onResponse(
                    call: Call<VetDetailsRoom>,
                    response: Response<VetDetailsRoom>
                ) {
                    // Success is decided by ResponseHelper rather than read straight from the
                    // Retrofit response.
                    if (ResponseHelper(response).isSuccessful) {
                       // The insert runs off the main thread in GlobalScope, which is not tied to
                       // this activity, so the write carries on even if the screen closes first.
                       GlobalScope.launch {
                            val vetDetailsDao = AppDatabase.getDefaultDatabase().vetDetailsDao()
                            // The body is cast to a non-null record before storing. The list on
                            // screen is not updated here and only changes if vetList emits
                            // afterwards.
                            vetDetailsDao.insert(response.body() as VetDetailsRoom)
                        }
                    } else {
                        SnackBarUtil.showSnackBar(
                            binding.rvVetDetails,
                            resources.getString(R.string.error_get_data)
                        )
                    }
                    // Called right after the coroutine is launched, so the dialog can close before
                    // the insert has finished.
                    this@VetDetailsActivity.dismissProgressDialog()
                }
            })
            // Runs directly after enqueue, so it starts before the fetched record has been
            // received or stored.
            OfflineSyncManager(this).syncVetDetails()
        } else {
            SnackBarUtil.showSnackBar(
                binding.rvVetDetails,
                resources.getString(R.string.no_connectivity)
            )
        }
    }

    /**
     * Builds a new adapter over the shared details list on each call and replaces the previous
     * one, so the RecyclerView rebinds every row. Calling it before fillDetails would show an
     * empty or stale list.
     */
    private fun setupRecyclerView() {
        val adapter = AnimalDetailAdapter(details, this)
        val recyclerLayoutManager = LinearLayoutManager(this)
        recyclerLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvVetDetails.layoutManager = recyclerLayoutManager
        binding.rvVetDetails.adapter = adapter
        // Decorations and the view are invalidated so offsets and drawing are recomputed for the
        // new adapter.
        binding.rvVetDetails.invalidateItemDecorations()
        binding.rvVetDetails.invalidate()
    }

    /**
     * Order matters: the binding must be set as content before its toolbar becomes the action bar
     * and before loadVetDetails can show a snackbar on rvVetDetails. The network load starts
     * before the view model is observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbarHolder.toolbar.visibility = View.VISIBLE
        setSupportActionBar(binding.toolbarHolder.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadVetDetails()
        // The row count changes with the language branch and each emission, so the RecyclerView is
        // not told its size is fixed.
        binding.rvVetDetails.setHasFixedSize(false)

        // With no item animator, replacing the adapter on each emission redraws the list without
        // change animations.
        binding.rvVetDetails.itemAnimator = null
        // Registers the veterinarian help type through BaseActivity.
        setHelpId(HelpType.VETERINARIAN)
        // ViewModelProviders.of scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        detailVetViewModel = ViewModelProviders.of(this).get(VetListViewModel::class.java)
        // loadVetList is called before vetList is read. Because of the safe call, no observer is
        // attached if vetList is still null at that point.
        detailVetViewModel.loadVetList()
        detailVetViewModel.vetList?.observe(this, {
            // A null emission leaves the current list untouched. Each non-null record rebuilds the
            // rows and installs a new adapter.
            if (it != null) {
                fillDetails(it)
                setupRecyclerView()
            }
        })
    }

    /**
     * Inflates the refresh item, lets the superclass add to the menu, and returns true so the menu
     * is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_refresh, menu)
        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * A refresh tap reruns loadVetDetails. Every item, refresh included, is then passed to the
     * superclass and its result is returned, so other items such as up navigation are handled
     * there.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.option_item_refresh -> {
                loadVetDetails()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
