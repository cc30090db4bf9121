/*
 * Creates a new move for an invoice or another document type, with a freshly generated key and
 * defaults taken from vet details. It then writes that key's number into the counter table for the
 * matching counter type. resolveAcKey turns a failed key generation into an error dialog and
 * returns null. In that case the move still gets built, with a null key, and no counter is
 * written.
 */
package app.invoicekey

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.vet.ui.StatusMessage
import arrow.core.Either
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import ui.dialog.ErrorDialogFragment
import java.math.BigDecimal

class DocumentKeyFactory(
    val supportFragmentManager: FragmentManager,
    private val context: Context
) {

    /**
     * Parses the key back into its first two characters (the year) and the number after the
     * six-character prefix, with leading zeros trimmed. For example, "0000046" becomes 46, which
     * is stored with that year string under the invoice or delivery counter type.
     */
    private fun updateCounterFromKey(wrapper: MoveWrapper?, type: DocumentType) {
        val key = wrapper?.move?.acKey
        key?.let {
            val prefix = it.substring(0,2)
            val no = AcKeyGenerator().removeKeyPrefix(it).trimStart('0')
            val lastKey =  if (type == DocumentType.INVOICE) CounterType.MOVE_ACKEY else CounterType.DELIVERY_ACKEY
            val counter = Counter(lastKey, no.toLong(), prefix, "", null)
            AppDatabase.getDefaultDatabase().counterDao().insertAll(mutableListOf(counter))
        }
    }

    fun createMoveWrapper(type: DocumentType): MoveWrapper {
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        val acKey: String? = this.resolveAcKey(type)
        // Uses the same prefix choice as AcKeyGenerator, so the document type matches the key.
        val acDocType = if (type == DocumentType.INVOICE) vetDetails.acDocTypeMobileInv else vetDetails.acDocTypeIssue

        // All four amounts start at zero. Warehouse, currency, company and both rounding settings
        // come from vet details.
        var newMove = MoveRoom(
            null,
            acKey,
            null,
            acDocType,
            LocalDateTime.now(),
            null,
            vetDetails.acMobileInvWarehouse,
            null,
            null,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            vetDetails.acCurrency,
            null,
            null,
            "",
            vetDetails.acOurCompany,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            vetDetails.getRoundHead(type,acDocType),
            vetDetails.getRoundItem(type,acDocType),
            null,
            null)

        // The counter is updated as soon as the wrapper is built, before the move itself is saved
        // anywhere.
        val moveWrapper = MoveWrapper(newMove)

        // Update counter with the new key
        updateCounterFromKey(moveWrapper, type)

        return moveWrapper
    }

    /**
     * A Right yields the key. A Left shows its message in a dialog and yields null.
     */
    fun resolveAcKey(type: DocumentType = DocumentType.INVOICE): String? = when (val keyResult = AcKeyGenerator().generateAcKey(type)) {
        is Either.Right -> keyResult.value
        is Either.Left -> null.also {
            showMessage(keyResult.value)
        }
    }

    private fun showMessage(message: StatusMessage) {
        val bundle = Bundle()
        // All three message kinds are stored under the same "errorMessage" argument, so the dialog
        // does not receive the severity.
        when (message) {
            is StatusMessage.WarningMessage -> bundle.putString("errorMessage", message.message)
            is StatusMessage.ErrorMessage -> bundle.putString("errorMessage", message.message)
            is StatusMessage.InfoMessage -> bundle.putString("errorMessage", message.message)
        }
        val dialog = ErrorDialogFragment()
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "dialogError")

    }
}
