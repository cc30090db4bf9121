/*
 * Room entity for one row of the tVt_TreatmentWelneTro table, holding identity, quantity, price,
 * rebate, VAT and payment amounts, and is Serializable. Two @Ignore fields are kept only in
 * memory.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import androidx.room.Ignore
import java.io.Serializable
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * The three-column composite key identifies a row, and every constructor parameter has a default,
 * so a bare instance gets the key ("", 0, 0).
 */
@Entity(tableName = "tVt_TreatmentWelneTro", primaryKeys = ["acKey", "anNo", "anSubNo"])
data class TreatmentWelneTroRoom(
        var acKey: String = "",
        var anNo: Int = 0,
        var anSubNo: Int = 0,
        var acIdent: String? = null,
        var acName: String? = null,
        var anQty: BigDecimal = BigDecimal.ZERO,
        var anPrice: BigDecimal = BigDecimal.ZERO,
        var anRebate: BigDecimal = BigDecimal.ZERO,
        var acVatCode: String? = null,
        var anVat: BigDecimal = BigDecimal.ZERO,
        var anVatBase: BigDecimal = BigDecimal.ZERO,
        var anVatAmount: BigDecimal = BigDecimal.ZERO,
        var anForPay: BigDecimal = BigDecimal.ZERO,
        var anValue: BigDecimal = BigDecimal.ZERO,
        var anRebateValue: BigDecimal = BigDecimal.ZERO,
        var anInsuranceValue: BigDecimal = BigDecimal.ZERO,
        var anPack: Int? = null,
        var acUm: String? = null,
        var qtyRequired: BigDecimal = BigDecimal.ZERO,
        var anSalePrice: BigDecimal = BigDecimal.ZERO,
        var anOldQty: BigDecimal = BigDecimal.ZERO,
        var isPackage: Boolean = false,
        var acCostDrv: String? = null,
        var acDept: String? = null,
        var vaccinationAnNo: Int? = null,
        var adIdentDateTime: LocalDateTime? = null,
        var abMedicineIPV: Boolean = false
) : Serializable {
    /** Set on a billing built from a pack row (TreatmentWelneTroPackRoom.asBilling); not stored. */
    @Ignore
    var stornoBilling: Boolean = false

    /**
     * Not persisted, so it reads zero again after a reload from the database.
     */
    @Ignore
    var insuranceCover: BigDecimal = BigDecimal.ZERO

    fun areTreatmentAnimalBillingsEqual(other: TreatmentWelneTroRoom?): Boolean {
        // Only identity, rebate, VAT code and insurance value are compared, and keys, quantity and
        // price are ignored. BigDecimal == checks scale, so 1.0 and 1.00 differ.
        return other != null && acIdent == other.acIdent &&
                anRebate == other.anRebate && acVatCode == other.acVatCode &&
                anInsuranceValue == other.anInsuranceValue
    }

    /**
     * For example, qtyRequired 5 and anQty 3 give 2, and the result goes negative when anQty is
     * larger.
     */
    val serialNumbersDifference: BigDecimal
        get() = qtyRequired.subtract(anQty)

    override fun toString(): String {
        // Null name or pack prints as "null", as in "null (null)".
        return acName + " (" + anPack + ")"
    }
}
