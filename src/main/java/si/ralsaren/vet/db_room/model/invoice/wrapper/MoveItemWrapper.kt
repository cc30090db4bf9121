/*
 * Wraps one move item together with its serial-number rows and sub-ident rows, both matched by
 * Room on the item's aniRowId, and fills the item's tax and amount fields from a
 * PantheonTaxCalculator. fillCalculationsIntoProperties first builds the calculator through
 * createCalculator and then copies its results onto moveItem. The calculator lives only in memory:
 * Room ignores it, Java serialization skips it, and equals and hashCode leave it out.
 */
package si.ralsaren.vet.db_room.model.invoice.wrapper

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import app.util2.PantheonTaxCalculator
import java.io.Serializable
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemSubIdent

@Keep
data class MoveItemWrapper(
    @Embedded
    var moveItem: MoveItemRoom? = null,
    @Relation(
        parentColumn = "aniRowId",
        entityColumn = "aniItemKey"
    )
    var moveItemSerialNoList: List<MoveItemSerialNoRoom> = emptyList<MoveItemSerialNoRoom>(),
    @Relation(
        parentColumn = "aniRowId",
        entityColumn = "aniMoveItem"
    )
    var moveItemSubIdentList: List<MoveItemSubIdent> = emptyList<MoveItemSubIdent>()
): Serializable {
    /**
     * Stays null until createCalculator runs with a non-null moveItem.
     */
    @Ignore
    @Transient
    var calculator: PantheonTaxCalculator? = null

    /**
     * Needs a non-null moveItem with a non-null anQty, because every result is read from the
     * freshly built calculator with !!.
     */
    fun fillCalculationsIntoProperties(roundingScale: Int) {
        createCalculator(roundingScale)
        val calculator = calculator
        moveItem?.anVatAmount = calculator!!.taxAmount
        moveItem?.anForPay = calculator?.finalBalance!!
        moveItem?.anVatBase = calculator?.finalPrice!!
        moveItem?.anValue = calculator!!.roundedBaseTotal
        moveItem?.anRebateValue = calculator!!.discountAmount
        // The net price comes from the item's own price and VAT rate, not from the calculator, so
        // rounding and rebate do not affect it.
        moveItem?.anPriceExlVAT =
            PantheonTaxCalculator.removeTax(
                moveItem!!.anPrice,
                moveItem!!.anVAT
            )
    }

    /**
     * When moveItem is null, any calculator from an earlier call is kept unchanged.
     */
    fun createCalculator(roundingScale: Int) {
        moveItem?.let {
            calculator = PantheonTaxCalculator(
                it.anPrice,
                it.anVAT,
                it.anQty!!,
                it.anRebate,
                roundingScale,
                BigDecimal.ZERO,
                null
            )
        }
    }

    fun isMoveItemPackage() = moveItemSubIdentList.isNotEmpty()

    /**
     * Keeps only serial rows whose anNo equals the item's anNo; it returns an empty list when the
     * item or its anNo is null.
     */
    fun getAllSerialNoForMoveItem(): List<MoveItemSerialNoRoom> {
        return mutableListOf<MoveItemSerialNoRoom>().apply {
            for (i in moveItemSerialNoList) {
                if (moveItem?.anNo?.let { i.anNo == it } == true) {
                    this.add(i)
                }
            }
        }
    }

    /**
     * Plain nullable equality is used here, so when the item's anNo is null, sub-idents with a
     * null anNo are kept.
     */
    fun getAllMoveItemSubIdents(): List<MoveItemSubIdent> {
        return mutableListOf<MoveItemSubIdent>().apply {
            for (i in moveItemSubIdentList) {
                if (i.anNo == moveItem?.anNo) {
                    this.add(i)
                }
            }
        }
    }

    override fun toString(): String {
        return "MoveItemWrapper(moveItem=$moveItem, moveItemSerialNoList=$moveItemSerialNoList, moveItemSubIdentList=$moveItemSubIdentList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveItemWrapper) return false

        if (moveItem != other.moveItem) return false
        if (moveItemSerialNoList != other.moveItemSerialNoList) return false
        if (moveItemSubIdentList != other.moveItemSubIdentList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = moveItem?.hashCode() ?: 0
        result = 31 * result + moveItemSerialNoList.hashCode()
        result = 31 * result + moveItemSubIdentList.hashCode()
        return result
    }
}
