/*
 * Holds one move (an invoice header) with its items, cash rows, obvimex rows and treatment links,
 * all loaded by Room on acKey, plus extra in-memory data that Room ignores.
 * cleanAndPrepareMoveWrapper filters the item children, runs each item's tax calculation and sums
 * the item amounts into the header. stornoSetQtyToMinusResetAcKey turns the move into a reversal
 * under a new key and records that key in the counter table. Other methods read the fiscal status
 * and format the key or the fiscal number for display, reports and QR references.
 */
package si.ralsaren.vet.db_room.model.invoice.wrapper

import android.os.Bundle

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import app.invoicekey.AcKeyGenerator
import app.vet.ui.StatusMessage
import arrow.core.Either

import eu.ralsaren.fiscalizationlibrary.util.enums.Country

import java.io.Serializable
import java.math.BigDecimal

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.LinkTreatmentWelneTroMoveItemRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.fillMissingInseminatorUserIdsFromDb
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.sumAmounts
import si.ralsaren.vet.invoice.model.FiscalStatusType

import ui.dialog.ErrorDialogFragment

data class MoveWrapper(
    @Embedded var move: MoveRoom? = null,
    @Relation(parentColumn = "acKey", entityColumn = "acKey") var moveItems: List<MoveItemWrapper> = listOf(),
    @Relation(parentColumn = "acKey", entityColumn = "acKey") var moveCashItems: List<MoveCashRoom> = listOf(),
    @Relation(parentColumn = "acKey", entityColumn = "acKey") var moveObvimex: List<MoveObvimex> = listOf(),
    @Relation(parentColumn = "acKey", entityColumn = "acLnkKey") var lnkWelneTroMoveItems: List<LinkTreatmentWelneTroMoveItemRoom> = listOf(),
    @Ignore var moveFiscalPrints: List<MoveCopyRoom> = listOf(),
    @Ignore var treatmentData: TreatmentWrapper? = null,
    @Ignore var consolidatedTreatmentData: List<TreatmentWrapper> = listOf(),
    @Ignore var consolidatedTreatments: List<TreatmentWrapper> = listOf(),
) : Serializable {

    // The bill's payer and its recipient when they differ, and 1 when this issue is a copy.
    @Ignore var payer: si.ralsaren.vet.db_room.model.SetSubjRoom? = null
    @Ignore var sender: si.ralsaren.vet.db_room.model.SetSubjRoom? = null
    @Ignore var forwarnGlobalCopy: Int = 0

    @Ignore
    private var ANFORPAYROUND = 2

    fun isObvimexAllowed(): Boolean = isObvimexAllowed(null)

    /**
     * When vetDetails is given and the move's document type equals its issue document type,
     * obvimex is refused whatever the status is.
     */
    fun isObvimexAllowed(vetDetails: VetDetailsRoom?): Boolean {
        if (vetDetails != null && this.move?.acDocType == vetDetails.acDocTypeIssue) {
            return false
        }

       // Only statuses ONE, TWO and THREE allow obvimex; FOUR and SIX, which count as
       // fiscalized, do not.
       return when (FiscalStatusType.getFiscalStatusTypeByFiscalStatus(this.move?.acFiscStatus)) {
            FiscalStatusType.ZERO -> false
            FiscalStatusType.ONE -> true
            FiscalStatusType.TWO -> true
            FiscalStatusType.THREE -> true
            FiscalStatusType.FOUR -> false
            FiscalStatusType.FIVE -> false
            FiscalStatusType.SIX -> false
            FiscalStatusType.NONE -> false
        }
    }

    /**
     * The counter value is the key without its prefix, with leading zeros trimmed, parsed as a
     * Long. The business year is the key's first two characters.
     */
    private fun saveMoveAcKeyCounterToDB() {
        this.move?.acKey?.also {
            AppDatabase.getDefaultDatabase().counterDao().insertAll(
                listOf(
                    Counter(
                        counterName = CounterType.MOVE_ACKEY,
                        counterValue = AcKeyGenerator().removeKeyPrefix(it).trimStart('0').toLong(),
                        businessYear = it.substring(0, 2),
                        "",
                        null
                    )
                )
            )
        }
    }

    /**
     * From the acKey we substract some length to display the facture number.
     * @param acKey
     * @param acKeyLengthYear is length of the year part in the acKey
     * @param acKeyLengthDocType length of the document type substring in acKey
     * @param acKeyLengthNumber length of the invoice number substring in acKey
     */
    private fun setStringToFormatCustomAcKey(acKey : String, acKeyLengthYear : Int, acKeyLengthDocType : Int, acKeyLengthNumber : Int) : String {
        var stringFormatedAcKey = acKey
        // Keys no longer than year + docType + 2 characters are returned unchanged. For example,
        // with 2, 4, 6 the key "24INVC000123" (length 12 > 8) splits into "24", "INVC" and the
        // tail "000123".
        if (acKey.length > acKeyLengthYear + acKeyLengthDocType + 2) {
            val yearString = acKey.substring(0, acKeyLengthYear)
            val docTypeString = acKey.substring(acKeyLengthYear, acKeyLengthDocType + acKeyLengthYear)
            // The tail is parsed as an Int and padded back to acKeyLengthNumber digits, so
            // "000123" becomes "000123" and "123" also becomes "000123". A non-numeric tail
            // throws, and the public callers catch that.
            val number = String.format("%0" + acKeyLengthNumber + "d",
                acKey.substring(acKeyLengthYear + acKeyLengthDocType, acKey.length).toInt()
            )
            stringFormatedAcKey = "$yearString-$docTypeString-$number"
        }
        return stringFormatedAcKey
    }

    private fun setStringToFormatCustomAcKeyQRCodeRef(acKey : String, acKeyLengthYear : Int,
                                                      acKeyLengthDocType : Int, acKeyLengthNumber : Int,
                                                        move: MoveRoom) : String {
        var stringFormatedAcKey = acKey
        if (acKey.length > acKeyLengthYear + acKeyLengthDocType + 2) {
            val yearString = move.adDate?.year.toString()
            // Only the number part of the key is used; the year comes from the move date, so
            // "24INVC000123" gives "000123" followed by that date's year.
            val number = String.format("%0" + acKeyLengthNumber + "d",
                acKey.substring(acKeyLengthYear + acKeyLengthDocType, acKey.length).toInt()
            )
            stringFormatedAcKey = "$number$yearString"
        }
        return stringFormatedAcKey
    }

    fun hasTreatmentData(): Boolean = (treatmentData != null)

    /**
     * Returns the invoice number padded to six digits, followed by the year of the move date.
     */
    fun getFormatedAcKeyForQRCodeRef(): String {
        return try {
            // Fixed lengths 2, 4 and 6 are used here. Any failure, including a null move or key,
            // yields an empty string.
            setStringToFormatCustomAcKeyQRCodeRef(move?.acKey!!,2,4,6, move!!)

        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Returns the acKey formatted as year-docType-number, using the key part lengths from [vetDetails].
     */
    fun getNiceFormatedAcKey(vetDetails: VetDetailsRoom?): String? {
        // Returns null when a key exists but vetDetails, the year length or the docType length is
        // missing. The 2, 4, 6 defaults apply only when just the number length is missing.
        try {
            val acKey = this.move?.acKey
            if (acKey != null) {
                if (vetDetails != null) {
                    val lengthYear = vetDetails.anDocKeyLenYear
                    if (lengthYear != null) {
                        val lengthDocType = vetDetails.anDocKeyLenDocType
                        if (lengthDocType != null) {
                            val lengthNumber = vetDetails.anDocKeyLenNumber
                            return if (lengthNumber != null) {
                                setStringToFormatCustomAcKey(acKey, lengthYear, lengthDocType, lengthNumber)
                            } else {
                                setStringToFormatCustomAcKey(acKey, 2, 4, 6)
                            }
                        }
                    }
                }
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when acKey is null or formatting threw; it gives the raw key, or an empty
        // string when there is none.
        return this.move?.acKey ?: ""
    }

    /**
     * Joins the first obvimex row's workplace, device and number, using the two fiscal marks from
     * vetDetails as separators; this is the same order as the Slovenian report format.
     */
    fun getNiceFiscalNumber(vetDetails: VetDetailsRoom): String? {
        return if (!moveObvimex.isEmpty()) {
            moveObvimex[0].acWorkPlace + vetDetails.acFiscalMark1 +
                    moveObvimex[0].acFiscalDevice + vetDetails.acFiscalMark2 +
                    moveObvimex[0].anFiscalNumber
        } else {
            null
        }
    }

    /**
     * Returns the formated fiscal number in the order used by the given country.
     */
    fun getNiceFiscalNumberForReport(vetDetails: VetDetailsRoom, country: Country): String? {
        return if (!moveObvimex.isEmpty()) {
            // Only the first obvimex record is used. Slovenia orders workplace, device,
            // number; Croatia orders number, workplace, device. Other countries give null.
            when(country) {
                Country.SLOVENIA -> moveObvimex[0].acWorkPlace + vetDetails.acFiscalMark1 +
                        moveObvimex[0].acFiscalDevice + vetDetails.acFiscalMark2 +
                        moveObvimex[0].anFiscalNumber
                Country.CROATIA -> moveObvimex[0].anFiscalNumber.toString() + vetDetails.acFiscalMark1 +
                        moveObvimex[0].acWorkPlace + vetDetails.acFiscalMark2 +
                        moveObvimex[0].acFiscalDevice
                else -> null
            }
        } else {
            null
        }
    }

    /**
     * Only FOUR and SIX count as fiscalized; FIVE is neither fiscalized nor allowed obvimex.
     */
    fun isFiscalized(): Boolean {
        return when (FiscalStatusType.getFiscalStatusTypeByFiscalStatus(this.move?.acFiscStatus)) {
            FiscalStatusType.ZERO -> false
            FiscalStatusType.ONE -> false
            FiscalStatusType.TWO -> false
            FiscalStatusType.THREE -> false
            FiscalStatusType.FOUR -> true
            FiscalStatusType.FIVE -> false
            FiscalStatusType.SIX -> true
            FiscalStatusType.NONE -> false
        }
    }

    /**
     * cleanData runs first, so serial rows are filtered before calculation. Each item's
     * calculation must fill anValue, anForPay, anVatAmount and anRebateValue, because the sums
     * read them with !! and one null item field throws.
     */
    fun cleanAndPrepareMoveWrapper(digitsAfterPoint: Int, roundMathMode: Int) {
        this.cleanData()
        this.moveItems.forEach {
            it.fillCalculationsIntoProperties(digitsAfterPoint)
            // Sub-idents are filtered by anNo in the same way that cleanData filters serial rows.
            it.moveItemSubIdentList = it.moveItemSubIdentList.filter { item -> item.anNo == it.moveItem?.anNo }
        }
        this.move?.anValue = this.moveItems.map { moveItemWrapper -> moveItemWrapper.moveItem?.anValue!! }.sumAmounts()
        // Only the payable total is rounded, using roundMathMode; the other header sums keep the
        // items' own scale.
        this.move?.anForPay = this.moveItems.map { moveItemWrapper -> moveItemWrapper.moveItem?.anForPay!! }
            .sumAmounts().roundDecimal(roundMathMode)
        this.move?.anVAT = this.moveItems.map { moveItemWrapper -> moveItemWrapper.moveItem?.anVatAmount!! }.sumAmounts()
        this.move?.anDiscount = this.moveItems.map { moveItemWrapper -> moveItemWrapper.moveItem?.anRebateValue!! }.sumAmounts()

        // Cash rows take over the header currency.
        this.moveCashItems.forEach {
            it.acCurrency = move?.acCurrency
        }
    }

    fun getAcKey(): String? {
        // A Right result gives the new key. For a Left result, each of the three message kinds
        // puts its text under the same "errorMessage" argument, and null is returned.
        return when (val acKeyResult = AcKeyGenerator().generateAcKey()) {
            is Either.Right -> {
                acKeyResult.b
            }
            is Either.Left -> {
                val statusMessageObject = acKeyResult.a
                val bundle = Bundle()
                when (statusMessageObject) {
                    is StatusMessage.WarningMessage -> {
                        bundle.putString("errorMessage",statusMessageObject.message)
                    }
                    is StatusMessage.ErrorMessage -> {
                        bundle.putString("errorMessage",statusMessageObject.message)
                    }
                    is StatusMessage.InfoMessage -> {
                        bundle.putString("errorMessage",statusMessageObject.message)
                    }
                }
                ErrorDialogFragment().arguments = bundle
                null
            }
        }
    }

    fun stornoSetQtyToMinusResetAcKey() {
        val minusOne = BigDecimal.valueOf(-1)
        // When no key can be generated, the method returns before anything is changed.
        val newAcKey = getAcKey() ?: return
        this.move?.acKey = newAcKey
        // Only the header payable amount and the items' quantity and payable amount are negated
        // here; for example, qty 2 becomes -2. The items' serial rows also get negated pack
        // quantity and quantity.
        this.move?.anForPay = this.move?.anForPay!!.multiply(minusOne)
        this.moveItems.forEach { moveItemWrapper ->
            moveItemWrapper.moveItem?.anQty = moveItemWrapper.moveItem?.anQty!!.multiply(minusOne)
            moveItemWrapper.moveItem?.acKey = newAcKey!!
            moveItemWrapper.moveItem?.anForPay = moveItemWrapper.moveItem?.anForPay!!.multiply(minusOne)
            moveItemWrapper.moveItemSerialNoList.forEach {
                it.anPackQty = it.anPackQty?.multiply(minusOne)
                it.anQty = it.anQty?.multiply(minusOne)
                it.acKey = newAcKey
            }
        }
        this.moveCashItems.forEach {
            it.acKey = newAcKey!!
        }
        this.lnkWelneTroMoveItems.forEach {
            it.acLnkKey = newAcKey!!
        }
        this.moveFiscalPrints.forEach {
            it.acKey = newAcKey
        }
        // Runs last, so the counter is read from the new key already set on move.
        saveMoveAcKeyCounterToDB()
    }

    /**
     * Keeps each item's serial rows whose anNo matches the item's; when the item's anNo is null,
     * only rows with a null anNo stay.
     */
    fun cleanData() {
        this.moveItems.forEach { moveItemWrapper ->
            moveItemWrapper.moveItemSerialNoList = moveItemWrapper.moveItemSerialNoList.filter {
                it.anNo == moveItemWrapper.moveItem?.anNo
            }
        }
    }



}

/** Pri vseh vgrajenih obravnavah izpolni manjkajoči `inseminatorUserId`. */
fun MoveWrapper.patchEmbeddedTreatmentsInseminatorUserIdsFromProfile() {
    treatmentData?.let { it.fillMissingInseminatorUserIdsFromDb() }
    // Null entries in the consolidated lists are skipped.
    consolidatedTreatmentData.forEach { it?.let { t -> t.fillMissingInseminatorUserIdsFromDb() } }
    consolidatedTreatments.forEach { it?.let { t -> t.fillMissingInseminatorUserIdsFromDb() } }
}
