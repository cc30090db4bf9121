/*
 * Builds the next document key from the two-digit year, the vet's prefix for the document type and
 * a seven-digit zero-padded number. The number is one more than the largest of the vet's last
 * number, a stored counter for the current year and InvoiceAcKeySafetyUtil's highest reserved
 * suffix. Failures come back as Left with a StatusMessage rather than as exceptions.
 */
package app.invoicekey

import welnetro.InvoiceAcKeySafetyUtil
import app.logging.Logger
import app.vet.ui.StatusMessage
import peltatra.failure
import peltatra.success
import arrow.core.Either
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import java.time.LocalDate

class AcKeyGenerator {

    /**
     * Compares the vet's stored year with the device year minus 2000. For example, 2025 gives 25,
     * and a mismatch makes generateAcKey fail with a warning.
     */
    private fun isSameYearAsDevice(): Boolean {
        val yearFromVet: Int = AppDatabase.getDefaultDatabase().vetDetailsDao().getCurrentYear()
        val currentYear: Int = LocalDateTime.now().year - 2000
        return currentYear == yearFromVet
    }

    fun generateAcKey(bill: DocumentType = DocumentType.INVOICE): Either<StatusMessage, String> {
        val isSameYear = isSameYearAsDevice()
        val db: AppDatabase = AppDatabase.getDefaultDatabase()
        val vetDetails: VetDetailsRoom = db.vetDetailsDao().getData()

        val counter : Counter? = if (bill == DocumentType.INVOICE) {
            db.counterDao().findCounter(CounterType.MOVE_ACKEY, LocalDate.now().year % 100)
        } else {
            db.counterDao().findCounter(CounterType.DELIVERY_ACKEY, LocalDate.now().year % 100)
        }
        // Two-digit year: 2025 gives "25" and 2005 gives "05"; "00" is rejected just below.
        val currentYear: String = (LocalDate.now().year % 100).toString().padStart(2, '0')
        var invoiceNumber : Number? = if (bill == DocumentType.INVOICE) vetDetails.anLastInvoNo else vetDetails.anLastDeliveryNo
        // Checks run in this order: zero year, then a missing last number, then a year mismatch.
        // The first one that fails decides which message is returned.
        if (currentYear == "00") {
            return failure(StatusMessage.InfoMessage("Year from vet zero or null"))
        }
        if (invoiceNumber == null) {
            return failure(StatusMessage.ErrorMessage("Last no in vet zero or null"))
        }

        if (!isSameYear) {

            return failure(StatusMessage.WarningMessage("Different year vet and device"))
        }

        // The counter replaces the vet's last number only when it is strictly larger.
        if (counter != null && counter.counterValue > invoiceNumber!!.toInt()){
            invoiceNumber = counter.counterValue.toInt()
        }

        // Example: last number 41, counter 45 and reserved suffix 43 give 45, which then becomes
        // 46.
        var newNumber = maxOf(InvoiceAcKeySafetyUtil.maxReservedSuffix(bill, vetDetails),invoiceNumber!!.toInt()) + 1

        var invoicePrefix = if (bill == DocumentType.INVOICE) vetDetails.acDocTypeMobileInv else vetDetails.acDocTypeIssue
        // removeKeyPrefix assumes that the year and the prefix together take six characters.
        var ackey = currentYear + invoicePrefix

        Logger.verbose("Ac Key: $ackey")

        var fixedNumber = newNumber.toString()
        // Pads on the left to seven digits, so 46 becomes "0000046". A number of seven or more
        // digits is kept whole because the loop does not run.
        var zeroFiller = 7 - fixedNumber.length
        for (i in zeroFiller downTo 1) {
            fixedNumber = "0$fixedNumber"
        }
        ackey += fixedNumber

        return success(ackey)
    }

    fun removeKeyPrefix(string: String): String {
        // Drops the first six characters. A string shorter than six throws.
        return string.substring(startIndex = 6, endIndex= string.length)
    }

}
