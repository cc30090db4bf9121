/*
 * Finds the highest numeric suffix already used by document keys for the current two-digit year
 * and the vet's document type, so that a new key can be numbered after it. The lookup takes three
 * sources: the main Room database, TempMoveDatabase and the unfinished offline request queue. The
 * caller receives the largest of the three. A missing document type or any failure while reading
 * the databases yields 0.
 */
package welnetro

import java.time.LocalDate
import kotlin.math.max
import app.logging.Logger
import app.menu.GsonProvider
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempMoveDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

/**
 * Iz vseh virov (glavna Room baza, TempMoveDatabase, offline vrsta)
 * poišče največji numerični repek za prefix letnice + acDocType.
 */
object InvoiceAcKeySafetyUtil {

    /**
     * @return največji sekvenčni suffix (zadnje decimalne številke), lahko 0
     */
    fun maxReservedSuffix(bill: DocumentType, vetDetails: VetDetailsRoom): Int {
        // The year is reduced to two digits, so 2025 gives 25 and 2005 gives 5, which padStart
        // turns into "05".
        val year = LocalDate.now().year % 100
        val yearPrefix = year.toString().padStart(2, '0')
        // Invoices use the mobile-invoice document type and every other DocumentType uses the
        // issue type; if the chosen one is null there is nothing to search for and the result is
        // 0.
        val docType = (if (DocumentType.INVOICE == bill) vetDetails.acDocTypeMobileInv else vetDetails.acDocTypeIssue)
            ?: return 0
        val prefix = "$yearPrefix$docType"
        // This is the prefix length plus one, which is the first character after the prefix when
        // counting from 1; both DAO queries receive it.
        val beginIndex = prefix.length + 1
        try {
            val main = AppDatabase.getDefaultDatabase().moveDao()
            val temp = TempMoveDatabase.getDefaultDatabase().moveDao()
            // A null from either DAO means no match and counts as 0.
            val appMax = main.getMaxNumber(prefix, beginIndex, docType) ?: 0
            val tempMax = temp.getMaxNumber(prefix, beginIndex, docType) ?: 0
            val offlineMax = maxFromOfflineQueue(bill, prefix, docType)
            val maxNumber = max(appMax, max(tempMax, offlineMax))
            Logger.verbose("InvoiceAcKeySafetyUtil: prefix=$prefix max=$maxNumber (app=$appMax temp=$tempMax off=$offlineMax)")
            return maxNumber
        } catch (e: Exception) {
            Logger.error(e, "maxReservedNumericSuffix")
            return 0
        }
    }

    /**
     * Scans queued offline requests for keys that are not yet in either database, parses each
     * request body as a MoveWrapper, and returns the largest suffix found, or 0 if there is none.
     */
    private fun maxFromOfflineQueue(type: DocumentType, prefix: String, docType: String): Int {
        return try {
            // The operation name is chosen to match the document type; it is passed to the DAO
            // together with the GDPR log operation.
            val requestType = if (type == DocumentType.INVOICE)
                "addOfflineInvoiceRoom"
            else
                "addOfflineDelivery"
            val gdpr = "addOfflineGdprLogRoom"
            val all = AppDatabase.getDefaultDatabase().offlineRequestDao()
                .listUnfinishedByOperationsExcept(listOf(requestType), gdpr)
            val gson = GsonProvider.gson
            var maxSuffix = 0
            for (item in all) {
                val req = item.request ?: continue
                val json = req.json ?: continue
                try {
                    val wrapper = gson.fromJson(json, MoveWrapper::class.java) ?: continue
                    val ak = wrapper.move?.acKey ?: continue
                    // A key counts only if its document type matches, it starts with the prefix,
                    // and at least one character follows the prefix.
                    if (wrapper.move?.acDocType != docType || !ak.startsWith(prefix) || ak.length <= prefix.length) {
                        continue
                    }
                    val suffix = ak.substring(prefix.length)
                    // For "0042" the leading zeros are trimmed and the value is 42; for "000"
                    // trimming leaves an empty string, so the fallback parses "000" as 0; a
                    // non-numeric suffix is skipped.
                    val value = suffix.trimStart('0').toIntOrNull()
                        ?: suffix.toIntOrNull() ?: continue
                    if (value > maxSuffix) {
                        maxSuffix = value
                    }
                } catch (e: Exception) {
                    Logger.fatal(e, "maxFromOfflineQueue: preskačem zapis")
                }
            }
            maxSuffix
        } catch (e: Exception) {
            Logger.error(e, "maxFromOfflineQueue")
            0
        }
    }
}
