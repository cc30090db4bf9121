/*
 * Wraps a cash register row together with its items and invoice links, which Room loads by
 * matching acKey, and adds screen-only state (expanded, subItems, closure data) that is not
 * stored. acDoc1 decides whether an entry is a parent or a child. acKey is formatted using segment
 * lengths taken from the vet details. generateCashRegWithItems saves one item row and returns a
 * wrapper whose register row it does not insert.
 */
package si.ralsaren.vet.db_room.model.invoice

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import org.joda.time.DateTime

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom

data class CashRegisterItemWraper(
    @Embedded var cashRegister: CashRegisterRoom? = null,
    @Relation(parentColumn = "acKey", entityColumn = "acKey") var cashRegItems: List<CashRegItemRoom>? = null,
    @Relation(parentColumn = "acKey", entityColumn = "acKey") var linkCashRegInvoices: List<LinkCashRegInvoiceRoom>? = null,
    @Ignore var closeCashRegisterWrapper: CloseCashRegisterWrapper? = null,
    @Ignore var expanded: Boolean = false,
    @Ignore var subItems: List<CashRegisterItemWraper>? = null
) {
    /**
     * A register with acDoc1 set counts as PARENT. When acDoc1 or the whole register is null, it
     * counts as CHILD.
     */
    fun getItemType(): Int {
        return if (cashRegister?.acDoc1 != null) {
            CashRegisterItemType.PARENT
        } else {
            CashRegisterItemType.CHILD
        }
    }

    fun getNiceFormatedAcDoc(): String? {
        return cashRegister?.acDoc1 ?: ""
    }

    /**
     * Returns null when vet is null or its year or type length is missing. When only the number
     * length is missing, it uses 2, 4 and 6. A parse failure falls through to the raw acKey, or to
     * "" when there is no key.
     */
    fun getNiceFormatedAcKey(vet: VetDetailsRoom?): String? {
        try {
            cashRegister?.acKey?.let { it1 ->
                return vet?.let {
                    val y = it.anDocKeyLenYear?.toInt() ?: return null
                    val dt = it.anDocKeyLenDocType?.toInt() ?: return null
                    val num =
                        it.anDocKeyLenNumber?.toInt() ?: return setStringToFormatCustomAcKey(it1, 2, 4, 6)
                    setStringToFormatCustomAcKey(it1, y, dt, num)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return cashRegister?.acKey ?: ""
    }

    // Splits the key into year, document type and zero-padded number parts joined by dashes
    private fun setStringToFormatCustomAcKey(
        it: String,
        y: Int,
        dt: Int,
        n: Int
    ): String {
        // The number part must be at least three characters long, otherwise the key is returned
        // unchanged. For example, with lengths 2, 4 and 6, "24ABCD123" becomes "24-ABCD-000123".
        if (it.length > y + dt + 2) {
            val year = it.substring(0, y)
            val docType = it.substring(y, y + dt)
            // The tail is parsed as Int, so leading zeros are dropped before padding. A
            // non-numeric tail throws, and the caller catches it.
            val number = String.format("%0${n}d", it.substring(y + dt, it.length).toInt())
            return "$year-$docType-$number"
        }
        return it
    }

    fun isGroupClosure(): Boolean {
        // Throws when subItems is null. Returns true only for more than one sub item.
        return subItems!!.size > 1
    }

    fun generateCashRegWithItems(
        acKey: String?,
        total: String?,
        scannedMoveRoom: MoveRoom?,
        receipt: String?,
        acPayMethod: String?,
        notes: String?,
        signature: String?
    ): CashRegisterItemWraper {
        val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        val cashRegItemRoom = CashRegItemRoom().apply {
            this.acKey = acKey
            // A non-numeric total throws NumberFormatException. A null total leaves the amount
            // null.
            this.anAmount = total?.toDouble()
            this.acLnkKey = scannedMoveRoom?.acKey
            this.anNo = 1
            this.acPayMethod = acPayMethod
        }

        // The item is persisted here, before the register row exists in the database.
        AppDatabase.getDefaultDatabase().cashRegItemDao().insert(cashRegItemRoom)

        val cashRegisterWraper = CashRegisterItemWraper()

        val cashRegisterRoom = CashRegisterRoom().apply {
            this.acDocType = vetDetails.acCashDocType
            this.acKey = acKey
            // The scanned move's receiver takes precedence. Without a move, the receipt text
            // becomes the subject.
            this.acSubject = when (scannedMoveRoom != null) {
                true -> scannedMoveRoom?.acReceiver
                false -> receipt
            }
            this.anValue = total?.toDouble()
            // Only the day is kept, with the time set to midnight.
            this.adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
            this.acNote = notes
            this.acSignature = signature
        }

        cashRegisterWraper.cashRegister = cashRegisterRoom
        cashRegisterWraper.cashRegItems = mutableListOf(cashRegItemRoom)

        return cashRegisterWraper
    }

}
