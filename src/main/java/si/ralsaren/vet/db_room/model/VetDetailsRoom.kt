package si.ralsaren.vet.db_room.model

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import arrow.core.Either
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

/**
 * The signed-in veterinarian's settings as the server sends them (one row). Flags are the
 * server's "T"/"F" strings; the columns after the first schema come from the migrations'
 * ALTER TABLE vTv_Veterinarian statements.
 */
@Entity(tableName = "vTv_Veterinarian")
data class VetDetailsRoom(
        @PrimaryKey var anVetID: Int? = null,
        var anUserId: Int? = null,
        var acWorker: String? = null,
        var acName: String? = null,
        var acIDCode: String? = null,
        var acVetenerianCode: String? = null,
        var acCompamyCode: String? = null,
        var acOurCompany: String? = null,
        var acCompanyPrtTextA: String? = null,
        var acCompanyPrtTextB: String? = null,
        var acCurrency: String? = null,
        var acDept: String? = null,
        var acCostDrvVet: String? = null,
        var anCurrentYear: Int? = null,
        var anLastInvoNo: Int? = null,
        var anLastTreatNo: Int? = null,
        var anFiscalNumber: Int? = null,
        var anTaxPayer: Int? = null,
        var acAutoInvoSerialNo: String? = null,
        var acStockInMinus: String? = null,
        var acTransferIdentsNoQty: String? = null,
        var acDocTypeMobileInv: String? = null,
        var acDocTypeTreatment: String? = null,
        var acCashDocType: String? = null,
        var acMobileInvWarehouse: String? = null,
        var acWorkPlace: String? = null,
        var acFiscalDevice: String? = null,
        var acFiscalMark1: String? = null,
        var acFiscalMark2: String? = null,
        var anDocKeyLenYear: Int? = null,
        var anDocKeyLenDocType: Int? = null,
        var anDocKeyLenNumber: Int? = null,
        var anInsemCertNum: String? = null,
        var anRptInsemCertNum: String? = null,
        var anVetInsemGONumTo: Int? = null,
        var anVetRptInsemGONumTo: Int? = null,
        var insemGoNext: Int? = null,
        var insemRptGoNext: Int? = null,
        var insemGoLast: Int? = null,
        var insemRptGoLast: Int? = null,
        // Migration 2 -> 3
        var acAllPaymet: String? = null,
        var acPayMethod: String? = null,
        var acIncludedPaymet: String? = null,
        var acDocTypeIssue: String? = null,
        var anLastDeliveryNo: Int? = null,
        // Migration 3 -> 4
        var anRoundValue: Int? = null,
        var acFiscalServer: String? = null,
        var anRptInsemCertNumPig: String? = null,
        var anInsemCertNumPig: String? = null,
        var anVetInsemPigGONumTo: Int? = null,
        var anVetRptInsemPigGONumTo: Int? = null,
        var insemPigGONext: Int? = null,
        var insemRptPigGONext: Int? = null,
        // Migration 4 -> 5
        var roundDecInvoice: Int? = null,
        var roundDecIusse: Int? = null,
        var roundValueOCDecInvoice: Int? = null,
        var roundValueOCDecIusse: Int? = null,
        var acForeigner: String? = null,
        var acCompanyOIB: String? = null,
        var acSignature: String? = null,
        var acLocalization: String? = null,
        var abDeviceExists: Int? = null,
        var abIsDeviceActive: Int? = null,
        var abPrintMobileInsemSeparately: Int? = null,
        var abInsemCalvDestinyRequired: Int? = null,
        var abInsemCalvingDateRequired: Int? = null,
        var acCompanyImage: String? = null,
        var acDocTypeName: String? = null,
        var acAllowZeroTotal: String? = null,
        var acInsemPrefix: String? = null,
        var acRptInsemPrefix: String? = null,
        var acChangeTaxForMPC: String? = null,
        var acVetDocTypeTransfer: String? = null,
        var acVetWarehouseTransfer: String? = null,
        var anLastWarehouseTransferNo: Int? = null,
        var acDutyIdent: String? = null,
        var anDutyPercent: Int? = null,
        var acInsuranceSubject1: String? = null,
        var anAnimalCategoryBullQId: Int? = null,
        var anAnimalCategoryHeiferQId: Int? = null,
        var anAnimalCategoryCowQId: Int? = null,
        var anAnimalCategoryCowMonths: Int? = null,
        var acEmailBody: String? = null,
        var acInvoiceNote: String? = null,
        var acInvoiceDefNote: String? = null,
        var acIssueNote: String? = null,
        var acIssueDefNote: String? = null,
        var acTreatmentNote: String? = null,
        var acTreatmentDefNote: String? = null,
        var acUPNRFCode: String? = null,
        var acIBAN: String? = null,
        var NPZiro: String? = null,
        var acAddress: String? = null,
        var acPost: String? = null,
        var acAutomaticallyBillByPackets: String? = null,
        var acAnimalRequiredFields: String? = null,
        var acDutyIdentSmallPractice: String? = null,
        var anDutyPercentSmallPractice: Int? = null,
        var acCompamyPin: String? = null,
        var acVetenerianPin: String? = null,
) {
    /** The last cash-register receipt number the server sent with the details; not a column (the CASHREG_ACKEY counter keeps it here). */
    @Ignore
    var anLastCashRegNo: Int? = null

    val isTaxPayer: Boolean
        get() = anTaxPayer != null && anTaxPayer != 0

    val isAutoSerialNo: Boolean
        get() = acAutoInvoSerialNo == "T"

    /**
     * The vet's practice type: "B" (big animals) when the big-practice duty ident is set,
     * otherwise "S" (small practice), the codes of AnimalCategoryRoom.acPracticeType.
     */
    val acPracticeType: String
        get() = if (!acDutyIdent.isNullOrBlank()) "B" else "S"

    val isStockInNegative: Boolean
        get() = acStockInMinus == "T"

    val isChangeTaxForMPC: Boolean
        get() = acChangeTaxForMPC == "T"

    val isAllowZeroTotal: Boolean
        get() = acAllowZeroTotal == "T"

    /** True when the stored business year is the device's year, compared by its last two digits. */
    fun isVetDetailsYearEqualToSystemYear(): Boolean =
        anCurrentYear != null && anCurrentYear!! % 100 == java.time.LocalDate.now().year % 100

    /** Decimals of an invoice item, 2 when the server sent none. */
    val masterRoundItem: Int
        get() = roundDecInvoice ?: 2

    /** Decimals of an invoice total, 2 when the server sent none. */
    val masterRoundHead: Int
        get() = roundValueOCDecInvoice ?: 2

    /** Decimals an entered or shown item amount is rounded to. */
    val displayrRoundItem: Int
        get() = roundDecInvoice ?: 2

    /**
     * The key the next invoice gets: two-digit year, the mobile invoice document type, the next
     * number padded to 7 digits. Null while the year, type or last number is missing.
     */
    val nextInvoiceReference: String?
        get() {
            val year = anCurrentYear ?: return null
            val docType = acDocTypeMobileInv ?: return null
            val last = anLastInvoNo ?: return null
            return (year % 100).toString().padStart(2, '0') + docType + (last + 1).toString().padStart(7, '0')
        }

    /** A delivery note (its type, or the issue document type) rounds by the issue settings. */
    private fun isIssue(documentType: DocumentType, acDocType: String?): Boolean =
        documentType == DocumentType.DELIVERY || (acDocType != null && acDocType == acDocTypeIssue)

    /** Decimals of an item on a document of this type, 2 when the server sent none. */
    fun getRoundItem(documentType: DocumentType, acDocType: String?): Int =
        (if (isIssue(documentType, acDocType)) roundDecIusse else roundDecInvoice) ?: 2

    /** Decimals of a document's total, 2 when the server sent none. */
    fun getRoundHead(documentType: DocumentType, acDocType: String?): Int =
        (if (isIssue(documentType, acDocType)) roundValueOCDecIusse else roundValueOCDecInvoice) ?: 2

    /** A treatment's items are priced as the items of the document they are billed on. */
    fun getTreatmentRoundItem(documentType: DocumentType, acDocType: String?): Int =
        getRoundItem(documentType, acDocType)

    /** The clerk stored on an invoice is this vet's user id as text. */
    fun isClerkSame(clerk: String?): Boolean {
        return clerk != null && anUserId != null && clerk == anUserId.toString()
    }

    /**
     * Left with the names of the settings fiscalization needs and the server did not send
     * (Croatia also needs the company's and the vet's OIB), Right with these details.
     */
    fun validateVetForFiskalization(context: Context): Either<String, VetDetailsRoom> {
        val missing = mutableListOf<String>()
        if (acFiscalDevice.isNullOrBlank()) missing.add("acFiscalDevice")
        if (acWorkPlace.isNullOrBlank()) missing.add("acWorkPlace")
        if (acDocTypeMobileInv.isNullOrBlank()) missing.add("acDocTypeMobileInv")
        if (anUserId == null) missing.add("anUserId")
        if (anLastInvoNo == null) missing.add("anLastInvoNo")
        if (acLocalization.equals("HR", ignoreCase = true)) {
            if (acCompanyOIB.isNullOrBlank()) missing.add("acCompanyOIB")
            if (acVetenerianPin.isNullOrBlank()) missing.add("acVetenerianPin")
        }
        return if (missing.isEmpty()) Either.right(this) else Either.left(missing.joinToString(", "))
    }
}
