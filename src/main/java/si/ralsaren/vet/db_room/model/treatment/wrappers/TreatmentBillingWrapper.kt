/*
 * Pairs a TreatmentWelneTroRoom billing row with the serial-number rows that share its anNo, and
 * computes the row's tax-related amounts. createCalculator builds a PantheonTaxCalculator from the
 * row's price, VAT, quantity, rebate, insurance cover and sale price.
 * fillCalculationsIntoProperties calls it and copies the calculator's results back into the row.
 * getAllSerialNoForBilling narrows the loaded serial numbers to those that also match the row's
 * anSubNo and acKey.
 */
package si.ralsaren.vet.db_room.model.treatment.wrappers

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import app.util2.PantheonTaxCalculator

import java.io.Serializable

import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom

data class TreatmentBillingWrapper(
    @Embedded var billing: TreatmentWelneTroRoom? = null,
    @Relation(parentColumn = "anNo", entityColumn = "anNo")
    var serialNoByAnNo: List<TreatmentWelneTroSerialNoRoom> = emptyList()
): Serializable {
    /**
     * Room and Java serialization both skip this field, so after loading or deserializing it stays
     * null until createCalculator runs.
     */
    @Ignore
    @Transient
    var calculator: PantheonTaxCalculator? = null
    fun createCalculator(customPrecision: Int) {
        if(billing != null){
            val anPrice = billing!!.anPrice
            val anVat = billing!!.anVat
            val anQty = billing!!.anQty
            val anRebate = billing!!.anRebate
            val insuranceCover = billing!!.insuranceCover
            val anSalePrice = billing?.anSalePrice
            calculator = PantheonTaxCalculator(anPrice, anVat, anQty, anRebate, customPrecision, insuranceCover, anSalePrice)
        }
    }

    /**
     * The calculator is rebuilt first, so the six written fields reflect the row's current inputs;
     * a null billing writes nothing.
     */
    fun fillCalculationsIntoProperties(customPrecision: Int) {
        createCalculator(customPrecision = customPrecision)
        val calculator = this.calculator
        if(billing != null) {
            billing!!.anVatAmount = calculator!!.taxAmount
        }
        if(billing != null) {
            billing!!.anForPay = calculator!!.finalBalance
        }
        if(billing != null) {
            billing!!.anVatBase = calculator!!.finalPrice
        }
        if(billing != null) {
            billing!!.anValue = calculator!!.roundedBaseTotal
        }
        if(billing != null) {
            billing!!.anInsuranceValue = calculator!!.insuranceDeduction
        }
        if(billing != null) {
            billing!!.anRebateValue = calculator!!.discountAmount
        }
    }

    fun getAllSerialNoForBilling(): List<TreatmentWelneTroSerialNoRoom> {
        val appropriateSerialNos: MutableList<TreatmentWelneTroSerialNoRoom> = ArrayList()
        for (serialNo in this.serialNoByAnNo) {
            // The Relation matches on anNo only, so anSubNo and acKey are checked here; a null
            // billing gives an empty list.
            if (this.billing != null && serialNo.anSubNo == this.billing!!.anSubNo && serialNo.acKey == this.billing!!.acKey) {
                appropriateSerialNos.add(serialNo)
            }
        }
        return appropriateSerialNos
    }
}
