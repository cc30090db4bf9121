package si.ralsaren.vet.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import app.pdf.layout.OfflineQueue
import app.vet.ui.ElrivioCertManager
import kotlinx.coroutines.withContext
import offline.util.FileUtil
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.misc.constants.Constants
import si.ralsaren.vet.treatment.TreatmentAction
import welnetro.VetTreatmentPagerAdapter
import androidx.viewbinding.ViewBinding
import app.binding.InvoiceSwipeActivityBinding
import dispatchers.DispatcherProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.pdf.PdfTreatmentReport
import app.pdf.TreatmentReportTask
import app.pdf.TreatmentStickerReport
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.printer.PrintingAction as InvoiceParams
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * Builds and runs the steps that finish saving, previewing or printing a treatment.
 */
class TreatmentSwipeActivity : AppCompatActivity(), WithdrawalPeriodFragment.OnViewsReadyListener,
    si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener {
    /**
     * Inflates this screen's binding from the activity's own inflater.
     */
    class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
        override fun invoke(): ViewBinding = InvoiceSwipeActivityBinding.inflate(activity.layoutInflater)
    }

    /**
     * The screen's binding, built once by ViewBindingFactory.
     */
    val viewBinding: InvoiceSwipeActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingFactory(this)() as InvoiceSwipeActivityBinding
    }

    lateinit var preferences: PreferenceManager

    /**
     * Insert until the first successful post, then edit, so later saves post as updates.
     */
    var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    /**
     * The treatment last prepared for sending.
     */
    var treatmentWrapper: TreatmentWrapper? = null

    lateinit var husbandryPurposeMenuItem: MenuItem

    /**
     * The tab titles of the pager, in page order.
     */
    lateinit var pages: Array<String>

    /**
     * Set while an ident is being deleted from the billing list, so the billing click does not
     * also open the ident.
     */
    var deleteIdent: Boolean = false
        private set

    /**
     * Encoded signature returned by SignatureActivity (request 3900), null until one is drawn.
     */
    private var signature: String? = null

    /**
     * What to print once the save has finished.
     */
    private var pendingParams: InvoiceParams = InvoiceParams.PRINT_NONE

    /**
     * The report job last started by printTreatment.
     */
    private var printJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.treatment).uppercase())
        preferences = PreferenceManager(this)

        // Every page reads TreatmentAction from its arguments, so the bundle always carries one.
        val args = intent.extras ?: Bundle()
        if (args.containsKey("TreatmentAction")) {
            treatmentAction = args.getSerializable("TreatmentAction") as TreatmentAction
        } else {
            args.putSerializable("TreatmentAction", treatmentAction)
        }

        // The insurance page is left out for "hr", where the adapter gives no insurance page.
        val titles = mutableListOf(
            getString(R.string.select_customer_and_recipient),
            getString(R.string.idents),
            getString(R.string.withdrawal_period)
        )
        if (preferences.getStringPrefs("language") != "hr") titles.add(getString(R.string.insurance))
        titles.add(getString(R.string.invoice_date_payment_type))
        titles.add(getString(R.string.treatment_overview))
        pages = titles.toTypedArray()

        viewBinding.invoiceViewPager.offscreenPageLimit = pages.size
        viewBinding.invoiceViewPager.adapter = VetTreatmentPagerAdapter(supportFragmentManager, this, pages, true, args)
        // Without the extra, the pager opens on the idents page.
        viewBinding.invoiceViewPager.setCurrentItem(args.getInt("ViewPageFragmentNumber", 1), true)
        viewBinding.invoiceTabLayout.setupWithViewPager(viewBinding.invoiceViewPager)
        viewBinding.invoiceTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        husbandryPurposeMenuItem = menu.add(Menu.NONE, MENU_HUSBANDRY_PURPOSE, Menu.NONE, R.string.animal_husbandry_purpose)
        // Hidden until the idents page shows an animal kept for husbandry.
        husbandryPurposeMenuItem.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            MENU_HUSBANDRY_PURPOSE -> {
                // The dialog answers the idents page, which reloads the animal with the new purpose.
                val page = supportFragmentManager.fragments.firstOrNull { it is IdentsFragment && it.isVisible }
                (page as? IdentsFragment)?.showHusbandryPurposeDialog()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 3900 is SignatureActivity; the encoded signature is stored on the next save.
        if (requestCode == Constants.REQUEST_CODE_SIGNATURE && resultCode == Activity.RESULT_OK) {
            signature = FileUtil.encodeSignature(data?.extras?.getByteArray("Signature"))
        }
    }

    fun getSignature(): String? = signature

    /**
     * The withdrawal page has its views and observers in place: the menu is rebuilt for the pages' state.
     */
    override fun onViewsReady() = setNeedsMenuRefresh(true)

    /**
     * The payment page's back button returns to the idents page.
     */
    override fun onTreatmentPaymentFragmentNegativeButtonClick() {
        viewBinding.invoiceViewPager.setCurrentItem(1, true)
    }

    fun setDeleteIdent(delete: Boolean) {
        deleteIdent = delete
    }

    /**
     * Rebuilds the menu after the treatment's animals changed.
     */
    fun setNeedsMenuRefresh(refresh: Boolean) {
        if (refresh) runOnUiThread { invalidateOptionsMenu() }
    }

    /**
     * Saves and sends the treatment, then prints it as chosen.
     */
    fun printWithDefaults(type: InvoiceParams) = sendAnimalTreatmentRequest(type)

    /**
     * Fills the header (and the signature, when one was drawn) and then sends the treatment.
     */
    fun sendAnimalTreatmentRequest(
        params: InvoiceParams = InvoiceParams.PRINT_NONE,
        forceUpdate: Boolean = false,
        action: PdfCreatorUtil.PdfAction = PdfCreatorUtil.PdfAction.NONE,
        isPreview: Boolean = false
    ) {
        val useSignature = signature != null
        viewBinding.progressBarHolder.progressBar?.visibility = View.VISIBLE
        lifecycleScope.launch(DispatcherProvider.io()) {
            TreatmentSaveContinuation(useSignature, this@TreatmentSwipeActivity, params, forceUpdate, action, isPreview).invoke(this)
            // With a signature the continuation stops after storing the header; the send follows here.
            if (useSignature) launch(DispatcherProvider.main()) { sendAnimalTreatment(params, forceUpdate, action, isPreview) }
        }
    }

    /**
     * Posts the treatment (insert or update), or only prepares it and applies the counters when
     * forceUpdate is set. The print choice is kept for finishSaveTreatment.
     */
    fun sendAnimalTreatment(params: InvoiceParams, forceUpdate: Boolean, action: PdfCreatorUtil.PdfAction, sendAct: Boolean) {
        pendingParams = if (sendAct) InvoiceParams.PRINT_PREVIEW else params
        viewBinding.progressBarHolder.progressBar?.visibility = View.VISIBLE
        lifecycleScope.launch(DispatcherProvider.io()) {
            sendAnimalTreatmentRequestSaveCoroutine(this, Ref.ObjectRef(), this@TreatmentSwipeActivity, forceUpdate)
            if (forceUpdate) launch(DispatcherProvider.main()) { printTreatment(pendingParams, action) }
        }
    }

    /**
     * Certificate numbers of the treatment's first and repeat inseminations are marked used, the
     * vet's counters move past them and their reservations are dropped.
     */
    fun applyCertificateCounters(wrapper: TreatmentWrapper) {
        applyCertificateCountersLegacy(wrapper)
        val certManager = ElrivioCertManager()
        wrapper.animals.forEach { animal ->
            animal.elrivio.forEach { insem ->
                val certNum = insem.anInsemCertNum?.takeIf { it > 0 } ?: return@forEach
                certManager.releaseGoReservation(DataFormType.getDataFormTypeByValue(insem.anDataFormType), certNum)
            }
            animal.elrivioRpt.forEach { rpt ->
                val certNum = rpt.anRptInsemCertNum?.takeIf { it > 0 } ?: return@forEach
                certManager.releaseRptReservation(DataFormType.getDataFormTypeByValue(rpt.anDataFormType), certNum)
            }
        }
    }

    /**
     * Marks every positive certificate number of the treatment used and advances the vet's GO
     * and repeat counters past it, for the current year (0 when unknown).
     */
    fun applyCertificateCountersLegacy(wrapper: TreatmentWrapper) {
        val certManager = ElrivioCertManager()
        val year = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()?.anCurrentYear ?: 0
        wrapper.animals.forEach { animal ->
            animal.elrivio.forEach { insem ->
                val certNum = insem.anInsemCertNum?.takeIf { it > 0 } ?: return@forEach
                certManager.markNumberUsed(certNum)
                certManager.advanceGoCounter(DataFormType.getDataFormTypeByValue(insem.anDataFormType), certNum, year)
            }
            animal.elrivioRpt.forEach { rpt ->
                val certNum = rpt.anRptInsemCertNum?.takeIf { it > 0 } ?: return@forEach
                certManager.markNumberUsed(certNum)
                certManager.advanceRptCounter(DataFormType.getDataFormTypeByValue(rpt.anDataFormType), certNum, year)
            }
        }
    }

    /**
     * Queues the treatment as an offline request, to be sent by the offline sync, and marks it
     * finished in the temporary database.
     */
    fun applyOfflineTreatment(wrapper: TreatmentWrapper) {
        OfflineQueue.enqueue(wrapper, treatmentAction == TreatmentAction.TREATMENT_INSERT, treatmentAction)
        wrapper.treatmentHeadRoom?.acKey?.let { TempDatabase.getDefaultDatabase().treatmentDao().setFinished(it, true) }
        setResult(Activity.RESULT_OK)
    }

    /**
     * The treatment was already waiting in the offline queue: it stays there and the screen
     * finishes as after a save.
     */
    fun resumeOfflineTreatment() {
        Toast.makeText(this, R.string.added_to_offline, Toast.LENGTH_LONG).show()
        finishSaveTreatment()
    }

    /**
     * The server refused the treatment with a message: it is kept offline and the user is told.
     * A toast, because the screen closes right after.
     */
    fun openObvimexMessage() {
        Toast.makeText(this, getString(R.string.server_error) + " " + getString(R.string.added_to_offline), Toast.LENGTH_LONG).show()
    }

    /**
     * The server could not be reached: the treatment is kept offline and sent by the next sync.
     */
    fun openObvimexRetry() {
        Toast.makeText(this, getString(R.string.cannot_connect_server) + " " + getString(R.string.added_to_offline), Toast.LENGTH_LONG).show()
    }

    /**
     * Ends a save: prints as chosen, then clears the temporary treatment and closes.
     */
    fun finishSaveTreatment() {
        viewBinding.progressBarHolder.progressBar?.visibility = View.GONE
        printJob = null
        printTreatment(pendingParams, PdfCreatorUtil.PdfAction.PRINT)
        val job = printJob
        lifecycleScope.launch(DispatcherProvider.io()) {
            TempDatabase.clearTempData()
            job?.join()
            launch(DispatcherProvider.main()) { finish() }
        }
    }

    /**
     * Nothing was in the temporary database to save: says so and closes.
     */
    fun finishEmptyTreatment() {
        viewBinding.progressBarHolder.progressBar?.visibility = View.GONE
        AlertDialog.Builder(this)
            .setTitle(R.string.warning)
            .setMessage(R.string.open_treatments_error)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .show()
    }

    /**
     * Builds the report for the saved treatment: stickers, the PDF preview (also used for Wi-Fi
     * printing), the shared PDF for e-mail, or nothing.
     */
    private fun printTreatment(params: InvoiceParams, action: PdfCreatorUtil.PdfAction) {
        val wrapper = treatmentWrapper ?: return
        if (params == InvoiceParams.PRINT_NONE) return
        printJob = lifecycleScope.launch(DispatcherProvider.io()) {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData() ?: return@launch
            val subjectRoom = wrapper.treatmentHeadRoom?.acSubject?.let { AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(it) }
            val supervisor = resolveSupervisorName(getSharedPreferences("vet_list", MODE_PRIVATE), wrapper.treatmentHeadRoom?.anUserSupervising)
            withContext(DispatcherProvider.main()) {
                when (params) {
                    InvoiceParams.PRINT_STICKERS, InvoiceParams.PRINT_VIA_BT ->
                        PrintTreatmentContinuation(wrapper, this@TreatmentSwipeActivity, wrapper.animals.size, vetDetails, action, params == InvoiceParams.PRINT_VIA_BT).invoke(this)
                    InvoiceParams.PRINT_PREVIEW ->
                        if (subjectRoom != null) PreviewTreatmentContinuation(wrapper, this@TreatmentSwipeActivity, subjectRoom, vetDetails).invoke(this)
                    InvoiceParams.PRINT_VIA_WIFI ->
                        if (subjectRoom != null) PreviewSubjectContinuation(wrapper, this@TreatmentSwipeActivity, subjectRoom, vetDetails, Ref.BooleanRef().apply { element = true }, supervisor).invoke(this)
                    InvoiceParams.PRINT_SEND_VIA_EMAIL ->
                        createPdfReport(subjectRoom, vetDetails, PdfCreatorUtil.PdfAction.SHARE, true, supervisor)
                    InvoiceParams.PRINT_NONE -> Unit
                }
            }
        }
    }

    /**
     * Fills the header of the newest treatment in the temporary database and stores it again.
     */
    private class TreatmentSaveContinuation(
        private val useSignature: Boolean,
        private val activity: TreatmentSwipeActivity,
        private val params: InvoiceParams,
        private val sendToPrinter: Boolean,
        private val action: PdfCreatorUtil.PdfAction,
        private val isPreview: Boolean
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val db = TempDatabase.getDefaultDatabase()
            val wrapper = db.treatmentDao().last
            val room = AppDatabase.getDefaultDatabase().vetDetailsDao().data
            val prefs = PreferenceManager(activity)

            // If there is no treatment or it has no header, nothing is written. The unsigned flow
            // still resumes below.
            wrapper?.treatmentHeadRoom?.apply {
                acSubject = prefs.getStringPrefs("selectedCustomer")
                acDocType = room?.acDocTypeTreatment ?: acDocType
                // A date already set is kept. Only a missing date gets midnight of today in the
                // default time zone, so 14:30 becomes 00:00 the same day.
                if (adDate == null) adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
                anDeptID = ""
                anUserResp = room?.anUserId ?: anUserResp
                acWarehouse = room?.acMobileInvWarehouse ?: acWarehouse
                acUserRespName = room?.acWorker ?: acUserRespName
                // The signature is read only when one is wanted. Otherwise the stored value is
                // left as is.
                if (useSignature) {
                    acSignature = activity.getSignature()
                }
                // Stored after every field above is set, so the saved header carries all of them.
                db.treatmentDao().insert(this)
            }

            // Without a signature the flow continues right away on the provided dispatcher
            if (!useSignature) scope.launch(context = DispatcherProvider.main()) { resumeTreatmentCoroutine(activity, params, sendToPrinter, action, isPreview) }
        }
    }

    private class PreviewSubjectContinuation(
        private val wrapper: TreatmentWrapper?,
        private val activity: TreatmentSwipeActivity,
        private val subjectRoom: SetSubjRoom,
        private val vetDetails: VetDetailsRoom,
        private val subjectRef: Ref.BooleanRef,
        private val subject: String
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * A null treatment produces no report.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            wrapper?.let {
                PdfTreatmentReport(
                    activity, it, subjectRoom, vetDetails,
                    PdfCreatorUtil.PdfAction.PREVIEW, subjectRef.element, subject
                )
            }
        }
    }

    private class PrintTreatmentContinuation(
        private val wrapper: TreatmentWrapper?,
        private val activity: TreatmentSwipeActivity,
        private val count: Int,
        private val vetDetails: VetDetailsRoom,
        private val action: PdfCreatorUtil.PdfAction,
        private val flag: Boolean
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The count and flag go to the sticker report unchanged. A null treatment produces
         * nothing.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            wrapper?.let { TreatmentStickerReport(activity, it, count, vetDetails, action, flag) }
        }
    }

    private class PreviewTreatmentContinuation(
        private val wrapper: TreatmentWrapper?,
        private val activity: TreatmentSwipeActivity,
        private val subjectRoom: SetSubjRoom,
        private val vetDetails: VetDetailsRoom
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            wrapper?.let { TreatmentReportTask(activity, it, subjectRoom, vetDetails, PdfCreatorUtil.PdfAction.PREVIEW) }
        }
    }

    companion object {
        /**
         * Menu id of the husbandry purpose item, which the idents page shows or hides.
         */
        private const val MENU_HUSBANDRY_PURPOSE = 1301
    }
}

/**
 * The treatment has no usable key, so nothing is sent: the progress bar stops and the missing-key
 * dialog is shown.
 */
internal fun showMissingAcKeyPreSendDialog(activity: TreatmentSwipeActivity) {
    activity.viewBinding.progressBarHolder.progressBar?.visibility = View.GONE
    app.vet.ui.TreatmentAcKeySafety.showMissingKeyDialogSafely(activity)
}
