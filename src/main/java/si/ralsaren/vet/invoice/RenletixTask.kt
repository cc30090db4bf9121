/*
 * Turns a move into a fiscal invoice and fiscalizes it through RenletixLib. Construction runs
 * generateRenletixLib. That method first checks that the certificate file exists and that a
 * premise is set. It then builds the Invoice and, for Croatia, adds a default payment type.
 * Finally it creates the library from preference and vet-detail getters that are read at that
 * moment. renletixBill and acBarCode both recompute the ZKI on the shared invoice before using it,
 * so they can only be used after construction succeeds.
 */
package si.ralsaren.vet.invoice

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

import renletix.si.custom.CertificateBL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.BusinessPremiseRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.RenletixProductionCheckUtil
import si.ralsaren.vet.transformers.MoveToFiscalInvoiceTransformer

class RenletixTask(
    var moveWrapper: MoveWrapper,
    var vetDetailsRoom: VetDetailsRoom,
    var businessPremiseRoom: BusinessPremiseRoom?,
    val isForInvoice: Boolean = true,
    val customerVat: String? = null,
    val country: Country,
    val is_paid: Boolean = true,
    val stornoMoveWrapper: MoveWrapper? = null
) {

    /**
     * Both are assigned by generateRenletixLib, and calling it again replaces them.
     */
    lateinit var fiscalLib: RenletixLib
    lateinit var invoice: Invoice

    /**
     * A BusinessError thrown by the data check escapes the constructor, so no task exists without
     * a certificate file and a premise.
     */
    init {
        generateRenletixLib()
    }

    fun generateRenletixLib() {
        // Runs first so that missing data fails before any database read or library construction.
        checkDataSendToCreateRenletixLib()
        if (isForInvoice) {
            // A storno move is transformed on its own first, and that invoice is passed into the
            // main invoice's transformer.
            val stornoInvoice = stornoMoveWrapper?.let { MoveToFiscalInvoiceTransformer(it, vetDetailsRoom, customerVat, is_paid).fiscalInvoice }
            invoice = MoveToFiscalInvoiceTransformer(moveWrapper, vetDetailsRoom, customerVat, is_paid, stornoInvoice).fiscalInvoice
        } else {
            // Without an invoice, an empty Invoice is used, and renletixBill and acBarCode then work
            // on that empty object.
            invoice = Invoice()
        }
//        only for croatia
        if (country.code == "HR") {
            // For HR, the company OIB fills the three identity arguments that other countries take
            // from acCompamyCode.
            val companyOiB = vetDetailsRoom.acCompanyOIB
            if (invoice.paymentTypes.isEmpty()) {

                // no payment type set: add the one stored under id "1"
                val paymentType = runBlocking(Dispatchers.IO) {
                    AppDatabase.getDefaultDatabase().paymentMethodsDao().findByCode("1")
                }
                val paymentMethod = PaymentMethod.fromCode(paymentType.acFiscalGroup)
                invoice.paymentTypes.add(InvoicePaymentType(paymentMethod))
            }
            // The password, certificate path, decimal places and user getters are each evaluated
            // here, once per library built.
            fiscalLib = RenletixLib(
                country,
                companyOiB, certficatePassword,
                certificatePath,
                RenletixProductionCheckUtil.isProductionObvimex(vetDetailsRoom.acFiscalServer),
                businessPremiseRoom?.companyUnit, companyOiB, companyOiB, DatalabVet.appContext,
                false, renletixTimeout, decimalPlaces, invoice, user
            )
        } else {
            fiscalLib = RenletixLib(
                country,
                vetDetailsRoom.acCompamyCode, certficatePassword,
                certificatePath,
                RenletixProductionCheckUtil.isProductionObvimex(vetDetailsRoom.acFiscalServer),
                businessPremiseRoom?.companyUnit, vetDetailsRoom.acCompamyCode,
                vetDetailsRoom.acCompamyCode, DatalabVet.appContext,
                false, renletixTimeout, decimalPlaces, invoice, user
            )
        }
    }

    private fun generateInvoiceNumber() {

    }

    @Throws(BusinessError::class, RenletixError::class)
    fun renletixBill(): Rezultat {
        // The ZKI is recomputed from the invoice's current data and stored on it, so the
        // fiscalized request carries a matching code.
        invoice.zki_code = fiscalLib.generateZKI(invoice)
        return fiscalLib.FiscalizeBill(invoice)
    }

    private fun checkDataSendToCreateRenletixLib() {
        // The check compares with == false, so only a false result throws.
        if (CertificateBL.isFileCreated(certificatePath) == false)
            throw BusinessError("Certificate file not found")
        if (businessPremiseRoom == null) {
            throw BusinessError("Bussines premise is not set")
        }
    }

    companion object {
        val renletixTimeout = 2000
        val DEFAULT_DECIMAL_PRECISION = 2
    }

    /**
     * Read from preferences on every access, so a newly stored password applies to the next
     * RenletixLib built.
     */
    private val certficatePassword: String?
        get() = PreferenceManager(DatalabVet.appContext).getStringPrefs("certificatePassword")

    private
    /**
     * Both branches name the user "VET USER". HR identifies the vet by PIN, and other countries
     * use the vet code.
     */
    val user: User
        get() {
            if (country.code == "HR")
                return User("VET USER", vetDetailsRoom.acVetenerianPin)
            else
                return User("VET USER", vetDetailsRoom.acVetenerianCode)
        }

    /**
     * The !! turns a null rounding setting into a NullPointerException, which is raised inside
     * construction.
     */
    private val decimalPlaces: Int
        get() = vetDetailsRoom.getRoundHead(
        DocumentType.INVOICE,
        null
    )!!
    /**
     * Each read regenerates the ZKI, overwrites invoice.zki_code, and builds bar-code data from it
     * with acCompamyCode and invoice_uts. This holds for HR as well.
     */
    val acBarCode: String
        @Throws(BusinessError::class)
        get() {
            invoice.zki_code = fiscalLib.generateZKI(invoice)
            return BarCodeDataCreator.getData(invoice.zki_code, vetDetailsRoom.acCompamyCode, invoice.invoice_uts)
        }
    /**
     * Read on every access, so the existence check and the library construction each fetch the
     * path separately.
     */
    private val certificatePath: String
        get() = PreferenceManager(DatalabVet.appContext).getStringPrefs("certificate path")
}
