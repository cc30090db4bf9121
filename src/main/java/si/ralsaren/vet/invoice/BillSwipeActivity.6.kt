package si.ralsaren.vet.invoice

import si.ralsaren.vet.invoice.bl.BillViewModel
import ui.dialog.ConfirmDialogFragment
import app.invoicekey.AcKeyGenerator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.serials.LanguageManager
import app.pdf.layout.OfflineQueue
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.WrapperForMostUsedInvoiceData
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.printer.PrintController
import si.ralsaren.vet.treatment.model.TreatmentPaymentFragmentListener
import si.ralsaren.vet.treatment.TreatmentAction

class BillSwipeActivity : BaseActivity(), TreatmentPaymentFragmentListener, ConfirmDialogFragment.ConfirmListener,
    PrintController.PrintListener, SelectCustomerAndRecipientFragment.OwnerSelectionListener {

    private lateinit var billViewModel: BillViewModel

    private var treatmentWrapper: TreatmentWrapper? = null
    private var dataReady: Boolean = true

    private var documentType = DocumentType.INVOICE

    // Steps the stored counter back by one when it still holds this key's number.
    private fun saveAcKeyCounter(acKey: String?) {
        // Keys of six characters or fewer are ignored. The first two characters must parse as an
        // integer prefix.
        if(acKey == null || acKey.length <= 6)
        {
            return
        }

        val prefix = acKey.substring(0, 2)
        val prefixNo = prefix.toIntOrNull() ?: return
        // Leading zeros are stripped before parsing. A number part of only zeros leaves an empty
        // string, so nothing is changed.
        var key = AcKeyGenerator().removeKeyPrefix(acKey).trimStart('0').toLongOrNull() ?: return
        val type = if (documentType == DocumentType.INVOICE) CounterType.MOVE_ACKEY else CounterType.DELIVERY_ACKEY
        val counter = AppDatabase.getDefaultDatabase().counterDao().findByTypeAndPrefix(type, prefixNo)
        // The counter is only stepped back while it still equals this key's number, so a number
        // issued after this one is not lost.
        if(counter != null && counter.counterValue == key)
        {
            // For example, a stored 42 for a key whose number is 0042 becomes 41.
            AppDatabase.getDefaultDatabase().counterDao().save(listOf(Counter(type, key.minus(1), prefix, "", null)))
        }
    }

    private fun saveMove(wrapper: MoveWrapper?) {
        val acKey = wrapper?.move?.acKey ?: return
        val prefix  = acKey.substring(0, 2)
        var acKeyNo = AcKeyGenerator().removeKeyPrefix(acKey).trimStart('0')
        val moveCounter = if(documentType == DocumentType.INVOICE) Counter(CounterType.MOVE_ACKEY, acKeyNo.toLong(), prefix, "", null) else Counter(CounterType.DELIVERY_ACKEY, acKeyNo.toLong(), prefix, "", null)
        AppDatabase.getDefaultDatabase().counterDao().save(listOf(moveCounter))
    }

    private fun saveMoveAndSubmit(wrapper: MoveWrapper, invoiceData: WrapperForMostUsedInvoiceData) {
        // This runs before the move is queued, so any values it sets on the wrapper are sent with
        // it.
        setPrintDateTimes(wrapper)
        wrapper.apply {
            treatmentData = treatmentWrapper
        }

        // This is looked up before the move is enqueued, so it reflects only earlier requests.
        val existingAcKey = AppDatabase.getDefaultDatabase().offlineRequestDao().findByTypeAndUser("addOfflineDelivery", wrapper.move?.acKey);

        if(documentType != DocumentType.DELIVERY)
        {
            wrapper.move!!.acFiscStatus = "3"
        }
        else
        {
            wrapper.move!!.acFiscStatus = "0"
        }

        OfflineQueue.enqueue(wrapper, false, null, documentType);

        loadMove(wrapper)

        val items = wrapper.lnkWelneTroMoveItems

        // Items are always queued for invoices. For deliveries they are queued only when no
        // offline delivery request existed for this key before this submit.
        if(documentType == DocumentType.INVOICE || existingAcKey == null) {
            OfflineQueue.enqueue(items)
        }

        // Without printing, finishPrinting still ends the flow.
        if(LanguageManager(this).isSupportedCountry() && dataReady)
        {
            printOrShare(wrapper, null, invoiceData.vetDetailsRoom)
        }
        else
        {
            billViewModel.finishPrinting()
        }

    }

    private fun handleTreatmentSend(wrapper: TreatmentWrapper, offlineAction: TreatmentAction) {
        GlobalScope.launch {
            TreatmentOfflineSync(wrapper).run()
        }
    }

    private fun finishTreatment(treatment: TreatmentWrapper?) {
        val acKey = treatment?.treatmentHeadRoom?.acKey ?: return
        val prefix = acKey.substring(0, 2)
        var acKeyNo = AcKeyGenerator().removeKeyPrefix(acKey).trimStart('0')
        val moveCounter = Counter(CounterType.TREATEMENT_ACKEY, acKeyNo.toLong(), prefix, "", null)
        AppDatabase.getDefaultDatabase().counterDao().save(listOf(moveCounter))

        if(treatment.animals.any { it.elrivio.any() }) {
            val cattleCertNumber = treatment.animals.filter {
                it.elrivio.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == DataFormType.CATTLE }
            }.map { it.elrivio[0].anInsemCertNum!!.toInt() }.toIntArray().maxOrNull()?.plus(1) ?: 0

            val pigCertNumber = treatment.animals.filter {
                it.elrivio.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == DataFormType.PIG}
            }.map { it.elrivio[0].anInsemCertNum!!.toInt() }.toIntArray().maxOrNull()?.plus(1) ?: 0


            // Both species' counters are saved even when only one species is present, so the other
            // is written as 0.
            val elrivioNumCounter = Counter(CounterType.ELRIVIO_CERT_NUM, cattleCertNumber.toLong(), prefix, "", null)
            AppDatabase.getDefaultDatabase().counterDao().save(listOf(elrivioNumCounter))

            val pigElrivioNumCounter = Counter(CounterType.PIG_ELRIVIO_CERT_NUM, pigCertNumber.toLong(), prefix, "", null)
            AppDatabase.getDefaultDatabase().counterDao().save(listOf(pigElrivioNumCounter))
        }

        if(treatment.animals.any { it.elrivioRpt.any() }) {
            val cattleCertNumber = treatment.animals.filter {
                it.elrivioRpt.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == DataFormType.CATTLE }
            }.map { it.elrivioRpt[0].anRptInsemCertNum!!.toInt() }.toIntArray().maxOrNull()?.plus(1) ?: 0

            val pigCertNumber = treatment.animals.filter {
                it.elrivioRpt.any { DataFormType.getDataFormTypeByValue(it.anDataFormType) == DataFormType.PIG}
            }.map { it.elrivioRpt[0].anRptInsemCertNum!!.toInt() }.toIntArray().maxOrNull()?.plus(1) ?: 0

            val elrivioNumCounter = Counter(CounterType.RPT_ELRIVIO_CERT_NUM, cattleCertNumber.toLong(), prefix, "", null)
            AppDatabase.getDefaultDatabase().counterDao().save(listOf(elrivioNumCounter))

            val pigElrivioNumCounter = Counter(CounterType.PIG_RPT_ELRIVIO_CERT_NUM, pigCertNumber.toLong(), prefix, "", null)
            AppDatabase.getDefaultDatabase().counterDao().save(listOf(pigElrivioNumCounter))
        }
    }

    companion object {
        /**
         * This is held in the companion object, so every instance shares one flag.
         */
        private var loading = false

        fun getFlag(): Boolean = loading
        fun setFlag(flag: Boolean) { loading = flag }
    }
}
