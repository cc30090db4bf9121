/*
 * Creates a new move record for an invoice or a delivery note, with zeroed amounts and settings
 * taken from the vet details, and wraps it in a MoveWrapper. The key comes from InvoiceAcKeyUtil.
 * If the key fails, an error dialog is shown through the given fragment manager and the move is
 * still built, but with a null key. After building, the key's sequence number is saved as a
 * counter, so the next calculated key continues from it.
 */
package si.ralsaren.vet.invoice.helper

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import arrow.core.Either
import java.math.BigDecimal
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.Counter
import si.ralsaren.vet.db_room.model.invoice.CounterType
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import ui.dialog.ErrorDialogFragment
import si.ralsaren.vet.treatment.AcKeyError

class MoveWrapperCreator constructor(val supportFragmentManager: FragmentManager, val context: Context) {

    fun createMoveWrapper(type: DocumentType = DocumentType.INVOICE): MoveWrapper {
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        val acKey = getAcKey(type)
        // The code is chosen by the same rule InvoiceAcKeyUtil uses for the key's middle part, so
        // the move's code matches its key.
        val code: String? = if (type == DocumentType.INVOICE) {
            vetDetails.acDocTypeMobileInv
        } else {
            vetDetails.acDocTypeIssue
        }
        val requestDate = LocalDateTime.now()
        val warehouse = vetDetails.acMobileInvWarehouse
        val zeroBigDecimal = BigDecimal.ZERO
        val ourCompany = vetDetails.acOurCompany
        val roundHead = vetDetails.getRoundHead(type, code)
        val roundItem = vetDetails.getRoundItem(type, code)

        // The constructor arguments are positional, so their order must match the MoveRoom
        // parameters exactly.
        val move = MoveRoom(
            null,
            acKey,
            null,
            code,
            requestDate,
            null,
            warehouse,
            null,
            null,
            zeroBigDecimal,
            zeroBigDecimal,
            zeroBigDecimal,
            zeroBigDecimal,
            vetDetails.acCurrency,
            null,
            null,
            "",
            ourCompany,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            roundHead,
            roundItem,
            null,
            null
        )
        val moveWrapper = MoveWrapper(move)
        // The counter must be saved once the key is taken: the next key is the maximum of counter
        // and stored number plus one, so a missing counter would hand out the same key again.
        saveMoveAcKeyCounterToDB(moveWrapper, type)
        return moveWrapper
    }

    /**
     * Returns null on any failure, after showing the dialog. Each of the three known errors puts
     * its message under "errorMessage". Any other error type shows the dialog with no message.
     */
    fun getAcKey(type: DocumentType = DocumentType.INVOICE): String? {
        var acKey: String? = null
        val eitherAcKey = InvoiceAcKeyUtil().calculateInvoiceAcKey(type)
        when (eitherAcKey) {
            is Either.Right -> {
               acKey = eitherAcKey.b
            }
            is Either.Left -> {
                val fail = eitherAcKey.a
                val bundle = Bundle()
                if (fail is AcKeyError.YearWrong) {
                    bundle.putString("errorMessage", fail.message)
                } else if (fail is AcKeyError.LastNoZero) {
                    bundle.putString("errorMessage", fail.message)
                } else if (fail is AcKeyError.YearZero) {
                    bundle.putString("errorMessage", fail.message)
                }
                ErrorDialogFragment().apply {
                    arguments = bundle
                }.show(supportFragmentManager, "dialogError")
            }
        }
        return acKey
    }

    private fun saveMoveAcKeyCounterToDB(moveWrapper: MoveWrapper?, type: DocumentType) {
        // Nothing is saved when the key is null. Invoices and delivery notes keep separate counters.
        moveWrapper?.move?.acKey?.let {
            // The first two characters are the year part of the key.
            val acKeyYear = it.substring(0, 2)
            // Example: a value part of "0000058" becomes "58" and is stored as 58.
            val acKeyValue =
                InvoiceAcKeyUtil().getAcKeyValue(it).trimStart('0')
            val counter =
                Counter(if (type == DocumentType.INVOICE) CounterType.MOVE_ACKEY else CounterType.DELIVERY_ACKEY, acKeyValue.toLong(), acKeyYear, "", null)
            AppDatabase.getDefaultDatabase().counterDao().insertAll(arrayListOf(counter))
        }
    }
}
