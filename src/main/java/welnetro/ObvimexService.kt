/*
 * Turns a MoveWrapper into a fiscal Invoice and a RenletixLib bound to it, then generates its ZKI
 * and sends it or builds barcode data from it. Construction runs prepareInvoice, which checks the
 * certificate file and business premise, fills a missing pay method, builds the invoice (with an
 * optional storno invoice) or an empty one, ensures a payment type, and creates fiscalLib with
 * country-specific identifiers. fiscalize and buildBarCodeData both rely on that prepared state
 * and both overwrite invoice.zki_code. A construction that fails leaves no usable instance.
 */
package welnetro

import app.fiscal.invoice.FiscalInvoiceBuilder
import app.logging.Logger
import eu.ralsaren.fiscalizationlibrary.BusinessError
import eu.ralsaren.fiscalizationlibrary.RenletixLib
import eu.ralsaren.fiscalizationlibrary.obvimex.hr.RenletixError
import eu.ralsaren.fiscalizationlibrary.util.BarCodeDataCreator
import eu.ralsaren.fiscalizationlibrary.util.entity.Invoice
import eu.ralsaren.fiscalizationlibrary.util.entity.InvoicePaymentType
import eu.ralsaren.fiscalizationlibrary.util.entity.Rezultat
import eu.ralsaren.fiscalizationlibrary.util.entity.User
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import eu.ralsaren.fiscalizationlibrary.util.enums.PaymentMethod
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import renletix.si.custom.CertificateBL
import si.ralsaren.vet.misc.utils.RenletixProductionCheckUtil

/**
 * The constructor can throw because init runs prepareInvoice. With fiscal false the invoice stays
 * an empty Invoice, and stornoWrapper and offline are not used.
 */
class ObvimexService @Throws(BusinessError::class) constructor(
    private var moveWrapper: MoveWrapper,
    private var vetDetailsRoom: VetDetailsRoom,
    private var businessPremise: BusinessPremiseRoom?,
    private val fiscal: Boolean = true,
    private val sellerCode: String? = null,
    private val country: Country,
    private val offline: Boolean = true,
    private val stornoWrapper: MoveWrapper? = null
) {
    /**
     * Both are assigned in prepareInvoice, so after a successful construction they are set.
     */
    lateinit var fiscalLib: RenletixLib
    lateinit var invoice: Invoice

    companion object {
        /**
         * Passed to RenletixLib as its timeout.
         */
        private const val timeoutMillis = 2000
        private const val retryCount = 2
    }

    init {
        prepareInvoice()
    }

    @Throws(BusinessError::class)
    private fun validateConfiguration() {
        // Checked before any invoice is built, so a missing certificate stops construction early.
        if (!CertificateBL.isFileCreated(readCertificatePath())) {
            throw BusinessError("Certificate file not found")
        }
        if (businessPremise == null) {
            throw BusinessError(DatalabVet.getLanguage().getString(R.string.first_select_business_premises))
        }
    }

    /**
     * A new PreferenceManager is created on every read, so changed preferences are picked up by
     * the next service.
     */
    private fun readCertificatePassword(): String? {
        return PreferenceManager(DatalabVet.getLanguage()).getStringPrefs("certificatePassword")
    }

    private fun readCertificatePath(): String {
        return PreferenceManager(DatalabVet.getLanguage()).getStringPrefs("certificate path")
    }

    private fun getInvoiceRoundHead(): Int {
        // If no round head is defined, the !! throws a NullPointerException rather than a
        // BusinessError, which also aborts construction.
        val roundHead = vetDetailsRoom.getRoundHead(DocumentType.INVOICE, null)
        return roundHead!!
    }

    private fun buildUser(): User {
        // Croatia identifies the user by the vet PIN, other countries by the vet code.
        return when (country.code) {
            "HR" -> User("VET USER", vetDetailsRoom.acVetenerianPin)
            else -> User("VET USER", vetDetailsRoom.acVetenerianCode)
        }
    }

    @Throws(BusinessError::class, RenletixError::class)
    fun fiscalize(): Rezultat? {
        try {
            // The ZKI is stored on the invoice before FiscalizeBill so the sent bill carries it.
            invoice.zki_code = fiscalLib.generateZKI(invoice)
            Logger.verbose("Generated ZKI: ${invoice.zki_code}")
            android.util.Log.d("FiscalDebug", "Generated ZKI: ${invoice.zki_code}")
            val rezultat = fiscalLib.FiscalizeBill(invoice)
            Logger.verbose("Obvimex request=%s response=%s", rezultat?.request, rezultat?.response)
            android.util.Log.d(
                "FiscalDebug",
                "request=${rezultat?.request} response=${rezultat?.response}"
            )
            return rezultat
        } catch (businessError: BusinessError) {
            Logger.error(businessError, "Obvimex failed before print: ${businessError.message}")
            android.util.Log.e(
                "FiscalDebug",
                "Obvimex failed: ${businessError.message}",
                businessError
            )
            // When the library attached a result, its response is also logged before the same
            // exception is rethrown.
            businessError.rezultat?.let { rezultat ->
                Logger.debug("Obvimex error response: ${rezultat.response}")
                android.util.Log.e(
                    "FiscalDebug",
                    "Obvimex error response: ${rezultat.response}"
                )
            }
            throw businessError
        } catch (ex: Exception) {
            Logger.error(ex, "Obvimex failed before print")
            android.util.Log.e("FiscalDebug", "Obvimex failed", ex)
            throw ex
        }
    }

    @Throws(BusinessError::class)
    fun prepareInvoice() {
        validateConfiguration()

        // The first cash item's pay method is used, or "1" when there are no cash items or that
        // item has none. Example: no cash items gives "1". When move is null nothing is assigned.
        if (moveWrapper.move?.acPayMethod.isNullOrBlank()) {
            moveWrapper.moveCashItems.firstOrNull()?.let { moveCashRoom ->
                val moveCash: MoveCashRoom? = moveCashRoom
                moveWrapper.move?.acPayMethod = moveCash?.acPayMethod ?: "1"
            } ?: run {
                moveWrapper.move?.acPayMethod = "1"
            }
        }

        if (fiscal) {
            // Za fiskalne račune MORA biti že vpisan fiscal number (vnaprej ga mora vpisati caller).
            if (moveWrapper.moveObvimex.isEmpty()) {
                throw IllegalStateException(
                    "Move wrapper has empty moveObvimex list. " +
                    "Fiscal number must be set before creating fiscal invoice."
                )
            }
            // Za storno račun mora biti vnaprej vpisan fiscal number tudi tam
            if (stornoWrapper != null && stornoWrapper.moveObvimex.isEmpty()) {
                throw IllegalStateException(
                    "Storno move wrapper has empty moveObvimex list. " +
                    "Fiscal number must be set before creating storno fiscal invoice."
                )
            }
            // The storno invoice is built first so the main builder can receive it.
            val stornoInvoice = stornoWrapper?.let {
                FiscalInvoiceBuilder(it, vetDetailsRoom, sellerCode, offline).toInvoice()
            }
            // The storno ZKI is linked only for Croatia. Elsewhere the storno invoice is passed
            // with linking off.
            val shouldLinkStornoZki = stornoInvoice != null && country.code == "HR"
            invoice = FiscalInvoiceBuilder(moveWrapper, vetDetailsRoom, sellerCode, offline, stornoInvoice, shouldLinkStornoZki).toInvoice()
        } else {
            invoice = Invoice()
        }
        // Without a payment type, fall back to the fiscal group of payment method "1", or "G".
        if (invoice.paymentTypes.isEmpty()) {
            val fiscalGroup = AppDatabase.getDefaultDatabase().paymentMethodsDao().findByCode("1")?.acFiscalGroup ?: "G"
            val paymentMethod = PaymentMethod.fromCode(fiscalGroup)
            invoice.paymentTypes.add(InvoicePaymentType(paymentMethod))
        }

        if (country.code == "HR") {
            // For Croatia the company OIB fills three arguments, or null when the OIB is null.
            // Elsewhere the company code is used.
            fiscalLib = RenletixLib(country, vetDetailsRoom.acCompanyOIB, readCertificatePassword(), readCertificatePath(), RenletixProductionCheckUtil.isProductionObvimex(vetDetailsRoom.acFiscalServer), businessPremise?.companyUnit, vetDetailsRoom.acCompanyOIB, vetDetailsRoom.acCompanyOIB, DatalabVet.getLanguage(), false, timeoutMillis, getInvoiceRoundHead(), invoice, buildUser())
        } else {
            // Same argument order as the Croatian call, with the company code in the three
            // identifier positions. getInvoiceRoundHead is evaluated here, so a missing round head
            // fails at this point.
            fiscalLib = RenletixLib(country, vetDetailsRoom.acCompamyCode, readCertificatePassword(), readCertificatePath(), RenletixProductionCheckUtil.isProductionObvimex(vetDetailsRoom.acFiscalServer), businessPremise?.companyUnit, vetDetailsRoom.acCompamyCode, vetDetailsRoom.acCompamyCode, DatalabVet.getLanguage(), false, timeoutMillis, getInvoiceRoundHead(), invoice, (buildUser()))
        }
    }

    @Throws(BusinessError::class)
    fun buildBarCodeData(): String {
        // Regenerates and stores the ZKI, then combines it with the company code and invoice_uts.
        // The company code is used for every country.
        invoice.zki_code = fiscalLib.generateZKI(invoice)
        return BarCodeDataCreator.getData(invoice.zki_code, vetDetailsRoom.acCompamyCode, invoice.invoice_uts)
    }

}
