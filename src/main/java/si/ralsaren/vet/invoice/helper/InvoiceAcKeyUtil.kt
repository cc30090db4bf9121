/*
 * Builds a document key from the device's two-digit year, a document-type code from the vet
 * details and a seven-digit, zero-padded sequence number. The sequence is the larger of the vet's
 * stored last number and this year's saved counter, plus one. Failed checks come back as Left
 * values instead of exceptions.
 */
package si.ralsaren.vet.invoice.helper

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import java.time.LocalDate
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.treatment.AcKeyError
import timber.log.Timber

class InvoiceAcKeyUtil {

    /**
     * Example: the stored last number is 41 and this year's counter holds 57. The counter wins, so
     * no is 58 and the key ends in "0000058". Only the first failing check is reported: year zero,
     * then a missing last number, then a year mismatch.
     */
    fun calculateInvoiceAcKey(bill: DocumentType = DocumentType.INVOICE): Either<AcKeyError, String> {
        val correctYear = checkYear()
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        var lastNo: Number?
        val counterFromDB: Counter?
        if (bill == DocumentType.INVOICE) {
            counterFromDB =
                AppDatabase.getDefaultDatabase().counterDao()
                    .findCounter(CounterType.MOVE_ACKEY, LocalDate.now().year % 100)
            lastNo = vetDetails.anLastInvoNo
        } else {
            counterFromDB =
                AppDatabase.getDefaultDatabase().counterDao()
                    .findCounter(CounterType.DELIVERY_ACKEY, LocalDate.now().year % 100)
            lastNo = vetDetails.anLastDeliveryNo
        }

        // The year comes from the device date and is zero only in years that are multiples of 100.
        val year = LocalDate.now().year % 100
        if (year == 0) {
            return Left(AcKeyError.YearZero("Year from vet zero or null"))
        }
        if (lastNo == null) {
            return Left(AcKeyError.LastNoZero("Last no in vet zero or null"))
        }
        if (!correctYear) {
            return Left(AcKeyError.YearWrong("Different year vet and device"))
        }
        // The counter replaces the stored number only when it is strictly larger.
        if (counterFromDB != null && counterFromDB.counterValue > lastNo.toInt()) {
            lastNo = counterFromDB.counterValue.toInt()
        }
        val no = lastNo.toInt() + 1
        val docType = if (bill == DocumentType.INVOICE)
            vetDetails.acDocTypeMobileInv
        else
            vetDetails.acDocTypeIssue
        val acKey = "$year$docType"
        Timber.d("Ac Key: $acKey")
        // Numbers that already have seven or more digits are left as they are and are never cut
        // short.
        var lastNumberString = no.toString()
        val lastNumberLength = lastNumberString.length
        // Left-pad the number with zeros to 7 digits
        for (i in lastNumberLength until 7) {
            lastNumberString = "0$lastNumberString"
        }
        return Right("$acKey$lastNumberString")
    }

    /**
     * Example: on a device in 2024 the stored current year must be 24 for this to return true.
     */
    private fun checkYear(): Boolean {
        val lastServerYear = AppDatabase.getDefaultDatabase().vetDetailsDao().getCurrentYear()
        val currentDeviceYear = LocalDateTime.now().year
        return currentDeviceYear - 2000 == lastServerYear
    }

    /**
     * Returns everything after the first six characters and throws if the string is shorter than
     * six.
     */
    fun getAcKeyValue(string: String): String {
        return string.substring(6, string.length)
    }
}
