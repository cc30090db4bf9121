/*
 * Holds one pack line of a treatment as a row in a Room table, with quantity, price, rebate, VAT
 * and payable amounts kept as BigDecimal values. The row is Serializable, so it can be passed
 * whole between components, and asBilling turns it into a TreatmentWelneTroRoom for billing.
 */
package si.ralsaren.vet.db_room.model.treatment

import androidx.room.Entity
import java.io.Serializable
import java.math.BigDecimal

/**
 * The key is the triple acKey, anNo, anSubNo, so two rows may share acKey and anNo only when their
 * anSubNo differs. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor, and a row built with it starts with an empty acKey, zero numbers and
 * zero amounts.
 */
@Entity(tableName = "tVt_TreatmentWelneTroPack", primaryKeys = ["acKey", "anNo", "anSubNo"])
data class TreatmentWelneTroPackRoom (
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
        var anValue: BigDecimal = BigDecimal.ZERO,
        var anRebateValue: BigDecimal = BigDecimal.ZERO,
        var anInsuranceValue: BigDecimal = BigDecimal.ZERO,
        var anVatBase: BigDecimal = BigDecimal.ZERO,
        var anVatAmount: BigDecimal = BigDecimal.ZERO,
        var anForPay: BigDecimal = BigDecimal.ZERO,
        var anPack: Int? = null,
        var anSalePrice: BigDecimal = BigDecimal.ZERO,
        var acUm: String? = null,
        var anQtyTemp:Int? = null,
        var acCostDrv: String? = null,
        var acDept: String? = null
): Serializable {

    /**
     * Builds a TreatmentWelneTroRoom with the same key and amounts, always with stornoBilling
     * set to true. anSalePrice and anQtyTemp are not passed on, so the result gets whatever
     * defaults that class gives them.
     */
    fun asBilling() = TreatmentWelneTroRoom(
            acKey = acKey,
            anNo = anNo,
            anSubNo = anSubNo,
            acIdent = this.acIdent,
            acName = this.acName,
            anQty = this.anQty,
            anPrice = this.anPrice,
            anRebate = this.anRebate,
            acVatCode = this.acVatCode,
            anVat = this.anVat,
            anVatBase = this.anVatBase,
            anVatAmount = this.anVatAmount,
            anForPay = this.anForPay,
            anValue = this.anValue,
            anRebateValue = this.anRebateValue,
            anInsuranceValue = this.anInsuranceValue,
            anPack = this.anPack,
            acUm = this.acUm,
            acCostDrv = this.acCostDrv,
            acDept = this.acDept
    ).apply { stornoBilling = true }
}
